package com.telvono.sdk.enums;

import com.telvono.sdk.R;

/**
 * The font families a text module offers; the font is the CSS family the editor page applies.
 */
public enum BehanceSDKProjectEditorTextFont {

    SANS_SERIF("sans-serif", R.string.bsdk_text_font_sans_serif),
    SERIF("serif", R.string.bsdk_text_font_serif),
    MONOSPACE("monospace", R.string.bsdk_text_font_monospace);

    private final String font;

    private final int displayStringResource;

    BehanceSDKProjectEditorTextFont(String font, int displayStringResource) {
        this.font = font;
        this.displayStringResource = displayStringResource;
    }

    public String getFont() {
        return font;
    }

    public int getDisplayStringResource() {
        return displayStringResource;
    }

    /** The entry of a CSS family as the editor page reports it; null when none matches. */
    public static BehanceSDKProjectEditorTextFont fromFont(String font) {
        for (BehanceSDKProjectEditorTextFont textFont : values()) {
            if (textFont.font.equalsIgnoreCase(font)) {
                return textFont;
            }
        }
        return null;
    }
}
