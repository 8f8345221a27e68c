/*
 * Displays a list of strings in a RecyclerView, one per row, and exposes a PublishSubject of
 * Integer. Each row's click listener is built with the row position, the code 1 and this adapter.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public final class ThirdPartyLibAdapter extends RecyclerView.Adapter<ThirdPartyLibAdapter.LibraryHolder> {

    /**
     * As an RxJava PublishSubject, it delivers only values emitted after a subscriber attaches, so
     * a subscriber must register before the clicks it wants to see.
     */
    public final io.reactivex.subjects.PublishSubject<Integer> selectionSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The list is held by reference rather than copied, and the item count follows it.
     */
    public List<String> items;

    public ThirdPartyLibAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(LibraryHolder holder, int position) {
        String name = items.get(position);
        holder.nameView.setText(name);
        holder.itemView.setOnClickListener(new MultiActionClickListener(position, 1, this));
    }

    @Override
    public final LibraryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.item_third_party_lib, parent, false);
        return new LibraryHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class LibraryHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public LibraryHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_text_view);
        }
    }
}
