package com.norsazo.ar.models;

/**
 * A colour used in a visualisation: its uid, the collection it came from and its label.
 */
public class RecColor {
    private final String colorUid;
    private final String collectId;
    /**
     * Stored but has no getter; only the uid and collection id can be read.
     */
    private final String primaryLabel;

    public RecColor(String colorUid, String collectId, String primaryLabel) {
        this.colorUid = colorUid;
        this.collectId = collectId;
        this.primaryLabel = primaryLabel;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getCollectId() {
        return collectId;
    }
}
