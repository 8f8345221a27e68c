/*
 * Wraps a single brand name for Gson, with accessors, a copy method and a quoted toString.
 */
package com.norsazo.model.profile;

import app.mapping.StringFormatUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationAkzoBrand {
    @SerializedName("name")
    @Expose
    public String name;

    /**
     * Unlike the address and company copies, a null source leaves name null rather than "", so
     * callers must still check getName() for null.
     */
    public static ProfileRegistrationAkzoBrand copy(ProfileRegistrationAkzoBrand profileRegistrationAkzoBrand) {
        ProfileRegistrationAkzoBrand profileRegistrationAkzoBrand2 = new ProfileRegistrationAkzoBrand();
        if (profileRegistrationAkzoBrand != null) {
            profileRegistrationAkzoBrand2.name = profileRegistrationAkzoBrand.name;
        }
        return profileRegistrationAkzoBrand2;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String str) {
        this.name = str;
    }

    @Override
    public String toString() {
        return StringFormatUtil.appendChars(new StringBuilder("ProfileRegistrationAkzoBrand{name='"), this.name, '\'', '}');
    }
}
