/*
 * Shows the first video guide of each emitted list in a YouTubeVideoFragment dialog, but only when
 * the list is non-empty and the network is available. Before showing, it records in shared
 * preferences that the guide for the given source screen was played, with one key per known
 * source. The dialog receives the guide's code as its video id and a flag saying whether a
 * follow-up message should appear. AppUtils.subscribeVideoGuide builds it and runs it through
 * doOnNext.
 */
package com.norsazo.utils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.consent.ConsentLogHelper;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.List;
import java.util.Objects;

public final class VideoGuideDialogConsumer implements io.reactivex.functions.Consumer {
    public final Context context;
    public final SharedPreferenceManager prefs;
    public final String source;
    public final boolean showNextMessage;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public VideoGuideDialogConsumer(androidx.fragment.app.FragmentActivity context, SharedPreferenceManager prefs, String source, boolean showNextMessage, androidx.fragment.app.FragmentManager fragmentManager) {
        this.context = context;
        this.prefs = prefs;
        this.source = source;
        this.showNextMessage = showNextMessage;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object result) {
        Context context = this.context;
        SharedPreferenceManager prefs = this.prefs;
        String source = this.source;
        boolean showNextMessage = this.showNextMessage;
        androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
        // Unchecked cast: a non-List value throws here, and the element type is only checked when
        // get(0) is read.
        List<VideoGuide> result2 = (List<VideoGuide>) result;
        Objects.toString(result2);
        // A null or empty list, or no network, shows nothing and sets no flag, so a later emission
        // can still show the guide.
        if (!AppUtils.isCollectionEmpty(result2) && ErrorDialogs.isNetworkAvailable(context)) {
            // Remember that the guide for this screen has been shown
            if (source.equals("colorpicker")) {
                prefs.setBoolean("howToVideoPlayedColorPicker", true);
            } else if (source.equals("myideas")) {
                prefs.setBoolean("howToVideoPlayedMyIdea", true);
            } else if (source.equals("colorfinder")) {
                prefs.setBoolean("howToVideoPlayedColor", true);
            } else if (source.equals("visualizer")) {
                prefs.setBoolean("howToVideoPlayerVisualizer", true);
            }
            // Only the first guide is used; any further guides in the list are ignored.
            String code = result2.get(0).getCode();
            View rootView = YouTubeVideoFragment.inflatedView;
            Bundle bundle = new Bundle();
            bundle.putString("Youtube_Video_Id", code);
            bundle.putBoolean("next_msg_to_be_displayed", showNextMessage);
            YouTubeVideoFragment fragment = new YouTubeVideoFragment();
            fragment.setArguments(bundle);
            // The class name is the tag, so the shown dialog can be looked up through the fragment
            // manager by that name.
            fragment.show(fragmentManager, YouTubeVideoFragment.class.getName());
            // The fragment is registered with ConsentLogHelper only after show has been called.
            ConsentLogHelper.getInstance().trackFragment(fragment);
        }
    }
}
