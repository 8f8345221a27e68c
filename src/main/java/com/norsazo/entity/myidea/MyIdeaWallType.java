/*
 * A wall type saved under an idea, linked by the idea's name id and carrying a time stamp. Gson
 * fills it from JSON through the annotated keys and the field names.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A wall type kept in an idea (my_idea_wall_type_table).
 */
public class MyIdeaWallType {
    @SerializedName("id")
    private int myWallTypeId;
    @SerializedName("my_idea_name_id")
    private Integer myIdeaNameId;
    /**
     * Has no annotation, so the JSON key is the field name as written.
     */
    private String wall_type;
    /**
     * A primitive long, so a record without "time_stamp" reads as 0.
     */
    @SerializedName("time_stamp")
    private long timeStamp;

    public int getMyWallTypeId() {
        return myWallTypeId;
    }

    public void setMyWallTypeId(int myWallTypeId) {
        this.myWallTypeId = myWallTypeId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getWall_type() {
        return wall_type;
    }

    public void setWall_type(String wall_type) {
        this.wall_type = wall_type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
