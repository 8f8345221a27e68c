/*
 * Lists idea names as plain text rows in a bottom sheet; tapping a row hands that row's MyIdeaName
 * to the IdeaNameListener. The click is routed through EmailClickListener with kind 0, which casts
 * the owner back to this adapter and reads ideaNames and listener from it, so both must stay
 * reachable there.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.MessageFormatter;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.IdeaNameBottomSheet;

import java.util.List;

public final class IdeaNameAdapter extends RecyclerView.Adapter<IdeaNameAdapter.BottomSheetViewHolder> {
    /**
     * The list is not copied: the adapter reads the caller's list directly, and changes appear
     * only after a notify call.
     */
    public List<MyIdeaName> ideaNames;
    public final IdeaNameBottomSheet.IdeaNameListener listener;

    public IdeaNameAdapter(List<MyIdeaName> names, IdeaNameBottomSheet.IdeaNameListener listener) {
        ideaNames = names;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ideaNames.size();
    }

    @Override
    public void onBindViewHolder(IdeaNameAdapter.BottomSheetViewHolder holder, int position) {
        holder.nameView.setText(ideaNames.get(position).getIdeaName());
        // Kind 0 selects the idea-name branch of EmailClickListener, and the position is fixed at
        // bind time.
        holder.nameView.setOnClickListener(new EmailClickListener(this, position, 0));
    }

    @Override
    public IdeaNameAdapter.BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = MessageFormatter.inflate(parent, R.layout.layout_item_bottom_sheet, parent, false);
        return new IdeaNameAdapter.BottomSheetViewHolder(view);
    }

    public final class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;

        public BottomSheetViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_item_recycler_view);
        }
    }
}
