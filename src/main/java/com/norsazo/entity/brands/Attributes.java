/*
 * Plain holder for a product's application details, all kept as text. No key is renamed, so Gson
 * fills each field only from a JSON key spelled exactly like it, such as "dryingTime"; a missing
 * key leaves that field null. Products holds one of these and carries it along when it is
 * parcelled as JSON.
 */
package com.norsazo.entity.brands;

/**
 * Application details of a product: method, cleaning, coats, coverage, disposal, drying time, storage, surface.
 */
public class Attributes {
    private String applicationMethod;
    private String cleaning;
    /**
     * Coats and coverage are strings, not numbers, so any wording or units in the data stay as
     * they are, and callers must parse them if they need a value.
     */
    private String coats;
    private String coverage;
    private String disposal;
    private String dryingTime;
    private String storage;
    private String surfaceDescription;

    public String getApplicationMethod() {
        return applicationMethod;
    }

    public void setApplicationMethod(String applicationMethod) {
        this.applicationMethod = applicationMethod;
    }

    public String getCleaning() {
        return cleaning;
    }

    public void setCleaning(String cleaning) {
        this.cleaning = cleaning;
    }

    public String getCoats() {
        return coats;
    }

    public void setCoats(String coats) {
        this.coats = coats;
    }

    public String getCoverage() {
        return coverage;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public String getDisposal() {
        return disposal;
    }

    public void setDisposal(String disposal) {
        this.disposal = disposal;
    }

    public String getDryingTime() {
        return dryingTime;
    }

    public void setDryingTime(String dryingTime) {
        this.dryingTime = dryingTime;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getSurfaceDescription() {
        return surfaceDescription;
    }

    public void setSurfaceDescription(String surfaceDescription) {
        this.surfaceDescription = surfaceDescription;
    }
}
