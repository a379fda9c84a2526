/*
 * Maps project privacy options to their lowercase wire strings and back.
 */
package com.telvono.sdk.enums;

/**
 * This enum captures the project privacy options supported in the Behance platform.
 */
public enum BehanceSDKPrivacyOption {

    PUBLIC( "public" ),
    PRIVATE( "private" );

    private final String value;

    BehanceSDKPrivacyOption( String value )
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Matches case-insensitively against each constant's value, so "PRIVATE" gives PRIVATE. Null
     * or any unmatched string falls back to PUBLIC rather than null.
     */
    public static BehanceSDKPrivacyOption fromValue( String value ) {
        if ( null != value ) {
            for ( BehanceSDKPrivacyOption element : BehanceSDKPrivacyOption.values() ) {
                if ( element.getValue().equalsIgnoreCase( value ) ) {
                    return element;
                }
            }
        }
        return BehanceSDKPrivacyOption.PUBLIC;
    }

}
