/*
 * Handles a click on a video row by sending a "Play Video" tracking event with the title. If the
 * adapter has a listener, it then opens the clicked video's URL in a browser. The listener is
 * treated as a MarketDataDownloadFunction, whose primary field gives the host fragment and whose
 * secondary field gives the video list.
 */
package com.norsazo.adapters;

import android.view.View;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.repository.MarketDataDownloadFunction;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.VideoListFragment;

import java.util.List;

public final class VideoPlayClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final String title;
    public final int position;

    public VideoPlayClickListener(final VideoAdapter adapter, final String title, final int position) {
        this.adapter = adapter;
        this.title = title;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        final VideoAdapter videoAdapter =  adapter;
        final String title1 =  title;
        final int position1 =  position;
        // Tracking happens even when no listener is set and nothing opens.
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Play Video", "View", title1);
        if (videoAdapter.listener != null) {
            final MarketDataDownloadFunction function = (MarketDataDownloadFunction) videoAdapter.listener;
            // Both casts need the function's primary field to be a VideoListFragment and its
            // secondary field to be a List of Video.
            final VideoListFragment fragment = (VideoListFragment) function.primary;
            final List<Video> videos = (List<Video>) function.secondary;
            // The position captured at bind time indexes the function's list, and the fragment's
            // activity opens the URL.
            AppUtils.openUrlInBrowser(fragment.getActivity(), videos.get(position1).getVideoURL());
        }
    }
}
