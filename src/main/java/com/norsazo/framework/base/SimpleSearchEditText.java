package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Search field whose left and right compound drawables act as buttons (back arrow, clear icon):
 * a touch released on one is reported to the drawable click listener instead of the text.
 */
public class SimpleSearchEditText extends SimpleEditText {

    public enum DrawablePosition { TOP, BOTTOM, LEFT, RIGHT }

    public interface DrawableClickListener {
        void onClick(DrawablePosition target);
    }

    public DrawableClickListener drawableClickListener;

    public SimpleSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release is tested, so touch-down and moves still reach the text and cursor as
        // usual.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            // Compound drawables come as left, top, right, bottom, so 0 and 2 are the sides.
            Drawable left = drawables[0];
            Drawable right = drawables[2];
            // The hit zone is the padding plus the drawable width. For example, padding 16 and an
            // icon 48 wide take any x up to 64. Left is tested first and wins where the zones
            // overlap.
            if (left != null && x <= getPaddingLeft() + left.getBounds().width()) {
                drawableClickListener.onClick(DrawablePosition.LEFT);
                // Consuming the release keeps the text from acting on it as well.
                return true;
            }
            if (right != null && x >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                drawableClickListener.onClick(DrawablePosition.RIGHT);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
