/*
 * Deletes one comment of a project over an HTTP DELETE and reports back whether the server's JSON
 * body confirmed it. doInBackground builds the URL from the params, sends it with the user's
 * access token and reads "http_code" from the body. onPostExecute then hands the outcome to the
 * listener on the main thread. The params are kept in a field between the two steps so both
 * callbacks can return them.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.DeleteProjectCommentAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDeleteProjectCommentAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Deletes a comment from a project. The listener learns whether the server confirmed it.
 */
public class DeleteProjectCommentAsyncTask extends AsyncTask<DeleteProjectCommentAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private static final ILogger logger = LoggerFactory.getLogger(DeleteProjectCommentAsyncTask.class);

	private final IDeleteProjectCommentAsyncTaskListener taskHandler;

	/**
	 * Set in doInBackground and read in onPostExecute, so each listener callback gets the same
	 * params the task was run with.
	 */
	private DeleteProjectCommentAsyncTaskParams taskParams;

	public DeleteProjectCommentAsyncTask(IDeleteProjectCommentAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(DeleteProjectCommentAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// Starts as false so the wrapper holds a non-null Boolean before the request is made.
		result.setResult(false);
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("project_id", taskParams.getProjectId());
			urlParams.put(BAUrlUtil.KEY_COMMENT_ID, taskParams.getCommentId());
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.DELETE_PROJECT_COMMENT_API_URL, urlParams);
			logger.debug("Delete project comment URL: %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Delete project comment response: %s", responseBody);

			// optInt yields 0 when "http_code" is missing or not a number, so a body like {} gives
			// false. The listener still hears it through the success callback, with false, since
			// no exception occurred.
			result.setResult(new JSONObject(responseBody).optInt("http_code") == 200);
		} catch (Exception e) {
			logger.error(e, "Problem deleting project comment [Comment ID - %s]", taskParams.getCommentId());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem deleting project comment [Comment ID - %s]", taskParams.getCommentId());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onDeleteProjectCommentAsyncTaskFailure(result.getException(), taskParams);
		} else {
			taskHandler.onDeleteProjectCommentAsyncTaskSuccess(result.getResult(), taskParams);
		}
	}
}
