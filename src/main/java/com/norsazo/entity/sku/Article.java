/*
 * One pack size of a product, with its prices, identifiers and GHS hazard texts, filled from the
 * articles JSON by Gson. Prices and pack labels are kept as display strings. packSize is a number
 * that getPackSizeInLitres converts from millilitres to litres. The object crosses Android
 * component boundaries as one JSON string written by writeToParcel and parsed back by CREATOR, so
 * the whole graph, including the hazard icon list, is rebuilt on the other side.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sellable article (pack size) of a product (article_table), with its hazard labelling.
 */
public class Article implements Parcelable {
    /**
     * The JSON "id" as an int, which reads 0 when absent; it is separate from articleNumber and
     * skuId, both of which are strings.
     */
    @SerializedName("id")
    private int articleId;
    /**
     * The unannotated fields from here down to ean_code use their own names as JSON keys, so
     * renaming one breaks its mapping.
     */
    private String articleNumber;
    /**
     * Boxed, so null means the JSON gave no flag, which is different from false.
     */
    private Boolean ecommerceAvailable;
    /**
     * Both prices are kept as strings, so nothing here does arithmetic on them or checks their
     * format.
     */
    private String exclTaxPrice;
    private String friendlyPackSize;
    private String friendlyPrice;
    /**
     * The numeric size in whatever unit the unit field names; call getPackSizeInLitres to get
     * litres.
     */
    private Double packSize;
    private String price;
    private String productId;
    private String skuId;
    /**
     * Kept as free text from the JSON; nothing here checks it against fixed values.
     */
    private String tintedOrReadyMix;
    private String unit;
    private String ean_code;
    /**
     * Gson maps the camelCase JSON keys onto these snake_case fields, building one GhsHazardIcons
     * object per array entry.
     */
    @SerializedName("ghsHazardIcons")
    private List<GhsHazardIcons> ghs_hazard_icons;
    @SerializedName("ghsHazardIngredients")
    private String ghs_hazard_ingredients;
    /**
     * The pictogram text is kept apart from the icon list above, and either may be present without
     * the other.
     */
    @SerializedName("ghsHazardPictograms")
    private String ghs_hazard_pictograms;
    @SerializedName("ghsHazardStatements")
    private String ghs_hazard_statements;
    @SerializedName("ghsPrecautionaryStatements")
    private String ghs_precautionary_statements;
    @SerializedName("ghsSignalWord")
    private String ghs_signal_word;
    @SerializedName("ghsSupplementalInformation")
    private String ghs_supplemental_information;

    /** The pack size in litres: sizes given in millilitres are divided by 1000. */
    public Double getPackSizeInLitres() {
        // With no size there is nothing to convert, and unboxing a null Double below would throw.
        if (packSize == null) {
            return null;
        }
        // Only a unit equal to "ml" in any letter case is scaled: 500 with "ML" gives 0.5. Any
        // other unit, including null, returns packSize unchanged, so 5.0 with "l" gives 5.0.
        // Calling the method on the literal keeps a null unit from throwing.
        return "ml".equalsIgnoreCase(unit) ? packSize / 1000 : packSize;
    }

    /** Parcelled as its JSON form. */
    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            // Parses the single JSON string that writeToParcel wrote, using a new Gson on each
            // call.
            return new Gson().fromJson(in.readString(), Article.class);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Under Gson's defaults, fields left null are omitted from the JSON and come back null.
        dest.writeString(new Gson().toJson(this));
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public Boolean getEcommerceAvailable() {
        return ecommerceAvailable;
    }

    public void setEcommerceAvailable(Boolean ecommerceAvailable) {
        this.ecommerceAvailable = ecommerceAvailable;
    }

    public String getExclTaxPrice() {
        return exclTaxPrice;
    }

    public void setExclTaxPrice(String exclTaxPrice) {
        this.exclTaxPrice = exclTaxPrice;
    }

    public String getFriendlyPackSize() {
        return friendlyPackSize;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public Double getPackSize() {
        return packSize;
    }

    public void setPackSize(Double packSize) {
        this.packSize = packSize;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getEan_code() {
        return ean_code;
    }

    public void setEan_code(String ean_code) {
        this.ean_code = ean_code;
    }

    public List<GhsHazardIcons> getGhs_hazard_icons() {
        return ghs_hazard_icons;
    }

    public void setGhs_hazard_icons(List<GhsHazardIcons> ghs_hazard_icons) {
        this.ghs_hazard_icons = ghs_hazard_icons;
    }

    public String getGhs_hazard_ingredients() {
        return ghs_hazard_ingredients;
    }

    public void setGhs_hazard_ingredients(String ghs_hazard_ingredients) {
        this.ghs_hazard_ingredients = ghs_hazard_ingredients;
    }

    public String getGhs_hazard_pictograms() {
        return ghs_hazard_pictograms;
    }

    public void setGhs_hazard_pictograms(String ghs_hazard_pictograms) {
        this.ghs_hazard_pictograms = ghs_hazard_pictograms;
    }

    public String getGhs_hazard_statements() {
        return ghs_hazard_statements;
    }

    public void setGhs_hazard_statements(String ghs_hazard_statements) {
        this.ghs_hazard_statements = ghs_hazard_statements;
    }

    public String getGhs_precautionary_statements() {
        return ghs_precautionary_statements;
    }

    public void setGhs_precautionary_statements(String ghs_precautionary_statements) {
        this.ghs_precautionary_statements = ghs_precautionary_statements;
    }

    public String getGhs_signal_word() {
        return ghs_signal_word;
    }

    public void setGhs_signal_word(String ghs_signal_word) {
        this.ghs_signal_word = ghs_signal_word;
    }

    public String getGhs_supplemental_information() {
        return ghs_supplemental_information;
    }

    public void setGhs_supplemental_information(String ghs_supplemental_information) {
        this.ghs_supplemental_information = ghs_supplemental_information;
    }
}
