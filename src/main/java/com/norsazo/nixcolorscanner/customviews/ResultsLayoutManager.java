/*
 * Extends ColourHolderView, storing a compact flag and a ColorResultAdapter field. populate is
 * overridden so that it throws rather than filling the view. The nested SpacingDecoration gives
 * every item after the first a negative top offset based on screen width, so each row overlaps the
 * one above it.
 */
package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.ColourHolderView;

import java.util.List;

public final class ResultsLayoutManager extends ColourHolderView {

    public com.norsazo.nixcolorscanner.adapter.ColorResultAdapter adapter;
    public boolean compact;

    public ResultsLayoutManager(final Context context, final boolean compact) {
        super(context);
        this.compact = compact;
    }

    @Override
    public void setColumnSpanCount(int columnSpanCount) {
        super.setColumnSpanCount(columnSpanCount);
    }

    @Override
    public void populate(ColorSwatchAdapter.ColorListener
                                 colorListener, String mixingLevel, List colorMatches) {
        // always throws a NullPointerException
        throw null;
    }

    public static final class SpacingDecoration
            extends RecyclerView.ItemDecoration {

        /**
         * Static, so all decorations share it; each call overwrites it with the latest spacing.
         */
        public static int spacing = 0;

        @Override
        public void getItemOffsets(Rect outRect,
                      View view, RecyclerView parent, RecyclerView.State state) {

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // Falls back to -1 when the view has no holder, and -1 is then treated like any
            // non-first item.
            final int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
            final int screenWidth = DeviceUtils.getScreenWidth(parent.getContext());
            // The first item keeps its place with no offset.
            if (position == 0) {
                return;
            }
            // Tablets use 2% of the screen width and phones 2.5%; for example, a 1080 px phone
            // gives (1080 × 0.25) / 10 = 27 and a 1600 px tablet gives (1600 × 0.2) / 10 = 32.
            if (DeviceUtils.isTablet(parent.getContext())) {
                spacing = (int) ((screenWidth * 0.2) / 10);
            } else {
                spacing = (int) ((screenWidth * 0.25) / 10);
            }
            // A negative top offset pulls each item up so it overlaps the previous one by spacing
            // pixels.
            outRect.set(0, -spacing, 0, 0);
        }
    }
}
