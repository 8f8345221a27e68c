/*
 * Maps one product variant's JSON onto fields by Gson, keeping prices, weight and labels as text.
 * Dimensions, stock count and product id are generic Objects whose runtime type depends on the
 * JSON. Option values are parsed into OptionValue objects, while images stay as generic values.
 * The getters and setters only read or write fields, and some accessor names differ from their
 * field names, such as getColorHex for color_hex, which does not affect parsing because Gson works
 * on fields.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariant {
    /**
     * The Java name differs from the key "article_number". The annotation, not the field name,
     * decides which JSON key fills it.
     */
    @Expose
    @SerializedName("article_number")
    private String articleNumber;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("color_id")
    private String colorId;
    /**
     * Reached through getColorHex and setColorHex, not accessors named after the field.
     */
    @Expose
    @SerializedName("color_hex")
    private String color_hex;
    /**
     * With Gson's default number policy, a bare 10 comes back as Double 10.0 and a quoted "10" as
     * a String. Callers must check the type before casting. The same applies to height and width.
     */
    @Expose
    @SerializedName("depth")
    private Object depth;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("display_image")
    private String display_image;
    @Expose
    @SerializedName("display_image_filename")
    private String display_image_filename;
    @Expose
    @SerializedName("display_price")
    private String display_price;
    @Expose
    @SerializedName("height")
    private Object height;
    /**
     * Read through Gson's integer adapter, so a fractional or out-of-range id makes the whole
     * parse throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * The stock and status flags are Boolean wrappers and are null when their key is absent.
     * Unboxing them without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("in_stock")
    private Boolean in_stock;
    @Expose
    @SerializedName("is_backorderable")
    private Boolean is_backorderable;
    @Expose
    @SerializedName("is_destroyed")
    private Boolean is_destroyed;
    @Expose
    @SerializedName("is_master")
    private Boolean is_master;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Each element is parsed as an OptionValue. A missing key leaves null rather than an empty
     * list.
     */
    @Expose
    @SerializedName("option_values")
    private List<OptionValue> optionValues;
    @Expose
    @SerializedName("options_text")
    private String options_text;
    /**
     * A price sent as 19.99 is stored as the text "19.99", and no arithmetic is done on it here.
     */
    @Expose
    @SerializedName("price")
    private String price;
    /**
     * Reached through getProductId. A numeric 7 arrives as Double 7.0, so casting it to Integer
     * throws ClassCastException.
     */
    @Expose
    @SerializedName("product_id")
    private Object product_id;
    @Expose
    @SerializedName("product_sku")
    private String product_sku;
    @Expose
    @SerializedName("ready_mix")
    private Boolean ready_mix;
    /**
     * A String field, so a numeric JSON value is kept as its text, for example 123 becomes "123".
     */
    @Expose
    @SerializedName("santa_maria_product_id")
    private String santa_maria_product_id;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("tinting_id")
    private Object tinting_id;
    /**
     * A stock count of 12 arrives as Double 12.0 under Gson's default number policy, and a missing
     * key leaves null.
     */
    @Expose
    @SerializedName("total_on_hand")
    private Object total_on_hand;
    @Expose
    @SerializedName("track_inventory")
    private Boolean track_inventory;
    @Expose
    @SerializedName("version")
    private String version;
    /**
     * weight is text, while depth, height and width are Objects. The same kind of value is
     * therefore read two different ways.
     */
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("width")
    private Object width;
    @Expose
    private List<Object> images = null;

    public String getArticleNumber() {
        return this.articleNumber;
    }

    public String getColor() {
        return this.color;
    }

    public String getColorHex() {
        return this.color_hex;
    }

    public String getColorId() {
        return this.colorId;
    }

    public Object getDepth() {
        return this.depth;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisplayImage() {
        return this.display_image;
    }

    public String getDisplay_image_filename() {
        return this.display_image_filename;
    }

    public String getDisplay_price() {
        return this.display_price;
    }

    public Object getHeight() {
        return this.height;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so changes through it alter this variant. It is null when
     * the JSON had no "images" key.
     */
    public List<Object> getImages() {
        return this.images;
    }

    public Boolean getIn_stock() {
        return this.in_stock;
    }

    public Boolean getIs_backorderable() {
        return this.is_backorderable;
    }

    public Boolean getIs_destroyed() {
        return this.is_destroyed;
    }

    public Boolean getIs_master() {
        return this.is_master;
    }

    public String getName() {
        return this.name;
    }

    public List<OptionValue> getOptionValues() {
        return this.optionValues;
    }

    public String getOptions_text() {
        return this.options_text;
    }

    public String getPrice() {
        return this.price;
    }

    public Object getProductId() {
        return this.product_id;
    }

    public String getProduct_sku() {
        return this.product_sku;
    }

    public Boolean getReady_mix() {
        return this.ready_mix;
    }

    public String getSanta_maria_product_id() {
        return this.santa_maria_product_id;
    }

    public String getSize() {
        return this.size;
    }

    public String getSku() {
        return this.sku;
    }

    public String getSlug() {
        return this.slug;
    }

    public Object getTinting_id() {
        return this.tinting_id;
    }

    public Object getTotal_on_hand() {
        return this.total_on_hand;
    }

    public Boolean getTrack_inventory() {
        return this.track_inventory;
    }

    public String getVersion() {
        return this.version;
    }

    public String getWeight() {
        return this.weight;
    }

    public Object getWidth() {
        return this.width;
    }

    /**
     * The setters store their argument as given, with no checks and null allowed.
     */
    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorHex(String color_hex) {
        this.color_hex = color_hex;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setDepth(Object depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayImage(String display_image) {
        this.display_image = display_image;
    }

    public void setDisplay_image_filename(String display_image_filename) {
        this.display_image_filename = display_image_filename;
    }

    public void setDisplay_price(String display_price) {
        this.display_price = display_price;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setIn_stock(Boolean in_stock) {
        this.in_stock = in_stock;
    }

    public void setIs_backorderable(Boolean is_backorderable) {
        this.is_backorderable = is_backorderable;
    }

    public void setIs_destroyed(Boolean is_destroyed) {
        this.is_destroyed = is_destroyed;
    }

    public void setIs_master(Boolean is_master) {
        this.is_master = is_master;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }

    public void setOptions_text(String options_text) {
        this.options_text = options_text;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(Object product_id) {
        this.product_id = product_id;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public void setReady_mix(Boolean ready_mix) {
        this.ready_mix = ready_mix;
    }

    public void setSanta_maria_product_id(String santa_maria_product_id) {
        this.santa_maria_product_id = santa_maria_product_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTinting_id(Object tinting_id) {
        this.tinting_id = tinting_id;
    }

    public void setTotal_on_hand(Object total_on_hand) {
        this.total_on_hand = total_on_hand;
    }

    public void setTrack_inventory(Boolean track_inventory) {
        this.track_inventory = track_inventory;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWidth(Object width) {
        this.width = width;
    }
}
