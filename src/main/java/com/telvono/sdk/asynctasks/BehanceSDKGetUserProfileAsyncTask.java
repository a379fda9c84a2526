/*
 * Fetches, with an authenticated GET on the background thread, the profile of the Behance account
 * named in the edit-profile manager's credentials. The answer's user object is copied field by
 * field into a BehanceSDKUserProfile, and null or missing fields become empty strings. A non-200
 * answer, an empty body or a parse failure is caught, logged and stored in the wrapper instead.
 * onPostExecute hands either the profile or the exception to the listener. userUrl is shared with
 * the edit task, so loading and saving address the same user.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.BehanceSDKUserProfile;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetUserProfileAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetUserProfileTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.asynctasks.result.BehanceSDKGetUserProfileTaskResult;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.managers.BehanceSDKEditProfileManager;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.util.HashMap;

/**
 * Loads the signed-in user's profile (GET /v2/users/{user}) for the profile editor.
 */
public class BehanceSDKGetUserProfileAsyncTask extends AsyncTask<BehanceSDKGetUserProfileTaskParams, Void, BehanceSDKAsyncTaskResultWrapper<BehanceSDKGetUserProfileTaskResult, Exception>> {

    public static final Logger logger = new Logger(BehanceSDKGetUserProfileAsyncTask.class);
    public final IBehanceSDKGetUserProfileAsyncTaskListener listener;
    public BehanceSDKGetUserProfileTaskParams params;

    public BehanceSDKGetUserProfileAsyncTask(IBehanceSDKGetUserProfileAsyncTaskListener listener) {
        this.listener = listener;
    }

    /** The user the editor works on: the Behance account of the credentials it was opened with. */
    static String userUrl() {
        // The account id comes from the edit-profile manager's credentials, which must already be
        // set when either profile task runs.
        HashMap<String, Object> urlParams = new HashMap<>();
        urlParams.put("user", BehanceSDKEditProfileManager.instance.credentials.getUserBehanceAccountId());
        return BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user}", urlParams);
    }

    @Override
    protected BehanceSDKAsyncTaskResultWrapper<BehanceSDKGetUserProfileTaskResult, Exception> doInBackground(BehanceSDKGetUserProfileTaskParams... taskParams) {
        BehanceSDKAsyncTaskResultWrapper<BehanceSDKGetUserProfileTaskResult, Exception> wrapper = new BehanceSDKAsyncTaskResultWrapper<>();
        // Empty params stand in when none are passed, so the error path still has a params object
        // to hand the listener.
        params = taskParams.length > 0 ? taskParams[0] : new BehanceSDKGetUserProfileTaskParams();
        try {
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(userUrl(), BehanceSDKAbstractTaskParams.getAuthToken());
            // A 200 with no body also counts as failure; throwing here sends every failure through
            // the one catch below.
            if (response.getResponseCode() != HttpURLConnection.HTTP_OK || response.getResponseObject() == null) {
                throw new BehanceSDKException("Profile request answered " + response.getResponseCode());
            }
            // getJSONObject throws when the answer has no user object, and the catch turns that
            // into an error.
            JSONObject user = new JSONObject(response.getResponseObject()).getJSONObject("user");
            BehanceSDKUserProfile profile = new BehanceSDKUserProfile();
            // isNull is true both for a JSON null and for a missing key, so each profile field
            // ends up a string rather than null.
            profile.firstName = user.isNull("first_name") ? "" : user.optString("first_name");
            profile.lastName = user.isNull("last_name") ? "" : user.optString("last_name");
            profile.location = user.isNull("location") ? "" : user.optString("location");
            profile.website = user.isNull("website") ? "" : user.optString("website");
            profile.bio = user.isNull("bio") ? "" : user.optString("bio");
            BehanceSDKGetUserProfileTaskResult result = new BehanceSDKGetUserProfileTaskResult();
            result.userProfile = profile;
            wrapper.result = result;
        } catch (Exception e) {
            logger.logErrorWithCause("Problem loading the user profile", e);
            // onPostExecute checks this flag, not a null result, to choose the error path.
            wrapper.exceptionOccurred = true;
            wrapper.exception = e;
        }
        return wrapper;
    }

    @Override
    protected void onPostExecute(BehanceSDKAsyncTaskResultWrapper<BehanceSDKGetUserProfileTaskResult, Exception> wrapper) {
        // Runs on the main thread; besides the exception, the error callback gets the params the
        // task ran with.
        if (wrapper.exceptionOccurred) {
            listener.onUserProfileError(wrapper.exception, params);
        } else {
            listener.onUserProfileLoaded(wrapper.result);
        }
    }
}
