/*
 * Fetches one page of projects in a collection on a background thread and hands the outcome to a
 * listener on the UI thread. doInBackground stores the params and calls getCollectionProjects,
 * which builds the request. It then packs either the parsed list or an error into an
 * AsyncTaskResultWrapper, and onPostExecute picks the failure or success callback from that
 * wrapper's flag. The params are kept in a field so both callbacks can return them to the caller.
 * getCollectionProjects also reads the access token from that field, so the field must be set
 * before the request is built.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetCollectionProjectsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserDetailsAsyncTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetCollectionProjectsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCollectionProjectsAsyncTask extends AsyncTask<GetCollectionProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectDTO>>> {
    
    /**
     * Receives the result on the UI thread; onPostExecute calls it without a null check, so the
     * constructor needs a non-null listener.
     */
    private IGetCollectionProjectsAsyncTaskListener taskHandler;
    /**
     * Set in doInBackground from the first argument, then read by getCollectionProjects for the
     * token and by onPostExecute for the callbacks; it is null until the task runs.
     */
    private GetCollectionProjectsAsyncTaskParams taskParams;
    private static final ILogger logger = LoggerFactory.getLogger(GetCollectionProjectsAsyncTask.class);

    public GetCollectionProjectsAsyncTask(IGetCollectionProjectsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<ProjectDTO>> doInBackground(GetCollectionProjectsAsyncTaskParams... params) {
        AsyncTaskResultWrapper<List<ProjectDTO>> result = new AsyncTaskResultWrapper<List<ProjectDTO>>();
        // Only the first argument is used, and it must be present because this read sits outside
        // the try block.
        taskParams = params[0];
        String collectionId = String.valueOf(taskParams.getCollectionId());

        try {
            List<ProjectDTO> projectsFromServer = getCollectionProjects(collectionId, taskParams.getPageNumber(), taskParams.getPageSize(), result);
            // When the server code is not 200 this stores an empty list, but the wrapper's
            // exception flag is already set, so onPostExecute still reports failure.
            result.setResult(projectsFromServer);
        } catch (Exception e) {
            logger.error(e, "Unknown problem fetching Projects of Collection [Collection ID - %s]", collectionId);
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t) {
            logger.error(t, "Problem fetching Projects of Collection");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }
        return result;
    }

    /**
     * Builds the paged URL, sends a GET with the user's token and returns the parsed projects. On
     * a non-200 code in the JSON body it records the error in result and returns an empty list
     * instead of throwing.
     */
    private List<ProjectDTO> getCollectionProjects(String collectionId, int pageNumber, int pageSize, AsyncTaskResultWrapper<List<ProjectDTO>> result)
        throws IOException, JSONException, ProjectParseException, HTTPStatusCodeNotOKException {

        List<ProjectDTO> response = new ArrayList<ProjectDTO>();

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("clientId", "BehanceAndroid2");
        urlParams.put("collection_id", collectionId);

        // BAUrlUtil fills the template placeholders from urlParams, and page and per_page are
        // appended afterwards, so page 2 with size 12 adds page=2 and per_page=12 to the query.
        String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/collections/{collection_id}/projects?{key_client_id_param}={clientId}", urlParams);
        url = BAUrlUtil.appendQueryStringParam(url, "page", pageNumber);
        url = BAUrlUtil.appendQueryStringParam(url, "per_page", pageSize);

        logger.debug("Get Projects of Collection url - %s", url);

        BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());

        String jsonResponseString = connectionResponse.getResponseObject();
        logger.debug("Get Projects of Collection response: %s", jsonResponseString);
        JSONObject rootJsonObject = new JSONObject(jsonResponseString);

        // The status is read from the JSON body, not the HTTP layer. optInt yields 0 when
        // http_code is missing, which falls into the error branch with the message "Invalid server
        // response code 0".
        int httpResponseCode = rootJsonObject.optInt("http_code");

        if (httpResponseCode == 200) {
            ProjectDTOParser parser = new ProjectDTOParser();
            List<ProjectDTO> projectsList = parser.parseProjects(jsonResponseString);

            // A null list from the parser leaves the result empty rather than failing.
            if (projectsList != null) {
                response.addAll(projectsList);
            } 
            
        } else {
            logger.error("Unexpected HTTP Response code when trying to fetch Projects of Collection. [Collection ID - %s] [Response code - %d]", collectionId,
                httpResponseCode);
            
            result.setException(
                new GetUserDetailsAsyncTaskException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpResponseCode));
            result.setExceptionOccurred(true);
        }
        
        return response;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetCollectionProjectsFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetCollectionProjectsSuccess(resultWrapper.getResult(), taskParams);
        }
    }

}
