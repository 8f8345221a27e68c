/*
 * Parcelable card model that carries a trends collection, one sub-collection, a colour id and a
 * list of sub-collection colours between screens. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, because a Parcel is read back by position. The
 * collection and sub-collection go through writeValue and readValue, which store a type tag with
 * each value and rebuild it using this class's loader.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;

import java.util.ArrayList;
import java.util.List;

/**
 * An inspiration card: a trends collection with its first sub-collection and that
 * sub-collection's colours.
 */
public class InspirationModelWithColourList implements Parcelable {
    public TrendsCollection trendsCollection;
    public TrendsSubCollection trendsSubCollection;
    public String trendsCollectionColorId;
    public List<TrendsSubCollectionColor> listOfColours;

    /**
     * Leaves every field null; the setters or public fields fill it later.
     */
    public InspirationModelWithColourList() {
    }

    /**
     * Sets only the collection; the sub-collection, colour id and colours stay null until their
     * setters are called.
     */
    public InspirationModelWithColourList(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    /**
     * Reads in the order writeToParcel wrote: collection, sub-collection, colour id, colour list.
     * Changing one order without the other misreads every later field.
     */
    protected InspirationModelWithColourList(Parcel in) {
        ClassLoader loader = InspirationModelWithColourList.class.getClassLoader();
        trendsCollection = (TrendsCollection) in.readValue(loader);
        trendsSubCollection = (TrendsSubCollection) in.readValue(loader);
        trendsCollectionColorId = in.readString();
        // readList appends into an existing list, so one is created first. A null list written by
        // writeList comes back here as an empty list, not null.
        listOfColours = new ArrayList<>();
        in.readList(listOfColours, loader);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a parcel.
     */
    public static final Creator<InspirationModelWithColourList> CREATOR = new Creator<InspirationModelWithColourList>() {
        @Override
        public InspirationModelWithColourList createFromParcel(Parcel in) {
            return new InspirationModelWithColourList(in);
        }

        @Override
        public InspirationModelWithColourList[] newArray(int size) {
            return new InspirationModelWithColourList[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(trendsCollection);
        dest.writeValue(trendsSubCollection);
        dest.writeString(trendsCollectionColorId);
        dest.writeList(listOfColours);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public void setTrendsCollection(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public void setTrendsSubCollection(TrendsSubCollection trendsSubCollection) {
        this.trendsSubCollection = trendsSubCollection;
    }

    public String getTrendsCollectionColorId() {
        return trendsCollectionColorId;
    }

    public void setTrendsCollectionColorId(String trendsCollectionColorId) {
        this.trendsCollectionColorId = trendsCollectionColorId;
    }

    public void setListOfColours(List<TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }
}
