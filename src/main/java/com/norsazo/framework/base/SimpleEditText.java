package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsazo.pro.nl.sikkens.R;


/**
 * Edit field that takes both its text and its hint from layout attributes.
 */
public class SimpleEditText extends AppCompatEditText {

    public SimpleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleView);
        // index 1 holds the text id, index 0 the hint id
        String textId = ta.getString(1);
        // The text is set before the hint; the two are independent, so either may be absent.
        if (textId != null)
            setTextByTextId(textId);

        String textHint = ta.getString(0);
        if (textHint != null)
            setHintByTextId(textHint);
    }

    /**
     * Resolves the id through TranslationHelper.getTranslation for the hint; a null id leaves the hint unchanged.
     */
    public void setHintByTextId(String textId) {
        if (textId != null) {
            String text = androidx.appcompat.TranslationHelper.getTranslation(getContext(), textId);
            setHint(text);
        }
    }

    /**
     * Unlike the hint and the other views, the id itself becomes the text here with no lookup.
     */
    public void setTextByTextId(String textId) {
        if (textId != null) {
            setText(textId);
        }
    }


}
