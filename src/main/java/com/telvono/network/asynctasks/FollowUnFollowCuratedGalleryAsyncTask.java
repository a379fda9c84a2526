/*
 * Follows or unfollows a gallery in the background and reports the outcome on the main thread.
 * doInBackground picks a galleries URL for a CuratedGalleryDTO and a partners URL for any other
 * gallery. It sends POST to follow or DELETE to unfollow, using the shared access token, and fills
 * a result wrapper that starts at FALSE. onPostExecute hands the stored params back to the
 * listener's success or failure callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.AbstractGalleryDTO;
import com.telvono.common.dto.CuratedGalleryDTO;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCuratedGalleryAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Follows/Unfollows a curated gallery on the server and informs the listener callback about success/failure of operation
 */
public class FollowUnFollowCuratedGalleryAsyncTask
    extends AsyncTask<FollowUnFollowCuratedGalleryAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>>
{

    public static final ILogger LOGGER = LoggerFactory.getLogger(FollowUnFollowCuratedGalleryAsyncTask.class);

    /**
     * Holds the first doInBackground argument so onPostExecute can pass it to the listener.
     */
    public FollowUnFollowCuratedGalleryAsyncTaskParams params;
    public final IFollowUnFollowCuratedGalleryAsyncTaskListener listener;

    public FollowUnFollowCuratedGalleryAsyncTask(IFollowUnFollowCuratedGalleryAsyncTaskListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(FollowUnFollowCuratedGalleryAsyncTaskParams... params)
    {
        AsyncTaskResultWrapper<Boolean> followUnFollowCuratedGalleryResultWrapper = new AsyncTaskResultWrapper<Boolean>();
        // Starts at FALSE, so any path that neither succeeds nor records an exception still gives
        // the listener a non-null value.
        followUnFollowCuratedGalleryResultWrapper.result = Boolean.FALSE;
        this.params = params[0];
        AbstractGalleryDTO gallery = this.params.gallery;
        String galleryID = String.valueOf(gallery.id);

        try
        {
            // When the id text is empty no request is sent; the wrapper keeps FALSE with no
            // exception, so the success callback runs with FALSE.
            if (galleryID.length() > 0)
            {
                // SECTION : BUILD URL
                HashMap<String, String> contentReplacementMap = new HashMap<String, String>();
                contentReplacementMap.put("clientId", "YOUR_CLIENT_ID");
                String requestUrl = null;
                // Only a CuratedGalleryDTO uses the galleries endpoint keyed by key_gallery_id;
                // every other gallery subtype goes to the partners endpoint keyed by site_id.
                if (gallery instanceof CuratedGalleryDTO)
                {
                    contentReplacementMap.put("key_gallery_id", galleryID);
                    requestUrl = BAUrlUtil.getUrlFromTemplate(
                        "{server_root_url}/v2/galleries/{key_gallery_id}/follow?{key_client_id_param}={clientId}", contentReplacementMap);
                }
                else
                {
                    contentReplacementMap.put("site_id", galleryID);
                    requestUrl = BAUrlUtil.getUrlFromTemplate(
                        "{server_root_url}/v2/partners/{site_id}/follow?{key_client_id_param}={clientId}", contentReplacementMap);
                }

                // SECTION : MAKE SERVER CALL & GET RESPONSE
                BehanceConnectionResponse<String> behanceConnectionResponse;

                // Both branches take the token from AbstractAsyncTaskParams, not from this.params.
                if (this.params.follow)
                {
                    BehanceHttpsConnection behanceHttpsConnection = BehanceHttpsConnection.getInstance();
                    behanceConnectionResponse = behanceHttpsConnection.invokeHttpPostRequest(
                        requestUrl, AbstractAsyncTaskParams.getAccessToken());
                }
                else
                {
                    BehanceHttpsConnection behanceHttpsConnection = BehanceHttpsConnection.getInstance();
                    behanceConnectionResponse = behanceHttpsConnection.invokeHttpDeleteRequest(
                        requestUrl, AbstractAsyncTaskParams.getAccessToken());
                }

                String jsonResponseString = behanceConnectionResponse.getResponseObject();

                boolean followCollection = this.params.follow;
                // Only a transport 200 is inspected. For any other transport code, a 500 for
                // example, nothing is set, so onPostExecute takes the success path with the
                // initial FALSE.
                if (behanceConnectionResponse.responseCode == HttpURLConnection.HTTP_OK)
                {
                    JSONObject jsonResponse = new JSONObject(jsonResponseString);
                    // getInt throws JSONException when http_code is missing or not a number, which
                    // ends in the Exception catch with result FALSE.
                    int httpCode = jsonResponse.getInt("http_code");
                    if (httpCode == HttpURLConnection.HTTP_OK)
                    {
                        followUnFollowCuratedGalleryResultWrapper.result = Boolean.TRUE;
                    }
                    else if (httpCode == HttpURLConnection.HTTP_NOT_FOUND)
                    {

                        // A body code of 404 is reported as a gallery-not-found BAException, kept
                        // apart from other codes.
                        LOGGER.error(
                            "HTTP Response code 404 when trying to  fetch Projects of Curated Gallery. [Gallery ID - %s]", galleryID);
                        followUnFollowCuratedGalleryResultWrapper.exception = new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE,
                            "Curated Gallery not found");
                        followUnFollowCuratedGalleryResultWrapper.exceptionOccurred = true;
                    }
                    else
                    {
                        LOGGER.error(
                            "Unexpected HTTP Response code when trying to follow/unfollow Curated Gallery. [Gallery ID - %s] [Response code - %d]", galleryID, httpCode);
                        // Any other body code, say 403, yields the message "Invalid server
                        // response code 403".
                        followUnFollowCuratedGalleryResultWrapper.exception = new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE,
                            "Invalid server response code " + httpCode);
                        followUnFollowCuratedGalleryResultWrapper.exceptionOccurred = true;
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions from URL building, the connection call or JSON parsing all end here and
            // go to the failure callback unchanged.
            LOGGER.error(
                e, "Problem trying to follow/unfollow Curated Gallery [Curated Gallery Id - %s] [Follow Collection - %s]", galleryID, this.params.follow);
            followUnFollowCuratedGalleryResultWrapper.exception = e;
            followUnFollowCuratedGalleryResultWrapper.exceptionOccurred = true;
            followUnFollowCuratedGalleryResultWrapper.result = Boolean.FALSE;
        }
        catch (Throwable throwable)
        {
            LOGGER.error(
                throwable, "Problem trying to follow/unfollow Curated Gallery [Curated Gallery Id - %s] [Follow Collection - %s]", galleryID, this.params.follow);
            // Throwables that are not Exceptions are wrapped in a BAException with code 0, unlike
            // the RUNTIME_ERROR code the appreciate task uses.
            followUnFollowCuratedGalleryResultWrapper.exception = new BAException(0, throwable);
            followUnFollowCuratedGalleryResultWrapper.exceptionOccurred = true;
            followUnFollowCuratedGalleryResultWrapper.result = Boolean.FALSE;
        }
        return followUnFollowCuratedGalleryResultWrapper;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> followUnFollowCuratedGalleryResultWrapper)
    {

        // exceptionOccurred alone picks the callback. Success can still carry FALSE (see above).
        if (followUnFollowCuratedGalleryResultWrapper.exceptionOccurred)
        {
            // The failure callback gets the stored exception and params; the result field is not
            // passed.
            this.listener.onFollowUnFollowCuratedGalleryFailure(
                followUnFollowCuratedGalleryResultWrapper.exception, this.params);
        }
        else
        {
            // The result here is TRUE only after a body code of 200; in every other success case
            // it is the initial FALSE.
            this.listener.onFollowUnFollowCuratedGallerySuccess(
                followUnFollowCuratedGalleryResultWrapper.result, this.params);
        }
    }

}
