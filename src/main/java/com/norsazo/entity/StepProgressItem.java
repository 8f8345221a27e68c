package com.norsazo.entity;

/**
 * A step of the checkout progress bar: its name and state (-1 not reached, 0 current, 1 done).
 */
public class StepProgressItem {
    private String name;
    /**
     * Expected to be -1, 0 or 1, but the constructor and setter accept any int unchecked.
     */
    private int state;

    public StepProgressItem(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
