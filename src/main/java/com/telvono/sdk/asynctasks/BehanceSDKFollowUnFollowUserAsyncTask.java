/*
 * Follows or unfollows a user on a background thread and reports the outcome to a listener on the
 * UI thread. doInBackground keeps the first params object in the followUserParams field and builds
 * the user's follow URL. It picks the HTTP verb from the params' follow flag: a form POST to
 * follow, or a DELETE on the same URL to unfollow. The reply is reduced to a boolean in a result
 * wrapper, or to an exception on failure. onPostExecute then passes that, with the stored params,
 * to one of the listener's two callbacks.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKFollowUserAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKFollowUnFollowUserAsyncTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 *
 * AsyncTask to handle Follow/Unfollow user. Requires following information for make request to server: [client_id]
 * [access_token] [user_id] [follow_status]
 *
 * [Follow Example] Request:
 * https://{server_root_url}/v2/users/{user_id}/follow?{key_client_id_param}={api_key}
 *
 * [UnFollow Example] Request:
 * https://{server_root_url}/v2/users/{user_id}/follow?{key_client_id_param}={api_key}
 *
 */
public class BehanceSDKFollowUnFollowUserAsyncTask
        extends AsyncTask<BehanceSDKFollowUnFollowUserAsyncTaskParams, Void, BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>> {

    public static final Logger logger = new Logger(BehanceSDKFollowUnFollowUserAsyncTask.class);
    public final IBehanceSDKFollowUserAsyncTaskListener followUserListener;
    /**
     * Assigned on the background thread and read back on the UI thread, so both callbacks receive
     * the request that produced the result.
     */
    public BehanceSDKFollowUnFollowUserAsyncTaskParams followUserParams;

    /**
     *
     * @param followUserListener Listener to notify Follow/Unfollow Status events
     */
    public BehanceSDKFollowUnFollowUserAsyncTask(final IBehanceSDKFollowUserAsyncTaskListener followUserListener) {
        this.followUserListener = followUserListener;
    }

    @Override
    public final BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> doInBackground(BehanceSDKFollowUnFollowUserAsyncTaskParams... params) {

        BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> followUserResultWrapper = new BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>();
        String userId;
        String followUserUrl;
        // Defaults to false so a non-200 reply, or a skipped request, reports failure without an
        // exception.
        followUserResultWrapper.result = false;

        followUserParams = params[0];
        // The id is converted with String.valueOf; for example, an id of 1234 becomes "1234" in
        // the URL.
        userId = String.valueOf(followUserParams.user.getId());

        // When the id text is empty no request is made, and the wrapper returns with result false
        // and no exception.
        if (userId != null && userId.length() > 0) {
            try {

                HashMap<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("clientId", AdobeCSDKFoundation.clientId);
                urlParams.put("user_id", userId);

                // Follow and unfollow share this URL; only the verb chosen below differs.
                followUserUrl = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/follow?{key_client_id_param}={clientId}", urlParams);

                BehanceHttpsConnection httpClient = BehanceHttpsConnection.getInstance();
                BehanceConnectionResponse<String> connectionResponse;
                // A true follow flag sends a POST with no form fields, and false sends a DELETE;
                // both are authorised by the params' token.
                if (followUserParams.follow) {
                    connectionResponse = httpClient.doPostForm(followUserUrl, followUserParams.getAuthToken(), null);
                } else {
                    connectionResponse = httpClient.doDelete(followUserUrl, followUserParams.getAuthToken());
                }

                String followUserJSONText = connectionResponse.responseObject;

                int statusCode = connectionResponse.responseCode;
                boolean followUser = followUserParams.follow;
                // Only a 200 transport status is examined; any other status leaves result false
                // without marking an exception.
                switch (statusCode) {
                    case HttpURLConnection.HTTP_OK:

                        JSONObject jObject = new JSONObject(followUserJSONText);
                        // Success also needs the body's own http_code to be 200, so status 200
                        // with http_code 403 gives false. A body lacking http_code throws and is
                        // reported as an error.
                        int httpCode = jObject.getInt("http_code");
                        if (httpCode == HttpURLConnection.HTTP_OK) {
                            followUserResultWrapper.result = true;
                        } else {
                            followUserResultWrapper.result = false;
                        }
                        break;

                }

            } catch (Exception exception) {

                // The log records the user id and follow flag to identify the failed request.
                // Exceptions are stored directly, while other Throwables are wrapped in
                // BehanceSDKException below.
                logger.logErrorWithCause("Problem trying to follow/unfollow user [userId - %s] [Follow user - %s]", exception, userId, followUserParams.follow);
                followUserResultWrapper.exception = exception;
                followUserResultWrapper.exceptionOccurred = true;
                followUserResultWrapper.result = false;
            } catch (Throwable throwable) {
                logger.logErrorWithCause("Problem trying to follow/unfollow user [userId - %s] [Follow user - %s]", throwable, userId, followUserParams.follow);
                followUserResultWrapper.exception = new BehanceSDKException(throwable);
                followUserResultWrapper.exceptionOccurred = true;
                followUserResultWrapper.result = false;
            }
        }
        return followUserResultWrapper;
    }

    @Override
    public final void onPostExecute(BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> followUserResultWrapper) {

        // Runs on the UI thread; the flag decides the callback, and the listener is used without a
        // null check.
        if (followUserResultWrapper.exceptionOccurred) {

            this.followUserListener.onFollowUserError(followUserResultWrapper.exception, followUserParams);
        } else {

            this.followUserListener.onFollowUserResult(followUserResultWrapper.result, followUserParams);
        }

    }
}
