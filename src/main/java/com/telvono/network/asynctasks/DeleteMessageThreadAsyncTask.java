/*
 * Deletes one inbox thread with an authenticated DELETE to the thread URL and reports a boolean
 * outcome to an optional listener. Success needs both a transport 200 and http_code 200 in the
 * JSON body. A body code of 404 maps to BAException 19001, and any other body code maps to 19002.
 * A non-200 transport code becomes a BAException with that code, and a 417 also marks the params
 * unverified. All failures are stored in the wrapper, and onPostExecute skips the callbacks when
 * no listener was given.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.DeleteMessageThreadAsyncTaskParams;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.IDeleteMessageThreadAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeleteMessageThreadAsyncTask extends
		AsyncTask<DeleteMessageThreadAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private final static ILogger logger = LoggerFactory.getLogger(DeleteMessageThreadAsyncTask.class);
	private IDeleteMessageThreadAsyncTaskListener taskHandler;
	/**
	 * Assigned first inside the try; with no params the indexing throws and is caught, leaving
	 * this null for the failure callback.
	 */
	private DeleteMessageThreadAsyncTaskParams taskParams;

	public DeleteMessageThreadAsyncTask(IDeleteMessageThreadAsyncTaskListener taskListener) {
		taskHandler = taskListener;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(DeleteMessageThreadAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
		// Starts false; only a confirmed 200/200 reply sets true.
		resultWrapper.setResult(false);

		try {
			taskParams = params[0];
			String threadId = taskParams.getThreadId();

			Map<String, String> valuesMap = new HashMap<String, String>();
			valuesMap.put("clientId", "CLIENT_ID_PLACEHOLDER");
			valuesMap.put("message_thread_id", threadId);

			final String urlTemplate = "{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}";
			String requestUrl = BAUrlUtil.getUrlFromTemplate(urlTemplate, valuesMap);
			logger.debug("Delete Message Thread url - %s", requestUrl);

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(requestUrl,
					taskParams.getUserAccessToken());

			String responseBody = connectionResponse.getResponseObject();
			logger.debug("Delete Message Thread response: %s", responseBody);

			int httpStatusCode = connectionResponse.getResponseCode();
			// The transport code is checked first, then the code the server repeats in the JSON
			// body.
			if (httpStatusCode == HttpURLConnection.HTTP_OK) {
				JSONObject messageJSON = new JSONObject(responseBody);

				// A missing http_code throws JSONException, which is reported as a failure.
				httpStatusCode = messageJSON.getInt("http_code");
				if (httpStatusCode == HttpURLConnection.HTTP_OK) {
					resultWrapper.setResult(true);
				} else if (httpStatusCode == HttpURLConnection.HTTP_NOT_FOUND) {
					// non-http_ok error code
					logger.error("HTTP Response code 404 when trying to delete message thread [Thread ID - %s]", threadId);
					// For example, transport 200 with body http_code 404 gives error code 19001.
					resultWrapper.setException(new BAException(19001, "Message thread not found"));
					resultWrapper.setExceptionOccurred(true);
				} else {
					logger.error("Unexpected HTTP Response code when trying to delete message thread [Thread ID - %s] [Response code - %d]", threadId, httpStatusCode);
					// For example, a body http_code of 500 gives 19002 with "Invalid server
					// response code 500".
					resultWrapper.setException(new BAException(19002, "Invalid server response code " + httpStatusCode));
					resultWrapper.setExceptionOccurred(true);
				}
			} else {
				httpStatusCode = connectionResponse.getResponseCode();
				String responseMsg = "";
				// On 417 the body is parsed for a message and the params are marked unverified;
				// other codes carry an empty message.
				if(httpStatusCode == 417){
					UnverifiedUserResponseParser unverifiedResponseParser = new UnverifiedUserResponseParser();
					responseMsg = unverifiedResponseParser.parseResponse(responseBody);
					taskParams.setUserVerified(false);
				}
				resultWrapper.setException(new BAException(httpStatusCode, responseMsg));
				resultWrapper.setExceptionOccurred(true);
			}

			// This logs the body's code in the 200 branch and the transport code otherwise.
			logger.debug("Delete Message Thread http response status code - %s", Integer.valueOf(httpStatusCode));
		} catch (Exception exception) {
			logger.error(exception, "Problem trying to delete Message Thread");
			resultWrapper.setException(exception);
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setResult(false);
		} catch (Throwable throwable) {
			logger.error(throwable, "Problem trying to delete Message Thread");
			resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, throwable));
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setResult(false);
		}
		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
		// With no listener the outcome is dropped. On the success path the result is always true,
		// since every other outcome sets the exception flag.
		if (taskHandler != null) {
			if (resultWrapper.isExceptionOccurred()) {
				taskHandler.onDeleteMessageThreadTaskFailure(resultWrapper.getException(), taskParams);
			} else {
				taskHandler.onDeleteMessageThreadTaskSuccess(resultWrapper.getResult().booleanValue(), taskParams);
			}
		}
	}

}
