/*
 * Fetches one page of the users a given user follows and hands the parsed list to a listener.
 * doInBackground builds a GET URL from the params, reads the status from the "http_code" field of
 * the JSON body, and parses each entry of the "following" array into a BehanceUserDTO. It records
 * either that list or an exception in an AsyncTaskResultWrapper. onPostExecute then calls the
 * listener's success or failure callback with the params that doInBackground stored in a field.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetUserFollowingAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserFollowingAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserFollowingAsyncTask extends AsyncTask<GetUserFollowingAsyncTaskParams, Void, AsyncTaskResultWrapper<List<BehanceUserDTO>>> {

    /**
     * Static logger shared by every instance of this task.
     */
    private static final ILogger logger = LoggerFactory.getLogger(GetUserFollowersAsyncTask.class);

    /**
     * Listener that receives the outcome in onPostExecute.
     */
    private IGetUserFollowingAsyncTaskListener taskHandler;

    /**
     * Set in doInBackground and read again in onPostExecute, so the listener gets back the same
     * params object that produced the result.
     */
    private GetUserFollowingAsyncTaskParams userFollowingAsyncTaskParams;

    /**
     * Keeps the most recently parsed response body; it is overwritten on each run.
     */
    JSONObject jsonObject;

    public GetUserFollowingAsyncTask(IGetUserFollowingAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<BehanceUserDTO>> doInBackground(GetUserFollowingAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<BehanceUserDTO>> taskResult = new AsyncTaskResultWrapper<List<BehanceUserDTO>>();
        // This runs before the try block, so an empty params array throws out of doInBackground
        // instead of being stored in the result; only the first element is used.
        userFollowingAsyncTaskParams = (GetUserFollowingAsyncTaskParams) params[0];
        String userId = String.valueOf(userFollowingAsyncTaskParams.getUserId());

        try {
            Map<String, String> populations = new HashMap<String, String>();
            populations.put("clientId", "BehanceAndroid2");
            populations.put("user_id", userId);

            // user_id and clientId are filled from the map; the other two placeholders in the
            // template are not in it.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/following?{key_client_id_param}={clientId}", populations);
            // Asks for pages of 20 users sorted by "followed"; the page number comes straight from
            // the params, so successive calls with pages 1, 2, 3 walk the list.
            url = BAUrlUtil.appendQueryStringParam(url, "per_page", 20);
            url = BAUrlUtil.appendQueryStringParam(url, "sort", "followed");
            url = BAUrlUtil.appendQueryStringParam(url, "page",
                    userFollowingAsyncTaskParams.getPageNumber());

            logger.debug("Get user followers URL: %s", url);
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url,
                    userFollowingAsyncTaskParams.getUserAccessToken());

            String jsonResponse = response.getResponseObject();
            logger.debug("Get user followers response: %s", jsonResponse);

            jsonObject = new JSONObject(jsonResponse);
            // The status is read from the "http_code" field of the JSON body, not from the
            // connection's response code; if that field is missing, getInt throws and the catch
            // below turns it into a failure.
            int httpResponseCode = jsonObject.getInt("http_code");

            if (httpResponseCode == 200) {

                // no error so we could parse the json response now
                JSONArray followingResponseObjectArray = jsonObject.optJSONArray("following");

                List<BehanceUserDTO> followingUsersList = new ArrayList<BehanceUserDTO>();
                // A 200 body without a "following" array still succeeds, with an empty list.
                if (null != followingResponseObjectArray) {
                    BehanceUserDTOParser userDTOParser = new BehanceUserDTOParser();
                    for (int i = 0; i < followingResponseObjectArray.length(); i++) {
                        JSONObject jsonFollowingUser = followingResponseObjectArray.getJSONObject(i);
                        BehanceUserDTO behanceUserDTO = userDTOParser.parse(jsonFollowingUser);
                        // Entries the parser returns as null are dropped, so the list can be
                        // shorter than the JSON array.
                        if (null != behanceUserDTO) {
                            followingUsersList.add(behanceUserDTO);
                        }
                    }
                }
                taskResult.setResult(followingUsersList);
            } else if (httpResponseCode == 404) {
                logger.error("HTTP Response code 404 when trying to fetch User followers. [User ID - %s]", userId);
                // The exception object and the flag are both needed, because onPostExecute chooses
                // the callback from the flag alone.
                taskResult.setException(new BAException(9001, "User not found"));
                taskResult.setExceptionOccurred(true);
            } else {
                logger.error("Unexpceted HTTP Response code when trying to fetch User followers. [User ID - %s] [Response code - %d]",
                        userId,
                        httpResponseCode);
                taskResult.setException(new BAException(9002,
                        "Invalid server response code " + httpResponseCode));
                taskResult.setExceptionOccurred(true);
            }
        } catch (Exception e) {
            logger.error(e, "Unknown problem fetching User followers [User ID - %s]", userId);
            taskResult.setExceptionOccurred(true);
            taskResult.setException(e);
        } catch (Throwable t) {

            logger.error(t, "Unknown problem fetching User followers [User ID - %s]", userId);

            taskResult.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            taskResult.setExceptionOccurred(true);
        }

        return taskResult;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceUserDTO>> result) {

        // Runs on the UI thread; a result with the flag set goes to the failure callback even if a
        // result value was also set.
        if (result.isExceptionOccurred()) {

            taskHandler.onGetUserFollowingFailure(result.getException(), userFollowingAsyncTaskParams);
        } else {

            taskHandler.onGetUserFollowingSuccess(result.getResult(), userFollowingAsyncTaskParams);
        }
    }
}
