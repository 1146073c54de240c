/*
 * Lists the three possible results of an authentication attempt and exposes them as an EnumEntries
 * list built once from values().
 */
package com.motorola.metrics.models;

import layout.Spacer;

import enums.EnumEntries;

public enum AUTH_RESPONSE {
    AUTH_SUCCESS,
    MISSING_TOKEN,
    AUTH_FAILED;

    private static final EnumEntries<AUTH_RESPONSE> ENTRIES;

    static {
        AUTH_RESPONSE[] allValues = values();
        ENTRIES = Spacer.enumEntries(allValues);
    }

    public static EnumEntries<AUTH_RESPONSE> getEntries() {
        return ENTRIES;
    }
}
