package com.norsazo;

/**
 * The kinds of item an ideas list shows; the code is the list's view type (0 is the add-idea
 * tile, 1 an idea card, the rest an item card).
 */
public enum MessageBuilder {
    IDEA_TYPE(1),
    COLOR_TYPE(2),
    PRODUCT_TYPE(3),
    PHOTO_TYPE(4),
    NOTE_TYPE(5),
    VISUALIZATION_TYPE(6);

    /**
     * Code is ordinal plus one, since 0 is the add-idea tile; use code, not ordinal.
     */
    public final int code;

    MessageBuilder(int code) {
        this.code = code;
    }
}
