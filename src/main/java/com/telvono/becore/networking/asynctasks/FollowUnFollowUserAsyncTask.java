/*
 * Sends one follow or unfollow request for a user and reports the outcome to a listener.
 * doInBackground builds the follow URL from the user's id, sends a POST or DELETE with the
 * caller's access token, and reads an integer http_code from the JSON reply. onPostExecute then
 * hands the wrapper to either the failure or the success callback. taskParams is stored in
 * doInBackground and read again in onPostExecute, so one instance carries the request parameters
 * across both calls.
 */
package com.telvono.becore.networking.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IFollowUserAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Follows (POST) or unfollows (DELETE) a user through the user's follow endpoint. doInBackground
 * runs off the main thread and onPostExecute passes its Boolean result wrapper to the listener on
 * the main thread.
 */
public class FollowUnFollowUserAsyncTask extends AsyncTask<FollowUnFollowUserAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private static final ILogger logger = LoggerFactory.getLogger(FollowUnFollowUserAsyncTask.class);

    private final IFollowUserAsyncTaskListener taskHandler;
    /**
     * Set from the first argument of doInBackground and handed back to the listener in
     * onPostExecute; it is null until doInBackground has run.
     */
    private FollowUnFollowUserAsyncTaskParams taskParams;

    public FollowUnFollowUserAsyncTask(IFollowUserAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(FollowUnFollowUserAsyncTaskParams... params) {
        final AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
        // Starts at false so every path that skips the success branch reports false without having
        // to set it.
        result.setResult(false);
        // Only the first params element is read. A call with no arguments throws
        // ArrayIndexOutOfBoundsException here, which is outside the try block.
        taskParams = params[0];
        // Computed before the try so that both catch blocks can log the id; getUserDTO() and
        // getId() are not covered by the handlers below.
        String userId = String.valueOf(taskParams.getUserDTO().getId());
        try {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "YOUR_CLIENT_ID");
            urlParams.put("user_id", userId);
            // The user_id placeholder takes the id, so a user id of 42 yields the path segment
            // /v2/users/42/follow.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/follow?{key_client_id_param}={clientId}", urlParams);

            // The URL is the same both ways; followUser picks the HTTP method.
            BehanceConnectionResponse<String> connectionResponse;
            if (taskParams.isFollowUser()) {
                connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, taskParams.getUserAccessToken());
            } else {
                connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url, taskParams.getUserAccessToken());
            }

            // A transport status other than 200 sets no exception: the success callback gets false.
            if (connectionResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // The body must be a JSON object with an integer http_code. A non-JSON body or a
                // missing key throws JSONException, which the Exception handler below turns into a
                // failure.
                int httpCode = new JSONObject(connectionResponse.getResponseObject()).getInt("http_code");
                if (httpCode == HttpURLConnection.HTTP_OK) {
                    result.setResult(true);
                } else {
                    // An http_code other than 200, such as 404, becomes a failure carrying
                    // UNEXPECTED_HTTP_RESPONSE_CODE and the message "Invalid server response code
                    // 404".
                    result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
                    result.setExceptionOccurred(true);
                }
            }
        } catch (Exception e) {
            logger.error(e, "Problem trying to follow/unfollow user [userId - %s] [Follow - %s]", userId, taskParams.isFollowUser());
            result.setException(e);
            result.setExceptionOccurred(true);
            result.setResult(false);
        } catch (Throwable t) {
            logger.error(t, "Problem trying to follow/unfollow user [userId - %s] [Follow - %s]", userId, taskParams.isFollowUser());
            result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            result.setExceptionOccurred(true);
            result.setResult(false);
        }
        return result;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> booleanAsyncTaskResultWrapper) {
        // Runs on the main thread. The exception flag, not the Boolean result, picks the callback,
        // so a wrapper holding false with no exception goes to onFollowUserAsyncTaskSuccess.
        if (booleanAsyncTaskResultWrapper.isExceptionOccurred()) {
            taskHandler.onFollowUserAsyncTaskFailure(booleanAsyncTaskResultWrapper.getException(), taskParams);
        } else {
            taskHandler.onFollowUserAsyncTaskSuccess(booleanAsyncTaskResultWrapper.getResult(), taskParams);
        }
    }
}
