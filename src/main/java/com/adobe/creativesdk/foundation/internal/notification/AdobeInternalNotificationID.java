/*
 * Names the kinds of notification that can be posted in the app. The notification center uses each
 * constant as a key of an enum map, so each id has its own set of observers, kept apart from those
 * of every other id.
 */
package com.adobe.creativesdk.foundation.internal.notification;

/**
 * The notifications that AdobeLocalNotificationCenter delivers.
 */
public enum AdobeInternalNotificationID {
    /**
     * The order of the constants fixes their ordinals, but the center looks ids up by constant,
     * never by position.
     */
    AdobeAccountDeletionNotification,
    AdobeAssetEditProgressChanged,
    AdobeAuthLoginExternalNotification,
    AdobeAuthLoginNotification,
    AdobeAuthLogoutNotification,
    AdobeCCFilesUploadSessionCancelled,
    AdobeCCFilesUploadSessionComplete,
    AdobeDataSourceReady,
    AdobeEntitlementServiceDisconnectedNotification,
    AdobeMobilePackageOneUpControllerInitialized,
    AdobeNetworkStatusChangeNotification,
    AdobeNoUploadSessions,
    AdobePayWallDataNotification,
    AdobeStorageSelectedAssetAssetCountChangeNotification,
    AdobeStorageSelectedAssetMultiselectModeDidChangeNotification,
    AdobeStorageServiceDisconnectedNotification,
    AdobeTokenLeakPreventionServiceDisconnectedNotification,
    AdobeUMENotification
}
