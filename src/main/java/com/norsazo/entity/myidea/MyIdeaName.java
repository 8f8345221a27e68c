/*
 * Holds the header of one idea: a numeric id, a name, a description, a type and space id, created
 * and modified date strings, and a numeric timestamp. As a Parcelable it can pass between Android
 * components. The Parcel constructor reads the eight fields in exactly the order writeToParcel
 * writes them. Four fields carry Gson annotations that fix their JSON keys. MyIdeaCustomClass
 * reads createdSpaceDate first and falls back to timeStamp when working out an idea's date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdeaName implements Parcelable {
    private int ideaId;
    private String ideaName;
    private String ideaDesc;
    @SerializedName("type") @Expose private String type;
    @SerializedName("space-id") @Expose private String spaceId;
    @SerializedName("modifiedSpaceDate") @Expose private String modifiedSpaceDate;
    @SerializedName("createdSpaceDate") @Expose private String createdSpaceDate;
    private long timeStamp;

    public MyIdeaName() {
    }


    /**
     * Reads must match writeToParcel in order and type: one int, six strings, then one long.
     * Changing the order or the set of fields on one side only would shift every later read and
     * corrupt the object.
     */
    public MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        type = in.readString();
        spaceId = in.readString();
        modifiedSpaceDate = in.readString();
        createdSpaceDate = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaName> CREATOR = new Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public int getIdeaId() {
        return ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeString(type);
        dest.writeString(spaceId);
        dest.writeString(modifiedSpaceDate);
        dest.writeString(createdSpaceDate);
        dest.writeLong(timeStamp);
    }
}
