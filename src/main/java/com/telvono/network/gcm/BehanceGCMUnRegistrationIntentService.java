/*
 * Unregisters this device from a push notification service on an IntentService worker thread and
 * reports the outcome to listeners in the same process. onHandleIntent reads the device id extra,
 * builds JSON and token headers, and sends an HTTPS DELETE. It then hands a status DTO to
 * broadcastStatusUpdate. A missing id, an Exception or any other Throwable each broadcast a DTO
 * with operationSuccessful false and an exception attached, while a 200 response broadcasts
 * operationSuccessful true. The starter must put the id under INTENT_EXTRA_STR_ANS_DEVICE_ID
 * before starting the service.
 */
package com.telvono.network.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.UnRegisterForPushNotificationsTaskParams;
import com.telvono.network.dto.BehanceGCMUnRegistrationStatusDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class BehanceGCMUnRegistrationIntentService extends IntentService
{
    /**
     * Extra key under which the starter of this service passes the device id, which onHandleIntent
     * reads.
     */
    public static final String INTENT_EXTRA_STR_ANS_DEVICE_ID = "INTENT_EXTRA_STR_ANS_DEVICE_ID";

    private static final ILogger logger = LoggerFactory.getLogger(BehanceGCMUnRegistrationIntentService.class);

    public BehanceGCMUnRegistrationIntentService()
    {
        // The name passed to IntentService labels its worker thread.
        super("Behance GCM UnRegistration Intent Service");
    }

    /**
     * Runs on the IntentService worker thread, one queued intent at a time, so the blocking HTTPS
     * call below stays off the UI thread.
     */
    @Override protected void onHandleIntent(Intent intent)
    {

        try
        {
            // A null intent throws here, and the Exception branch below reports it as a failure
            // broadcast.
            String strANSDeviceId = intent.getStringExtra(INTENT_EXTRA_STR_ANS_DEVICE_ID);

            // Both null and "" are rejected before any network call, and the caller gets an
            // ARGUMENT_MISSING failure broadcast instead.
            if ((strANSDeviceId == null) || strANSDeviceId.isEmpty())
            {
                logger.error("ANS Device id is required for un-registering device");

                BAException baException = new BAException(BAErrorCodes.ARGUMENT_MISSING);

                BehanceGCMUnRegistrationStatusDTO behanceGCMUnRegistrationStatusDTO = new BehanceGCMUnRegistrationStatusDTO();
                behanceGCMUnRegistrationStatusDTO.setException(baException);
                behanceGCMUnRegistrationStatusDTO.setOperationSuccessful(false);

                broadcastStatusUpdate(behanceGCMUnRegistrationStatusDTO);

                // Returning here ensures no request is sent without a device id.
                return;
            }

            UnRegisterForPushNotificationsTaskParams unRegisterForPushNotificationsTaskParams = new UnRegisterForPushNotificationsTaskParams();
            unRegisterForPushNotificationsTaskParams.setExistingANSDeviceId(strANSDeviceId);

            logger.debug("UnRegistering device with ANS [ANS Device id - %s]", unRegisterForPushNotificationsTaskParams.getExistingANSDeviceId());

            // The headers are JSON content type and accept, the user token prefixed with "Bearer
            // ", an app id, and the device id that picks the registration to delete.
            List<BehanceNameValuePair> headers = new ArrayList<BehanceNameValuePair>();
            headers.add(new BehanceNameValuePair("Content-Type", "application/json"));
            headers.add(new BehanceNameValuePair("Accept", "application/json"));
            headers.add(new BehanceNameValuePair("x-user-token", "Bearer " + unRegisterForPushNotificationsTaskParams.getUserAccessToken()));
            headers.add(new BehanceNameValuePair("x-adobe-app-id", "YOUR_ANS_APP_ID"));
            headers.add(new BehanceNameValuePair("x-adobe-device-id", unRegisterForPushNotificationsTaskParams.getExistingANSDeviceId()));

            // The DELETE is sent with these headers and null as the third argument.
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
                    .invokeHttpDeleteRequest("https://ans.service.example/ans/v1/device", headers, null);

            logger.debug("UnRegister device with ANS response code [%s]", response.getResponseCode());

            // Only status 200 produces a broadcast here, a success one; any other code ends the
            // method without broadcasting anything.
            if (response.getResponseCode() == 200)
            {
                // Set the status
                BehanceGCMUnRegistrationStatusDTO behanceGCMUnRegistrationStatusDTO = new BehanceGCMUnRegistrationStatusDTO();
                behanceGCMUnRegistrationStatusDTO.setOperationSuccessful(true);

                broadcastStatusUpdate(behanceGCMUnRegistrationStatusDTO);
            }
        } catch (Exception e)
        {
            // Any Exception from the steps above lands here and is put on the failure DTO as it
            // is, without wrapping.
            logger.error(e, "Problem trying to unregister device for push notifications");
            BehanceGCMUnRegistrationStatusDTO behanceGCMUnRegistrationStatusDTO = new BehanceGCMUnRegistrationStatusDTO();
            behanceGCMUnRegistrationStatusDTO.setException(e);
            behanceGCMUnRegistrationStatusDTO.setOperationSuccessful(false);

            broadcastStatusUpdate(behanceGCMUnRegistrationStatusDTO);
        } catch (Throwable throwable)
        {
            // Errors and other non-Exception throwables are wrapped in a BAException with
            // RUNTIME_ERROR and the throwable as its cause, so the DTO carries a BAException as in
            // the missing-id case.
            logger.error(throwable, "Problem trying to unregister device for push notifications");

            BAException baException = new BAException(BAErrorCodes.RUNTIME_ERROR, throwable);

            BehanceGCMUnRegistrationStatusDTO behanceGCMUnRegistrationStatusDTO = new BehanceGCMUnRegistrationStatusDTO();
            behanceGCMUnRegistrationStatusDTO.setException(baException);
            behanceGCMUnRegistrationStatusDTO.setOperationSuccessful(false);

            broadcastStatusUpdate(behanceGCMUnRegistrationStatusDTO);
        }
    }

    /**
     * Wraps the status DTO in an intent with a fixed action and extra key, then sends it through
     * LocalBroadcastManager. Only receivers registered in this app process for that action get it.
     */
    private void broadcastStatusUpdate(BehanceGCMUnRegistrationStatusDTO statusDto)
    {
        Intent broadcastIntent = new Intent("com.telvono.behance.INTENT_ACTION_GCM_UN_REGISTRATION_STATUS_BROADCAST");
        broadcastIntent.putExtra("com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA", statusDto);

        LocalBroadcastManager.getInstance(BehanceGCMUnRegistrationIntentService.this).sendBroadcast(broadcastIntent);
    }
}
