/*
 * Holds one idea or news-article entry that belongs to a sequence: display text, image paths, a
 * nullable rank, a news-article link and thumbnails, and a sequence id and type, all reached
 * through plain getters and setters. It implements Android's Parcelable so instances can travel in
 * a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both must change together. toString
 * renders every field for logging.
 */
package com.norsazo.model;

import app.mapping.TextBuilderUtil;
import app.mapping.StringFormatUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class IdeasArticlesBySequenceModel implements Parcelable {

    /**
     * Android finds this public static field by name when unparceling. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested length whose slots
     * all start as null.
     */
    public static final Creator<IdeasArticlesBySequenceModel> CREATOR = new Creator<IdeasArticlesBySequenceModel>() {
        @Override
        public IdeasArticlesBySequenceModel createFromParcel(Parcel parcel) {
            return new IdeasArticlesBySequenceModel(parcel);
        }

        @Override
        public IdeasArticlesBySequenceModel[] newArray(int i) {
            return new IdeasArticlesBySequenceModel[i];
        }
    };
    private String id;
    private String colorCollectionId;
    private String displayDescription;
    private String displayName;
    private String imageDetailFilepath;
    /**
     * Boxed so it can be absent; writeToParcel and the Parcel constructor carry that absence as a
     * presence byte rather than a sentinel int.
     */
    private Integer rank;
    private String colorOfTheYear;
    private String newsArticleTitle;
    private String newsArticleUrl;
    private String newsArticleDescription;
    private String newsArticleThumbnail;
    private String newsArticleThumbnailIpadTablet;
    private String sequenceId;
    private String sequenceType;

    /**
     * Leaves every field null, so getters return null until a setter or the Parcel constructor
     * fills them.
     */
    public IdeasArticlesBySequenceModel() {
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public void setColorCollectionId(String str) {
        this.colorCollectionId = str;
    }

    public void setColorOfTheYear(String str) {
        this.colorOfTheYear = str;
    }

    public void setDisplayDescription(String str) {
        this.displayDescription = str;
    }

    public void setDisplayName(String str) {
        this.displayName = str;
    }

    public void setId(String str) {
        this.id = str;
    }

    public void setImageDetailFilepath(String str) {
        this.imageDetailFilepath = str;
    }

    public void setNewsArticleDescription(String str) {
        this.newsArticleDescription = str;
    }

    public void setNewsArticleThumbnail(String str) {
        this.newsArticleThumbnail = str;
    }

    public void setNewsArticleThumbnailIpadTablet(String str) {
        this.newsArticleThumbnailIpadTablet = str;
    }

    public void setNewsArticleTitle(String str) {
        this.newsArticleTitle = str;
    }

    public void setNewsArticleUrl(String str) {
        this.newsArticleUrl = str;
    }

    /**
     * Accepts null, which clears the rank; both toString and the parcel format handle a null rank.
     */
    public void setRank(Integer num) {
        this.rank = num;
    }

    public void setSequenceId(String str) {
        this.sequenceId = str;
    }

    public void setSequenceType(String str) {
        this.sequenceType = str;
    }

    @Override
    public String toString() {
        // Builds a debug string listing every field in declaration order; each append call
        // closes the previous quoted value and opens the label of the next one.
        StringBuilder sb = new StringBuilder("IdeasArticlesBySequenceModel{id='");
        TextBuilderUtil.appendWithSeparator(sb, this.id, '\'', ", colorCollectionId='");
        TextBuilderUtil.appendWithSeparator(sb, this.colorCollectionId, '\'', ", displayDescription='");
        TextBuilderUtil.appendWithSeparator(sb, this.displayDescription, '\'', ", displayName='");
        TextBuilderUtil.appendWithSeparator(sb, this.displayName, '\'', ", imageDetailFilepath='");
        // The rank label is opened without a quote because the rank is a number, so the next step
        // appends it bare.
        TextBuilderUtil.appendWithSeparator(sb, this.imageDetailFilepath, '\'', ", rank=");
        // StringBuilder.append(Object) writes a null rank as the text null, giving rank=null,
        // while a rank of 3 gives rank=3.
        sb.append(this.rank);
        // Because the rank bypassed the helper, the next label is appended by hand and reopens a
        // quote for colorOfTheYear.
        sb.append(", colorOfTheYear='");
        TextBuilderUtil.appendWithSeparator(sb, this.colorOfTheYear, '\'', ", newsArticleTitle='");
        TextBuilderUtil.appendWithSeparator(sb, this.newsArticleTitle, '\'', ", newsArticleUrl='");
        TextBuilderUtil.appendWithSeparator(sb, this.newsArticleUrl, '\'', ", newsArticleDescription='");
        TextBuilderUtil.appendWithSeparator(sb, this.newsArticleDescription, '\'', ", newsArticleThumbnail='");
        TextBuilderUtil.appendWithSeparator(sb, this.newsArticleThumbnail, '\'', ", newsArticleThumbnailIpadTablet='");
        TextBuilderUtil.appendWithSeparator(sb, this.newsArticleThumbnailIpadTablet, '\'', ", sequenceId='");
        TextBuilderUtil.appendWithSeparator(sb, this.sequenceId, '\'', ", sequenceType='");
        // The final field is passed with a quote and a closing brace character, and whatever this
        // helper returns becomes the method's result.
        return StringFormatUtil.appendChars(sb, this.sequenceType, '\'', '}');
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened form carries no special contents such as file
        // descriptors.
        return 0;
    }

    /**
     * Field order here is the wire format. The Parcel constructor reads the same sequence, so
     * adding, removing or reordering a field in only one of the two shifts every later read.
     * Strings go through writeString, which also records null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.colorCollectionId);
        parcel.writeString(this.displayDescription);
        parcel.writeString(this.displayName);
        parcel.writeString(this.imageDetailFilepath);
        // A Parcel has no null int, so a marker byte comes first: a null rank writes just 0, while
        // a rank of 7 writes 1 followed by the int 7.
        if (this.rank == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.rank.intValue());
        }
        parcel.writeString(this.colorOfTheYear);
        parcel.writeString(this.newsArticleTitle);
        parcel.writeString(this.newsArticleUrl);
        parcel.writeString(this.newsArticleDescription);
        parcel.writeString(this.newsArticleThumbnail);
        parcel.writeString(this.newsArticleThumbnailIpadTablet);
        parcel.writeString(this.sequenceId);
        parcel.writeString(this.sequenceType);
    }

    /**
     * Must mirror writeToParcel step for step; CREATOR.createFromParcel is what calls it.
     */
    public IdeasArticlesBySequenceModel(Parcel parcel) {
        this.id = parcel.readString();
        this.colorCollectionId = parcel.readString();
        this.displayDescription = parcel.readString();
        this.displayName = parcel.readString();
        this.imageDetailFilepath = parcel.readString();
        // Reads the marker byte before anything else. Only a non-zero marker is followed by an
        // int, so reading an int after a 0 would consume the next string's data and misalign every
        // later field.
        if (parcel.readByte() == 0) {
            this.rank = null;
        } else {
            this.rank = Integer.valueOf(parcel.readInt());
        }
        this.colorOfTheYear = parcel.readString();
        this.newsArticleTitle = parcel.readString();
        this.newsArticleUrl = parcel.readString();
        this.newsArticleDescription = parcel.readString();
        this.newsArticleThumbnail = parcel.readString();
        this.newsArticleThumbnailIpadTablet = parcel.readString();
        this.sequenceId = parcel.readString();
        this.sequenceType = parcel.readString();
    }
}
