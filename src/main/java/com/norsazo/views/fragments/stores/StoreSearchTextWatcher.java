/*
 * Filters the loaded stores as the search text changes and keeps the search field's icons in step
 * with its content. On each change filteredStores is rebuilt from allStores, and the fragment's
 * updateStoreList shows the results or the empty header; a loading event is then pushed on the
 * event bus. The fragment's drawable click listener reacts to the icons set here.
 */
package com.norsazo.views.fragments.stores;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norsazo.entity.stores.Store;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.ArrayList;
import java.util.List;

public final class StoreSearchTextWatcher implements TextWatcher
{
    public final StoreSearchFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable.toString().isEmpty()) {
            this.fragment.binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0, 0);

        } else {
            this.fragment.binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, R.drawable.ic_close_black_colour_detail, 0);
        }
    }

    /**
     * The arguments are ignored and the text is read from the search field, which lets the
     * fragment's focus listener call this with zeros to redo the search.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        StoreSearchFragment storeSearchFragment = this.fragment;
        storeSearchFragment.filteredStores = new ArrayList();
        if (storeSearchFragment.allStores == null) {
            this.fragment.allStores = new ArrayList();
        }
        // Blank or whitespace-only text shows every loaded store.
        if (this.fragment.binding.searchEdit.getText().toString().trim().equals("")) {
            StoreSearchFragment storeSearchFragment2 = this.fragment;
            storeSearchFragment2.filteredStores.addAll(storeSearchFragment2.allStores);
            this.fragment.updateStoreList();
        } else {
            // The query is not trimmed here, so a leading or trailing space must match too.
            String query = this.fragment.binding.searchEdit.getText().toString();
            StoreSearchFragment storeSearchFragment3 = this.fragment;
            List<Store> list = storeSearchFragment3.allStores;
            if (list != null) {
                for (Store store : list) {
                    // A store is added once when any of company name, address, city, district,
                    // region or zipcode contains the query, ignoring case. Fields are tried in
                    // that order and empty ones are skipped. Example: the query "ams" matches a
                    // store in the city Amsterdam even when its name does not.
                    if (TextUtils.isEmpty(store.getCompanyName()) || !store.getCompanyName().toLowerCase().contains(query.toLowerCase())) {
                        if (TextUtils.isEmpty(store.getAddress()) || !store.getAddress().toLowerCase().contains(query.toLowerCase())) {
                            if (TextUtils.isEmpty(store.getCity()) || !store.getCity().toLowerCase().contains(query.toLowerCase())) {
                                if (TextUtils.isEmpty(store.getDistrict()) || !store.getDistrict().toLowerCase().contains(query.toLowerCase())) {
                                    if (TextUtils.isEmpty(store.getRegion()) || !store.getRegion().toLowerCase().contains(query.toLowerCase())) {
                                        if (!TextUtils.isEmpty(store.getZipcode()) && store.getZipcode().toLowerCase().contains(query.toLowerCase())) {
                                            this.fragment.filteredStores.add(store);
                                        }
                                    } else {
                                        this.fragment.filteredStores.add(store);
                                    }
                                } else {
                                    this.fragment.filteredStores.add(store);
                                }
                            } else {
                                this.fragment.filteredStores.add(store);
                            }
                        } else {
                            this.fragment.filteredStores.add(store);
                        }
                    } else {
                        this.fragment.filteredStores.add(store);
                    }
                }
            }
            storeSearchFragment3.updateStoreList();
        }
        // Sent after every change, whether or not anything matched.
        StoreEventBus.getInstance().loading.onNext(Boolean.TRUE);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public StoreSearchTextWatcher(StoreSearchFragment fragment)
    {
        this.fragment = fragment;
    }
}
