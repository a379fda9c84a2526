/*
 * Deletes a set of inbox threads one at a time, sending a separate DELETE for each non-null id
 * with the same access token. The outcomes are folded into one wrapper. The result starts true; a
 * body http_code other than 200 turns it false without flagging an exception. A non-200 transport
 * code records a BAException, and the loop goes on with the remaining ids. An exception thrown
 * mid-loop stops any further deletes, though earlier ones are not undone. onPostExecute calls the
 * listener only when one was given.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.DeleteMultipleMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.IDeleteMultipleMessageThreadsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DeleteMultipleMessageThreadsAsyncTask extends
		AsyncTask<DeleteMultipleMessageThreadsAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private final static ILogger logger = LoggerFactory.getLogger(DeleteMultipleMessageThreadsAsyncTask.class);
	private IDeleteMultipleMessageThreadsAsyncTaskListener taskHandler;
	private DeleteMultipleMessageThreadsAsyncTaskParams taskParams;

	public DeleteMultipleMessageThreadsAsyncTask(IDeleteMultipleMessageThreadsAsyncTaskListener taskListener) {
		taskHandler = taskListener;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(DeleteMultipleMessageThreadsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
		// Starts true, so an empty set sends no requests and reports success with true.
		resultWrapper.setResult(true);

		try {
			taskParams = params[0];
			// A null set fails at size() below and is reported through the catch.
			Set<String> threadIdsSet = taskParams.getThreadIdsSet();

			logger.debug("Delete Multiple Messages Begin [Total msgs - %s]", threadIdsSet.size());
			for (String threadId : threadIdsSet) {
				// Null ids are skipped and do not affect the result.
				if (threadId == null)
					continue;
				Map<String, String> valuesMap = new HashMap<String, String>();
				valuesMap.put("clientId", "CLIENT_ID_PLACEHOLDER");
				valuesMap.put("message_thread_id", threadId);

				final String urlTemplate = "{server_root_url}/v2/inbox/threads/{message_thread_id}?{key_client_id_param}={clientId}";
				String requestUrl = BAUrlUtil.getUrlFromTemplate(urlTemplate, valuesMap);
				logger.debug("Delete Multiple Message Threads url - %s", requestUrl);

				BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(requestUrl,
						taskParams.getUserAccessToken());

				String responseBody = connectionResponse.getResponseObject();
				logger.debug("Delete Multiple Message Threads response: %s", responseBody);

				int httpStatusCode = connectionResponse.getResponseCode();
				if (httpStatusCode == HttpURLConnection.HTTP_OK){
					JSONObject messageJSON = new JSONObject(responseBody);

					httpStatusCode = messageJSON.getInt("http_code");
					// Example: with three ids, if the second reply has body http_code 404, the
					// listener gets success with false, since no exception is flagged here.
					if (httpStatusCode != HttpURLConnection.HTTP_OK) {
						resultWrapper.setResult(false);
					}
				} else {
					httpStatusCode = connectionResponse.getResponseCode();
					String responseMsg = "";
					if(httpStatusCode == 417){
						UnverifiedUserResponseParser unverifiedResponseParser = new UnverifiedUserResponseParser();
						responseMsg = unverifiedResponseParser.parseResponse(responseBody);
						taskParams.setUserVerified(false);
					}
					// Each failing transport code replaces any earlier exception, so only the last
					// one survives; the flag still routes the outcome to the failure callback.
					resultWrapper.setException(new BAException(httpStatusCode, responseMsg));
					resultWrapper.setExceptionOccurred(true);
				}

				logger.debug("Delete Multiple Message Threads http response status code - %s", Integer.valueOf(httpStatusCode));
			}
			logger.debug("Delete Multiple Message Threads End [Total msgs - %s]", threadIdsSet.size());
		} catch (Exception exception) {
			// Ids after the failing one are not attempted.
			logger.error(exception, "Problem trying to delete one or more message threads");
			resultWrapper.setException(exception);
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setResult(false);
		} catch (Throwable throwable) {
			logger.error(throwable, "Problem trying to delete one or more message threads");
			resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, throwable));
			resultWrapper.setExceptionOccurred(true);
			resultWrapper.setResult(false);
		}
		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
		// With no listener the outcome is dropped.
		if (taskHandler != null) {
			if (resultWrapper.isExceptionOccurred()) {
				taskHandler.onDeleteMultipleMessageThreadsTaskFailure(resultWrapper.getException(), taskParams);
			} else {
				taskHandler.onDeleteMultipleMessageThreadsTaskSuccess(resultWrapper.getResult().booleanValue(), taskParams);
			}
		}
	}

}
