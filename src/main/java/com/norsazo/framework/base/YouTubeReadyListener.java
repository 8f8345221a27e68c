package com.norsazo.framework.base;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

// Hands the fragment's video id to the player, starting at zero seconds.
public final class YouTubeReadyListener extends AbstractYouTubePlayerListener {
    /**
     * Read inside onReady, so videoId must be set before the player reports ready.
     */
    public final YouTubeVideoFragment fragment;

    public YouTubeReadyListener(YouTubeVideoFragment youtubeVideoFragment) {
        this.fragment = youtubeVideoFragment;
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        youTubePlayer.loadVideo(fragment.videoId, (float) 0);
    }
}
