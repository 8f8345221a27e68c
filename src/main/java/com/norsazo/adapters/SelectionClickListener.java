/*
 * Handles a tap on a row of one of two adapters, chosen by a type code. Code 0 treats the adapter
 * as a trends collection list: it dismisses that list's bottom sheet and passes the tapped
 * collection to the sheet's listener. Any other code treats the adapter as a store list, opening
 * the store's website in a browser and then recording the visit through the adapter.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.UrlUtils;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.fragments.stores.adapters.StoreInfoAdapter;

public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public SelectionClickListener(RecyclerView.Adapter trendCollectionAdapter, int position, int type) {
        this.type = type;
        this.adapter = trendCollectionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                TrendsCollectionAdapter adapter = (TrendsCollectionAdapter) this.adapter;
                TrendsCollectionAdapter.CollectionSelectionListener listener = adapter.listener;
                TrendsCollection collection = adapter.trendCollections.get(position);

                TrendsCollectionBottomSheet obj = (TrendsCollectionBottomSheet) listener;
                obj.dismiss();
                obj.listener.onCollectionSelected(collection);
                break;
            default:
                StoreInfoAdapter storeInfoAdapter = (StoreInfoAdapter) this.adapter;
                String websiteUrl = storeInfoAdapter.stores.get(position).getWebsiteUrl();
                //ensure its opened as website
                if (!websiteUrl.startsWith("http://") && !websiteUrl.startsWith("https://")) {
                    websiteUrl = UrlUtils.concatStrings("http://", websiteUrl);
                }
                AppUtils.openUrlInBrowser(storeInfoAdapter.context, websiteUrl);
                // Tracking runs after the browser is opened and reads the store at the same
                // position again.
                storeInfoAdapter.trackFindLocation(storeInfoAdapter.stores.get(position));
        }
    }


}
