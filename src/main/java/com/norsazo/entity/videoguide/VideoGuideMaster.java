/*
 * Root of the help-videos file: the key videoGuides fills this list, which stays null when the key
 * is missing.
 */
package com.norsazo.entity.videoguide;

import java.util.List;

/**
 * Root of the help-videos market-data file.
 */
public class VideoGuideMaster {
    private List<VideoGuide> videoGuides;

    public List<VideoGuide> getVideoGuides() {
        return videoGuides;
    }

    public void setVideoGuides(List<VideoGuide> videoGuides) {
        this.videoGuides = videoGuides;
    }
}
