/*
 * Supplies the calculator's two pager pages from the same product name and subjects. Position 0
 * becomes a PaintResultViewHolder on layout_total_area, and position 1 a HeightWidthViewHolder on
 * layout_height_width. Each holder wires its views and subscriptions in its constructor, so
 * binding by position has nothing to do.
 */
package com.norsazo.views.fragments.paintcalculator;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintCalculatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the view type for position 0; every other position gets type 2.
     */
    private static final int TOTAL_AREA_TAB = 1;

    public String productName;

    public io.reactivex.subjects.PublishSubject<CalculatorEvent> eventSubject;

    public io.reactivex.subjects.PublishSubject<String> resultSubject;

    public PaintCalculatorAdapter(String productName, io.reactivex.subjects.PublishSubject<CalculatorEvent> eventSubject, io.reactivex.subjects.PublishSubject<String> resultSubject) {
        this.productName = productName;
        this.eventSubject = eventSubject;
        this.resultSubject = resultSubject;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        if (viewType == TOTAL_AREA_TAB) {
            view = MessageFormatter.inflate(parent, R.layout.layout_total_area, parent, false);
            return new PaintResultViewHolder(view, productName, eventSubject, resultSubject);
        } else {
            view = MessageFormatter.inflate(parent, R.layout.layout_height_width, parent, false);
            return new HeightWidthViewHolder(view, productName, eventSubject, resultSubject);
        }
    }

    /**
     * Left empty because each holder sets itself up once in its constructor, and nothing depends
     * on position.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public final int getItemViewType(int position) {
        // Any type other than TOTAL_AREA_TAB makes onCreateViewHolder build the height-and-width
        // page.
        int viewType = 2;
        if (position == 0) {
            viewType = TOTAL_AREA_TAB;
        }
        return viewType;
    }

    @Override
    public final int getItemCount() {
        // There are always two pages. PaintCalculatorFragment tags page index 1 as "Height &
        // Width", matching the holder created here for position 1.
        return 2;
    }
}
