/*
 * Gson reads one wall entry into this class, taking each field from the JSON key of the same name.
 * The position is split across pageNumber, columnNumber and rowNumber. pageNumber is text, while
 * the other two are boxed Integers.
 */
package com.norsazo.entity.colorwall;

/**
 * A colour's place on the colour wall (color_wall_table): page, column and row.
 */
public class ColorWall {
    /**
     * A primitive id, so it is 0 when the key is absent.
     */
    private int id;
    private String colorId;
    /**
     * Text, not a number, so comparing or sorting pages uses string order unless the value is
     * converted. For example, "10" sorts before "9".
     */
    private String pageNumber;
    /**
     * Boxed, so it is null when the JSON omits it, and unboxing needs a check first.
     */
    private Integer columnNumber;
    private Integer rowNumber;
    private String colorCollectionId;
    private String colorCollectionColorId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColorId() {
        return colorId;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }
}
