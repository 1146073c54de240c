/*
 * Holds the four text fields that describe a firmware release, with equality and hashing defined
 * over all four.
 */
package com.motorola.tag.ota;

import java.util.Arrays;

public final class FwDetails extends p6.a_2 {
    private final String about;
    private final String details;
    private final String size;
    private final String version;

    public FwDetails(String version, String size, String about, String details) {
        this.version = version;
        this.size = size;
        this.about = about;
        this.details = details;
    }

    public String version() {
        return this.version;
    }

    public String size() {
        return this.size;
    }

    public String about() {
        return this.about;
    }

    public String details() {
        return this.details;
    }

    @Override
    public final boolean equals(Object o) {
        // Null or any other class gives false. Otherwise the fields are compared pairwise with
        // Arrays.equals, so two null fields count as equal.
        boolean result = false;
        if (o != null) {
            Class<?> otherClass = o.getClass();
            if (FwDetails.class == otherClass) {
                Object[] fields = {version, size, about, this.details};
                FwDetails other = (FwDetails) o;
                result = Arrays.equals(fields, new Object[]{other.version, other.size, other.about, other.details});
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Adds the class hash to the field hash. Equal objects have equal fields and the same
        // class, so the result stays consistent with equals.
        int fieldsHash = Arrays.hashCode(new Object[]{version, size, about, details}) * 31;
        return FwDetails.class.hashCode() + fieldsHash;
    }

    @Override
    public String toString() {
        return "version: " + version() + " size: " + size() + " about: " + about() + " details: " + details();
    }
}
