package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Button whose label is given as a text id in the layout and resolved through TranslationHelper.getTranslation when inflated.
 */
public class SimpleButton extends AppCompatButton {

    public SimpleButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styled attributes are read from R.styleable.SimpleView; without a text id attribute the label is left as
        // the layout set it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleView);
        // index 1 holds the text id
        String textId = ta.getString(1);
        if (textId != null)
            setTextByTextId(textId);
    }

    /**
     * Resolves the id through TranslationHelper.getTranslation and shows the result; a null id leaves the current text
     * unchanged.
     */
    public void setTextByTextId(String textId) {
        if (textId != null) {
            String text = androidx.appcompat.TranslationHelper.getTranslation(getContext(), textId);
            setText(text);
        }
    }
}
