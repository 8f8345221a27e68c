package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.MessageBuilder;

/**
 * An item shown in the ideas lists: an idea or one of its colours, products, photos, notes or
 * visualisations. Ideas and their items are handed between screens in bundles, so each is
 * Parcelable.
 */
public interface IdeaItem extends Parcelable {
    /**
     * Each implementation must also supply a CREATOR, as Parcelable requires, to travel in
     * bundles.
     */
    MessageBuilder getType();

    long getIdeaDate();
}
