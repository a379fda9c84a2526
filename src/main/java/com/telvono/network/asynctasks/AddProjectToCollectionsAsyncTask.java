/*
 * Adds one project to every collection in a list, sending one authenticated POST per collection on
 * a background thread and reporting to a listener on the UI thread. doInBackground keeps the
 * params in a field, walks the list and lets addProjectToCollectionList write into one shared
 * result wrapper, stopping at the first recorded error. onPostExecute reads that wrapper and calls
 * either the failure or the success callback, passing the same params object back.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.AddProjectToCollectionAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IAddProjectToCollectionAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AddProjectToCollectionsAsyncTask extends AsyncTask<AddProjectToCollectionAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private static final ILogger logger = LoggerFactory.getLogger(AddProjectToCollectionsAsyncTask.class);

    private IAddProjectToCollectionAsyncTaskListener    taskHandler;
    /**
     * Set in doInBackground and read in onPostExecute, so the callbacks get the params of the run
     * that just finished.
     */
    private AddProjectToCollectionAsyncTaskParams       taskParams;

    public AddProjectToCollectionsAsyncTask(IAddProjectToCollectionAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(AddProjectToCollectionAsyncTaskParams... params) {
        AsyncTaskResultWrapper<Boolean>result = new AsyncTaskResultWrapper<Boolean>();
        // Starts false, so a null or empty list, or one holding only null entries, ends with no
        // request, no error and a success callback carrying false.
        result.setResult(false);
        // Only the first argument is used; it is read outside any try, so calling execute with no
        // arguments throws instead of reaching the failure callback.
        this.taskParams = params[0];

        String projectId = this.taskParams.getProjectId();
        List<UserCreatedCollectionDTO> collectionList = this.taskParams.getCollectionList();
        if(collectionList == null || collectionList.isEmpty()){
            return result;
        }
        for(UserCreatedCollectionDTO collectionDTO : collectionList){
            // Null entries are skipped without a request or an error.
            if(collectionDTO != null){
                String collectionId = String.valueOf(collectionDTO.getId());
                addProjectToCollectionList(result, projectId, collectionId);
                // Stops at the first failure, so later collections are not tried while earlier
                // ones already hold the project; for example, with three collections where the
                // second returns 404, the first is added, the third is never sent and failure is
                // reported even though the result may still be true.
                if(result.isExceptionOccurred()){
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Fills the URL template, posts the project id and records the outcome in result rather than
     * returning or throwing; the caller checks result.isExceptionOccurred() afterwards.
     */
    private void addProjectToCollectionList(AsyncTaskResultWrapper<Boolean>result, String projectId, String collectionId){
        try {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");
            urlParams.put("collection_id", collectionId);

            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/collections/{collection_id}/projects?{key_client_id_param}={clientId}", urlParams);
            logger.debug("Add Project to Collections url - %s", url);

            // Create post parameters
            List<BehanceNameValuePair> nameValuePairs = new ArrayList<BehanceNameValuePair>(1);
            // The project id goes in the form field projects, one project per request.
            nameValuePairs.add(new BehanceNameValuePair("projects", projectId));

            //invoke the request
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, nameValuePairs, this.taskParams.getUserAccessToken());

            String jsonResponseString = connectionResponse.getResponseObject();
            logger.debug("Add Project to Collections response: %s", jsonResponseString);

            int httpStatusCode = connectionResponse.getResponseCode();
            // Both the transport status and the body's http_code must be 200 or 201. Any other
            // transport status records an error, which stops the loop. The body code
            // overwrites httpStatusCode, so the debug log below shows the body value.
            if(httpStatusCode == 201 || httpStatusCode == 200) {
                JSONObject jsonRootResponse = new JSONObject(jsonResponseString);
                // getInt throws a JSONException when http_code is missing or not a number; the
                // Exception catch below records it.
                httpStatusCode = jsonRootResponse.getInt("http_code");

                if(httpStatusCode == 201 || httpStatusCode == 200) {
                    // Set on every success and not cleared by a later body-level error; only the
                    // catch blocks reset it to false.
                    result.setResult(true);
                } else if (httpStatusCode == 404) {
                    logger.error("HTTP Response code 404 when trying to add projects to collection. [Collection ID - %s]", collectionId);
                    result.setException(new BAException(14004, "Collection not found"));
                    result.setExceptionOccurred(true);
                } else {
                    logger.error("Unexpected HTTP Response code when trying to fetch User followers. [User ID - %s] [Response code - %d]", collectionId, httpStatusCode);
                    result.setException(new BAException(14005, "Invalid server response code " + httpStatusCode));
                    result.setExceptionOccurred(true);
                }
            } else {
                logger.error("Unexpected HTTP Response code when trying to add projects to collection. [Collection ID - %s] [Response code - %d]", collectionId, httpStatusCode);
                result.setException(new BAException(14005, "Invalid server response code " + httpStatusCode));
                result.setExceptionOccurred(true);
            }
            logger.debug("Add Project to Collections http response status code - %s", httpStatusCode);

        } catch (Exception e) {
            // Network, JSON and other exceptions are stored as they are, and the result is forced
            // back to false.
            logger.error(e, "Problem trying to Add Project to Collections");
            result.setException(e);
            result.setExceptionOccurred(true);
            result.setResult(false);
        } catch (Throwable t){
            // Throwables that are not Exceptions are wrapped in a BAException with the runtime
            // error code.
            logger.error(t, "Problem trying to Add Project to Collections");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
            result.setResult(false);
        }
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
        // Runs on the UI thread; the error flag alone picks the callback, whatever the Boolean
        // holds.
        if(resultWrapper.isExceptionOccurred()){
            this.taskHandler.onAddProjectToCollectionAsyncTaskFailure(resultWrapper.getException(), this.taskParams);
        } else{
            this.taskHandler.onAddProjectToCollectionAsyncTaskSuccess(resultWrapper.getResult(), this.taskParams);
        }
    }
}
