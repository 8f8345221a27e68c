package com.norsazo;

/**
 * The kinds of entries an ideas list holds (see com.norsazo.model.IdeaItem). The code is the
 * entry's row type in the ideas list: 1 is an idea card, the others are item cards.
 */
public enum ItemType {
    IDEA_TYPE(1),
    VISUALIZATION_TYPE(2),
    PHOTO_TYPE(3),
    PRODUCT_TYPE(4),
    COLOR_TYPE(5),
    NOTE_TYPE(6);

    public final int code;

    ItemType(int code) {
        this.code = code;
    }
}
