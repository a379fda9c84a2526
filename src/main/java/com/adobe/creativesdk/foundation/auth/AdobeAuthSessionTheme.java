package com.adobe.creativesdk.foundation.auth;

/** The light or dark look a sign-in screen is shown in; not specified follows the device. */
public enum AdobeAuthSessionTheme {
    AUTH_SESSION_THEME_NOT_SPECIFIED(0),
    AUTH_SESSION_THEME_LIGHT(1),
    AUTH_SESSION_THEME_DARK(2);

    private final int value;

    AdobeAuthSessionTheme(int value) {
        this.value = value;
    }

    /** The number an intent extra carries the theme as. */
    public int getValue() {
        return value;
    }

    /** The theme of that number; not specified for an unknown one. */
    public static AdobeAuthSessionTheme getInstance(int value) {
        for (AdobeAuthSessionTheme theme : values()) {
            if (theme.value == value) {
                return theme;
            }
        }
        return AUTH_SESSION_THEME_NOT_SPECIFIED;
    }
}
