package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Text view whose text is given as a text id in the layout and resolved when inflated.
 */
public class SimpleTextView extends AppCompatTextView {

    public SimpleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleView);
        // index 1 holds the text id
        String textId = ta.getString(1);
        if (textId != null)
            setTextByTextId(textId);
    }


    /**
     * Resolves the id through TranslationHelper.getTranslation and shows it; a null id leaves the text unchanged.
     */
    public void setTextByTextId(String textId) {
        if (textId != null) {
            String text = androidx.appcompat.TranslationHelper.getTranslation(getContext(), textId);
            setText(text);
        }
    }


}
