package com.norsazo.entity.videos;

import java.util.List;

/**
 * Root of the videos market-data file.
 */
public class VideoMaster {
    /**
     * Read from the key "videos". The list is null when that key is absent.
     */
    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
