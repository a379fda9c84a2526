/*
 * Deletes one comment from a project over HTTPS on a background thread and reports to a listener
 * on the UI thread. doInBackground stores the first params object in the deleteCommentParams field
 * and builds the comment URL from its projectId and commentId. It then sends a DELETE with the
 * params' auth token and fills a result wrapper. onPostExecute hands the listener either the
 * exception or the boolean result, together with those same stored params so the caller can tell
 * which comment the outcome belongs to. The field is set by doInBackground before onPostExecute
 * reads it, an order AsyncTask provides.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKDeleteProjectCommentAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKDeleteProjectCommentAsyncTaskParams;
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
 *
 * AsyncTask to handle Delete operation for Project Comment Details Requires following information for operation: [client_id]
 * [access_token] [project_id] [comment_id]
 *
 * Method: DELETE
 *
 * Example Request:=
 * https://{server_root_url}/v2/projects/{project_id}/comments/{comment_id}?{key_client_id_param}={api_key}
 *
 *
 */
public class BehanceSDKDeleteProjectCommentAsyncTask
        extends AsyncTask<BehanceSDKDeleteProjectCommentAsyncTaskParams, Void, BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>> {

    /**
     * Shared by all instances; used only to log failures from doInBackground.
     */
    public static final Logger logger = new Logger(BehanceSDKDeleteProjectCommentAsyncTask.class);
    public final IBehanceSDKDeleteProjectCommentAsyncTaskListener deleteCommentListener;
    /**
     * Written on the background thread and read on the UI thread in onPostExecute; null until
     * doInBackground runs.
     */
    public BehanceSDKDeleteProjectCommentAsyncTaskParams deleteCommentParams;

    /**
     *
     * @param deleteCommentListener Listener to notify Delete Comment Status events
     */
    public BehanceSDKDeleteProjectCommentAsyncTask(final IBehanceSDKDeleteProjectCommentAsyncTaskListener deleteCommentListener) {
        this.deleteCommentListener = deleteCommentListener;
    }

    @Override
    public final BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> doInBackground(BehanceSDKDeleteProjectCommentAsyncTaskParams... params) {

        BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> deleteResultWrapper = new BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>();
        String commentId;
        String projectId;
        String deleteCommentUrl;

        // Starts false so any path that never sets it, such as a non-200 status, reports an
        // unsuccessful delete rather than an error.
        deleteResultWrapper.result = false;
        deleteCommentParams = params[0];

        // String.valueOf turns the ids into text whatever their type, so an id of 42 becomes "42"
        // in the URL.
        commentId = String.valueOf(deleteCommentParams.commentId);
        projectId = String.valueOf(deleteCommentParams.projectId);
        try {

            HashMap<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", AdobeCSDKFoundation.clientId);
            urlParams.put("comment_id", commentId);
            urlParams.put("project_id", projectId);

            deleteCommentUrl = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}/comments/{comment_id}?{key_client_id_param}={clientId}", urlParams);

            BehanceHttpsConnection httpClient = BehanceHttpsConnection.getInstance();
            BehanceConnectionResponse<String> connectionResponse = httpClient.doDelete(deleteCommentUrl, deleteCommentParams
                    .getAuthToken());

            String deleteCommentJSONText = connectionResponse.responseObject;

            int statusCode = connectionResponse.responseCode;
            // Only HTTP 200 is inspected; every other status falls through with result false and
            // exceptionOccurred false, so the listener gets onDeleteProjectCommentResult(false).
            switch (statusCode) {
                case HttpURLConnection.HTTP_OK:

                    JSONObject jObject = new JSONObject(deleteCommentJSONText);
                    // The body carries its own http_code, and both the transport status and this
                    // field must be 200 for result to be true; a 200 reply with http_code 404
                    // yields false. A body without http_code throws and is handled as an
                    // exception.
                    int httpCode = jObject.getInt("http_code");
                    if (httpCode == HttpURLConnection.HTTP_OK) {
                        deleteResultWrapper.result = true;
                    } else {
                        deleteResultWrapper.result = false;
                    }
                    break;

            }

        } catch (Exception exception) {

            // Exceptions, including JSON errors, are stored as they are. The Throwable branch
            // below catches errors that are not Exceptions and wraps them in BehanceSDKException
            // to fit the wrapper's Exception type.
            logger.logErrorWithCause("Problem trying to Delete Project Comment", exception);
            deleteResultWrapper.exception = exception;
            deleteResultWrapper.exceptionOccurred = true;
            deleteResultWrapper.result = false;
        } catch (Throwable throwable) {
            logger.logErrorWithCause("Problem trying to Delete Project Comment", throwable);
            deleteResultWrapper.exception = new BehanceSDKException(throwable);
            deleteResultWrapper.exceptionOccurred = true;
            deleteResultWrapper.result = false;
        }

        return deleteResultWrapper;
    }

    @Override
    public final void onPostExecute(BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> deleteResultWrapper) {

        // Called on the UI thread; the listener is used without a null check, so one must be given
        // to the constructor.
        if (deleteResultWrapper.exceptionOccurred) {

            this.deleteCommentListener.onDeleteProjectCommentError(deleteResultWrapper.exception, deleteCommentParams);
        } else {

            this.deleteCommentListener.onDeleteProjectCommentResult(deleteResultWrapper.result, deleteCommentParams);
        }

    }
}
