package com.telvono.sdk.enums;

import android.content.Context;

import com.telvono.sdk.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The licences a project can be published under: all rights reserved, or one of the Creative
 * Commons licences. The value is what the server stores as the project's license type.
 */
public enum BehanceSDKCopyrightOption {

    NO_USE("no-use", R.string.bsdk_copyright_no_use),
    CC_BY("cc by", R.string.bsdk_copyright_cc_by),
    CC_BY_SA("cc by-sa", R.string.bsdk_copyright_cc_by_sa),
    CC_BY_ND("cc by-nd", R.string.bsdk_copyright_cc_by_nd),
    CC_BY_NC("cc by-nc", R.string.bsdk_copyright_cc_by_nc);

    private final String value;

    private final int description;

    BehanceSDKCopyrightOption(String value, int description) {
        this.value = value;
        this.description = description;
    }

    public String getValue() {
        return value;
    }

    /** The string resource that names the licence. */
    public int getDescription() {
        return description;
    }

    public String getDescription(Context context) {
        return context.getString(description);
    }

    public static BehanceSDKCopyrightOption getDefaultValue() {
        return NO_USE;
    }

    /** Unknown or null values fall back to the default licence. */
    public static BehanceSDKCopyrightOption fromValue(String value) {
        for (BehanceSDKCopyrightOption option : values()) {
            if (option.value.equalsIgnoreCase(value)) {
                return option;
            }
        }
        return getDefaultValue();
    }

    /**
     * The licences by section, in list order: all rights reserved first, then the Creative Commons
     * licences.
     */
    public static Map<String, List<BehanceSDKCopyrightOption>> getAllCopyrightOptions(Context context) {
        Map<String, List<BehanceSDKCopyrightOption>> sections = new LinkedHashMap<>();
        List<BehanceSDKCopyrightOption> reserved = new ArrayList<>();
        List<BehanceSDKCopyrightOption> creativeCommons = new ArrayList<>();
        for (BehanceSDKCopyrightOption option : values()) {
            (option == NO_USE ? reserved : creativeCommons).add(option);
        }
        sections.put(context.getString(R.string.bsdk_copyright_section_reserved), reserved);
        sections.put(context.getString(R.string.bsdk_copyright_section_creative_commons), creativeCommons);
        return sections;
    }
}
