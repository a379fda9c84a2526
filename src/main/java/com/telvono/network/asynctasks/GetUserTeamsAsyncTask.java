/*
 * Loads the teams of a given user from the server in the background and reports the parsed list or
 * an error to a listener on the main thread. doInBackground puts the user id into the teams URL
 * and sends an authenticated GET. It checks the "http_code" field inside the JSON body, not a
 * transport status. Only a value of 200 leads to parsing the "teams" array with TeamDTOParser.
 * Other codes and thrown failures set the wrapper's exception flag, and onPostExecute routes on
 * that flag, passing back the params kept in taskParams.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserTeamsAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.parsers.TeamDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetUserTeamsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetUserTeamsAsyncTask extends AsyncTask<GetUserTeamsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<TeamDTO>>>{

	private static final ILogger logger = LoggerFactory.getLogger(GetUserTeamsAsyncTask.class); 
	/**
	 * Receives the success or failure callback in onPostExecute.
	 */
	private IGetUserTeamsAsyncTaskListener taskHandler;
	/**
	 * Set in doInBackground and read back in onPostExecute so both callbacks can pass the
	 * request's params to the listener.
	 */
	private GetUserTeamsAsyncTaskParams taskParams;
	
	public GetUserTeamsAsyncTask(IGetUserTeamsAsyncTaskListener taskHandler){
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<List<TeamDTO>> doInBackground(GetUserTeamsAsyncTaskParams... params) {

		AsyncTaskResultWrapper<List<TeamDTO>> result = new AsyncTaskResultWrapper<List<TeamDTO>>();
	    
		try {

			// Needs at least one params object; an empty call throws
			// ArrayIndexOutOfBoundsException, which the Exception catch turns into a failure with
			// taskParams left null.
			taskParams = params[0];
			String userId = taskParams.getUserId();
			
			Map<String,String> keyValueParams = new HashMap<String, String>();
			keyValueParams.put("clientId", "BehanceAndroid2");
			// Fills the {user_id} placeholder in the template below, alongside the client id
			// value.
			keyValueParams.put("user_id", userId);
			
			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/teams?{key_client_id_param}={clientId}", keyValueParams);
			logger.debug("Get User Teams async task request url - %s", url);
			
			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance()
					.invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String jsonResponseString = connectionResponse.getResponseObject();
			logger.debug("Get User Teams response: " + jsonResponseString);
			
			JSONObject jsonObject = new JSONObject(jsonResponseString);
			// getInt throws JSONException when "http_code" is absent or not numeric, which lands
			// in the Exception catch and is reported as a failure.
			int httpResponseCode = jsonObject.getInt("http_code");
			
			if (httpResponseCode == 200) {
				TeamDTOParser parser= new TeamDTOParser();
			    JSONObject rootJsonObject = new JSONObject(jsonResponseString);
			    
			    JSONArray teamsJSONArray = rootJsonObject.optJSONArray("teams");
				// A 200 response without a "teams" array leaves the result unset while the
				// exception flag stays false, so the success callback is still chosen.
				if(teamsJSONArray != null) {
					List<TeamDTO> teamsList = parser.parseTeams(teamsJSONArray);
					result.setResult(teamsList);
				}

			} else {
				// An http_code of 403, for example, ends here with UNEXPECTED_HTTP_RESPONSE_CODE
				// and the message "Invalid server response code 403".
				logger.error("Unexpceted HTTP Response code when trying to fetch User Teams. [User ID - %s] [Response code - %d]",userId, httpResponseCode);
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE,
						"Invalid server response code " + httpResponseCode));
				result.setExceptionOccurred(true); 
			}
		} catch(Exception e){
			logger.error(e,"Unknown problem fetching User Teams");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t){
			logger.error(t, "Unknown problem fetching User Teams");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR,t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}
		
		return result;
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<TeamDTO>> resultWrapper) {
		// Runs on the main thread after doInBackground; the flag alone decides which callback
		// fires.
		if(resultWrapper.isExceptionOccurred()){
			taskHandler.onGetUserTeamsTaskFailure(resultWrapper.getException(), taskParams);
		} else {
			taskHandler.onGetUserTeamsTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}

}
