/*
 * Shows a YouTube player in a dialog fragment sized to most of the screen. onCreateView inflates
 * the player layout into a static view slot. onViewCreated reads the video id from the arguments
 * and attaches a ready listener that loads it. onDestroyView releases the slot. The arguments are
 * read before the listener is added, so the id is in place when the player reports ready.
 */
package com.norsazo.framework.base;

import app.ui.handlers.ActionClickListener;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norsazo.pro.nl.sikkens.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubeVideoFragment extends DialogFragment {
    /**
     * Static, so the single inflated player view is shared across instances; it is cleared when
     * the fragment's view is destroyed.
     */
    public static View inflatedView;
    public String videoId;
    public boolean showNextMessage;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A leftover view still attached to a parent is detached and forgotten before inflating
        // again. If inflation throws, the method returns whatever the slot still holds, which may
        // be null.
        if (inflatedView != null) {
            ViewGroup parent = (ViewGroup) inflatedView.getParent();
            if (parent != null) {
                parent.removeView(inflatedView);
                inflatedView = null;
            }
        }
        try {
            inflatedView = inflater.inflate(R.layout.fragment_youtube_player, container, false);
        } catch (InflateException ignored) {
        }
        return inflatedView;

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The window becomes 95% of the screen width and 90% of its height; for example, 1080x2400
        // gives 1026x2160.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the slot only if it still holds this fragment's view, so a view belonging to a
        // newer instance is kept.
        if (inflatedView == getView()) {
            inflatedView = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.close_btn).
                setOnClickListener(
                        new ActionClickListener(
                                this, 8
                        )
                );

        if (getActivity() != null) {
            if (getArguments() != null) {
                // Missing keys leave videoId null and showNextMessage false.
                videoId = getArguments().getString("Youtube_Video_Id");
                showNextMessage = getArguments().getBoolean("next_msg_to_be_displayed");
            }
            // The Youtube player view.
            YouTubePlayerView youtubePlayerView = inflatedView.findViewById(R.id.youtube_player_view);

            // Ties the player view to this fragment's lifecycle.
            getLifecycle().addObserver(youtubePlayerView);

            YouTubeReadyListener youtubeReadyListener = new YouTubeReadyListener(this);

            youtubePlayerView.addYouTubePlayerListener(youtubeReadyListener);
        }
    }
}
