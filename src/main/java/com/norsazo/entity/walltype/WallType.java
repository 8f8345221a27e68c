/*
 * Plain holder for one wall type: id, type key, title, description, two thumbnails and rank, read
 * and written only through plain accessors.
 */
package com.norsazo.entity.walltype;

/**
 * A wall type the visualiser offers (wall_type_table).
 */
public class WallType {
    private int id;
    private String wallType;
    private String title;
    private String descriptionText;
    private String wallThumbnail;
    /**
     * The underscore name is kept as is, so a by-name JSON mapping needs the key
     * wallThumbnail_ipad_tablet, and the accessors carry the same underscore.
     */
    private String wallThumbnail_ipad_tablet;
    /**
     * A boxed Integer is null when no rank was given, and getRank hands it back unchanged, so
     * unboxing a null rank throws.
     */
    private Integer rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWallType() {
        return wallType;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getWallThumbnail() {
        return wallThumbnail;
    }

    public void setWallThumbnail(String wallThumbnail) {
        this.wallThumbnail = wallThumbnail;
    }

    public String getWallThumbnail_ipad_tablet() {
        return wallThumbnail_ipad_tablet;
    }

    public void setWallThumbnail_ipad_tablet(String wallThumbnail_ipad_tablet) {
        this.wallThumbnail_ipad_tablet = wallThumbnail_ipad_tablet;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
