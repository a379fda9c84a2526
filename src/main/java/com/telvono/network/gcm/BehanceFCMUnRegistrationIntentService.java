package com.telvono.network.gcm;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.UnRegisterForPushNotificationsTaskParams;
import com.telvono.network.dto.BehanceGCMUnRegistrationStatusDTO;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends {@link IntentService} so that the un-register service call
 * runs off the main thread. Used for handling FCM UN-registration.
 * True Purpose of un-registering is to notify the server that this device
 * doesn't want push notifications from server.
 *
 *
 */
public class BehanceFCMUnRegistrationIntentService extends IntentService {

    /**
     * The Constant INTENT_EXTRA_STR_ANS_DEVICE_ID. This is the 'ANS device id'
     * string. This extra should be present inside invoking intent to and
     * required for un-registration of device with ANS (Adobe Notification
     * Service).
     */
    public static final String INTENT_EXTRA_STR_ANS_DEVICE_ID = "INTENT_EXTRA_STR_ANS_DEVICE_ID";

    /**
     * The logger.
     */
    private static final ILogger logger = LoggerFactory
            .getLogger(BehanceFCMUnRegistrationIntentService.class);

    /**
     * Instantiates a new behance fcm un registration intent service.
     */
    public BehanceFCMUnRegistrationIntentService() {
        // IntentService uses this string to name its worker thread; onHandleIntent runs there, one
        // intent at a time.
        super("Behance GCM UnRegistration Intent Service");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.app.IntentService#onHandleIntent(android.content.Intent)
     */
    @Override
    protected void onHandleIntent(Intent intent) {

        // Every path below except a non-200 reply ends in exactly one status broadcast.
        try {

            // Lets get the current ANS device ID string.
            String ansDeviceIdStr = intent
                    .getStringExtra(INTENT_EXTRA_STR_ANS_DEVICE_ID);

            // we need to un-register only if there was a
            // previously
            // registered device with ANS.
            if (ansDeviceIdStr != null && !ansDeviceIdStr.isEmpty()) {

                // The device id read from the intent is copied into params, and the headers below
                // take it from there.
                UnRegisterForPushNotificationsTaskParams params = new UnRegisterForPushNotificationsTaskParams();
                params.setExistingANSDeviceId(ansDeviceIdStr);
                logger.debug("UnRegistering device with ANS [ANS Device id - %s]",
                        params.getExistingANSDeviceId());

                List<BehanceNameValuePair> headerFields = new ArrayList<BehanceNameValuePair>();
                headerFields.add(new BehanceNameValuePair("Content-Type",
                        "application/json"));
                headerFields.add(new BehanceNameValuePair("Accept",
                        "application/json"));
                // The token comes from params and is sent behind a "Bearer " prefix.
                headerFields.add(new BehanceNameValuePair("x-user-token",
                        "Bearer " + params.getUserAccessToken()));
                headerFields.add(new BehanceNameValuePair("x-adobe-app-id",
                        "YOUR_ADOBE_CLIENT_ID"));
                headerFields.add(new BehanceNameValuePair("x-api-key",
                        "YOUR_ADOBE_CLIENT_ID"));
                // Tells the server which registered device to remove.
                headerFields.add(new BehanceNameValuePair("x-adobe-device-id",
                        params.getExistingANSDeviceId()));

                // Invoke un-registration API call.
                BehanceConnectionResponse<String> resp = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(
                        BAUrlUtil.ANS_REGISTER_DEVICE_API_URL, headerFields, null);

                logger.debug(
                        "UnRegister device with ANS response code [%s]",
                        resp.getResponseCode());

                // Only HTTP 200 counts as success and broadcasts. Any other code is just logged,
                // so listeners receive nothing in that case.
                if (HttpURLConnection.HTTP_OK == resp.getResponseCode()) {
                    BehanceGCMUnRegistrationStatusDTO statusDto = new BehanceGCMUnRegistrationStatusDTO();
                    statusDto.setOperationSuccessful(true);

                    // We successfully un-registered. Lets broadcast result.
                    broadcastStatusUpdate(statusDto);
                }

            } else {

                // A null or empty id takes this branch without any network call and reports
                // ARGUMENT_MISSING.
                logger.error("ANS Device id is required for un-registering device");

                BAException baException = new BAException(
                        BAErrorCodes.ARGUMENT_MISSING);

                // We were not able to un-register, lets fill broadcast object.
                BehanceGCMUnRegistrationStatusDTO statusDto = new BehanceGCMUnRegistrationStatusDTO();
                statusDto.setException(baException);
                statusDto.setOperationSuccessful(false);

                // broadcast UN-registration failed.
                broadcastStatusUpdate(statusDto);
            }
        } catch (Exception e) {
            // This covers exceptions from the request, including a failed connection, and passes
            // the raw exception to listeners.
            logger.error(e, "Problem trying to unregister device for push notifications");

            // We were not able to un-register, lets fill broadcast object.
            BehanceGCMUnRegistrationStatusDTO statusDto = new BehanceGCMUnRegistrationStatusDTO();
            statusDto.setException(e);
            statusDto.setOperationSuccessful(false);

            // broadcast UN-registration failed.
            broadcastStatusUpdate(statusDto);

        } catch (Throwable throwable) {

            // This is reached only for Errors, since Exceptions were caught above. They are
            // wrapped as RUNTIME_ERROR so listeners still get a BAException.
            logger.error(throwable,
                    "Problem trying to unregister device for push notifications");

            BAException baException = new BAException(
                    BAErrorCodes.RUNTIME_ERROR, throwable);

            // We were not able to un-register, lets fill broadcast object.
            BehanceGCMUnRegistrationStatusDTO unregisterStatusDto = new BehanceGCMUnRegistrationStatusDTO();
            unregisterStatusDto.setException(baException);
            unregisterStatusDto.setOperationSuccessful(false);

            // broadcast UN-registration failed.
            broadcastStatusUpdate(unregisterStatusDto);
        }
    }

    /**
     * Broadcasts status of the unregistration operation.
     *
     * @param broadcastObject the broadcast object
     */
    private void broadcastStatusUpdate(
            BehanceGCMUnRegistrationStatusDTO broadcastObject) {
        // Receivers must register for this exact action string and read the DTO under the extra
        // key below.
        Intent intent = new Intent(
                "com.telvono.behance.INTENT_ACTION_GCM_UN_REGISTRATION_STATUS_BROADCAST");
        intent.putExtra(
                "com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA",
                broadcastObject);

        // LocalBroadcastManager delivers only within this app's process, so other apps never see
        // the status.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
