/*
 * Posts a reply to an inbox thread in the background and reports the created message to a
 * listener. doInBackground takes the first params object and skips the request when the content is
 * null or empty. Otherwise it POSTs the content as a single "message" form field to the thread's
 * messages URL. A 201 reply whose JSON also holds http_code 201 and a "message" object is parsed
 * into a ThreadMessageDTO. Other transport codes become a BAException carrying that code.
 * onPostExecute sends the wrapper's outcome to the listener with the same params object.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.CreateThreadMessageReplyAsyncTaskParams;
import com.telvono.network.dto.ThreadMessageDTO;
import com.telvono.network.dto.parsers.ThreadMessagesParser;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.ICreateThreadMessageReplyAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CreateThreadMessageReplyAsyncTask extends
		AsyncTask<CreateThreadMessageReplyAsyncTaskParams, Void, AsyncTaskResultWrapper<ThreadMessageDTO>> {

	private final static ILogger logger = LoggerFactory.getLogger(CreateThreadMessageReplyAsyncTask.class);

	private ICreateThreadMessageReplyAsyncTaskListener taskHandler;
	/**
	 * Assigned in doInBackground and read in onPostExecute; it may be changed on a 417 reply, so
	 * the listener sees the updated verified flag.
	 */
	private CreateThreadMessageReplyAsyncTaskParams taskParams;

	public CreateThreadMessageReplyAsyncTask(ICreateThreadMessageReplyAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<ThreadMessageDTO> doInBackground(CreateThreadMessageReplyAsyncTaskParams... asyncTaskParams) {
		AsyncTaskResultWrapper<ThreadMessageDTO> resultWrapper = new AsyncTaskResultWrapper<ThreadMessageDTO>();
		// This is read before the try block, so running with no params throws here instead of
		// being recorded in the wrapper.
		taskParams = asyncTaskParams[0];
		String content = taskParams.getMessageContent();
		String threadId = taskParams.getThreadId();
		// Null or empty content returns a wrapper with neither result nor exception, so the
		// listener's success method receives a null message.
		if (content == null || content.length() <= 0)
			return resultWrapper;

		// Both branches below overwrite this before it is logged, unless an exception jumps to the
		// catch first.
		int httpStatusCode = Integer.MAX_VALUE;
		try {
			Map<String, String> valuesMap = new HashMap<String, String>();
			valuesMap.put("clientId", "CLIENT_ID_PLACEHOLDER");
			valuesMap.put("message_thread_id", threadId);

			final String urlTemplate = "{server_root_url}/v2/inbox/threads/{message_thread_id}/messages?{key_client_id_param}={clientId}";
			String requestUrl = BAUrlUtil.getUrlFromTemplate(urlTemplate, valuesMap);
			logger.debug("Create a new Thread Message Reply Thread url - %s", requestUrl);

			List<BehanceNameValuePair> params = new ArrayList<BehanceNameValuePair>(1);
			params.add(new BehanceNameValuePair("message", content));

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(requestUrl, params,
					taskParams.getUserAccessToken());

			String responseBody = connectionResponse.getResponseObject();
			logger.debug("Create a new Thread Message Reply response: %s", responseBody);
			// Success needs 201 both as the transport code and as the body's http_code. If the
			// body code differs, or "message" is absent, no exception is set and success is
			// reported with a null message.
			if (connectionResponse.getResponseCode() == HttpURLConnection.HTTP_CREATED) {
				JSONObject messageJSON = new JSONObject(responseBody);

				// getInt throws JSONException when http_code is missing, which is then reported as
				// a failure.
				httpStatusCode = messageJSON.getInt("http_code");
				if (httpStatusCode == HttpURLConnection.HTTP_CREATED) {
					JSONObject messageArgsJSON = messageJSON.optJSONObject("message");

					if (messageArgsJSON != null) {
						ThreadMessagesParser parser = new ThreadMessagesParser();
						ThreadMessageDTO messageArgs = parser.parseMessageJsonObject(messageArgsJSON);
						resultWrapper.setResult(messageArgs);
					}
				}
			} else {
				httpStatusCode = connectionResponse.getResponseCode();
				String responseMsg = "";
				// On 417 the body is parsed for a message and the params are marked unverified;
				// other codes keep an empty message, e.g. 403 yields BAException(403, "").
				if (httpStatusCode == 417) {
					UnverifiedUserResponseParser unverifiedResponseParser = new UnverifiedUserResponseParser();
					responseMsg = unverifiedResponseParser.parseResponse(responseBody);
					taskParams.setUserVerified(false);
				}
				// The HTTP status itself serves as the BAException code.
				resultWrapper.setException(new BAException(httpStatusCode, responseMsg));
				resultWrapper.setExceptionOccurred(true);
			}

			logger.debug("Create a new Thread Message Reply http response status code - %s", Integer.valueOf(httpStatusCode));
		} catch (Exception exception) {
			logger.error(exception, "Problem trying to create a new Thread Message Reply");
			resultWrapper.setException(exception);
			resultWrapper.setExceptionOccurred(true);
		} catch (Throwable throwable) {
			logger.error(throwable, "Problem trying to create a new Thread Message Reply");
			// Errors that are not Exceptions are wrapped with the RUNTIME_ERROR code.
			resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, throwable));
			resultWrapper.setExceptionOccurred(true);
		}
		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<ThreadMessageDTO> resultWrapper) {
		// The exception flag alone decides which listener method runs.
		if (resultWrapper.isExceptionOccurred()) {
			this.taskHandler.onCreateThreadMessageReplyTaskFailure(resultWrapper.getException(), taskParams);
		} else {
			this.taskHandler.onCreateThreadMessageReplyTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}

}
