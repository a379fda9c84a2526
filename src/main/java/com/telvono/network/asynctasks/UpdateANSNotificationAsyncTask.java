/*
 * Sends one PUT that sets the state of a single ANS notification and records success as a Boolean
 * in the result wrapper. The headers ask for JSON and carry a bearer token and the device id from
 * the params. The body nests the notification id and state as notifications → notification → a
 * one-element array. Only a 200 response sets the result to true; any other code leaves it false
 * without setting an exception. The class has no listener, and onPostExecute takes no action on
 * the result.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.UpdateANSNotificationTaskParams;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/** Updates the state of an ANS notification. */
public class UpdateANSNotificationAsyncTask extends AsyncTask<UpdateANSNotificationTaskParams, Void, AsyncTaskResultWrapper<Boolean>>
{
    public static final Logger logger = new Logger(UpdateANSNotificationAsyncTask.class);
    
    /**
     * Holds the first parameter object from doInBackground; its deviceId, notificationId and state
     * feed the headers and body.
     */
    public UpdateANSNotificationTaskParams params;
    
    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(UpdateANSNotificationTaskParams... params)
    {
        final AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
        // Set to false up front so that any non-200 response returns false with exceptionOccurred
        // left unset.
        resultWrapper.result = false;
        
        try
        {
            this.params = params[0];
            
            ArrayList<BehanceNameValuePair> headerParams = new ArrayList<BehanceNameValuePair>();
            headerParams.add(new BehanceNameValuePair("Content-Type", "application/json"));
            headerParams.add(new BehanceNameValuePair("Accept", "application/json"));
            headerParams.add(new BehanceNameValuePair("Authorization", "Bearer " + AbstractAsyncTaskParams.getAccessToken()));
            headerParams.add(new BehanceNameValuePair("x-adobe-app-id", "YOUR_CLIENT_ID"));
            headerParams.add(new BehanceNameValuePair("x-api-key", "YOUR_CLIENT_ID"));
            headerParams.add(new BehanceNameValuePair("x-adobe-device-id", this.params.deviceId));
            
            JSONObject notificationJO = new JSONObject();
            JSONArray notificationJA = new JSONArray();
            JSONObject pushNotificationJO = new JSONObject();
            
            pushNotificationJO.put("notification-id", this.params.notificationId);
            // Sends the enum constant's name as the state string; for example, a constant named
            // READ sends "READ".
            pushNotificationJO.put("state", this.params.state.name());
            notificationJA.put(pushNotificationJO);
            
            JSONObject notificationsJO = new JSONObject();
            notificationsJO.put("notification", notificationJA);
            
            // Produces {"notifications":{"notification":[{"notification-id":…,"state":…}]}}.
            notificationJO.put("notifications", notificationsJO);
            String postParams = notificationJO.toString();
            
            // The URL is a fixed constant from BAUrlUtil, not filled from a template, and the
            // response body is not read.
            BehanceConnectionResponse putResponse = BehanceHttpsConnection.getInstance().doPutBody(BAUrlUtil.ANS_UPDATE_NOTIFICATION_API_URL, postParams, headerParams);
            
            if (putResponse.responseCode == 200)
            {
                resultWrapper.result = true;
                return resultWrapper;
            }
        }
        catch (Exception e)
        {
            // Any exception while building the JSON or during the PUT lands here and is stored
            // unchanged.
            logger.logErrorWithCause("Problem trying to update ANS Notification", e);
            
            resultWrapper.exception = e;
            resultWrapper.exceptionOccurred = true;
            resultWrapper.result = false;
        }
        catch (Throwable e)
        {
            logger.logErrorWithCause("Problem trying to update ANS Notification", e);
            
            // Throwables that are not Exceptions are wrapped in a BAException with code 1002.
            resultWrapper.exception = new BAException(1002, e);
            resultWrapper.exceptionOccurred = true;
            resultWrapper.result = false;
        }
        
        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> result)
    {
    }
}
