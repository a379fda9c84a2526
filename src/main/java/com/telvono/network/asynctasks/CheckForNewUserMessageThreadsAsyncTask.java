/*
 * Fetches the inbox notification count on a background thread and hands it to a listener on the UI
 * thread. doInBackground fills a URL template, sends an authenticated GET through the shared HTTPS
 * connection and reads the "count" field of the JSON reply into a result wrapper. Failures are
 * recorded in that same wrapper rather than thrown. onPostExecute then reads the wrapper and calls
 * exactly one of the listener's success or failure methods, passing the params captured in the
 * background step.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.CheckForNewMessageThreadsTaskParams;
import com.telvono.network.interfaces.listeners.ICheckForNewMessageThreadsTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckForNewUserMessageThreadsAsyncTask extends
		AsyncTask<CheckForNewMessageThreadsTaskParams, Void, AsyncTaskResultWrapper<Integer>> {

	private final static ILogger logger = LoggerFactory.getLogger(CheckForNewUserMessageThreadsAsyncTask.class);
	/**
	 * Called in onPostExecute without a null check, so it must be non-null.
	 */
	private ICheckForNewMessageThreadsTaskListener taskHandler;
	/**
	 * Set only when exactly one params object is passed; otherwise it stays null and the listener
	 * receives null params.
	 */
	private CheckForNewMessageThreadsTaskParams taskParams;

	public CheckForNewUserMessageThreadsAsyncTask(ICheckForNewMessageThreadsTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Integer> doInBackground(CheckForNewMessageThreadsTaskParams... params) {
		AsyncTaskResultWrapper<Integer> resultWrapper = new AsyncTaskResultWrapper<Integer>();
		// Defaulting to 0 means the wrapper carries 0 whenever no count is parsed.
		resultWrapper.setResult(0);

		try {
			Map<String, String> valuesMap = new HashMap<String, String>();
			// Only clientId is supplied; the other placeholders in the template are not in this
			// map.
			valuesMap.put("clientId", "CLIENT_ID_PLACEHOLDER");

			final String urlTemplate = "{server_root_url}/v2/notifications/count?action_set=inbox-v1&{key_client_id_param}={clientId}";
			String requestUrl = null;
			requestUrl = BAUrlUtil.getUrlFromTemplate(urlTemplate, valuesMap);

			String userAccessToken = null;
			// With zero or several params the GET is sent with a null access token.
			if (params.length == 1) {
				this.taskParams = params[0];
				userAccessToken = this.taskParams.getUserAccessToken();
			}

			logger.debug("Check new message threads count async task request url - %s", requestUrl);
			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(requestUrl, userAccessToken);

			int httpStatusCode = connectionResponse.getResponseCode();

			// Any code other than 200, including other 2xx codes, becomes a BAException that lands
			// in the catch below.
			if (httpStatusCode != HttpURLConnection.HTTP_OK) {
				throw new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Http status code not ok [Status code - " + httpStatusCode + "]");
			}

			String responseBody = connectionResponse.getResponseObject();
			logger.debug("Check new message threads count async task response: %s", responseBody);

			JSONObject argsJson = new JSONObject(responseBody);
			// optInt yields 0 when "count" is missing or not numeric, while a body that is not a
			// JSON object already threw in the constructor.
			Integer count = argsJson.optInt("count", 0);
			resultWrapper.setResult(count);

		} catch (Exception e) {
			logger.error(e, "Problem checking for new message threads count");
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setException(e);
			resultWrapper.setResult(0);
		} catch (Throwable e) {
			logger.error(e, "Problem checking for new message threads count");
			resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, e));
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setResult(0);
		}

		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Integer> resultWrapper) {
		// Runs on the UI thread; the exception flag alone picks the callback.
		if (resultWrapper.isExceptionOccurred()) {
			this.taskHandler.onCheckForNewMessageThreadsTaskFailure(resultWrapper.getException(), this.taskParams);
		} else {
			this.taskHandler.onCheckForNewMessageThreadsTaskSuccess(resultWrapper.getResult(), this.taskParams);
		}
	}
}
