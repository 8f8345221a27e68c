/*
 * Clears the fragment's edit text when a touch ends on its right-hand compound drawable, consuming
 * that touch; other touches return false and pass on.
 */
package com.norsazo.views.fragments.myideas;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class ClearTextTouchListener implements View.OnTouchListener {

    public final MyIdeasFragment fragment;

    public ClearTextTouchListener(MyIdeasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final int DRAWABLE_RIGHT = 2;

        MyIdeasFragment fragment = this.fragment;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = fragment.binding.editText.getCompoundDrawables()[DRAWABLE_RIGHT];
            // The hit zone is the icon's width at the right end: with right 500 and icon width 40,
            // a raw X from 460 clears.
            if (drawable != null && event.getRawX() >= (fragment.binding.editText.getRight() - drawable.getBounds().width())) {
                fragment.binding.editText.setText("");
                return true;
            }
        }
        return false;
    }
}
