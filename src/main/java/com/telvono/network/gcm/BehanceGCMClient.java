/*
 * Decides whether the device should be registered for push notifications and starts the background
 * services that register or unregister it. Play Services availability and the user's push setting
 * gate registration. The registered state lives in shared preferences as a completion flag plus a
 * server-issued device id, and the device counts as registered only when both are present.
 * registerDeviceIfRequired starts the registration service when either piece is missing, while
 * unRegisterDeviceIfRequired clears both and hands the old id to the unregistration service.
 */
package com.telvono.network.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;

public class BehanceGCMClient {

    private static ILogger logger = LoggerFactory.getLogger(BehanceGCMClient.class);

    /**
     * Returns instance of the BehanceGCMClient
     */
    public static BehanceGCMClient getInstance(Context context) {
        // Builds a new client on every call rather than caching one, so callers may create it
        // freely; its only state is the application context.
        return new BehanceGCMClient(context);
    }

    private Context applicationContext;

    private BehanceGCMClient(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity passed here
        // is not held by the client.
        this.applicationContext = context.getApplicationContext();
    }

    /**
     * Request code passed to the Play Services error dialog, which lets the calling Activity
     * recognise the dialog's result.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 8123;

    /**
     * @return true, if device supports Google Play Services, false otherwise.
     */
    public static boolean checkPlayServicesAndFixErrors(Activity activity) {
        boolean googlePlayServicesInstalled = false;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();

        int resultCode = googleAPI.isGooglePlayServicesAvailable(activity);
        // A resolvable error shows a dialog but still returns false. For example, a Play Services
        // version that needs an update gives a resolvable code, shows the update dialog and
        // returns false.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(resultCode)) {
                googleAPI.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                // Unresolvable codes are only logged; no dialog is shown and false is returned.
                logger.error("Device doesn't support Google Play Services");
            }
        } else {
            googlePlayServicesInstalled = true;
        }
        return googlePlayServicesInstalled;
    }

    /**
     * @return true if Google Play Services are available on the device, false otherwise.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        boolean googlePlayServicesAvailable = false;

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        // Same check as above but without any dialog, so it can run from a Context that is not an
        // Activity, such as a service.
        int resultCode = googleAPI.isGooglePlayServicesAvailable(context);
        if (resultCode == ConnectionResult.SUCCESS) {
            googlePlayServicesAvailable = true;
        }

        return googlePlayServicesAvailable;
    }

    /**
     * @return true if user has not turned off push notifications
     */
    public boolean isPushNotificationSettingEnabled() {
        boolean pushNotificationsEnabled = false;

        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext);
        // An unset preference counts as enabled, so push stays on until the user turns it off.
        pushNotificationsEnabled = preferencesManager.getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);

        return pushNotificationsEnabled;
    }

    /**
     * @return true if user has not turned off push notification sound, false otherwise
     */
    public boolean isPushNotificationSoundSettingEnabled() {
        boolean pushNotificationsSoundEnabled = true;

        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext);
        // Likewise defaults to true when the sound preference has never been saved.
        pushNotificationsSoundEnabled = preferencesManager.getBooleanPreference(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, true);

        return pushNotificationsSoundEnabled;
    }

    /**
     * @return true, if the device is already registered for Behance Push Notifications, false otherwise.
     */
    public boolean isDeviceRegisteredForPushNotifications() {
        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext);
        String storedANSDeviceId = preferencesManager.getStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "");
        boolean alreadyRegisteredWithGCM = preferencesManager.getBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, false);

        // Both conditions must hold: a completed flag with an empty stored id, or a stored id
        // without the flag, counts as not registered.
        return alreadyRegisteredWithGCM && (storedANSDeviceId != null && !storedANSDeviceId.isEmpty());
    }

    /**
     * Register the device for Behance Push Notifications if not already registered.
     */
    public void registerDeviceIfRequired() {

        // Returns quietly, without starting the service, when Play Services is not reported
        // available.
        if (!isGooglePlayServicesAvailable(applicationContext)) {
            return;
        }

        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext);
        // A user who switched push off is not registered here; this method never unregisters.
        if (!isPushNotificationSettingEnabled()) {
            return;
        }

        // If GCM Registration is not completed or the ANS Device Id is not retrieved from ANS, initiate the registration again.
        String storedANSDeviceId = preferencesManager.getStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "");
        boolean alreadyRegisteredWithGCM = preferencesManager.getBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, false);
        logger.debug("Stored device identity [GCM registered - %s] [ANS device id - %s]", alreadyRegisteredWithGCM, storedANSDeviceId);

        // Example: a true flag with an empty id still starts the service, and so does a stored id
        // whose flag was reset to false by a failed attempt.
        if (!alreadyRegisteredWithGCM || (storedANSDeviceId == null || storedANSDeviceId.isEmpty())) {
            // Not registered with ANS or GCM.
            logger.debug("Sending request to register device for Push Notifications");
            Intent intent = new Intent(applicationContext, BehanceGCMRegistrationIntentService.class);
            applicationContext.startService(intent);
        }
    }

    /**
     * Unregister / disable push notifications for this device and sends request to the ANS server to unregister this device.
     */
    public void unRegisterDeviceIfRequired() {

        try {
            BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(applicationContext);
            String storedANSDeviceId = preferencesManager.getStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "");
            boolean alreadyRegisteredWithGCM = preferencesManager.getBooleanPreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, false);
            logger.debug("Un-registering device [GCM registered - %s] [ANS device id - %s]", alreadyRegisteredWithGCM, storedANSDeviceId);

            // The flag is cleared even when no id is stored, so
            // isDeviceRegisteredForPushNotifications reports false afterwards.
            preferencesManager.removePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED);

            // clear out the device id and send request to the ANS server to unregister it.
            if (storedANSDeviceId != null && !storedANSDeviceId.isEmpty()) {
                // The id is removed before the service starts, so afterwards it exists only in the
                // intent extra that the unregistration service receives.
                preferencesManager.removePreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID);
                logger.debug("Sending request to unregister device for Push Notifications");
                Intent intent = new Intent(applicationContext, BehanceGCMUnRegistrationIntentService.class);
                intent.putExtra("INTENT_EXTRA_STR_ANS_DEVICE_ID", storedANSDeviceId);
                applicationContext.startService(intent);
            }
        } catch (Throwable t) {
            // Errors are reported with an empty data map and swallowed, so callers such as the
            // message listener never get an exception from this method.
            HashMap<String, String> errorDataMap = new HashMap<>();
            AnalyticsAgent.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, t, errorDataMap);
            logger.error(t, "Problem un-registering device");
        }
    }

}
