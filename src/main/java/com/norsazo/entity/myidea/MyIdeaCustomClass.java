/*
 * Gathers one idea: its MyIdeaName header plus separate lists of colour, product, visualization,
 * note, photo and wall-type entries, each held by reference and exposed through plain getters and
 * setters. As an IdeaItem it reports the IDEA_TYPE kind and a date taken from the header. The
 * header must therefore be set before getIdeaDate is called. It also supplies a Parcelable creator
 * that rebuilds instances through its Parcel constructor.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.Timestamps;

import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.AppUtils;

import java.util.List;

/**
 * MyIdea parent class. Holds the idea's name and all of its item lists.
 */
public class MyIdeaCustomClass implements IdeaItem {
    /**
     * Every list and the header stay null until their setters run, because the no-argument
     * constructor assigns nothing.
     */
    private List<MyIdeaColourDetails> myIdeaColourDetailsList;
    private List<MyIdeaProductDetails> myIdeaProductDetailsList;
    private List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;
    private List<MyIdeaNote> myIdeaNoteList;
    private List<MyIdeaPhoto> myIdeaPhotosList;
    /**
     * Only getIdeaDate reads this header inside the class, and it dereferences it without a null
     * check.
     */
    private MyIdeaName myIdeaName;
    private List<MyIdeaWallType> myIdeaWallTypeList;

    public MyIdeaCustomClass() {

    }

    public MyIdeaCustomClass(Parcel in) {
    }


    /**
     * Prefers the header's createdSpaceDate string, parsed by Timestamps.parseCloudDate. If that
     * string is empty, it uses the header's numeric timeStamp instead, so an idea without a
     * created date still yields a value.
     */
    @Override
    public long getIdeaDate() {
        String date = getMyIdeaName().getCreatedSpaceDate();
        // Without a created date, fall back to the stored timestamp
        if (AppUtils.isStringEmpty(date)) {
            return getMyIdeaName().getTimeStamp();
        } else {
            return Timestamps.parseCloudDate(date);
        }
    }

    public List<MyIdeaColourDetails> getMyIdeaColourDetailsList() {
        return myIdeaColourDetailsList;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaNote> getMyIdeaNoteList() {
        return myIdeaNoteList;
    }

    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public List<MyIdeaProductDetails> getMyIdeaProductDetailsList() {
        return myIdeaProductDetailsList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public List<MyIdeaWallType> getMyIdeaWallTypeList() {
        return myIdeaWallTypeList;
    }

    /**
     * Fixed tag that lets code holding an IdeaItem tell an idea apart from other item kinds, such
     * as MyIdeaPhoto, which returns PHOTO_TYPE.
     */
    @Override
    public MessageBuilder getType() {
        return MessageBuilder.IDEA_TYPE;
    }


    public void setMyIdeaColourDetailsList(List<MyIdeaColourDetails> myIdeaColourDetailsList) {
        this.myIdeaColourDetailsList = myIdeaColourDetailsList;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaNoteList(List<MyIdeaNote> myIdeaNoteList) {
        this.myIdeaNoteList = myIdeaNoteList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public void setMyIdeaProductDetailsList(List<MyIdeaProductDetails> myIdeaProductDetailsList) {
        this.myIdeaProductDetailsList = myIdeaProductDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaWallTypeList(List<MyIdeaWallType> myIdeaWallTypeList) {
        this.myIdeaWallTypeList = myIdeaWallTypeList;
    }

    /**
     * Android calls this creator to rebuild an instance from a Parcel. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MyIdeaCustomClass> CREATOR = new Parcelable.Creator<MyIdeaCustomClass>() {
        @Override
        public MyIdeaCustomClass createFromParcel(Parcel in) {
            return new MyIdeaCustomClass(in);
        }

        @Override
        public MyIdeaCustomClass[] newArray(int size) {
            return new MyIdeaCustomClass[size];
        }
    };

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
