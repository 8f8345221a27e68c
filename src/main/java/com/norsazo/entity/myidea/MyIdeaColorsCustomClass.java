/*
 * Holds an idea name alongside a list of Color values; the setters store the references they are
 * given as they are, with no copying or checks.
 */
package com.norsazo.entity.myidea;

import com.norsazo.entity.colors.Color;

import java.util.List;

/**
 * An idea's name with the colours kept in it.
 */
public class MyIdeaColorsCustomClass {
    private MyIdeaName myIdeaName;
    private List<Color> myIdeaColors;

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public List<Color> getMyIdeaColors() {
        return myIdeaColors;
    }

    public void setMyIdeaColors(List<Color> myIdeaColors) {
        this.myIdeaColors = myIdeaColors;
    }
}
