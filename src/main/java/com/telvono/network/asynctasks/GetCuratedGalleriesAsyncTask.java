/*
 * Fetches the curated galleries with the shared access token and passes the parsed list to the
 * listener. The listener is a public field rather than a constructor argument, so it must be set
 * before execute if the outcome is to be heard. doInBackground reads the body and parses it, and
 * onPostExecute picks the callback on the main thread.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.CuratedGalleryDTO;
import com.telvono.common.dto.parser.BehanceCuratedGalleryDTOParser;
import com.telvono.network.asynctasks.params.GenericAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetCuratedGalleriesAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.List;

/**
 * Fetches the curated galleries from the server; the listener hears the list or the failure.
 */
public class GetCuratedGalleriesAsyncTask extends AsyncTask<GenericAsyncTaskParams, Void, AsyncTaskResultWrapper<List<CuratedGalleryDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetCuratedGalleriesAsyncTask.class);

    public IGetCuratedGalleriesAsyncTaskListener listener;

    @Override
    protected AsyncTaskResultWrapper<List<CuratedGalleryDTO>> doInBackground(GenericAsyncTaskParams... paramsArray) {
        AsyncTaskResultWrapper<List<CuratedGalleryDTO>> resultWrapper = new AsyncTaskResultWrapper<>();
        try {
            HashMap<String, String> urlParams = new HashMap<>();
            urlParams.put("clientId", "BehanceAndroid2");
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/galleries?{key_client_id_param}={clientId}", urlParams);
            // The token comes from the static getter on GenericAsyncTaskParams rather than from
            // the passed params.
            String accessToken = GenericAsyncTaskParams.getAccessToken();
            String body = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, accessToken).getResponseObject();
            // Parsing happens inside the try, so a malformed body becomes a failure through the
            // catch below.
            resultWrapper.result = BehanceCuratedGalleryDTOParser.parseGalleries(body);
        } catch (Exception e) {
            logger.error(e, "Problem getting curated galleries from server");
            resultWrapper.exception = e;
            resultWrapper.exceptionOccurred = true;
        }
        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<CuratedGalleryDTO>> result) {
        // With no listener set, the result is dropped.
        if (listener == null) {
            return;
        }
        if (result.exceptionOccurred) {
            // The failure callback carries no exception; the exception is only logged in
            // doInBackground.
            listener.onGalleriesFailed();
        } else {
            listener.onGalleriesLoaded(result.result);
        }
    }
}
