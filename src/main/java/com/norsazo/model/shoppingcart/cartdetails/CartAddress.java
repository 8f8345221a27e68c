/*
 * Represents an address attached to the cart, filled by Gson from snake_case JSON keys and
 * carrying a nested Country. Equality is by value: equals and hashCode use the same nine fields
 * (first, last and full name, both street lines, city, zipcode, phone and country). Two addresses
 * from separate responses with different ids therefore still compare equal when those fields
 * match. Fields that are typed Object are left to callers to inspect.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class CartAddress {
    /**
     * Declared as Object, so Gson keeps a JSON string as a String, a number as a Double and a
     * nested object as a map, and the getter returns that value uncast.
     */
    @Expose
    @SerializedName("company")
    private Object company;

    @Expose
    @SerializedName("lastname")
    private String lastname;

    /**
     * id is left out of equals and hashCode, so the same address stored under ids 4 and 7 counts
     * as one entry in a HashSet.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("full_name")
    private String full_name;

    @Expose
    @SerializedName("address1")
    private String address1;

    @Expose
    @SerializedName("address2")
    private String address2;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("state_name")
    private Object state_name;

    @Expose
    @SerializedName("zipcode")
    private String zipcode;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("alternative_phone")
    private Object alternative_phone;

    /**
     * Equality on this field defers to Country.equals, which itself ignores the country id.
     */
    @Expose
    @SerializedName("country")
    private Country country;

    @Expose
    @SerializedName("state_id")
    private Object state_id;

    /**
     * Boxed, so a missing key yields null rather than false.
     */
    @Expose
    @SerializedName("click_and_collect")
    private Boolean click_and_collect;

    @Expose
    @SerializedName("state")
    private Object state;

    /**
     * country_id is not part of equals; only the nested country object is compared.
     */
    @Expose
    @SerializedName("country_id")
    private Integer country_id;

    @Expose
    @SerializedName("title")
    private Object title;

    @Expose
    @SerializedName("firstname")
    private String firstname;

    @Expose
    @SerializedName("state_text")
    private Object state_text;

    @Expose
    @SerializedName("location_code")
    private Object location_code;

    /**
     * Returns true at once for the same reference, and false for null or any other runtime class.
     * Otherwise each of the nine fields must match under Objects.equals, where two nulls count as
     * equal. For example, two addresses that both have a null firstname and match on the rest are
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass() is used instead of instanceof, a CartAddress and an instance of any
        // subclass always compare unequal, which keeps the comparison symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        CartAddress that = (CartAddress) o;
        return Objects.equals(firstname, that.firstname) &&
                Objects.equals(lastname, that.lastname) &&
                Objects.equals(full_name, that.full_name) &&
                Objects.equals(address1, that.address1) &&
                Objects.equals(address2, that.address2) &&
                Objects.equals(city, that.city) &&
                Objects.equals(zipcode, that.zipcode) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(country, that.country);
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public Object getAlternative_phone() {
        return alternative_phone;
    }

    public String getCity() {
        return city;
    }

    public Boolean getClick_and_collect() {
        return click_and_collect;
    }

    public Object getCompany() {
        return company;
    }

    public Country getCountry() {
        return country;
    }

    public Integer getCountry_id() {
        return country_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getFull_name() {
        return full_name;
    }

    public Integer getId() {
        return id;
    }

    public String getLastname() {
        return lastname;
    }

    public Object getLocation_code() {
        return location_code;
    }

    public String getPhone() {
        return phone;
    }

    public Object getState() {
        return state;
    }

    public Object getState_id() {
        return state_id;
    }

    public Object getState_name() {
        return state_name;
    }

    public Object getState_text() {
        return state_text;
    }

    public Object getTitle() {
        return title;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * Hashes exactly the fields that equals compares, so equal addresses always get the same hash.
     * Adding a field to one method without the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {

        return Objects.hash(firstname, lastname, full_name, address1, address2, city, zipcode, phone, country);
    }

    /**
     * Changing any of the nine compared fields on an address already held in a HashSet or used as
     * a HashMap key changes its hash, and lookups will no longer find it there.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAlternative_phone(Object alternative_phone) {
        this.alternative_phone = alternative_phone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClick_and_collect(Boolean click_and_collect) {
        this.click_and_collect = click_and_collect;
    }

    public void setCompany(Object company) {
        this.company = company;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public void setCountry_id(Integer country_id) {
        this.country_id = country_id;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setLocation_code(Object location_code) {
        this.location_code = location_code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public void setState_id(Object state_id) {
        this.state_id = state_id;
    }

    public void setState_name(Object state_name) {
        this.state_name = state_name;
    }

    public void setState_text(Object state_text) {
        this.state_text = state_text;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
