/*
 * A single click listener serves three adapters, chosen by kind: 0 for IdeaNameAdapter, 1 for
 * InspirationAdapter, and any other value for StoreInfoAdapter, with owner cast to match. Each
 * branch reads the item at position and acts on it: it passes an idea name to the bottom-sheet
 * listener, opens an inspiration detail screen, or starts an email chooser for a store. A kind
 * that does not match the class of owner throws ClassCastException.
 */
package com.norsazo.adapters;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.consent.ConfigurationStore;

import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.stores.adapters.StoreInfoAdapter;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public EmailClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                IdeaNameAdapter adapter = (IdeaNameAdapter) owner;
                int index = position;
                adapter.listener.onBottomSheetClicked(adapter.ideaNames.get(index));
                return;
            }
            case 1: {
                InspirationAdapter adapter = (InspirationAdapter) owner;
                int index = position;
                // The adapter's listener must be the InspirationFragment itself; the model comes
                // from that fragment's items list, not from the adapter.
                InspirationFragment inspirationFragment = (InspirationFragment) adapter.listener;
                InspirationModelWithColourList inspirationModel = (InspirationModelWithColourList) inspirationFragment.items.get(index);
                String accordColourCollectionId = inspirationModel.getTrendsCollection().getColorCollectionId();
                ConfigurationStore.getPreferenceString(inspirationFragment.getContext(), "norsazo_configurations", 0, "bannerLinkedCollection", "")
                        .equalsIgnoreCase(accordColourCollectionId);
                // The model is passed as a Parcelable under inspiration_model, and the detail
                // fragment is pushed through the hosting MainActivity, so the fragment must be
                // attached to one.
                Bundle bundle = new Bundle();
                bundle.putParcelable("inspiration_model", (Parcelable) inspirationFragment.items.get(index));
                MainActivity mainActivity = (MainActivity) inspirationFragment.getActivity();
                InspirationDetailFragment detailFragment = new InspirationDetailFragment();
                detailFragment.setArguments(bundle);
                mainActivity.pushFragment(detailFragment);
                return;
            }
            default: {
                StoreInfoAdapter adapter = (StoreInfoAdapter) owner;
                int index = position;
                adapter.getClass();
                // ACTION_SENDTO with a mailto: URI targets apps that handle mailto: links. The
                // store's address goes in EXTRA_EMAIL, and the chooser title is looked up by
                // translation key.
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{adapter.stores.get(index).getEmailAddress()});
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("mailto:"));
                adapter.context.startActivity(Intent.createChooser(sendIntent, androidx.appcompat.TranslationHelper.getTranslation(adapter.context, "akzo_storelocator_emailbutton")));
                // Once the chooser has been started, the same store is passed to
                // trackFindLocation.
                adapter.trackFindLocation(adapter.stores.get(index));
                return;
            }
        }
    }
}
