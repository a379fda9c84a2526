/*
 * Fetches the details of one work-in-progress item by id on a background thread and reports the
 * parsed item, or an error, to a listener. doInBackground builds the URL, adds the access token
 * when one is given, makes one GET request and branches on the http_code field of the response
 * body. A 200 is parsed into a WorkInProgressDTO, a 404 and any other code become
 * GetWIPDetailsAsyncTaskException errors with different codes, and thrown exceptions are caught.
 * onPostExecute passes the listener only the result or the exception, not the parameters.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.parser.WorkInProgressDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetWIPDetailsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetWIPDetailsAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetWIPDetailsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetWIPDetailsAsyncTask extends AsyncTask<GetWIPDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<WorkInProgressDTO>> {

    private static final ILogger           logger      = LoggerFactory.getLogger(GetWIPDetailsAsyncTask.class);

    private IGetWIPDetailsAsyncTaskListener taskHandler;

    public GetWIPDetailsAsyncTask(IGetWIPDetailsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<WorkInProgressDTO> doInBackground(GetWIPDetailsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<WorkInProgressDTO> result = new AsyncTaskResultWrapper<WorkInProgressDTO>();

        // One parameter object is required. Otherwise an ARGUMENT_MISSING error is returned
        // without any request.
        if (params.length != 1) {
            result.setException(new GetWIPDetailsAsyncTaskException(BAErrorCodes.ARGUMENT_MISSING, "WIP Id is required"));
            result.setExceptionOccurred(true);
        } else {

            GetWIPDetailsAsyncTaskParams getWIPParams = params[0];
            String wipId = getWIPParams.getWipId();

            try {

                Map<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("clientId", "BehanceAndroid1");
                urlParams.put("wip_id", wipId);

                // Create the URL
                String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips/{wip_id}?{key_client_id_param}={clientId}", urlParams);

                logger.debug("Get WIP Details async task request url - %s", url);

                // Append access token
                String userAccessToken = getWIPParams.getUserAccessToken();
                if (userAccessToken != null) {
                    url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
                }

                BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);
                String jsonResponseString = response.getResponseObject();
                logger.debug("Get WIP details response: " + jsonResponseString);

                JSONObject json = new JSONObject(jsonResponseString);

                // getInt throws a JSONException if http_code is missing. The catch below then
                // reports that exception as it is.
                int httpResponseCode = json.getInt("http_code");

                if (httpResponseCode == 200) {
                    WorkInProgressDTOParser wipParser = new WorkInProgressDTOParser();
                    WorkInProgressDTO workInProgressDTO = wipParser.parseWIPDetails(jsonResponseString);
                    result.setResult(workInProgressDTO);
                } else if (httpResponseCode == 404) {

                    // Invalid WIP ID (WIP Not Found)
                    logger.error("HTTP Response code 404 when trying to fetch WIP details. [WIP ID - %s]", wipId);
                    // A 404 gets its own code, 8001, separate from the 8002 used for every other
                    // non-200 code.
                    result.setException(new GetWIPDetailsAsyncTaskException(8001, "WIP not found"));
                    result.setExceptionOccurred(true);

                } else {

                    // Un defined Error
                    logger.error("Unexpceted HTTP Response code when trying to fetch WIP details. [WIP ID - %s] [Response code - %d]", wipId,
                                    httpResponseCode);
                    // Example: a body with http_code 500 gives code 8002 and the message "Invalid
                    // server response code 500".
                    result.setException(new GetWIPDetailsAsyncTaskException(8002, "Invalid server response code "
                                    + httpResponseCode));
                    result.setExceptionOccurred(true);
                }

            } catch (Exception e) {

                // Exceptions from the request, the JSON parsing or the DTO parser are passed to
                // the listener without wrapping.
                logger.error(e, "Unknown problem fetching WIP details [WIP ID - %s]", wipId);
                result.setExceptionOccurred(true);
                result.setException(e);

            } catch (Throwable t) {

                // Throwables that are not Exceptions are wrapped in a BAException with
                // RUNTIME_ERROR.
                logger.error(t, "Unknown problem fetching WIP details [WIP ID - %s]", wipId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                result.setException(ex);
                result.setExceptionOccurred(true);
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<WorkInProgressDTO> resultWrapper) {

        // Runs on the UI thread. Exactly one of the two listener methods is called, chosen by the
        // exception flag.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetWIPDetailsFailure(resultWrapper.getException());
        } else {
            taskHandler.onGetWIPDetailsSuccess(resultWrapper.getResult());
        }
    }

}
