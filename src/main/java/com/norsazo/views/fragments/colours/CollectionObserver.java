/*
 * Reacts to the collection that a colour belongs to. It stores the collection id in
 * ColourDetailFragment and decides whether the counter label shows a page number. The label is
 * skipped when the collection layout turns page labels off, or when it is an NCS collection and
 * the showPageNumber config preference is false. Otherwise the label shows the larger of the
 * colour's display page and display row.
 */
package com.norsazo.views.fragments.colours;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.utils.ConfigPreferences;

public final class CollectionObserver extends io.reactivex.observers.DisposableObserver {
    public final ColourDetailFragment fragment;

    public CollectionObserver( ColourDetailFragment fragment) {
        this.fragment = fragment;
    }



    @Override
    public void onError(Throwable throwable) {
        // The error is read but not shown or logged, so failures leave the counter text unchanged.
        throwable.getMessage();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object collectionObj) {
        Collection collection = (Collection) collectionObj;
        fragment.collectionId = collection.getCollectionId();
        Context context1 = fragment.binding.counterText.getContext();
        String ncs = "ncs";
        String s = ncs.toLowerCase();
        // A case-insensitive substring match, so any collection name containing "ncs" counts, for
        // example "My NCS set".
        boolean isNcsCollection = (collection.getName().toLowerCase()).contains(s);
        // Defaults to true, so NCS collections show numbers unless the preference is explicitly
        // false.
        boolean showPageNumber = (new ConfigPreferences(context1)
            .preferences).getBoolean("showPageNumber", true);
        boolean hidePageNumber = isNcsCollection && !showPageNumber ? true : false;

        if (!collection.getLayout().getShowPageLabels() || hidePageNumber)
            return;
        // Uses whichever number is larger: page 3 and row 12 give "#12". Equal values fall to the
        // row branch, and %02d pads single digits, as in "#05".
        if (fragment.colour.getDisplayPage().intValue() > fragment.colour.getDisplayRow()
                .intValue()) {
            fragment.binding.counterText.setText(String.format("#%02d", fragment.colour.getDisplayPage()));
            return;
        } else {
            fragment.binding.counterText.setText(String.format("#%02d", fragment.colour.getDisplayRow()));
            return;
        }
    }
}
