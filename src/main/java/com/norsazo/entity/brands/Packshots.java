package com.norsazo.entity.brands;

/**
 * Large, medium and small packshot image paths of a product.
 */
public class Packshots {
    /**
     * The keys are the single letters l, m and s, matching these field names.
     */
    private String l;
    private String m;
    private String s;

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
