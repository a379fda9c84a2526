package com.telvono.sdk.enums;

import com.telvono.sdk.R;

/**
 * The block styles a text module offers; the style is the block tag the editor page applies.
 */
public enum BehanceSDKProjectEditorTextStyle {

    PARAGRAPH("p", R.string.bsdk_text_style_paragraph),
    TITLE("h1", R.string.bsdk_text_style_title),
    SUBTITLE("h2", R.string.bsdk_text_style_subtitle),
    CAPTION("h6", R.string.bsdk_text_style_caption);

    private final String style;

    private final int displayStringResource;

    BehanceSDKProjectEditorTextStyle(String style, int displayStringResource) {
        this.style = style;
        this.displayStringResource = displayStringResource;
    }

    public String getStyle() {
        return style;
    }

    public int getDisplayStringResource() {
        return displayStringResource;
    }

    /** The entry of a block tag as the editor page reports it; null when none matches. */
    public static BehanceSDKProjectEditorTextStyle fromStyle(String style) {
        for (BehanceSDKProjectEditorTextStyle textStyle : values()) {
            if (textStyle.style.equalsIgnoreCase(style)) {
                return textStyle;
            }
        }
        return null;
    }
}
