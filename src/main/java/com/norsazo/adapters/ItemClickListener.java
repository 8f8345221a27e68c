/*
 * Holds the adapter, the row position and the kind that were given when the row was bound, and on
 * a click it branches on the kind. The colour branch reads the colour list and listener from
 * ColorSwatchAdapter. The video branch reaches through the adapter's repository to a
 * HelpCenterCallback whose fragment and list fields supply the host fragment and the video data.
 * Because the position is fixed at construction, it indexes whatever each list holds at click
 * time.
 */
package com.norsazo.adapters;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.consent.ConsentLogHelper;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.repository.HelpCenterCallback;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;

import java.util.List;

/**
 * A shared click handler; kind 0 is a colour swatch in ColorSwatchAdapter, and any other kind is a
 * video guide row in VideoGuideAdapter.
 */
public final class ItemClickListener implements View.OnClickListener{
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        switch(this.kind) {
            case 0:
                ColorSwatchAdapter colorAdapter = (ColorSwatchAdapter) adapter;
                int colorPosition = position;
                // With no listener set, a swatch click does nothing.
                if (colorAdapter.listener != null) {
                    // An item of type 1 is passed on as a Color together with the adapter's
                    // collection name. Any other type is cast to TrendsSubCollectionColor, and
                    // only its collection colour id is reported.
                    if (colorAdapter.colors.get(colorPosition).type() == 1) {
                        colorAdapter.listener.onColorSelected((Color) colorAdapter.colors.get(colorPosition), colorAdapter.collectionName);
                    } else {
                        colorAdapter.listener.onCollectionSelected(((TrendsSubCollectionColor) colorAdapter.colors.get(colorPosition)).getColorCollectionColorId());
                    }
                }
                break;
            default:
                VideoGuideAdapter adapter = (VideoGuideAdapter) this.adapter;
                int position = this.position;

                // A missing repository makes a video click do nothing.
                if (adapter.repository != null) {
                    HelpCenterCallback callback = (HelpCenterCallback) adapter.repository;
                    VideoGuideFragment fragment = (VideoGuideFragment) callback.fragment;
                    List<VideoGuide> videoGuides = (List<VideoGuide>) callback.list;

                    fragment.getClass();
                    VideoGuide videoGuide = videoGuides.get(position);

                    // Offline, no player is opened and the main activity shows its store-locator
                    // error instead.
                    if (ErrorDialogs.isNetworkAvailable(fragment.getActivity())) {
                        // The player is shown as a dialog on the fragment's child manager, with
                        // the class name as its tag. The id is the guide's code, and the message
                        // flag is turned off.
                        FragmentManager fm = fragment.getChildFragmentManager();
                        String videoCode = videoGuide.getCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("Youtube_Video_Id", videoCode);
                        bundle.putBoolean("next_msg_to_be_displayed", false);
                        YouTubeVideoFragment youTubeVideoFragment = new YouTubeVideoFragment();
                        youTubeVideoFragment.setArguments(bundle);
                        youTubeVideoFragment.show
                                (fm, YouTubeVideoFragment.class.getName());

                        // Only a player that was actually shown is registered with the consent log
                        // helper.
                        ConsentLogHelper.getInstance().trackFragment(youTubeVideoFragment);
                    } else {
                        ((MainActivity) fragment.getContext()).showStoreLocatorError();
                    }

            }
        }
    }
}
