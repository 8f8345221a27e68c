/*
 * Lists brand names as checkboxes, ticking each brand already present in the selected-brands list.
 * Each row gets a BrandCheckChangeListener that adds or removes entries as its box changes. The
 * selected list is the caller's own list and is changed in place. The enabled flag applies to
 * every row at once.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

public final class ExpertBrandAdapter extends RecyclerView.Adapter<ExpertBrandAdapter.BrandViewHolder> {

    public final boolean enabled;
    public final List<ProfileRegistrationAkzoBrand> selectedBrands;
    public final List<String> brandNames;

    public ExpertBrandAdapter(
            boolean enabled,
            List<String> brandNames,
            List<ProfileRegistrationAkzoBrand> selectedBrands
    ) {
        this.enabled = enabled;
        this.brandNames = brandNames;
        this.selectedBrands = selectedBrands;
    }

    @Override
    public final BrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.expert_brand_item, parent, false);
        return new BrandViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(BrandViewHolder holder, int position) {
        String brand = this.brandNames.get(position);
        holder.checkBox.setText(brand);
        holder.checkBox.setChecked(false);
        holder.checkBox.setEnabled(this.enabled);

        ProfileRegistrationAkzoBrand preSelectedBrand = this.findBrand(brand);
        if (preSelectedBrand != null) {
            holder.checkBox.setChecked(true);
        }
        // The listener is attached after the checked state is set, so setting that state does not
        // reach this new listener.
        holder.checkBox.setOnCheckedChangeListener(new BrandCheckChangeListener(this, brand));
    }

    @Override
    public final int getItemCount() {
        return this.brandNames.size();
    }

    /**
     * Linear scan that returns the first selected entry whose name equals the value exactly, case
     * included, and skips entries with a null name. For example, with entries [null, "A"] and
     * input "A" it returns the second entry; for a null input it returns null.
     */
    public final ProfileRegistrationAkzoBrand findBrand(String testValue) {
        for (ProfileRegistrationAkzoBrand b : this.selectedBrands) {
            if (b.name != null && b.name.equals(testValue)) {
                return b;
            }
        }
        return null;
    }

    public final class BrandViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;

        public BrandViewHolder(View itemView) {
            super(itemView);
            this.checkBox = itemView.findViewById(R.id.brand_item);
        }
    }
}
