/*
 * Sends the editor's five profile fields as a PUT form, with the stored auth token, to the user
 * URL that BehanceSDKGetUserProfileAsyncTask.userUrl builds, on the background thread. The result
 * always claims changes, and it marks success and dirty only on a 200 answer. Any other code, or a
 * thrown exception, goes into its error list. onPostExecute then hands a successful result to
 * onEditProfileSuccess and any other result to onEditProfileFinished.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.BehanceSDKUserProfile;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKEditProfileAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKEditProfileTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKEditProfileTaskResult;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.net.HttpURLConnection;
import java.util.ArrayList;

/**
 * Saves the user's profile (PUT /v2/users/{user} with the profile's fields as a form). A full
 * save reports success; otherwise the result says whether anything was changed.
 */
public class BehanceSDKEditProfileAsyncTask extends AsyncTask<BehanceSDKEditProfileTaskParams, Void, BehanceSDKEditProfileTaskResult> {

    public static final Logger logger = new Logger(BehanceSDKEditProfileAsyncTask.class);
    public final IBehanceSDKEditProfileAsyncTaskListener listener;

    public BehanceSDKEditProfileAsyncTask(IBehanceSDKEditProfileAsyncTaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected BehanceSDKEditProfileTaskResult doInBackground(BehanceSDKEditProfileTaskParams... taskParams) {
        BehanceSDKEditProfileTaskResult result = new BehanceSDKEditProfileTaskResult();
        // Only the first params object is read, and it must carry a non-null userProfile; these
        // reads sit outside the try below.
        BehanceSDKUserProfile profile = taskParams[0].userProfile;
        ArrayList<BehanceNameValuePair> form = new ArrayList<>();
        form.add(new BehanceNameValuePair("first_name", profile.firstName));
        form.add(new BehanceNameValuePair("last_name", profile.lastName));
        form.add(new BehanceNameValuePair("location", profile.location));
        form.add(new BehanceNameValuePair("website", profile.website));
        form.add(new BehanceNameValuePair("bio", profile.bio));
        // Set before the request, so even a failed save reports changes.
        result.hasChanges = true;
        try {
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().doPutForm(
                    BehanceSDKGetUserProfileAsyncTask.userUrl(), form, BehanceSDKAbstractTaskParams.getAuthToken());
            // Only 200 counts as saved; any other code, 204 included, becomes an error in the
            // result.
            if (response.getResponseCode() == HttpURLConnection.HTTP_OK) {
                result.success = true;
                result.dirty = true;
            } else {
                result.errors.add(new BehanceSDKException("Profile update answered " + response.getResponseCode()));
            }
        } catch (Exception e) {
            logger.logErrorWithCause("Problem updating the user profile", e);
            result.errors.add(e);
        }
        return result;
    }

    @Override
    protected void onPostExecute(BehanceSDKEditProfileTaskResult result) {
        // AsyncTask calls this on the main thread, so listeners may update views directly.
        if (result.success) {
            listener.onEditProfileSuccess(result);
        } else {
            listener.onEditProfileFinished(result);
        }
    }
}
