/*
 * Plain mutable holder with no logic: each field has its own getter and setter, and nothing checks
 * a value or ties one field to another.
 */
package com.norsazo.model;

import java.util.List;

/**
 * A colour family row of a product: its collection, chip, colours, key, name and rank.
 */
public class ProductToColourModel {
    private int id;
    private int collectionId;
    private String chip;
    /**
     * The list reference is stored and returned as given, not copied, so a change made through
     * either reference is seen by the other.
     */
    private List<String> colours;
    private String key;
    private String name;
    /**
     * Boxed, unlike id and collectionId, so it stays null until set; unboxing a null rank into an
     * int throws a NullPointerException.
     */
    private Integer rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
    }

    public String getChip() {
        return chip;
    }

    public void setChip(String chip) {
        this.chip = chip;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
