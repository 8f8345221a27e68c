/*
 * Shows one row per filter parameter, each with a title and a group of chips for that parameter's
 * values from ProductFilterData. Selected values get the selected background. Values that are
 * neither selected nor active are disabled and greyed. Both selected and active values get a
 * PreferenceOptionClickListener built from the holder, key and value. Row titles come from
 * filterLabels and fall back to the raw key.
 */
package com.norsazo.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ChipGroupBaseBinding;
import com.norsazo.model.ProductFilterData;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.FilterViewHolder> {
    private ProductFilterData filterData;
    private Map<String, String> filterLabels;
    private ChipGroupBaseBinding binding;
    /**
     * Holds the FilterCallback from the constructor. Each FilterViewHolder copies it into its own
     * adapter field when the holder is created.
     */
    private FilterCallback viewHolder;

    public interface FilterCallback {
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder  {
        public final FilterCallback adapter = viewHolder;

        public FilterViewHolder(View itemview) {
            super(itemview);
            // Binding the row view attaches the binding to that view, and
            // DataBindingUtil.getBinding reads it back in onBindViewHolder. The adapter-level
            // field keeps only the binding of the holder created last.
            binding = (ChipGroupBaseBinding) androidx.databinding.DataBindingUtil.bind(itemview);
        }
    }

    public ProductFilterAdapter(ProductFilterData filterData, HashMap<String, String> filterLabels, FilterCallback viewHolder) {
        this.filterData = filterData;
        this.filterLabels = filterLabels;
        this.viewHolder = viewHolder;

    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = null;
        root = app.consent.MessageFormatter.inflate(parent, R.layout.item_product_filter_row_item, parent, false);
        return new FilterViewHolder(root);
    }


    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        Map<String,List<String>> allFilteredParams = filterData.getAllFilterParams();

        // Each position maps to a key through the key-set order. getItemCount and every bind
        // rebuild from getAllFilterParams, so that map must keep the same key order between calls.
        List<String> keys = new ArrayList<>(allFilteredParams.keySet());

        String filterParamKey = keys.get(position);

        List<String> values = allFilteredParams.get(filterParamKey);
        ChipGroupBaseBinding rowBinding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        rowBinding.chipGroup.removeAllViews();
        for(String value : values) {
            // Null, empty and "n/a" values are skipped. Whitespace is stripped and case ignored
            // first, so " N / A " is skipped too.
            if (value == null || value.isEmpty() || value.replaceAll("\\s+","").equalsIgnoreCase("n/a")) {
                continue;
            }
            View view = View.inflate(holder.itemView.getContext(), R.layout.layout_filter_chip, null);
            TextView textView = view.findViewById(R.id.chip_filter);
            textView.setText(value);
            if(filterData.isFilterParamSelected(filterParamKey, value)) {
                textView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg_selected));
                textView.setOnClickListener(new app.ui.listeners.PreferenceOptionClickListener(holder, filterParamKey, value, 1));
            } else {
                textView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
            // Activity is checked only for unselected chips; a selected chip stays clickable even
            // when it is inactive.
            if(!filterData.isFilterParamActive(filterParamKey, value)){
                    textView.setEnabled(false);
                    textView.setBackground(holder.itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                    textView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.product_filter_disabled_color));
                } else {
                    textView.setEnabled(true);
                    textView.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.product_list_paint_text_color));
                    textView.setOnClickListener((new app.ui.listeners.PreferenceOptionClickListener(holder, filterParamKey, value, 1)));
                }
            }
            // Chips are added to this holder's own group, which is cleared at the start of each bind.
            rowBinding.chipGroup.addView(view);
        }
        // A missing or empty label falls back to the key, e.g. the key "colour" with no label
        // shows "colour".
        String s = filterLabels.get(filterParamKey);
        if(s == null || s.isEmpty()) {
            s = filterParamKey;
        }
        rowBinding.titleText.setText(s);
    }


    @Override
    public int getItemCount() {
        return filterData.getAllFilterParams().keySet().size();
    }

}
