/*
 * Fetches the user's browsing settings from the server on a background thread and hands a settings
 * object, or the caught error, to a listener on the main thread. doInBackground builds the
 * settings URL and sends a GET with the optional access token. It then reads the "safe" flag from
 * the response's "settings" object. Failures are stored in the result wrapper instead of being
 * thrown. onPostExecute picks the success or failure callback from the wrapper's exception flag
 * and passes back the params kept during the background step.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.dto.UserSettingsOnServerDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetUserSettingsOnServerAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetUserSettingsOnServerAsyncTask extends AsyncTask<GetUserSettingsOnServerAsyncTaskParams, Void, AsyncTaskResultWrapper<UserSettingsOnServerDTO>>{
	
	private static final ILogger logger = LoggerFactory.getLogger(GetUserSettingsOnServerAsyncTask.class);
	
	/**
	 * Receives the outcome in onPostExecute; set once in the constructor.
	 */
	private IGetUserSettingsOnServerAsyncTaskListener taskHandler;
	/**
	 * Written in doInBackground and read in onPostExecute so the listener gets the request's
	 * params back; stays null when the task is not given exactly one params object.
	 */
	private GetUserSettingsOnServerAsyncTaskParams getSettingsParams;
	
	public GetUserSettingsOnServerAsyncTask(IGetUserSettingsOnServerAsyncTaskListener taskHandler){
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<UserSettingsOnServerDTO> doInBackground(
			GetUserSettingsOnServerAsyncTaskParams... params) {
		
		AsyncTaskResultWrapper<UserSettingsOnServerDTO> result = new AsyncTaskResultWrapper<UserSettingsOnServerDTO>();
		
		try{
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "BehanceAndroid2");
			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/settings/browsing?{key_client_id_param}={clientId}", urlParams);
			// Stays null unless a params object is supplied, in which case the GET goes out with a
			// null token.
			String accessToken = null;
		
			// Only a single params object is used; zero or several leave both the token and
			// getSettingsParams null.
			if(params.length == 1){
				getSettingsParams = params[0];
				accessToken = getSettingsParams.getUserAccessToken(); 
			}
			
		
			logger.debug("Get user settings async task request url - %s",url);
			BehanceConnectionResponse<String> connectionResponse =  BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, accessToken);
			String jsonResponseString = connectionResponse.getResponseObject();
			logger.debug("Get user settings async task response: %s",jsonResponseString);
		
			UserSettingsOnServerDTO settingsDTO = new UserSettingsOnServerDTO();
			// optJSONObject gives null when "settings" is missing or is not an object, so the DTO
			// is returned without its safe-browsing setter ever being called.
			JSONObject settingsJsonObject = new JSONObject(jsonResponseString).optJSONObject("settings");
			if(settingsJsonObject != null){
				// optInt gives 0 for a missing "safe" key, so only a value of 1 turns safe
				// browsing on; "safe":1 gives true, while "safe":0 or no key gives false.
				if(settingsJsonObject.optInt("safe") == 1){
					settingsDTO.setSafeBrowsingOn(true);
				} else {
					settingsDTO.setSafeBrowsingOn(false);
				}
			}
		
			result.setResult(settingsDTO);
		} catch(Exception e){
			logger.error(e,"Problem getting user settings from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t){
			logger.error(t, "Problem getting user settings from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR,t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}
		
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<UserSettingsOnServerDTO> resultWrapper) {
		if(resultWrapper.isExceptionOccurred()){
			taskHandler.onGetUserSettingsOnServerAsyncTaskFailure(resultWrapper.getException(), getSettingsParams);
		} else {
			taskHandler.onGetUserSettingsOnServerAsyncTaskSuccess(resultWrapper.getResult(), getSettingsParams);
		}
	}
}
