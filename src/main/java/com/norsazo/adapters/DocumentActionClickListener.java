/*
 * Handles row clicks in two ways, chosen by mode. Mode 0 treats the owner as a DocumentListAdapter
 * and the arguments as a label and a Document, records a download event with that label and opens
 * the document's URL in a browser. Any other mode treats the owner as a ProductDetailsFragment and
 * passes a retailer list and a tag to its retailer dialog. The arguments are held as Object and
 * cast only on click, so each mode must be paired with matching types.
 */
package com.norsazo.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.brands.Document;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.List;

public final class DocumentActionClickListener implements View.OnClickListener {
    private final Object firstArg;
    private final Object secondArg;
    private final Object owner;
    private final int mode;

    public DocumentActionClickListener(Object owner, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onClick(View aView) {
        switch(mode) {
            case 0:
                DocumentListAdapter adapter = ((DocumentListAdapter) owner);

                String documentType = (String) firstArg;
                Document document = (Document) secondArg;

                DocumentListAdapter.DocumentListener listener = adapter.listener;

                String pdfUrl = document.getUrl();
                // The adapter's listener is cast to ProductDetailsFragment and its activity opens
                // the URL, so that fragment must still be attached when the click arrives, or
                // requireActivity throws.
                Fragment fragment = (ProductDetailsFragment) listener;
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Downloaded DataSheet", "Event", documentType);
                AppUtils.openUrlInBrowser(fragment.requireActivity(), pdfUrl);
                break;
            default:
                ProductDetailsFragment detailsFragment = (ProductDetailsFragment) owner;
                List<Retailer> norsaZoProductRetailerList = (List<Retailer>) firstArg;
                Tags tag = (Tags) secondArg;
                detailsFragment.showRetailerDialog(norsaZoProductRetailerList,tag);
                break;
        }
    }
}
