/*
 * Lists project time-span filters whose toString yields a lowercase query value, and resolves
 * names to constants with or without a fallback.
 */
package com.telvono.sdk.enums;

public enum BehanceSDKProjectsTimeSpan {

    ALL( "all" ), WEEK( "week" ), MONTH( "month" ), TODAY( "today" );

    /**
     * @param name
     * @return matching enum constant if defined else null
     */
    public static BehanceSDKProjectsTimeSpan fromName( String name ) {

        // Compares with the constant name, ignoring case, so "Week" and "WEEK" both resolve to
        // WEEK. A null name matches nothing and yields null.
        for ( BehanceSDKProjectsTimeSpan value : BehanceSDKProjectsTimeSpan.values() ) {
            if ( value.name().equalsIgnoreCase( name ) ) {
                return value;
            }
        }

        return null;
    }

    /**
     * @param name
     * @return matching enum constant if defined else defaultValueIfNameInvalid
     */
    public static BehanceSDKProjectsTimeSpan fromName( String name, BehanceSDKProjectsTimeSpan defaultValueIfNameInvalid ) {

        BehanceSDKProjectsTimeSpan value = BehanceSDKProjectsTimeSpan.fromName( name );

        if ( null != value ) {
            return value;
        }

        return defaultValueIfNameInvalid;
    }

    private String actualValue;

    private BehanceSDKProjectsTimeSpan( String actualValue )
    {
        this.actualValue = actualValue;
    }

    @Override
    public String toString() {
        // Returns the lowercase value, so string concatenation produces "month" rather than
        // "MONTH".
        return actualValue;
    }
}
