/*
 * Plain holder for one help video: ids, code, rank, source, two thumbnails, title and video
 * address. It has no annotations, so any JSON mapping binds by field name.
 */
package com.norsazo.entity.videoguide;

/**
 * A help video (video_guide_table).
 */
public class VideoGuide {
    /**
     * The int rowId and the string id are separate values.
     */
    private int rowId;
    private String id;
    private String code;
    /**
     * Rank and source are boxed Integers, so they stay null when no value was set, while the int
     * rowId defaults to 0.
     */
    private Integer rank;
    private Integer source;
    private String thumbnail;
    private String thumbnailTablet;
    private String title;
    private String videoURL;

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the boxed value as stored, so unboxing a null rank into an int throws
     * NullPointerException.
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

    public String getThumbnailTablet() {
        return thumbnailTablet;
    }

    public void setThumbnailTablet(String thumbnailTablet) {
        this.thumbnailTablet = thumbnailTablet;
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
