/*
 * A store record from the stores JSON: address parts, contact details, opening hours, brands,
 * attributes, raw coordinates and precomputed trigonometric terms, all filled by Gson. Nothing
 * here computes the trig terms; they are read as given. Because of this, they must agree with
 * latitude and longitude, or any ranking built on them will not match the position shown.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store (store_table). The cos/sin columns hold the position as unit-sphere terms, so distance
 * queries can rank stores in SQL.
 */
public class Store {
    /**
     * The int row key from "id"; the store's own identifier is the separate string storeId.
     */
    @SerializedName("id")
    private int storesPrimaryKeyId;
    /**
     * Unannotated fields such as this one use their own names as JSON keys.
     */
    private String address;
    @SerializedName("address_addition")
    private String addressAddition;
    /**
     * Brand names as strings; null when the key is absent.
     */
    private List<String> brands;
    private String city;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("country_code")
    private String countryCode;
    private String district;
    @SerializedName("email_address")
    private String emailAddress;
    /**
     * Opening hours as a list of strings; nothing here parses them into times.
     */
    private List<String> hours;
    /**
     * Primitive doubles read as given: a missing key leaves 0.0, which is a real position, so an
     * absent coordinate cannot be told apart from zero.
     */
    private double latitude;
    private double longitude;
    /**
     * Mobile and phone are separate strings, and either may be null on its own.
     */
    private String mobile;
    private String phone;
    private String region;
    /**
     * Text id from "store_id", separate from the int row key.
     */
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("website_url")
    private String websiteUrl;
    private String zipcode;
    /**
     * Boxed, so a row without trig terms holds null. Together the four values give the unit-sphere
     * point (cosLat·cosLng, cosLat·sinLng, sinLat); for example, latitude 0 gives cos 1.0 and sin
     * 0.0.
     */
    @SerializedName("cos_lat")
    private Double cosLatitude;
    @SerializedName("sin_lat")
    private Double sinLatitude;
    @SerializedName("cos_lng")
    private Double cosLongitude;
    @SerializedName("sin_lng")
    private Double sinLongitude;
    /**
     * Attribute names as plain strings; null when the key is absent.
     */
    private List<String> attributes;

    public int getStoresPrimaryKeyId() {
        return storesPrimaryKeyId;
    }

    public void setStoresPrimaryKeyId(int storesPrimaryKeyId) {
        this.storesPrimaryKeyId = storesPrimaryKeyId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressAddition() {
        return addressAddition;
    }

    public void setAddressAddition(String addressAddition) {
        this.addressAddition = addressAddition;
    }

    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public List<String> getHours() {
        return hours;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public Double getCosLatitude() {
        return cosLatitude;
    }

    public void setCosLatitude(Double cosLatitude) {
        this.cosLatitude = cosLatitude;
    }

    public Double getSinLatitude() {
        return sinLatitude;
    }

    public void setSinLatitude(Double sinLatitude) {
        this.sinLatitude = sinLatitude;
    }

    public Double getCosLongitude() {
        return cosLongitude;
    }

    public void setCosLongitude(Double cosLongitude) {
        this.cosLongitude = cosLongitude;
    }

    public Double getSinLongitude() {
        return sinLongitude;
    }

    public void setSinLongitude(Double sinLongitude) {
        this.sinLongitude = sinLongitude;
    }

    public List<String> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<String> attributes) {
        this.attributes = attributes;
    }
}
