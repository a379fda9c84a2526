package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetTeamDetailsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.IGetUserFollowingTeamAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask used to fetch information regarding whether the user is following a team
 */
public class GetUserFollowingTeamAsyncTask extends AsyncTask<GetTeamDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private IGetUserFollowingTeamAsyncTaskListener taskHandler;
    /**
     * Kept as a field for the access token in getIsFollowing and for passing back in both listener
     * callbacks.
     */
    private GetTeamDetailsAsyncTaskParams taskParams;
    private static final ILogger Logger = LoggerFactory.getLogger(GetUserFollowingTeamAsyncTask.class);

	/**
	 * Creates an instance of GetUserFollowingTeamAsyncTask
	 *
	 * @param taskHandler Entity that will handle the responses sent by asynctask
	 */
    public GetUserFollowingTeamAsyncTask(IGetUserFollowingTeamAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

	/**
	 * Retrieves information whether user is following a team from server
	 *
	 * @param params Contains the TeamId, UserAccessToken
	 * @return Wrapper that contains the result (following / not following) or Error info in case of exception
	 */
    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(GetTeamDetailsAsyncTaskParams... params) {
        AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<>();
        boolean is_following;
        try {
            taskParams = params[0];

            // Get the information whether user is following a team from server
            is_following = getIsFollowing(taskParams.getTeamId(), result);
            // Set even when getIsFollowing flagged an error. The flag, not this value, decides
            // which callback runs.
            result.setResult(is_following);
        } catch (Exception e) {
            Logger.error(e, "Unknown problem fetching follow info from Team Name [Team Name - %s]", taskParams.getTeamId());
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t) {
            Logger.error(t, "Unknown problem fetching follow info from Team Name [Team Name - %s]", taskParams.getTeamId());
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }
        return result;
    }

	/**
	 * Retrieves the information whether user is following a team from server
	 *
	 * @param teamName Name of the team
	 * @param result   Instance of AsyncTaskResultWrapper<Boolean>, used to hold resultant set
	 * @return true if the user is following the team else false
	 * @throws IOException
	 * @throws JSONException
	 * @throws HTTPStatusCodeNotOKException
	 */
    private boolean getIsFollowing(String teamName, AsyncTaskResultWrapper<Boolean> result)
            throws IOException, JSONException, HTTPStatusCodeNotOKException {

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("clientId", "YOUR_CLIENT_ID");
        // The team identifier passed in fills the team_id slot of the URL.
        urlParams.put("team_id", teamName);

        // Construct the URL
        String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams/{team_id}?{key_client_id_param}={clientId}", urlParams);

        Logger.debug("Get user follow team name URL: %s", url);

        BehanceConnectionResponse<String> connectionResponse =
                BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());

        // Retrieve the response string and parse it to fetch the data
        String jsonResponseString = connectionResponse.getResponseObject();
        JSONObject job = new JSONObject(jsonResponseString);
        int httpResponseCode = job.getInt("http_code");
        if (httpResponseCode == 200) { // Success HTTP code received from server
            JSONObject teamJsonObject = new JSONObject(jsonResponseString).optJSONObject("team");
            // A 200 reply without a team object falls through to false without flagging an error.
            // It is delivered as "not following".
            if (teamJsonObject != null) {
                // Only an is_following value of 1 counts as following. Any other value, or a
                // missing key (optInt gives 0), yields false.
                return (teamJsonObject.optInt("is_following") == 1);
            }
        } else if (httpResponseCode == 404) { // Page not found HTTP code received from server
            // This sets only the error flag. No exception object is stored on this path.
            Logger.error("HTTP Response code 404 when trying to fetch User ID. [UserName - %s]", teamName);
            result.setExceptionOccurred(true);
        } else { // Unexpected HTTP code from server
            Logger.error("Unexpected HTTP Response code when trying to fetch User ID. [UserName - %s] [Response code - %d]", teamName, httpResponseCode);
            result.setExceptionOccurred(true);
        }
        // Every non-success path returns false. The caller relies on the error flag to tell a
        // failure from "not following".
        return false;
    }

	/**
	 * Activates an exception handling listener if an exception occurred else activates a success listener
	 *
	 * @param resultWrapper Wrapper around the Asynctask response
	 */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
        // The listener gets exactly one callback, on the UI thread, along with the params of this
        // request.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetUserFollowingFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetUserFollowingSuccess(resultWrapper.getResult(), taskParams);
        }
    }

}
