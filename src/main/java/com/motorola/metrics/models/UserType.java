/*
 * Names three user kinds with lower-case constants used as they stand, exposed as an EnumEntries
 * list built once from values().
 */
package com.motorola.metrics.models;

import layout.Spacer;

import enums.EnumEntries;

public enum UserType {
    test,
    df,
    prod;

    private static final EnumEntries<UserType> ENTRIES;

    static {
        UserType[] allValues = values();
        ENTRIES = Spacer.enumEntries(allValues);
    }

    public static EnumEntries<UserType> getEntries() {
        return ENTRIES;
    }
}
