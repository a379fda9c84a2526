package com.adobe.creativesdk.foundation.internal.auth.crossapp;

/**
 * Constants for Common ID and Cross App SSO features.
 * 
 * Centralizes the ContentProvider URIs and field names
 * used throughout the Common ID module.
 */
public final class CrossAppConstants {
    
    // Private constructor to prevent instantiation
    private CrossAppConstants() {}
    
    /**
     * Device credential URIs of known product apps with CommonID ContentProviders.
     * These are used for discovering other apps on the device.
     */
    public static final String[] deviceCredentialUris = new String[] {
            "content://com.adobe.spark.post.commonid/device_credentials",
            "content://com.adobe.reader.commonid/device_credentials",
            "content://com.adobe.scan.commonid/device_credentials",
            "content://com.adobe.lrmobile.commonid/device_credentials",
            "content://com.adobe.photoshop.retail.commonid/device_credentials",
            "content://com.adobe.firefly.commonid/device_credentials",
    };
    
    /**
     * Common ID key URIs of known product apps with CommonID ContentProviders.
     * These are used for discovering other apps on the device.
     */
    public static final String[] commonIdKeyUris = new String[] {
            "content://com.adobe.spark.post.commonid/common_id_key",
            "content://com.adobe.reader.commonid/common_id_key",
            "content://com.adobe.scan.commonid/common_id_key",
            "content://com.adobe.lrmobile.commonid/common_id_key",
            "content://com.adobe.photoshop.retail.commonid/common_id_key",
            "content://com.adobe.premiererush.videoeditor.commonid/common_id_key",
            "content://com.adobe.elements.commonid/common_id_key",
            "content://com.adobe.behance.commonid/common_id_key",
            "content://com.adobe.pulsar.commonid/common_id_key",
            "content://com.adobe.firefly.commonid/common_id_key",
    };

    /**
     * Known field names in the device credentials ContentProviders.
     * These are used for querying the device credentials ContentProviders.
     */
    public static final String[] credentialFieldNames = new String[] {
            "deviceID",
            "deviceToken",
            "emailAddress",
            "sourceAppName",
            "sourceAppVersion"
    };

    /**
     * Known field names in the common ID ContentProviders.
     * These are used for querying the common ID ContentProviders.
     */
    public static final String[] commonIdFieldNames = new String[] {
            "commonID"
    };
}
