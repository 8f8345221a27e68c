package com.norsazo.ar.models;

/**
 * The title and text above the wall type list.
 */
public class Header {
    /**
     * Either may be null; nothing here checks them.
     */
    private final String title;
    private final String info;

    public Header(String title, String info) {
        this.title = title;
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }
}
