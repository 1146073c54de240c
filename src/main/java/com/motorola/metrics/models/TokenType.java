/*
 * Names the three token kinds, including the absence of one, and exposes them as an EnumEntries
 * list built once from values().
 */
package com.motorola.metrics.models;

import layout.Spacer;

import enums.EnumEntries;

public enum TokenType {
    LENOVO_ID_TOKEN,
    NO_TOKEN,
    APP_TOKEN;

    private static final EnumEntries<TokenType> ENTRIES;

    static {
        TokenType[] allValues = values();
        ENTRIES = Spacer.enumEntries(allValues);
    }

    public static EnumEntries<TokenType> getEntries() {
        return ENTRIES;
    }
}
