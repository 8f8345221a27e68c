/*
 * Holds one catalogue colour as Gson reads it from market data. Each field without @SerializedName
 * is matched to the JSON key of the same name, while primaryKeyColorId and favourite are renamed.
 * The object crosses Android components as a Parcel by writing its whole JSON text and parsing it
 * back. parseRGB fills r, g and b from the rgb hex text. Until it runs they hold whatever the JSON
 * gave, or null. colorDistance is transient, so Gson skips it both when parsing and when
 * parcelling.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour of a collection (color_table). A uid is unique within its collection; isFavourite marks
 * the user's favourites.
 */
public class Color extends ColorData implements Parcelable {
    /**
     * A primitive int, so a record without primary_key_color_id parses to 0 rather than null.
     */
    @SerializedName("primary_key_color_id")
    private int primaryKeyColorId;
    /**
     * The CIE values and the other boxed fields stay null when their keys are absent, so unboxing
     * them into primitives needs a null check first.
     */
    private Float cieA;
    private Float cieB;
    private Float cieL;
    private String collectionId;
    private String collectionName;
    private String family;
    private String colorId;
    private Integer displayColumn;
    private Integer displayPage;
    private Integer displayRow;
    private Integer id;
    private Integer luminosity;
    private String primaryLabel;
    private String rgb;
    private Integer r;
    private Integer g;
    private Integer b;
    private List<String> schemesDesignerCombinations;
    private List<String> schemesNeutralCombinations;
    private List<String> schemesTonalCombinations;
    private String secondaryLabel;
    private String sensation;
    private Swappable swappable;
    private Boolean testerAvailable;
    private String uid;
    private Boolean useInColourPicker;
    private Boolean productAvailable;
    private Integer rowNumber;
    private Integer columnNumber;
    /**
     * Read from and written to the JSON key isFavourite. Because it is a primitive, it is false
     * when the key is absent.
     */
    @SerializedName("isFavourite")
    private boolean favourite;
    /**
     * transient, so Gson neither reads nor writes it. A value set through setColorDistance is lost
     * by writeToParcel and createFromParcel and comes back as 0.0.
     */
    private transient double colorDistance;

    /**
     * Any list code that switches on type() relies on this value staying distinct from the 2 that
     * TrendsSubCollectionColor returns.
     */
    @Override
    public int type() {
        return 1;
    }

    /** Sets r, g and b from the rgb hex text ("RRGGBB", with or without a leading '#'). */
    public void parseRGB() {
        // A null rgb leaves r, g and b as they were instead of throwing.
        if (rgb == null) {
            return;
        }
        // Strips one leading '#' and parses the rest as base 16. Empty text, non-hex text, or a
        // value too large for an int throws NumberFormatException. Example: "#1A2B3C" gives
        // 0x1A2B3C = 1715004.
        int value = Integer.parseInt(rgb.startsWith("#") ? rgb.substring(1) : rgb, 16);
        // Shifts the top byte down and masks it. 0x1A2B3C >> 16 is 0x1A, which is 26.
        r = (value >> 16) & 0xFF;
        // 0x1A2B3C >> 8 is 0x1A2B, and masking with 0xFF keeps 0x2B, which is 43.
        g = (value >> 8) & 0xFF;
        // The low byte, 0x3C = 60 in the example.
        b = value & 0xFF;
    }

    /** Parcelled as its JSON form. */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            // Reads the single string that writeToParcel wrote and builds a fresh Color with Gson.
            // colorDistance returns as 0.0, and any field missing from the JSON takes its default.
            return new Gson().fromJson(in.readString(), Color.class);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so there are no special contents to
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object, including the nested Swappable and the lists, as one JSON
        // string. createFromParcel must read exactly this one string back, so the two sides have
        // to change together.
        dest.writeString(new Gson().toJson(this));
    }

    public int getPrimaryKeyColorId() {
        return primaryKeyColorId;
    }

    public void setPrimaryKeyColorId(int primaryKeyColorId) {
        this.primaryKeyColorId = primaryKeyColorId;
    }

    public Float getCieA() {
        return cieA;
    }

    public void setCieA(Float cieA) {
        this.cieA = cieA;
    }

    public Float getCieB() {
        return cieB;
    }

    public void setCieB(Float cieB) {
        this.cieB = cieB;
    }

    public Float getCieL() {
        return cieL;
    }

    public void setCieL(Float cieL) {
        this.cieL = cieL;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public Integer getDisplayColumn() {
        return displayColumn;
    }

    public void setDisplayColumn(Integer displayColumn) {
        this.displayColumn = displayColumn;
    }

    public Integer getDisplayPage() {
        return displayPage;
    }

    public void setDisplayPage(Integer displayPage) {
        this.displayPage = displayPage;
    }

    public Integer getDisplayRow() {
        return displayRow;
    }

    public void setDisplayRow(Integer displayRow) {
        this.displayRow = displayRow;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLuminosity() {
        return luminosity;
    }

    public void setLuminosity(Integer luminosity) {
        this.luminosity = luminosity;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public Integer getR() {
        return r;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public Integer getG() {
        return g;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public Integer getB() {
        return b;
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public String getSensation() {
        return sensation;
    }

    public void setSensation(String sensation) {
        this.sensation = sensation;
    }

    public Swappable getSwappable() {
        return swappable;
    }

    public void setSwappable(Swappable swappable) {
        this.swappable = swappable;
    }

    public Boolean getTesterAvailable() {
        return testerAvailable;
    }

    public void setTesterAvailable(Boolean testerAvailable) {
        this.testerAvailable = testerAvailable;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public Boolean getUseInColourPicker() {
        return useInColourPicker;
    }

    public void setUseInColourPicker(Boolean useInColourPicker) {
        this.useInColourPicker = useInColourPicker;
    }

    public Boolean getProductAvailable() {
        return productAvailable;
    }

    public void setProductAvailable(Boolean productAvailable) {
        this.productAvailable = productAvailable;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public double getColorDistance() {
        return colorDistance;
    }

    public void setColorDistance(double colorDistance) {
        this.colorDistance = colorDistance;
    }

    /**
     * The colour this one may be swapped for: its uid and collection.
     */
    public static class Swappable {
        /**
         * Gson fills uid and collectionId from keys of the same names inside the swappable object.
         * Either one is null when the JSON omits it.
         */
        private String uid;
        private String collectionId;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCollectionId() {
            return collectionId;
        }

        public void setCollectionId(String collectionId) {
            this.collectionId = collectionId;
        }
    }
}
