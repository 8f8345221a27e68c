/*
 * Handles a tap on one row of a collection list: it looks up the collection at the stored
 * position, dismisses the bottom sheet that owns the adapter, then passes the collection to that
 * sheet's listener.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.colors.Collection;
import com.norsazo.views.CollectionBottomSheet;

public final class CollectionClickListener implements View.OnClickListener {
    public final CollectionListAdapter adapter;
    public final int position;


    public CollectionClickListener(CollectionListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CollectionListAdapter adapter = this.adapter;
        CollectionListAdapter.CollectionClickListener listener = adapter.clickListener;
        // The index was captured when the listener was built but is read against the list as it is
        // at click time, and the adapter's clickListener must be a CollectionBottomSheet.
        Collection collection = adapter.collections.get(position);
        CollectionBottomSheet collectionBottomSheet = (CollectionBottomSheet) listener;
        collectionBottomSheet.dismiss();
        collectionBottomSheet.listener.onCollectionSelected(collection);

    }
}
