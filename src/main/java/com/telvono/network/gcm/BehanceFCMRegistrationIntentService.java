/*
 * Fetches the Firebase messaging token and, when the push setting is on and a user is logged in,
 * registers the device with ANS through an HTTPS POST. On success it stores the returned ANS
 * device id and a completed flag in app preferences; either outcome is reported through a local
 * broadcast. onHandleIntent only requests the token, and the success listener hands the work to
 * AsyncTask.execute, so registerWithANS runs on a background thread after onHandleIntent has
 * returned. registerWithANS and the listener share the ansFailureReported field, so a failure
 * already broadcast from the catch block is not broadcast a second time.
 */
package com.telvono.network.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.RegisterWithANSServiceParams;
import com.telvono.network.dto.BehanceGCMRegistrationStatusDTO;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A service to fetch the push notification registration token
 * and register the device with ANS to receive notifications.
 */
public class BehanceFCMRegistrationIntentService extends IntentService {

    /**
     * One static logger serves every instance of the service.
     */
    private static final ILogger logger = LoggerFactory.getLogger(BehanceFCMRegistrationIntentService.class);

    /**
     * Static lock shared by all instances; it is held only while the token request and its
     * listener are being set up, and the callback runs later outside it.
     */
    private static final Object SYNC_LOCK_OBJECT = new Object();

    // Set when registerWithANS has already logged and broadcast its own failure.
    private boolean ansFailureReported;

    /**
     * IntentService uses this string as the name of its worker thread.
     */
    public BehanceFCMRegistrationIntentService() {
        super("Behance GCM Registration Intent Service");
    }

    /**
     * Returns as soon as the token listener is attached; registration happens later in the
     * callback.
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // Both locals are captured by the anonymous listener below, so they must stay effectively
        // final.
        BehanceAppPreferencesManager behanceAppPreferencesManager = BehanceAppPreferencesManager.getInstance(this);
        BehanceFCMClient gcmClient = BehanceFCMClient.getInstance(this);

        //Don't do anything if user setting is off
        if(gcmClient.isPushNotificationSettingEnabled()) {
            synchronized (SYNC_LOCK_OBJECT) {
                // Only a success listener is attached, so a failed token task changes no
                // preference and sends no broadcast.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(final String token) {
                        // A Play Services success listener added without an executor runs on the
                        // main thread; AsyncTask.execute moves the blocking HTTPS call onto a
                        // background executor.
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {

                                logger.debug("Registered device with GCM. [GCM Token - %s]", token);

                                // An empty token or a logged-out user skips registration and
                                // leaves the stored preferences untouched.
                                if (!token.isEmpty()) {
                                    if (BehanceUserManager.getInstance().isUserLoggedIn()) {

                                        //Reuse the previously stored ANS device id, if any
                                        String deviceId = behanceAppPreferencesManager.getStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "");
                                        // An empty stored id means none was saved, and
                                        // registerWithANS then leaves out the x-adobe-device-id
                                        // header.
                                        RegisterWithANSServiceParams serviceParams = new RegisterWithANSServiceParams();
                                        serviceParams.setExistingANSDeviceId(deviceId);

                                        //Initiate the method to register with ANS for your specific device
                                        String ansDeviceId = BehanceFCMRegistrationIntentService.this.registerWithANS(behanceAppPreferencesManager, serviceParams, token);
                                        // Null covers a caught exception, a status other than 200
                                        // or 201, and a response that has no device-id field.
                                        if (ansDeviceId != null && !ansDeviceId.isEmpty()) {
                                            // The stored id is sent as x-adobe-device-id on the
                                            // next run, so the same ANS device id is reused.
                                            behanceAppPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, true);
                                            behanceAppPreferencesManager.savePreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, ansDeviceId);

                                            //Send status update
                                            BehanceGCMRegistrationStatusDTO registrationStatusDTO = new BehanceGCMRegistrationStatusDTO();
                                            registrationStatusDTO.setOperationSuccessful(true);
                                            BehanceFCMRegistrationIntentService.this.broadcastStatusUpdate(registrationStatusDTO);
                                        } else {
                                            // Device not registered with ANS because no valid ANS device id was returned
                                            behanceAppPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false);
                                            // Removing the id makes the next attempt register
                                            // without a device-id header.
                                            behanceAppPreferencesManager.removePreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID);

                                            // Skipped when registerWithANS has already broadcast
                                            // from its catch block, so receivers get one failure
                                            // per attempt; this branch is reached for a
                                            // non-200/201 status or a missing device-id.
                                            if (!BehanceFCMRegistrationIntentService.this.ansFailureReported) {
                                            BAException ansGatewayException = new BAException(BAErrorCodes.RUNTIME_ERROR, "ANS device id returned from server is invalid");
                                            // No extra named parameters are attached to the
                                            // analytics error.
                                            Map<String, String> customNamedParams = new HashMap<String, String>();
                                            AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, ansGatewayException, customNamedParams);

                                            //Send status update
                                            BehanceGCMRegistrationStatusDTO registrationStatusDTO = new BehanceGCMRegistrationStatusDTO();
                                            registrationStatusDTO.setOperationSuccessful(false);
                                            registrationStatusDTO.setException(ansGatewayException);
                                            BehanceFCMRegistrationIntentService.this.broadcastStatusUpdate(registrationStatusDTO);
                                            }
                                        }

                                    }
                                }
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Returns the device-id field from a 200 or 201 JSON body and null in every other case; on a
     * JSON, I/O or non-OK-status exception it also clears the completed flag, logs, reports to
     * analytics and broadcasts the failure.
     */
    private String registerWithANS(BehanceAppPreferencesManager behanceAppPreferencesManager, RegisterWithANSServiceParams registerWithANSServiceParams, String registrationId) {
        // Reset at the start of each call so the caller's check reflects only this attempt.
        ansFailureReported = false;

        try {
            //Headers
            List<BehanceNameValuePair> headers = new ArrayList<BehanceNameValuePair>();
            headers.add(new BehanceNameValuePair("Content-Type", "application/json"));
            headers.add(new BehanceNameValuePair("Accept", "application/json"));
            // The access token comes from the params object with a Bearer prefix.
            headers.add(new BehanceNameValuePair("x-user-token", "Bearer " + registerWithANSServiceParams.getUserAccessToken()));
            headers.add(new BehanceNameValuePair("x-adobe-app-id", "YOUR_ADOBE_APP_ID"));
            headers.add(new BehanceNameValuePair("x-api-key", "YOUR_API_KEY"));

            //if a device was already registered in the past for this user then use that ANS device id
            if (registerWithANSServiceParams.getExistingANSDeviceId() != null && !registerWithANSServiceParams.getExistingANSDeviceId().isEmpty()) {
                // Added only for a non-empty stored id, so an earlier ANS registration for this
                // user is reused.
                headers.add(new BehanceNameValuePair("x-adobe-device-id", registerWithANSServiceParams.getExistingANSDeviceId()));
            }

            //Information about the device
            JSONObject requestBody = new JSONObject();
            // The body describes the device: the OS release appears both alone and after
            // "Android", together with the model, locale, token and package name.
            requestBody.put("device-platform", "Android");
            requestBody.put("device-os-name", "Android " + Build.VERSION.RELEASE);
            requestBody.put("device-os-version", Build.VERSION.RELEASE);
            requestBody.put("device-model", Build.MODEL);
            // Uses the current configuration's locale in Locale.toString form, such as en_US.
            requestBody.put("locale", getResources().getConfiguration().locale.toString());
            // The FCM token obtained in onHandleIntent is sent as android-registration-id.
            requestBody.put("android-registration-id", registrationId);
            requestBody.put("android-package-name", this.getPackageName());

            //Let's register!
            BehanceConnectionResponse response = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(
                    "https://notify.adobe.io/ans/v1/device",
                    requestBody.toString(),
                    headers,
                    null);

            logger.debug("Register device with ANS response from server [%s]", response.getResponseObject());
            // Any other status falls through to return null without entering the catch block, so
            // ansFailureReported stays false and the caller sends the failure broadcast.
            if (response.getResponseCode() == 201 || response.getResponseCode() == 200) {
                // The cast expects the response object to be the body String; optString with a
                // null fallback returns null when device-id is absent.
                JSONObject responseJSON = new JSONObject((String) response.getResponseObject());
                return responseJSON.optString("device-id", null);
            }

        } catch (JSONException | IOException | HTTPStatusCodeNotOKException exception) {

            // Register for push notifications completed unsuccessfully, so reset the related state.
            behanceAppPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false);
            // The completed flag is cleared before logging, so preferences are already reset when
            // receivers get the broadcast.
            logger.error(exception, "Problem trying to register device for push notifications");

            Map<String, String> customNamedParams = new HashMap<String, String>();
            AnalyticsManager.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, exception, customNamedParams);

            // Wraps the caught exception as a runtime error so receivers get one exception type.
            BAException behanceException = new BAException(BAErrorCodes.RUNTIME_ERROR, exception);
            //Send status update
            BehanceGCMRegistrationStatusDTO registrationStatusDTO = new BehanceGCMRegistrationStatusDTO();
            registrationStatusDTO.setOperationSuccessful(false);
            registrationStatusDTO.setException(behanceException);
            this.broadcastStatusUpdate(registrationStatusDTO);
            // Set only after the broadcast has been sent, telling the caller to skip its own
            // failure broadcast.
            ansFailureReported = true;
        }

        // Reached after the catch block or after a status other than 200 or 201.
        return null;
    }

    /**
     * LocalBroadcastManager delivers only to receivers inside this app process; they read the DTO
     * from the extra, which requires the DTO to be Parcelable or Serializable.
     */
    private void broadcastStatusUpdate(BehanceGCMRegistrationStatusDTO behanceGCMRegistrationStatusDTO) {
        // Receivers must register for exactly this action string and read the same extra key.
        Intent intent = new Intent("com.telvono.behance.INTENT_ACTION_GCM_REGISTRATION_STATUS_BROADCAST");
        intent.putExtra("com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA", behanceGCMRegistrationStatusDTO);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
