/*
 * Draws a horizontal row of step circles joined by lines and picks each circle's icon from its
 * item's state. setStepNum stores the items, counts them and records the current index, then asks
 * for layout. onMeasure derives the spacing from the width, onSizeChanged computes the circle
 * centres, and onDraw paints lines and icons from those centres. The listener is cast to
 * HorizontalStepView, so it must be one, and it relabels after sizing and on every draw. Items and
 * centres are read by the same index, so the item list must hold at least as many entries as there
 * are centres.
 */
package com.norsazo.framework.stepprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsazo.entity.StepProgressItem;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepsViewIndicator extends View {

    /**
     * 40dp in pixels, the base for the height cap, radius, spacing and line thickness; at a
     * density of 2 it is 80 px.
     */
    public int defaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    public List<StepProgressItem> stepItems;
    public int stepCount = 0;
    public int unCompletedLineColor;
    public int completedLineColor;
    public Drawable defaultIcon;
    public int currentIndex;
    public Drawable completeIcon;
    public Drawable currentIcon;
    public float lineTop;
    public float centerY;
    public float stepSpacing;
    public int viewWidth;
    public float circleRadius;
    public Path linePath;
    /**
     * The x centre of each circle as a Float, rebuilt on every size change.
     */
    public ArrayList circleCenterPositions;
    public Paint unCompletedPaint;
    public Paint completedPaint;
    public float lineBottom;
    public float lineThickness;
    public OnDrawListener drawListener;

    public HorizontalStepsViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        unCompletedLineColor = ContextCompat.getColor(getContext(), R.color.textmenu);
        completedLineColor = Color.WHITE;
        stepItems = new ArrayList<>();
        linePath = new Path();
        circleCenterPositions = new ArrayList();
        unCompletedPaint = new Paint();
        completedPaint = new Paint();

        unCompletedPaint.setAntiAlias(true);
        unCompletedPaint.setColor(unCompletedLineColor);
        unCompletedPaint.setStyle(Paint.Style.STROKE);
        unCompletedPaint.setStrokeWidth(2f);

        completedPaint.setAntiAlias(true);
        completedPaint.setColor(completedLineColor);
        completedPaint.setStyle(Paint.Style.STROKE);
        completedPaint.setStrokeWidth(2f);
        // The later style call wins, so this paint fills, and completed segments are drawn as
        // filled rects.
        completedPaint.setStyle(Paint.Style.FILL);

        // With defaultSize 80 px these give a 1.6 px line, a 22.4 px radius and 68 px spacing,
        // until onMeasure replaces the spacing.
        lineThickness = 0.02f * defaultSize;
        circleRadius = 0.28f * defaultSize;
        stepSpacing = 0.85f * defaultSize;

        completeIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);
        currentIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);

    }

    /**
     * Colours set here reach the paints only at the next onDraw.
     */
    public void setCompletedLineColor(int completedLineColor) {
        this.completedLineColor = completedLineColor;
    }

    public void setUnCompletedLineColor(int unCompletedLineColor) {
        this.unCompletedLineColor = unCompletedLineColor;
    }

    public List<Float> getCircleCenterPointPositionList() {
        return circleCenterPositions;
    }

    public void setStepNum(List<StepProgressItem> steps) {
        this.stepItems = steps;
        // steps must be non-null, because its size is read straight away.
        stepCount = steps.size();
        if (stepItems != null && stepItems.size() > 0) {
            for (int i = 0; i < stepCount; i++) {
                // currentIndex ends as the last index with state 1; it isn't reset first, so with
                // no such item it keeps its earlier value.
                if (stepItems.get(i).getState() == 1) {
                    this.currentIndex = i;
                }
            }
        }
        // requestLayout leads to a new measure, and onSizeChanged rebuilds the centres only if the
        // size actually changes.
        requestLayout();
    }

    public void setOnDrawListener(OnDrawListener onDrawListener) {
        this.drawListener = onDrawListener;
    }

    public void setCompleteIcon(Drawable completeIcon) {
        this.completeIcon = completeIcon;
    }

    public void setDefaultIcon(Drawable defaultIcon) {
        this.defaultIcon = defaultIcon;
    }

    public void setCurrentIcon(Drawable currentIcon) {
        this.currentIcon = currentIcon;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels are rebuilt before painting so they follow the current centres.
        if (drawListener != null) {
            ((HorizontalStepView) drawListener).updateStepLabels();
        }
        unCompletedPaint.setColor(unCompletedLineColor);
        completedPaint.setColor(completedLineColor);
        // draw line one by one
        for (int i = 0; i < circleCenterPositions.size() - 1; i++) {
            float preCenterX = (Float) circleCenterPositions.get(i);
            float afterCenterX = (Float) circleCenterPositions.get(i + 1);
            // A segment is completed when its left step is at or before currentIndex, unless the
            // first item has state -1, in which case every segment is stroked as uncompleted.
            // Example: currentIndex 1 with four steps fills segments 0 and 1 and strokes segment
            // 2.
            if (i <= currentIndex && stepItems.get(0).getState() != -1) {
                // The rect reaches 10 px into each circle so the fill meets the icons without a
                // gap.
                canvas.drawRect(preCenterX + circleRadius - 10, lineTop, afterCenterX - circleRadius + 10, lineBottom, completedPaint);
            } else {
                // Uncompleted segments run along centerY from the edge of one circle to the edge
                // of the next.
                linePath.moveTo(preCenterX + circleRadius, centerY);
                linePath.lineTo(afterCenterX - circleRadius, centerY);
                canvas.drawPath(linePath, unCompletedPaint);
            }
        }
        // draw circle one by one
        for (int i = 0; i < circleCenterPositions.size(); i++) {
            float r = (Float) circleCenterPositions.get(i);
            Rect circleBounds = new Rect((int) (r - circleRadius), (int) (centerY - circleRadius), (int) (r + circleRadius), (int) (centerY + circleRadius));
            StepProgressItem item = stepItems.get(i);
            // State -1 shows the default icon, 0 shows the current icon over a white disc 10%
            // larger than the circle, and 1 shows the complete icon; any other state draws
            // nothing.
            if (item.getState() == -1) {
                defaultIcon.setBounds(circleBounds);
                defaultIcon.draw(canvas);
            } else if (item.getState() == 0) {
                // The white stays on the paint for the rest of this pass; completedLineColor is
                // applied again only at the next onDraw.
                completedPaint.setColor(Color.WHITE);
                canvas.drawCircle(r, centerY, circleRadius * 1.1f, completedPaint);
                currentIcon.setBounds(circleBounds);
                currentIcon.draw(canvas);
            } else if (item.getState() == 1) {
                completeIcon.setBounds(circleBounds);
                completeIcon.draw(canvas);
            }
        }

    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // an unspecified width keeps the previously measured width
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
        // The height is defaultSize, capped by any size the parent gives.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? defaultSize : Math.min(defaultSize,
                MeasureSpec.getSize(heightMeasureSpec));
        // Example: viewWidth 1000 and 4 steps give (700 - 2.24) / 4 = 174.44; with a 22.4 px
        // radius the row is 4 * 44.8 + 3 * 174.44 = 702 px wide. With stepCount 0 the spacing
        // becomes infinite, or NaN at width 0, and the measured width falls back to viewWidth.
        stepSpacing = (0.7f * viewWidth - stepCount * 0.56f) / stepCount;
        int width = (int) ((stepCount * (circleRadius * 2)) + (stepCount - 1) * stepSpacing);
        // onSizeChanged centres the row within viewWidth, so the view takes at least that width.
        setMeasuredDimension(Math.max(width, viewWidth), height);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        // Circles sit on the vertical centre, and the line band is lineThickness tall around it.
        centerY = getHeight() * 0.50f;
        lineTop = centerY - (lineThickness / 2);
        lineBottom = centerY + (lineThickness / 2);
        circleCenterPositions.clear();

        // Adding starting point
        for (int i = 0; i < stepCount; i++) {
            // The left margin is half of the viewWidth the row doesn't use. Example: viewWidth
            // 1000, 4 steps, radius 22.4, spacing 174.44 give a margin of (1000 - 179.2 - 523.32)
            // / 2 = 148.74, so the centres are 171.14, 390.38, 609.62 and 828.86.
            float r = (viewWidth - (stepCount * circleRadius * 2) - (stepCount - 1) * stepSpacing) / 2 + circleRadius + i * circleRadius * 2 + stepSpacing * i;
            circleCenterPositions.add(r);
        }

        // Labels follow the new centres at once rather than waiting for the next draw.
        if (drawListener != null) {
            ((HorizontalStepView) drawListener).updateStepLabels();
        }
    }

    // Implemented by views that lay out their step labels after the indicator is sized or drawn
    public interface OnDrawListener {
    }
}
