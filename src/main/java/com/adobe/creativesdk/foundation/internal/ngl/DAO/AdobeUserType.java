package com.adobe.creativesdk.foundation.internal.ngl.DAO;

/**
 * The kind of Adobe ID as the sign-in profile's account type names it: "type1" is a personal
 * account, "type2" and "type3" are accounts an organisation manages.
 */
public enum AdobeUserType {
    ADOBE_USER_TYPE_1("type1"),
    ADOBE_USER_TYPE_2("type2"),
    ADOBE_USER_TYPE_3("type3"),
    ADOBE_USER_TYPE_UNKNOWN("");

    private final String value;

    AdobeUserType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** UNKNOWN for a null or unnamed account type. */
    public static AdobeUserType fromString(String accountType) {
        for (AdobeUserType type : values()) {
            if (type != ADOBE_USER_TYPE_UNKNOWN && type.value.equalsIgnoreCase(accountType)) {
                return type;
            }
        }
        return ADOBE_USER_TYPE_UNKNOWN;
    }
}
