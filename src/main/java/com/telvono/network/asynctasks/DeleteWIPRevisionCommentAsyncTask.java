/*
 * Deletes one comment on a work-in-progress revision with an HTTPS DELETE off the main thread and
 * reports the outcome to a listener. doInBackground builds the URL from the ids in its first
 * parameter and adds the access token when present. It sets the result true only when both the
 * HTTP status and the body's "http_code" are 200. onPostExecute then calls the listener's failure
 * method if an exception was caught, and otherwise its success method with that boolean. Both
 * methods receive the parameters object stored during the background step.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.DeleteWIPRevisionCommentAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDeleteWIPRevisionCommentAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeleteWIPRevisionCommentAsyncTask extends AsyncTask<DeleteWIPRevisionCommentAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private static final ILogger logger = LoggerFactory.getLogger(DeleteWIPRevisionCommentAsyncTask.class);

	/**
	 * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards, to hand
	 * back to the listener.
	 */
	private DeleteWIPRevisionCommentAsyncTaskParams taskParams;
	private IDeleteWIPRevisionCommentAsyncTaskListener taskHandler;

	public DeleteWIPRevisionCommentAsyncTask(IDeleteWIPRevisionCommentAsyncTaskListener handler) {
		taskHandler = handler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(DeleteWIPRevisionCommentAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// Starts false, so any path that does not confirm the deletion reports false.
		result.setResult(false);
		// Only the first parameter is used.
		taskParams = params[0];

		String commentId = String.valueOf(taskParams.getCommentId());
		String wipId = String.valueOf(taskParams.getWipId());
		String wipRevisionId = String.valueOf(taskParams.getWipRevisionId());

		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			urlParams.put("comment_id", commentId);
			urlParams.put("wip_id", wipId);
			urlParams.put("wip_revision_id", wipRevisionId);

			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips/{wip_id}/{wip_revision_id}/comments/{comment_id}?{key_client_id_param}={clientId}", urlParams);
			logger.debug("Delete WIP Revision Comment url - %s", url);
			String userAccessToken = taskParams.getUserAccessToken();
			// Without a token, the request carries only the client id parameter.
			if (userAccessToken != null) {
				url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
			}

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url);

			String jsonResponseString = connectionResponse.getResponseObject();
			logger.debug("Delete WIP Revision Comment response: %s", jsonResponseString);
			int httpStatusCode = connectionResponse.getResponseCode();

			// A non-200 HTTP status skips body parsing and leaves the result false without an
			// exception, so the listener's success method receives false.
			if (httpStatusCode == 200) {
				JSONObject jsonObject = new JSONObject(jsonResponseString);
				// The body's own code is checked too: HTTP 200 with {"http_code": 403} still gives
				// false. This overwrites httpStatusCode, so the log below shows the body's code.
				httpStatusCode = jsonObject.getInt("http_code"); // {"http_code": 200}

				if (httpStatusCode == 200) {
					result.setResult(true);
				} else {
					result.setResult(false);
				}
			}

			logger.debug("Delete WIP Revision Comment http response status code - %s", httpStatusCode);

		} catch (Exception e) {
			logger.error(e, "Problem trying to Delete WIP Revision Comment");
			result.setException(e);
			result.setExceptionOccurred(true);
			result.setResult(false);
		} catch (Throwable t) {
			logger.error(t, "Problem trying to Delete WIP Revision Comment");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
			result.setResult(false);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> result) {
		// getResult is read only when no exception occurred, and it is non-null there because it
		// was set to false at the start.
		if (result.isExceptionOccurred()) {
			taskHandler.onDeleteWIPRevisionCommentAsyncTaskFailure(result.getException(), taskParams);
		} else {
			Boolean resultValue = result.getResult();
			taskHandler.onDeleteWIPRevisionCommentAsyncTaskSuccess(resultValue.booleanValue(), taskParams);
		}
	}
}
