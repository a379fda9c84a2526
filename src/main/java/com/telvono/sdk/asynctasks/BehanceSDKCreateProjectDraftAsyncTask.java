/*
 * Runs a single POST on a background thread that asks the server to create a project editor draft,
 * then reports the outcome to a listener on the UI thread. doInBackground builds the URL from a
 * template carrying the client id and appends the current user's access token when one exists. It
 * then packs either the draft id or an exception into a result wrapper. onPostExecute reads that
 * wrapper's exceptionOccurred flag to choose between the listener's error and success callbacks.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.IBehanceSDKCreateProjectDraftListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKCreateProjectDraftTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Creates project editor and return draft id.
 */
@Deprecated
public class BehanceSDKCreateProjectDraftAsyncTask extends AsyncTask<BehanceSDKCreateProjectDraftTaskParams, Void, BehanceSDKAsyncTaskResultWrapper<String, Throwable>> {

    /**
     * May be null, in which case onPostExecute skips notification entirely.
     */
    public final IBehanceSDKCreateProjectDraftListener createProjectDraftListener;

    /**
     *
     * @param createProjectDraftListener to notify create draft event to the application
     */
    public BehanceSDKCreateProjectDraftAsyncTask(final IBehanceSDKCreateProjectDraftListener createProjectDraftListener) {
        this.createProjectDraftListener = createProjectDraftListener;
    }

    @Override
    public final BehanceSDKAsyncTaskResultWrapper<String, Throwable> doInBackground(BehanceSDKCreateProjectDraftTaskParams... params) {

        BehanceSDKAsyncTaskResultWrapper<String, Throwable> draftResultWrapper = new BehanceSDKAsyncTaskResultWrapper<String, Throwable>();

        try {
            BehanceSDKAbstractTaskParams createDraftParams = params[0];
            HashMap<String, String> urlParams = new HashMap<String, String>(1);
            urlParams.put("clientId", AdobeCSDKFoundation.clientId);
            // The map carries only clientId; the other placeholders in the template are left for
            // getUrlFromTemplate to resolve.
            final String postUrl = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/project/editor?{key_client_id_param}={clientId}", urlParams);

            String urlWithAccessToken = null;

            String accessToken = BehanceSDKUserManager.getInstance().getAccessToken();
            // Without a signed-in token the bare URL is posted unchanged, so an anonymous request
            // still goes out and the server's reply decides the result.
            if (accessToken != null) {
                urlWithAccessToken = BehanceSDKUrlUtil.addQueryParameter(postUrl, "access_token", accessToken);
            } else {
                urlWithAccessToken = postUrl;
            }
            // The payload arguments are null, so the multipart POST carries no body fields; the
            // token is passed here as well as in the query string.
            final BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().doPostMultipart(urlWithAccessToken,
                    null, null, accessToken);

            // Only 201 Created counts as success; any other code, even 200, becomes an error whose
            // message is the raw response body.
            if (connectionResponse.responseCode == HttpURLConnection.HTTP_CREATED) {

                draftResultWrapper.exceptionOccurred = false;
                JSONObject jsonResponse = new JSONObject(connectionResponse.responseObject);
                // The draft id sits under a nested project object, e.g. {"project":{"id":123}}
                // yields "123". A missing or non-object project value throws and lands in the
                // catch, while a missing id gives an empty string through optString.
                jsonResponse = (JSONObject) jsonResponse.get("project");
                String draftId = jsonResponse.optString("id");

                draftResultWrapper.result = draftId;

            } else {
                draftResultWrapper.exceptionOccurred = true;
                draftResultWrapper.exception = new BehanceSDKException(connectionResponse.responseObject);
            }

        } catch (Throwable throwable) {
            // Any failure, including JSON parsing or an empty params array, is wrapped in
            // BehanceSDKException so the listener sees an error rather than a crash.
            draftResultWrapper.exceptionOccurred = true;
            draftResultWrapper.exception = new BehanceSDKException(throwable);
        }

        return draftResultWrapper;
    }

    @Override
    public final void onPostExecute(BehanceSDKAsyncTaskResultWrapper<String, Throwable> draftResultWrapper) {

        if (this.createProjectDraftListener != null) {

            // Runs on the UI thread after doInBackground; the exceptionOccurred flag alone picks
            // the callback.
            if (draftResultWrapper.exceptionOccurred) {
                this.createProjectDraftListener.onError();

            } else {
                String draftId = draftResultWrapper.result;
                this.createProjectDraftListener.onSuccess();
            }
        }
    }
}
