package com.norsazo.entity.sku;

/**
 * A hazard pictogram of an article.
 */
public class GhsHazardIcons {
    /**
     * There is no SerializedName here, so the JSON key must be exactly "image_url".
     */
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
