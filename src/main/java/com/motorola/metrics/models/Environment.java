/*
 * Names the three deployment environments and exposes them as an EnumEntries list built once from
 * values().
 */
package com.motorola.metrics.models;

import layout.Spacer;

import enums.EnumEntries;

public enum Environment {
    DEVELOPMENT,
    STAGING,
    PRODUCTION;

    private static final EnumEntries<Environment> ENTRIES;

    static {
        Environment[] allValues = values();
        ENTRIES = Spacer.enumEntries(allValues);
    }

    public static EnumEntries<Environment> getEntries() {
        return ENTRIES;
    }
}
