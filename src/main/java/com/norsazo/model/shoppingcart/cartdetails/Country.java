/*
 * Describes a country nested inside CartAddress, read by Gson from ISO codes, name, numeric code
 * and a states_required flag. equals and hashCode compare those six fields and skip id.
 * CartAddress equality delegates to this class, so countries are matched by content rather than by
 * database identity.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Country {

    @Expose
    @SerializedName("iso_name")
    private String iso_name;

    @Expose
    @SerializedName("iso")
    private String iso;

    @Expose
    @SerializedName("iso3")
    private String iso3;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Excluded from equality, so two Country objects with ids 1 and 2 but identical ISO data
     * compare equal.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("numcode")
    private Integer numcode;

    /**
     * A boxed Boolean. A response without this key leaves null, which compares unequal to an
     * explicit false in equals.
     */
    @Expose
    @SerializedName("states_required")
    private Boolean states_required;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Country country = (Country) o;
        return Objects.equals(iso_name, country.iso_name) &&
                Objects.equals(iso, country.iso) &&
                Objects.equals(iso3, country.iso3) &&
                Objects.equals(name, country.name) &&
                Objects.equals(numcode, country.numcode) &&
                Objects.equals(states_required, country.states_required);
    }

    public Integer getId() {
        return id;
    }

    public String getIso() {
        return iso;
    }

    public String getIso3() {
        return iso3;
    }

    public String getIso_name() {
        return iso_name;
    }

    public String getName() {
        return name;
    }

    public Integer getNumcode() {
        return numcode;
    }

    public Boolean getStates_required() {
        return states_required;
    }

    /**
     * Uses the same six fields as equals so that equal countries hash alike, which means both
     * methods must change together.
     */
    @Override
    public int hashCode() {

        return Objects.hash(iso_name, iso, iso3, name, numcode, states_required);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setIso3(String iso3) {
        this.iso3 = iso3;
    }

    public void setIso_name(String iso_name) {
        this.iso_name = iso_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumcode(Integer numcode) {
        this.numcode = numcode;
    }

    public void setStates_required(Boolean states_required) {
        this.states_required = states_required;
    }
}
