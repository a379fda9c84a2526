/*
 * Sends the user's safe-browsing choice as a single form pair in an HTTPS POST with the user's
 * access token, then checks the JSON reply's http_code. doInBackground builds the URL, posts and
 * parses, and it catches every failure into the AsyncTaskResultWrapper. onPostExecute turns that
 * wrapper into one listener callback and hands back the params kept in a field.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.PostUserSettingsOnServerAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IPostUserSettingsOnServerAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Saves the browsing settings on the server ("safe" is 1 when safe browsing is on) and reports
 * whether the server confirmed them.
 */
public class PostUserSettingsOnServerAsyncTask extends AsyncTask<PostUserSettingsOnServerAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private static final ILogger logger = LoggerFactory.getLogger(PostUserSettingsOnServerAsyncTask.class);

	private final IPostUserSettingsOnServerAsyncTaskListener taskHandler;

	private PostUserSettingsOnServerAsyncTaskParams taskParams;

	public PostUserSettingsOnServerAsyncTask(IPostUserSettingsOnServerAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(PostUserSettingsOnServerAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// The wrapper starts at false, and the success path always overwrites it.
		result.setResult(false);
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			// The URL carries only the client id; the setting travels in the POST body.
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_USER_SETTINGS_ON_SERVER_API_URL, urlParams);

			List<BehanceNameValuePair> nameValuePairs = new ArrayList<BehanceNameValuePair>(1);
			// If getSettings() returns null, the resulting NullPointerException is caught below
			// and reported through the failure callback.
			nameValuePairs.add(new BehanceNameValuePair("safe", taskParams.getSettings().isSafeBrowsingOn() ? "1" : "0"));

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, nameValuePairs, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Post user settings response: %s", responseBody);

			// Only http_code 200 yields true. A 201, any other code, or a missing code (optInt
			// gives 0) still reaches the success callback, but with false. Only thrown exceptions
			// reach the failure callback.
			result.setResult(new JSONObject(responseBody).optInt("http_code") == 200);
		} catch (Exception e) {
			// Exceptions are stored as they are; other throwables are wrapped as RUNTIME_ERROR
			// below.
			logger.error(e, "Problem saving user settings on server");
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem saving user settings on server");
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> result) {
		// The caller's params object is passed back on both paths so the caller can tell which
		// save finished.
		if (result.isExceptionOccurred()) {
			taskHandler.onPostUserSettingsOnServerAsyncTaskFailure(result.getException(), taskParams);
		} else {
			taskHandler.onPostUserSettingsOnServerAsyncTaskSuccess(result.getResult(), taskParams);
		}
	}
}
