/*
 * Runs push registration on a background worker. It fetches the current push token, registers it
 * with the notification server together with device details, and records the outcome. Work happens
 * only when the push setting is enabled and a non-empty token comes back; otherwise the service
 * ends without saving or broadcasting anything. A valid server device id is saved with the
 * completion flag that BehanceGCMClient checks. Every outcome once a token is obtained, and any
 * thrown error, ends in a local status broadcast.
 */
package com.telvono.network.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsErrorType;
import com.telvono.network.asynctasks.params.RegisterWithANSServiceParams;
import com.telvono.network.dto.BehanceGCMRegistrationStatusDTO;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class BehanceGCMRegistrationIntentService extends IntentService {

    private static final ILogger logger         = LoggerFactory.getLogger(BehanceGCMRegistrationIntentService.class);

    /**
     * Static monitor for the registration block, so registration runs one at a time across all
     * instances of this service in the process.
     */
    private final static String  SYNC_LOCK_OBJECT = "SYNC_LOCK_OBJECT";

    public BehanceGCMRegistrationIntentService(){
        // The name given here labels the IntentService worker thread.
        super("Behance GCM Registration Intent Service");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(this);
        
        try{

            BehanceGCMClient behanceGCMClient = BehanceGCMClient.getInstance(this);
            
            // check if Push Notifications are enabled or not in the settings
            boolean pushNotificationsEnabled = behanceGCMClient.isPushNotificationSettingEnabled();
            
            // With push off, the intent ends here with no preference change and no broadcast.
            if(pushNotificationsEnabled){
                
                // Held across the token wait and the server call, so a second registration waits
                // until the first has saved its result.
                synchronized(SYNC_LOCK_OBJECT){
                    
                    // The push token now comes from Firebase Messaging, which took over the
                    // instance id service. A blocking call, made safely here because
                    // onHandleIntent runs off the main thread.
                    String gcmRegistrationToken = Tasks.await(FirebaseMessaging.getInstance().getToken());
                    
                    // Logs only whether a token arrived, not the token value.
                    logger.debug("Registered device with GCM. [GCM Token received - %s]", gcmRegistrationToken != null && !gcmRegistrationToken.isEmpty());
                    
                    // A null or empty token likewise ends the work silently, leaving the stored
                    // flag and id unchanged.
                    if(gcmRegistrationToken != null && !gcmRegistrationToken.isEmpty()){
                        
                        String storedANSDeviceId = preferencesManager.getStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, "");
                        
                        RegisterWithANSServiceParams params = new RegisterWithANSServiceParams();
                        // Passing the stored id lets registerWithANS send it as a device id
                        // header; an empty string means no header is sent.
                        params.setExistingANSDeviceId(storedANSDeviceId);
                        
                        String ansDeviceId = registerWithANS(params, gcmRegistrationToken);
                        
                        if(ansDeviceId != null && !ansDeviceId.isEmpty()){
                            // save registration complete. to be used for security checks later
                            preferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, true);
                            
                            // save device id to reuse the same id in future registration calls
                            preferencesManager.savePreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID, ansDeviceId);
                            
                            BehanceGCMRegistrationStatusDTO statusDTO = new BehanceGCMRegistrationStatusDTO();
                            statusDTO.setOperationSuccessful(true);
                            broadcastStatusUpdate(statusDTO);                            
                        }else{
                            
                            // Flag and id are both reset, so the next registerDeviceIfRequired
                            // call starts registration again.
                            preferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, false);
                            preferencesManager.removePreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID);
                            
                            // A new exception is created here because nothing was thrown; it is
                            // logged to analytics and carried in the broadcast.
                            BAException baException = new BAException(BAErrorCodes.RUNTIME_ERROR, "ANS device id returned from server is invalid");
                            HashMap<String, String> errorDataMap = new HashMap<>();
                            AnalyticsAgent.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, baException, errorDataMap);
                            
                            BehanceGCMRegistrationStatusDTO statusDTO = new BehanceGCMRegistrationStatusDTO();
                            statusDTO.setOperationSuccessful(false);
                            statusDTO.setException(baException);
                            broadcastStatusUpdate(statusDTO);
                            
                        }
                        
                    }
                } 
            } 
        } catch(Throwable t) {  
            // Unlike the invalid-id branch, only the flag is reset here; a previously stored
            // device id is kept for the next attempt.
            preferencesManager.savePreference(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED, false);
            logger.error(t, "Problem trying to register device for push notifications");
            
            HashMap<String, String> errorDataMap = new HashMap<>();
            AnalyticsAgent.logError(AnalyticsErrorType.PUSH_TOKEN_ERROR, t, errorDataMap);
            
            // Wraps whatever was thrown, including failures from the token wait, JSON parsing or
            // the HTTP call.
            BAException baException = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            BehanceGCMRegistrationStatusDTO statusDTO = new BehanceGCMRegistrationStatusDTO();
            statusDTO.setOperationSuccessful(false);
            statusDTO.setException(baException);
            broadcastStatusUpdate(statusDTO);
        }
           
    }
    
    /**
     * Posts the device details and push token and returns the device id from a 200 or 201
     * response, or null for any other status or when the reply lacks the id. Parse and I/O errors
     * propagate to the catch block in onHandleIntent.
     */
    private String registerWithANS(RegisterWithANSServiceParams taskParams, String gcmRegistrationId) throws JSONException, IOException, HTTPStatusCodeNotOKException {
        String ansDeviceId = null;
        
        List<BehanceNameValuePair> headersList = new ArrayList<>();
        headersList.add(new BehanceNameValuePair("Content-Type", "application/json"));
        headersList.add(new BehanceNameValuePair("Accept", "application/json"));
        headersList.add(new BehanceNameValuePair("x-user-token", "Bearer " + taskParams.getUserAccessToken()));
        headersList.add(new BehanceNameValuePair("x-adobe-app-id", "YOUR_APP_ID"));
        
        // The existing id is sent only when non-empty, so a first registration omits the header.
        if(taskParams.getExistingANSDeviceId() != null && !taskParams.getExistingANSDeviceId().isEmpty()){
            headersList.add(new BehanceNameValuePair("x-adobe-device-id", taskParams.getExistingANSDeviceId()));
        }
        
        JSONObject rootJsonObj = new JSONObject();
        rootJsonObj.put("device-platform", "Android");
        // The OS name is the release string prefixed with the platform name, while the version
        // field holds the bare release string.
        rootJsonObj.put("device-os-name", "Android " + android.os.Build.VERSION.RELEASE);
        rootJsonObj.put("device-os-version", android.os.Build.VERSION.RELEASE);
        rootJsonObj.put("device-model", android.os.Build.MODEL);
        // Locale is sent in its toString form, with language and country joined by an underscore,
        // for example en_US.
        rootJsonObj.put("locale", getResources().getConfiguration().locale.toString());
        rootJsonObj.put("android-registration-id", gcmRegistrationId);
        rootJsonObj.put("android-package-name", getPackageName());

        BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest("https://ans.example/ans/v1/device", rootJsonObj.toString(), headersList, null);
        
        logger.debug("Register device with ANS response from server [%s]", connectionResponse.getResponseObject());

        // Only these two codes are read; any other status that returns here yields null rather
        // than an exception.
        if(connectionResponse.getResponseCode() == HttpsURLConnection.HTTP_CREATED || connectionResponse.getResponseCode() == HttpsURLConnection.HTTP_OK){
            String ansResponseJsonStr = connectionResponse.getResponseObject();            
            JSONObject ansResponseJsonObj = new JSONObject(ansResponseJsonStr);
            // optString with a null fallback returns null when the key is missing, and the caller
            // treats that as an invalid id.
            ansDeviceId = ansResponseJsonObj.optString("device-id", null);            
        }
        return ansDeviceId;
    }
    
    /**
     * Sends a local broadcast with the registration status
     */
    private void broadcastStatusUpdate(BehanceGCMRegistrationStatusDTO statusDto) {
        // Sent through LocalBroadcastManager, so only receivers registered for this action inside
        // the app's own process get the status.
        Intent broadcastIntent = new Intent("com.telvono.behance.INTENT_ACTION_GCM_REGISTRATION_STATUS_BROADCAST");
        broadcastIntent.putExtra("com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA", statusDto);
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent);
    }
}
