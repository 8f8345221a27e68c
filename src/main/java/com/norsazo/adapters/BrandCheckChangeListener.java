/*
 * Keeps an adapter's selected-brand list in step with one brand checkbox. Checking adds a new
 * entry that carries only the brand name, and unchecking removes the entry that the adapter's
 * findBrand lookup returns for that name.
 */
package com.norsazo.adapters;

import android.widget.CompoundButton;

import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;

public final class BrandCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ExpertBrandAdapter adapter;
    public final String brandName;

    public BrandCheckChangeListener(ExpertBrandAdapter adapter, String brandName) {
        this.adapter = adapter;
        this.brandName = brandName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ExpertBrandAdapter aThis = this.adapter;
        String brand = this.brandName;

        if (isChecked) {
            ProfileRegistrationAkzoBrand opm = new ProfileRegistrationAkzoBrand();
            opm.name = brand;
            aThis.selectedBrands.add(opm);
        } else {
            // When no entry has this name, findBrand returns null and null is what gets passed to
            // remove.
            aThis.selectedBrands.remove(aThis.findBrand(brand));
        }
    }

}
