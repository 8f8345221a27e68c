package com.norsazo.utils;

public final class Version implements Comparable<Version> {

    /**
     * Constructor
     *
     * @param version dotted numeric version string
     */
    public Version(String version) {

        if (version == null) throw new IllegalArgumentException("Version can not be null");

        // Only digits and single dots are accepted, for example "1.10.3"; "1.", ".1" and "1.a"
        // throw.
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) throw new IllegalArgumentException("Invalid version format");

        this.version = version;
    }

    /**
     * Public and not final, so a later assignment can break the format check.
     */
    public String version;

    /**
     * Compares part by part; missing parts count as 0.
     *
     * @param that Object value
     * @return -1, 0 or 1 as this version is lower than, equal to or higher than that
     */
    @Override
    public final int compareTo(Version that) {
        // Any version ranks above null.
        if (that == null) return 1;

        // Parts compare as numbers, so "1.10" is above "1.9", and "1.0" equals "1". A part over
        // the int range throws on parse.
        String[] thisParts = version.split("\\.");
        String[] thatParts = that.version.split("\\.");
        int length = Math.max(thisParts.length, thatParts.length);
        for (int i = 0; i < length; i++) {
            int thisPart = i < thisParts.length ?
                    Integer.parseInt(thisParts[i]) : 0;
            int thatPart = i < thatParts.length ?
                    Integer.parseInt(thatParts[i]) : 0;
            if (thisPart < thatPart) return -1;
            if (thisPart > thatPart) return 1;
        }
        return 0;
    }

    /**
     * @param that Object value
     * @return true if both versions compare equal
     */
    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (that == null) return false;
        // Equality follows compareTo, so "1.0" equals "1"; hashCode is not overridden to match.
        if (this.getClass() != that.getClass()) return false;
        return this.compareTo((Version) that) == 0;
    }
}
