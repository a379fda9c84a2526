/*
 * Follows or unfollows a team on a worker thread and delivers the result to a listener on the main
 * thread. doInBackground fills the team followers URL template with the team id and sends a POST
 * to follow or a DELETE to unfollow, using the user's access token. It then checks the "http_code"
 * value in the JSON body. The outcome, true or an exception, goes into an AsyncTaskResultWrapper,
 * which onPostExecute passes to the success or failure callback along with the params that were
 * used.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowTeamAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IFollowUnfollowTeamAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FollowUnFollowTeamAsyncTask extends
        AsyncTask<FollowUnFollowTeamAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private static final ILogger logger = LoggerFactory
			.getLogger(FollowUnFollowTeamAsyncTask.class);

	private IFollowUnfollowTeamAsyncTaskListener taskHandler;
	/**
	 * Written by doInBackground and read by onPostExecute after it, so the listener gets back the
	 * params object that produced the request.
	 */
	private FollowUnFollowTeamAsyncTaskParams taskParams;

	public FollowUnFollowTeamAsyncTask(IFollowUnfollowTeamAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(FollowUnFollowTeamAsyncTaskParams... params) {

		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// The default result is false; it becomes true only when the body reports 200.
		result.setResult(false);

		// At least one params object must be passed to execute; this read is not inside the try,
		// so a missing one is never reported through the listener.
		taskParams =  params[0];
        TeamDTO userDTO = taskParams.getTeamDTO();
                String teamId = String.valueOf(userDTO.getId());

		if (teamId != null && teamId.length() > 0) {

			try {

				Map<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("clientId", "YOUR_CLIENT_ID");
                urlParams.put("team_id", teamId);
				String url = BAUrlUtil.getUrlFromTemplate(
						"{server_root_url}/v2/teams/{team_id}/followers?{key_client_id_param}={clientId}", urlParams);
				logger.debug("Follow/Unfollow Team url - %s", url);

				BehanceConnectionResponse<String> connectionResponse = null;
				// isFollowTeam chooses the verb on the one followers URL: true sends POST, false
				// sends DELETE.
				if (taskParams.isFollowTeam()) {
					connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url,
							taskParams.getUserAccessToken());
				} else {
					connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url,
							taskParams.getUserAccessToken());
				}

				String jsonResponseString = connectionResponse.getResponseObject();
                logger.debug("Follow/UnFollow Team response for [teamId - %s ] [Follow - %s] : %s",
                        teamId, taskParams.isFollowTeam(), jsonResponseString);

				int httpStatusCode = connectionResponse.getResponseCode();

				// The body is parsed only after a transport status of 200. With any other
				// transport code, such as 401, no exception is set, and the listener's success
				// callback receives false.
				if (httpStatusCode == 200) {
					JSONObject jsonResponse = new JSONObject(jsonResponseString);
					// The JSON body's "http_code" overwrites the transport code. Body 200 means
					// success, body 404 gives error 20001, and any other value, such as 500, gives
					// 20002 with that value in the message.
					httpStatusCode = jsonResponse.getInt("http_code");

					// if follow/unfollow is success
                    if (httpStatusCode == 200) {
                        result.setResult(true);
                    } else if (httpStatusCode == 404) {
                        logger.error("HTTP Response code 404 when trying to unfollow Team [Team ID - %s]",
                                teamId);
                        result.setException(new BAException(
                                20001, "Team not found"));
                        result.setExceptionOccurred(true);
                    } else {
                        logger.error(
                                "Unexpected HTTP Response code when trying to unfollow Team [Team ID - %s] [Response code - %d]",
                                teamId, httpStatusCode);
                        result.setException(new BAException(
                                20002,
                                "Invalid server response code " + httpStatusCode));
                        result.setExceptionOccurred(true);
                    }
                }

                logger.debug("Follow/Unfollow Team http response status code - %s", httpStatusCode);

            } catch (Exception e) {
                logger.error(e, "Problem trying to follow/unfollow Team"
                        + " [teamId - %s] [Follow - %s]", teamId,
                        taskParams.isFollowTeam());
                result.setException(e);
                result.setExceptionOccurred(true);
                result.setResult(false);
            } catch (Throwable t) {
                logger.error(t, "Problem trying to follow/unfollow Team " + "[teamId - %s] [Follow - %s]",
                        teamId, taskParams.isFollowTeam());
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

		// Only the exception flag selects the failure callback; otherwise the boolean result, true
		// or false, goes to the success callback.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onFollowUnfollowTeamAsyncTaskFailure(resultWrapper.getException(),
					taskParams);
		} else {
			taskHandler.onFollowUnfollowTeamAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}
}
