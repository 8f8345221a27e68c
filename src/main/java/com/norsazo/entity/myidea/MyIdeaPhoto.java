/*
 * Represents one photo attached to an idea: its own id, a nullable idea id, a file path and a
 * timestamp. As an IdeaItem it reports PHOTO_TYPE and uses its timestamp as its date. As a
 * Parcelable it writes and reads its fields in one fixed order, with a marker byte in front of the
 * nullable id.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;

public class MyIdeaPhoto implements IdeaItem,Parcelable {
    private int myPhotoId;
    /**
     * Boxed so it can hold null, which the Parcel code carries through with a marker byte.
     */
    private Integer myIdeaNameId;
    private String photoPath;
    private long timeStamp;

    public MyIdeaPhoto() {
    }

    public MyIdeaPhoto(Parcel in) {
        myPhotoId = in.readInt();
        // A 0 marker means the id was null when written and no int follows. Any other byte means
        // the next int is the id. For example, id 7 is written as byte 1 then int 7 and read back
        // as 7.
        if (in.readByte() == 0) {
            myIdeaNameId = null;
        } else {
            myIdeaNameId = in.readInt();
        }
        photoPath = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaPhoto> CREATOR = new Creator<MyIdeaPhoto>() {
        @Override
        public MyIdeaPhoto createFromParcel(Parcel in) {
            return new MyIdeaPhoto(in);
        }

        @Override
        public MyIdeaPhoto[] newArray(int size) {
            return new MyIdeaPhoto[size];
        }
    };

    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public int getMyPhotoId() {
        return myPhotoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public MessageBuilder getType() {
        return MessageBuilder.PHOTO_TYPE;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myPhotoId);
        // The marker byte must come before the optional int so the reader knows whether to consume
        // it.
        if (myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myIdeaNameId);
        }
        dest.writeString(photoPath);
        dest.writeLong(timeStamp);
    }
}
