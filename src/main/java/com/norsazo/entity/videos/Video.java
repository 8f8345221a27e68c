/*
 * Plain holder for one video of the video list, with fields bound by name. It mirrors VideoGuide,
 * but its id is an int and its second thumbnail field is named thumbnailIpadTablet.
 */
package com.norsazo.entity.videos;

/**
 * A video of the video list (video_table).
 */
public class Video {
    private int id;
    private String code;
    /**
     * Boxed so that a missing rank or source stays null rather than 0.
     */
    private Integer rank;
    private Integer source;
    private String thumbnail;
    /**
     * A JSON mapping by field name needs the key thumbnailIpadTablet for this value.
     */
    private String thumbnailIpadTablet;
    private String title;
    private String videoURL;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Callers unboxing this into an int must handle null first.
     */
    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
