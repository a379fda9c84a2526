package com.adobe.engagementsdk;

/** The colours the engagement screens use. */
public enum AdobeEngagementColorTheme {
    LIGHT,
    DARK
}
