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
    public boolean f(RecyclerView.LayoutParams lp) {
        return lp instanceof GridLayoutManager.LayoutParams;
    }

    /**
     * Sets the item's width (horizontal) or height (vertical) so that ceil(z() / F) items share
     * the span. For example, a span of 900 divided by 3 gives 300 per item. Other orientations
     * leave lp unchanged.
     */
    public final void sizeSpanItem(GridLayoutManager.LayoutParams lp) {
        int orientation = p;
        if (orientation == GridLayoutManager.HORIZONTAL) {
            // The span starts at 0 and only the padding is subtracted, so the result is zero or
            // negative.
            int spanWidth = 0 - E() - D();
            // z() / F is evaluated before ceil, so its type decides whether the fraction is
            // rounded up.
            double itemsPerColumn = Math.ceil(z() / F);
            lp.width = (int) Math.round(spanWidth / itemsPerColumn);
        } else if (orientation == GridLayoutManager.VERTICAL) {
            int spanHeight = 0 - C() - F();
            double itemsPerRow = Math.ceil(z() / F);
            lp.height = (int) Math.round(spanHeight / itemsPerRow);
        }
    }

    @Override
    public RecyclerView.LayoutParams r() {
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) super.r();
        sizeSpanItem(lp);
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams s(Context c, AttributeSet attrs) {
        GridLayoutManager.LayoutParams lp = new GridLayoutManager.LayoutParams(c, attrs);
        sizeSpanItem(lp);
        return lp;
    }

    @Override
    public RecyclerView.LayoutParams t(ViewGroup.LayoutParams lp) {
        GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) super.t(lp);
        sizeSpanItem(glp);
        return glp;
    }


    /**
     * Both overrides return false, which blocks scrolling in either direction.
     */
    @Override
    public boolean d() {
        return false;
    }

    @Override
    public boolean e() {
        return false;
    }
}
