/*
 * Deletes a collection by id with an authenticated HTTP DELETE and reports true to the listener on
 * success. Only the transport status is judged: 200 succeeds, 404 becomes a BAException with code
 * 14004 and anything else one with code 14006, while the body is logged but not parsed. A null or
 * empty id skips the request and reports success with false.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.DeleteCollectionAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDeleteCollectionAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

public class DeleteCollectionAsyncTask extends AsyncTask<DeleteCollectionAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private static final ILogger logger = LoggerFactory.getLogger(DeleteCollectionAsyncTask.class);

    private IDeleteCollectionAsyncTaskListener  taskHandler;
    private DeleteCollectionAsyncTaskParams     taskParams;

    public DeleteCollectionAsyncTask(IDeleteCollectionAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(DeleteCollectionAsyncTaskParams... params) {
        AsyncTaskResultWrapper<Boolean>result = new AsyncTaskResultWrapper<Boolean>();
        // Starts false, so the skipped-request path and every failure path carry false.
        result.setResult(false);
        // Read outside the try, so execute with no arguments throws instead of reaching the
        // failure callback.
        this.taskParams = params[0];

        String collectionId = this.taskParams.getCollectionId();
        if(collectionId != null && collectionId.length() > 0){
            try {
                // url template params
                Map<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("clientId", "BehanceAndroid2");
                // The id is placed into the URL path through the collection_id placeholder.
                urlParams.put("collection_id", collectionId);

                String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/collections/{collection_id}?{key_client_id_param}={clientId}", urlParams);
                logger.debug("Delete Collection url - %s", url);

                // Invoke the request.
                BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url, this.taskParams.getUserAccessToken());
                String jsonResponseString = connectionResponse.getResponseObject();
                logger.debug("Delete Collection response for [Collection Id - %s ] is : %s", collectionId, jsonResponseString);

                int httpStatusCode = connectionResponse.getResponseCode();
                // Only exactly 200 is success; another 2xx code such as 204 falls to the last
                // branch and is reported as an error.
                if(httpStatusCode == 200) {
                    result.setResult(true);
                } else if (httpStatusCode == 404) {
                    logger.error("HTTP Response code 404 when trying to delete collection [Collection ID - %s]", collectionId);
                    result.setException(new BAException(14004, "Collection not found"));
                    result.setExceptionOccurred(true);
                } else {
                    logger.error("Unexpected HTTP Response code when trying to delete collection [Collection ID - %s] [Response code - %d]", collectionId, httpStatusCode);
                    result.setException(new BAException(14006, "Invalid server response code " + httpStatusCode));
                    result.setExceptionOccurred(true);
                }
                // Logged for all three status outcomes, but not when an exception is thrown.
                logger.debug("Delete Collection http response status code - %s", httpStatusCode);
            } catch (Exception e) {
                // Network and other exceptions are stored as they are, and the result is reset to
                // false.
                logger.error(e, "Problem trying to Delete Collection [Collection Id - %s]", collectionId);
                result.setException(e);
                result.setExceptionOccurred(true);
                result.setResult(false);
            } catch (Throwable t){
                // Throwables that are not Exceptions are wrapped in a BAException with the runtime
                // error code.
                logger.error(t, "Problem trying to Delete Collection [Collection Id - %s]", collectionId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                result.setException(ex);
                result.setExceptionOccurred(true);
                result.setResult(false);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
        // Runs on the UI thread; the error flag alone decides which callback gets the params.
        if(resultWrapper.isExceptionOccurred()){
            this.taskHandler.onDeleteCollectionAsyncTaskFailure(resultWrapper.getException(), this.taskParams);
        } else{
            this.taskHandler.onDeleteCollectionAsyncTaskSuccess(resultWrapper.getResult(), this.taskParams);
        }
    }
}
