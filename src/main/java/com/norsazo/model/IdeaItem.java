package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.ItemType;

/**
 * An entry of the ideas lists: an idea itself, or a visualisation, photo, product, colour or note
 * kept in one. Lists are sorted by getIdeaDate and rendered by getType.
 */
public interface IdeaItem extends Parcelable {

    ItemType getType();

    long getIdeaDate();
}
