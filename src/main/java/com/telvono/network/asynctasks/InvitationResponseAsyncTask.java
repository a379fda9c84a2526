/*
 * Accepts or declines an invitation by sending a PUT or a DELETE, chosen by the params, to the
 * invitation's URL. It delivers a Boolean that is true only when both the connection status and
 * the body's "http_code" are 200. Exceptions are recorded in the result wrapper instead, and
 * onPostExecute routes them to the failure callback. The params are kept in a field so the
 * listener gets them back.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.InvitationResponseAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IInvitationResponseAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * Async task class to either accept or reject an invitation. This would be used when a user has gotten an invitation
 * and has to either choose to accept or reject it.
 * </p>
 */
public class InvitationResponseAsyncTask extends AsyncTask<InvitationResponseAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private static final ILogger logger = LoggerFactory.getLogger(InvitationResponseAsyncTask.class);

    /**
     * Null when doInBackground was given anything other than exactly one parameter, since it is
     * only assigned inside that check.
     */
    private InvitationResponseAsyncTaskParams taskParams;

    private IInvitationResponseAsyncTaskListener taskHandler;

    public InvitationResponseAsyncTask(IInvitationResponseAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(InvitationResponseAsyncTaskParams... params) {

        AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
        // Starts as false so every path that does not confirm success, including a non-200
        // connection status, reports false rather than null.
        result.setResult(false);
        try {
            // With zero or several params no request is sent, and the listener's success callback
            // receives false.
            if (params.length == 1) {
                taskParams = params[0];
                Map<String, String> refMap = new HashMap<String, String>();
                refMap.put("clientId", "BehanceAndroid2");
                refMap.put("invitation_id", taskParams.getInviteId());

                String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/notifications/invitations/{invitation_id}?{key_client_id_param}={clientId}", refMap);

                BehanceConnectionResponse<String> response;
                // Accepting sends PUT and declining sends DELETE to the same URL.
                if (taskParams.isAcceptInvite()) {
                    response = BehanceHttpsConnection.getInstance().invokeHttpPutRequest(url, taskParams.getUserAccessToken());
                } else {
                    response = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url, taskParams.getUserAccessToken());
                }
                logger.debug("Invitation response task [Accept Invite - %s] [url - %s]", taskParams.isAcceptInvite(), url);

                String strResponse = response.getResponseObject();
                logger.debug("Invitation response task response: %s", strResponse);

                // The body is parsed only when the connection status is 200; otherwise the result
                // stays false and no exception is set.
                if (response.getResponseCode() == 200) {
                    JSONObject jsn_obj = new JSONObject(strResponse);
                    int httpCode = jsn_obj.getInt("http_code");

                    // Both checks must pass: for example, a connection status of 200 with an
                    // "http_code" of 403 in the body yields false.
                    if (httpCode == 200) {
                        result.setResult(true);
                    } else {
                        result.setResult(false);
                    }
                }
            }
        }
        catch (Exception e) {
            logger.error(e, "Problem sending response for Invitation");
            result.setExceptionOccurred(true);
            result.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem sending response for Invitation");
            result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            result.setExceptionOccurred(true);
        }
        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> result) {

        // A false result still goes to the success callback; only a recorded exception reaches the
        // failure callback.
        if (result.isExceptionOccurred()) {
            taskHandler.onInvitationResponseAsyncTaskFailure(result.getException(), taskParams);
        } else {
            taskHandler.onInvitationResponseAsyncTaskSuccess(result.getResult(), taskParams);
        }
    }
}
