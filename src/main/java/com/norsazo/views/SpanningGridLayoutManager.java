package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView layout manager to make grid items fill available space appropriately
 * Grid row(or column, if orientation is horizontal) contains items appropriate to the parent RecyclerView size.
 */
public class SpanningGridLayoutManager extends GridLayoutManager {

    public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof GridLayoutManager.LayoutParams;
    }

    /**
     * Sets the item's width (horizontal) or height (vertical) so that ceil(items / spans) items share
     * the span. For example, a span of 900 divided by 3 gives 300 per item. Other orientations
     * leave lp unchanged.
     */
    public final void sizeSpanItem(GridLayoutManager.LayoutParams lp) {
        int orientation = getOrientation();
        if (orientation == GridLayoutManager.HORIZONTAL) {
            int spanWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            double itemsPerColumn = Math.ceil((double) getItemCount() / getSpanCount());
            lp.width = (int) Math.round(spanWidth / itemsPerColumn);
        } else if (orientation == GridLayoutManager.VERTICAL) {
            int spanHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            double itemsPerRow = Math.ceil((double) getItemCount() / getSpanCount());
            lp.height = (int) Math.round(spanHeight / itemsPerRow);
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) super.generateDefaultLayoutParams();
        sizeSpanItem(lp);
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        GridLayoutManager.LayoutParams lp = new GridLayoutManager.LayoutParams(c, attrs);
        sizeSpanItem(lp);
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) super.generateLayoutParams(lp);
        sizeSpanItem(glp);
        return glp;
    }


    /**
     * Both overrides return false, which blocks scrolling in either direction.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
