package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button at the screen edge whose label runs bottom to top: width and height are swapped when
 * measured and the canvas is turned a quarter before the text is drawn.
 */
public class VerticalButton extends AppCompatButton {

    public VerticalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is laid out across the height. The result is swapped
        // back below.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        // Moving to the bottom edge and then turning -90 degrees makes the text start bottom-left
        // and run upward.
        canvas.translate(0, getHeight());
        canvas.rotate(-90);
        // Padding is applied after the turn, so it is measured along the text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
