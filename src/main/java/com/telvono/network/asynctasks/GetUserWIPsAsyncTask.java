/*
 * Downloads a user's work-in-progress items on a background thread in pages of 24 and reports them
 * to a listener. doInBackground chooses between fetching one requested page and loading every
 * page, then calls getUserWips once per page until a short page arrives. getUserWips builds the
 * URL, performs a GET and throws when the body's http_code is not 200, so a bad page ends the loop
 * through the catch blocks. Whenever exactly one parameter object was given, the list gathered so
 * far is stored as the result, even after an exception.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.parser.WorkInProgressDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserWIPsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserProjectListAsyncTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserWIPsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserWIPsAsyncTask extends AsyncTask<GetUserWIPsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<WorkInProgressDTO>>> {

    private static final ILogger           logger      = LoggerFactory.getLogger(GetUserWIPsAsyncTask.class);

    private IGetUserWIPsAsyncTaskListener taskHandler;
    private GetUserWIPsAsyncTaskParams    taskParams;

    public GetUserWIPsAsyncTask(IGetUserWIPsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<WorkInProgressDTO>> doInBackground(GetUserWIPsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<WorkInProgressDTO>> result = new AsyncTaskResultWrapper<List<WorkInProgressDTO>>();

        // Exactly one parameter object is required. Zero or several give an ARGUMENT_MISSING
        // error, and no request is made.
        if (params.length != 1) {
            result.setException(new GetUserProjectListAsyncTaskException(BAErrorCodes.ARGUMENT_MISSING, "User Id is required"));
            result.setExceptionOccurred(true);
        } else {

            // Initialize parameter values
            taskParams = params[0];
            String userId = String.valueOf(taskParams.getUserId());

            int wipsPageNumber = 1;

            // A page number of 0 or less means load every page starting at page 1. A positive page
            // number fetches only that page.
            boolean loadAllWIPs = true;

            if (taskParams.getPageNumber() > 0) {
                loadAllWIPs = false;
                wipsPageNumber = taskParams.getPageNumber();
            }

            List<WorkInProgressDTO> totalUserWIPsList = new ArrayList<WorkInProgressDTO>();

            try {

                List<WorkInProgressDTO> wipsFromServer = null;

                // Repeats only in load-all mode and stops at the first page with fewer than 24
                // items, the per_page size sent in each request. Example: pages of 24, 24 and 10
                // items take three requests and give 58 items. A user with exactly 24 items needs
                // a second request, and that page must hold fewer than 24 items for the loop to
                // stop.
                do {

                    wipsFromServer = this.getUserWips(userId, wipsPageNumber);
                    if (wipsFromServer != null) {
                        totalUserWIPsList.addAll(wipsFromServer);
                    }
                    // Incremented even in single-page mode, but the loop condition then ends the
                    // loop anyway.
                    wipsPageNumber++;

                    // user wants only first page OR
                    // number per page is less than default
                    // -- then no more pages
                } while (loadAllWIPs && (wipsFromServer != null) && (wipsFromServer.size() >= 24));

            } catch (Exception e) {

                logger.error(e, "Problem getting user WIPs [User ID - %s]", userId);
                result.setExceptionOccurred(true);
                result.setException(e);

            } catch (Throwable t) {

                logger.error(t, "Problem getting user WIPs [User ID - %s]", userId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                result.setException(ex);
                result.setExceptionOccurred(true);
            }

            // Also runs after either catch block, so on failure the result holds the pages fetched
            // before the error, while onPostExecute still reports the failure.
            result.setResult(totalUserWIPsList);
        }

        return result;
    }

    /**
     * Fetches one page. A non-200 http_code throws a BAException with code 9003, and the caller's
     * catch turns it into a failure result.
     */
    private List<WorkInProgressDTO> getUserWips(String userId, int pageNumber) throws IOException, JSONException, HTTPStatusCodeNotOKException, BAException {

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("clientId", "BehanceAndroid1");
        urlParams.put("user_id", userId);

        // Create the URL
        String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/wips?{key_client_id_param}={clientId}", urlParams);

        // Append page number

        url = BAUrlUtil.appendQueryStringParam(url, "page", pageNumber);
        url = BAUrlUtil.appendQueryStringParam(url, "per_page", 24);

        // Logged before the access token is appended, so the token is not part of this log line.
        logger.debug("Get user WIPs URL: %s", url);

        // Append access token
        String userAccessToken = taskParams.getUserAccessToken();
        if (userAccessToken != null) {
            url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
        }
        BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);
        String jsonResponseString = response.getResponseObject();
        logger.debug("Get user WIPs response: %s", jsonResponseString);

        JSONObject json = new JSONObject(jsonResponseString);

        // optInt returns 0 when http_code is missing, so such a body takes the error branch below.
        int httpResponseCode = json.optInt("http_code");

        if (httpResponseCode == 200) {
            WorkInProgressDTOParser wipParser = new WorkInProgressDTOParser();
            return wipParser.parseWIPs(jsonResponseString);

        } else {

            logger.error("Unexpected HTTP Response code when trying to fetch User WIPs. [User ID - %s] [Response code - %d]", userId,
                            httpResponseCode);

            BAException exception = new BAException(9003, "Invalid server response code " + httpResponseCode);
            throw exception;
        }
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<WorkInProgressDTO>> resultWrapper) {

        // Runs on the UI thread. Both listener methods receive taskParams, which is null if the
        // parameter check failed.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetUserWIPsFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetUserWIPsSuccess(resultWrapper.getResult(), taskParams);
        }

    }

}
