package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio group used by the checkout step layouts; the steps add their buttons at run time.
 */
public class CustomRadioGroup extends RadioGroup {

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
