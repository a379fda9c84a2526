/*
 * Posts the user's browsing settings to the server's /v2/settings/browsing endpoint on a
 * background thread and reports the outcome to a listener. doInBackground stores its single params
 * argument in the params field, fetches the auth token, and sends a form POST whose only field is
 * safe=0. Success is read from the http_code value inside the JSON response body, not from the
 * transport status. Each Exception or other Throwable is caught and kept in the result wrapper.
 * onPostExecute then calls either the error callback or the posted callback, and the posted
 * callback also receives the stored params.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKPostUserSettingsOnServerAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKPostUserSettingsOnServerAsyncTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.dto.search.BehanceSDKUserSettingsOnServerDTO;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class BehanceSDKPostUserSettingsOnServerAsyncTask extends
		AsyncTask<BehanceSDKPostUserSettingsOnServerAsyncTaskParams, Integer, BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>> {

	public static final Logger logger = new Logger(BehanceSDKPostUserSettingsOnServerAsyncTask.class);
	public final IBehanceSDKPostUserSettingsOnServerAsyncTaskListener listener;
	/**
	 * Filled from the doInBackground argument and later handed back to the listener in
	 * onPostExecute. If the task runs without exactly one argument, it keeps whatever value was
	 * assigned beforehand.
	 */
	public BehanceSDKPostUserSettingsOnServerAsyncTaskParams params;

	public BehanceSDKPostUserSettingsOnServerAsyncTask(
			IBehanceSDKPostUserSettingsOnServerAsyncTaskListener listener) {
		this.listener = listener;

	}

	@Override
	public final BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> doInBackground(
			BehanceSDKPostUserSettingsOnServerAsyncTaskParams... params) {

		BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> resultWrapper = new BehanceSDKAsyncTaskResultWrapper<Boolean, Exception>();
		// Defaults to FALSE so that every path that does not reach a 200 http_code still carries a
		// non-null Boolean.
		resultWrapper.result = Boolean.FALSE;

		try {

			HashMap<String, Object> urlParams = new HashMap<String, Object>();
			urlParams.put("clientId", AdobeCSDKFoundation.clientId);

			String postSettingsUrl = BehanceSDKUrlUtil
					.getUrlFromTemplate("{server_root_url}/v2/settings/browsing?{key_client_id_param}={clientId}",
							urlParams);

			String authToken = null;
			// With no argument or more than one, authToken stays null and this.params is not
			// replaced, so the request is sent without a token.
			if (params.length == 1) {
				this.params = params[0];
				authToken = BehanceSDKAbstractTaskParams.getAuthToken();
			}

			BehanceSDKUserSettingsOnServerDTO userSettings = this.params.userSettings;

			ArrayList<BehanceNameValuePair> paramsList = new ArrayList<BehanceNameValuePair>(1);
			paramsList.add(new BehanceNameValuePair("safe", "0"));

			BehanceHttpsConnection connection = BehanceHttpsConnection
					.getInstance();
			String postUserSettingsResultJson = connection.doPostForm(postSettingsUrl,
					authToken, paramsList).responseObject;

			JSONObject jsonReponse = new JSONObject(
					postUserSettingsResultJson);
			// optInt gives 0 when http_code is missing or not numeric, which counts as failure;
			// only exactly 200 yields TRUE.
			int httpCode = jsonReponse.optInt("http_code");
			if (httpCode == HttpURLConnection.HTTP_OK) {
				resultWrapper.result = Boolean.TRUE;
			} else {
				resultWrapper.result = Boolean.FALSE;
			}

		} catch (Exception e) {

			logger.logErrorWithCause(
					"Problem saving user settings on server", e);
			resultWrapper.exceptionOccurred = true;
			resultWrapper.exception = e;

		} catch (Throwable e) {
			
			// Errors that are not Exceptions are wrapped in BehanceSDKException so that the
			// wrapper's Exception-typed field can hold them.
			logger.logErrorWithCause(
					"Problem saving user settings on server", e);
			resultWrapper.exception = new BehanceSDKException(e);
			resultWrapper.exceptionOccurred = true;
		}

		return resultWrapper;
	}

	@Override
	public final void onPostExecute(
			BehanceSDKAsyncTaskResultWrapper<Boolean, Exception> resultWrapper) {
		if (resultWrapper.exceptionOccurred) {
			listener.onUserSettingsError(resultWrapper.exception);
		} else {
			// The result may be FALSE here, because a response with a non-200 http_code still
			// takes the posted path rather than the error path.
			listener.onUserSettingsPosted(resultWrapper.result, params);
		}

	}

}
