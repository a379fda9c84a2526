/*
 * Reads the Adobe user id and access token from the BehanceUserManager singleton when
 * doInBackground runs. It builds the profile URL from them, makes an HTTPS GET, and parses the
 * reply's "user" object into a BehanceUserDTO. The task takes no parameters, so all of its input
 * comes from the user manager. onPostExecute hands either the parsed user or the stored exception
 * to the handler.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * After an Adobe sign-in, fetches the Behance profile of the signed-in Adobe ID with its IMS
 * access token.
 */
public class RetrieveBehanceUserDetailsUsingAdobeIDTask extends AsyncTask<Void, Void, AsyncTaskResultWrapper<BehanceUserDTO>> {

	private static final ILogger logger = LoggerFactory.getLogger(RetrieveBehanceUserDetailsUsingAdobeIDTask.class);

	private final IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler taskHandler;

	public RetrieveBehanceUserDetailsUsingAdobeIDTask(IRetrieveBehanceUserDetailsUsingAdobeIDTaskHandler taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<BehanceUserDTO> doInBackground(Void... params) {
		AsyncTaskResultWrapper<BehanceUserDTO> result = new AsyncTaskResultWrapper<BehanceUserDTO>();
		try {
			BehanceUserManager userManager = BehanceUserManager.getInstance();
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("user_id", userManager.getAdobeUserId());
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			// The same access token goes into the URL template and is also passed to the GET call
			// below.
			urlParams.put(BAUrlUtil.KEY_USER_TOKEN, userManager.getAccessToken());
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_BEHANCE_USER_PROFILE_WITH_IMS_TOKEN_API_URL, urlParams);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, userManager.getAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get user details with Adobe ID response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			// Both conditions must hold. A reply with http_code 200 but no "user" object is still
			// reported as UNEXPECTED_HTTP_RESPONSE_CODE, with 200 in the message.
			int httpCode = responseJSONObject.optInt("http_code");
			JSONObject userJSONObject = responseJSONObject.optJSONObject("user");
			if (httpCode == 200 && userJSONObject != null) {
				result.setResult(new BehanceUserDTOParser().parse(userJSONObject, true));
			} else {
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Unexpected HTTP response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			// Parse and network exceptions are kept as they are; non-Exception throwables are
			// wrapped as RUNTIME_ERROR below.
			logger.error(e, "Problem getting user details with Adobe ID");
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem getting user details with Adobe ID");
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<BehanceUserDTO> result) {
		// Unlike the other tasks, the handler gets no params back, only the user or the exception.
		if (result.isExceptionOccurred()) {
			taskHandler.onRetrieveError(result.getException());
		} else {
			taskHandler.onUserDetailsRetrieved(result.getResult());
		}
	}
}
