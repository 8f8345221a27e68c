/*
 * Models one note in an idea: its row id, owning idea id, title, text and time stamp. The
 * @SerializedName keys set the JSON names Gson uses. The parcel form is that same JSON string, so
 * renaming a key changes both forms. As an IdeaItem it reports NOTE_TYPE and returns its time
 * stamp as the date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;

/**
 * A note kept in an idea (my_idea_note_table).
 */
public class MyIdeaNote implements IdeaItem {
    /**
     * Serialised under the key "id", not the field name, so JSON read into this class must use
     * that key; a primitive, so it is 0 when absent.
     */
    @SerializedName("id")
    private int myNoteId;
    /**
     * Boxed, so a note can be held with no idea id at all.
     */
    @SerializedName("my_idea_name_id")
    private Integer myIdeaNameId;
    @SerializedName("note_name")
    private String noteName;
    @SerializedName("note_desc")
    private String noteDesc;
    @SerializedName("time_stamp")
    private long timeStamp;

    @Override
    public MessageBuilder getType() {
        return MessageBuilder.NOTE_TYPE;
    }

    @Override
    public long getIdeaDate() {
        return timeStamp;
    }

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaNote> CREATOR = new Creator<MyIdeaNote>() {
        @Override
        public MyIdeaNote createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), MyIdeaNote.class);
        }

        @Override
        public MyIdeaNote[] newArray(int size) {
            return new MyIdeaNote[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the annotated keys; createFromParcel reads them back with the same mapping, so
        // only one string crosses the Parcel.
        dest.writeString(new Gson().toJson(this));
    }

    public int getMyNoteId() {
        return myNoteId;
    }

    public void setMyNoteId(int myNoteId) {
        this.myNoteId = myNoteId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getNoteDesc() {
        return noteDesc;
    }

    public void setNoteDesc(String noteDesc) {
        this.noteDesc = noteDesc;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
