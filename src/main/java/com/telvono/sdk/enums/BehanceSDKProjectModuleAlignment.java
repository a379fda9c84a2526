package com.telvono.sdk.enums;

/**
 * How a text block is aligned in a project module; the value is the editor page's name for it.
 */
public enum BehanceSDKProjectModuleAlignment {

    LEFT("left"),
    CENTER("center"),
    RIGHT("right");

    private final String value;

    BehanceSDKProjectModuleAlignment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** Unknown or null values read as LEFT. */
    public static BehanceSDKProjectModuleAlignment fromValue(String value) {
        for (BehanceSDKProjectModuleAlignment alignment : values()) {
            if (alignment.value.equalsIgnoreCase(value)) {
                return alignment;
            }
        }
        return LEFT;
    }
}
