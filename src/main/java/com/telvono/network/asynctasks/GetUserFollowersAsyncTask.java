/*
 * Fetches one page of a user's followers on a background thread and passes the list to a listener
 * on the UI thread. doInBackground builds the followers URL for the user id in the parameters,
 * adds a fixed page size and sort, performs a GET with the user's access token, and parses the
 * response body. Success is decided by the "http_code" field inside the JSON body. A code of 200
 * yields the parsed follower list, while 404 or any other code yields a BAException. onPostExecute
 * sends the outcome to the success or failure callback along with the original parameters.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetUserFollowersAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserFollowersAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserFollowersAsyncTask extends AsyncTask<GetUserFollowersAsyncTaskParams, Void, AsyncTaskResultWrapper<List<BehanceUserDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetUserFollowersAsyncTask.class);

    private IGetUserFollowersAsyncTaskListener taskHandler;
    /**
     * Assigned at the start of doInBackground and echoed to both callbacks.
     */
    private GetUserFollowersAsyncTaskParams userFollowersAsyncTaskParams;

    /**
     * Keeps the parsed response body after the request; it is assigned only once the body is read
     * as a JSON object.
     */
    JSONObject jsonObject;

    public GetUserFollowersAsyncTask(IGetUserFollowersAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<BehanceUserDTO>> doInBackground(GetUserFollowersAsyncTaskParams... params) {
        AsyncTaskResultWrapper<List<BehanceUserDTO>> resultWrapper = new AsyncTaskResultWrapper<List<BehanceUserDTO>>();
	// Read before the try so userId is available to every log message in the handlers below. A
	// problem on these two lines is therefore not captured into the wrapper.
	userFollowersAsyncTaskParams = params[0];
	String userId = String.valueOf(userFollowersAsyncTaskParams.getUserId());

        try {

            Map<String, String> urlTemplateVariablesMap = new HashMap<String, String>();
            urlTemplateVariablesMap.put("clientId", "YOUR_CLIENT_ID");
	    urlTemplateVariablesMap.put("user_id", userId);

            // fill in the URL template, then append paging and sort parameters
	    String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/followers?{key_client_id_param}={clientId}", urlTemplateVariablesMap);
            
            // Page size is fixed at 20 and sort at "followed"; only the page number comes from the
            // parameters.
            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "per_page", 20);
            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "sort", "followed");
            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "page", userFollowersAsyncTaskParams.getPageNumber());
   
            logger.debug("Get user followers URL: %s", requestUrl);
            
            BehanceHttpsConnection httpsConnection = BehanceHttpsConnection.getInstance();
            BehanceConnectionResponse<String> connectionResponse = httpsConnection.invokeHttpGetRequest(requestUrl, userFollowersAsyncTaskParams.getUserAccessToken());

            String result = connectionResponse.getResponseObject();

            logger.debug("Get user followers response: %s", result);
            
            jsonObject = new JSONObject(result);
					  
            // getInt throws JSONException when "http_code" is missing or not numeric, and the
            // catch below turns that into a failure.
            int httpResponseCode = jsonObject.getInt("http_code");
            
            // Check the http_code reported in the response body
            if (httpResponseCode == HttpsURLConnection.HTTP_OK) {
                // A missing "followers" array yields an empty success list, and null parser
                // results are skipped.
                JSONArray followersJsonArray = jsonObject.optJSONArray("followers");
                List<BehanceUserDTO> followersList = new ArrayList<BehanceUserDTO>();
                
                if (followersJsonArray != null) {
                    BehanceUserDTOParser dtoParser = new BehanceUserDTOParser();
                    for (int i = 0, followersListCount = followersJsonArray.length(); i < followersListCount; i++) {
                        BehanceUserDTO userDTO = dtoParser.parse(followersJsonArray.getJSONObject(i));
                        if (userDTO != null) {
                            followersList.add(userDTO);
                        }
                    }
                }
                resultWrapper.setResult(followersList);
            }

	    else if (httpResponseCode == HttpsURLConnection.HTTP_NOT_FOUND) {
		logger.error("HTTP Response code 404 when trying to fetch User followers. [User ID - %s]", userId);
		// The numeric codes 9001 and 9002 are passed as they are into BAException for the
		// not-found case and the unexpected-code case. The listener receives them through the
		// failure callback.
		resultWrapper.setException(new BAException(9001, "User not found"));
		resultWrapper.setExceptionOccurred(true);
	    }
            else {
                // Any body code other than 200 or 404 ends here, and the code value goes into the
                // exception message.
                logger.error("Unexpected HTTP Response code when trying to fetch User followers. [User ID - %s] [Response code - %d]", userId, httpResponseCode);
		resultWrapper.setException(new BAException(9002, "Invalid server response code " + httpResponseCode));
		resultWrapper.setExceptionOccurred(true);
            }
            
        }
	catch (Exception e) {
            logger.error(e, "Unknown problem fetching User followers [User ID - %s]", userId);
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Unknown problem fetching User followers [User ID - %s]", userId);
            // Non-Exception throwables such as Errors are wrapped with RUNTIME_ERROR, so the
            // failure callback still receives a BAException.
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceUserDTO>> resultWrapper) {
        // Three outcomes reach the failure callback: a 404, another code, or a thrown problem. The
        // listener tells them apart only by the exception it receives.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetUserFollowersFailure(resultWrapper.getException(), userFollowersAsyncTaskParams);
        }
        else {
            taskHandler.onGetUserFollowersSuccess(resultWrapper.getResult(), userFollowersAsyncTaskParams);
        }
    }
}
