/*
 * Top-level object Gson maps the answer onto, with the JSON key iceleads_interface filling the
 * single field. @Expose matters only to a Gson built with excludeFieldsWithoutExposeAnnotation.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the retailer lookup answer.
 */
public class HatchResponse {
    @Expose
    @SerializedName("iceleads_interface")
    private IceleadsInterface iceleadsInterface;

    public IceleadsInterface getIceleadsInterface() {
        return iceleadsInterface;
    }

    public void setIceleadsInterface(IceleadsInterface iceleadsInterface) {
        this.iceleadsInterface = iceleadsInterface;
    }
}
