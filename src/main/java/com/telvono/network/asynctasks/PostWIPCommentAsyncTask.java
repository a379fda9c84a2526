package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.PostWIPCommentAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IPostWIPCommentAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;
import com.telvono.network.utils.BAUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Async task that posts a comment for a WIP.
 * Instantiate with an implementation of IPostWIPCommentAsyncTaskListener
 */
public class PostWIPCommentAsyncTask extends
		AsyncTask<PostWIPCommentAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	/** The logger. */
	private static final ILogger logger = LoggerFactory
			.getLogger(PostWIPCommentAsyncTask.class);

	/** The task handler. */
	private IPostWIPCommentAsyncTaskListener taskHandler;

	/** The post comment params. */
	private PostWIPCommentAsyncTaskParams postCommentParams;

	/**
	 * Default constructor.
	 *
	 * @param taskHandler The IPostWIPCommentAsyncTaskListener implementation.
	 */
	public PostWIPCommentAsyncTask(IPostWIPCommentAsyncTaskListener taskHandler) {

		this.taskHandler = taskHandler;
	}

	/**
	 * This is the 'worker' method that actually executes the task on a new thread (not the UI thread).
	 *
	 * @param params The task params
	 * @return The async task result wrapper
	 */
	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(PostWIPCommentAsyncTaskParams... params) {

		// The result is defaulted to false before any work, so getResult() in onPostExecute is
		// never null.
		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();

		// default the value to false
		result.setResult(false);
		
		// Only the first params object is read. It is kept so onPostExecute can hand it back to
		// the listener.
		postCommentParams = params[0];
		
		String commentContent = postCommentParams.getCommentContent();

		// The ids go into the URL path through String.valueOf. For example, wip 42 and revision 3
		// give .../wips/42/3/comments.
		String wipId = String.valueOf(postCommentParams.getWipId());
		String wipRevisionId = String.valueOf(postCommentParams.getWipRevisionId());
		
		// For a null or empty comment no request is sent. The result stays false and onPostExecute
		// reports success with false, not a failure.
		if ((commentContent != null) && (commentContent.length() > 0)) {
			// post the comment to the server
			try {
			
				Map<String, String> urlParams = new HashMap<String, String>();
				urlParams.put("clientId", "BehanceAndroid1");
				urlParams.put("wip_id", wipId);
				urlParams.put("wip_revision_id", wipRevisionId);
				
				String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips/{wip_id}/{wip_revision_id}/comments?{key_client_id_param}={clientId}", urlParams);
				
				// url without the access token, used for logging
				String loggedUrl = url;
				String userAccessToken = postCommentParams.getUserAccessToken();
				
				if (userAccessToken != null) {
					url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
				}
				
				// This logs the URL captured before the access token was appended.
				logger.debug("Post WIP comment url - %s", loggedUrl);

				// set up the request param
				List<BehanceNameValuePair> nameValuePairs = new ArrayList<BehanceNameValuePair>(1);
				nameValuePairs.add(new BehanceNameValuePair("comment", commentContent));
				
				BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, nameValuePairs);
				String jsonResponseString = connectionResponse.getResponseObject();

				logger.debug("Post WIP comment response: %s", jsonResponseString);
				
				// Success needs 201 twice: once as the HTTP status and once as http_code in the
				// JSON body. Any other HTTP status leaves the result false without parsing the
				// body.
				int httpStatusCode = connectionResponse.getResponseCode();
				// check for a response code of 201
				if (httpStatusCode == 201) {
					
					// check the json, make sure that status code is 201
					JSONObject jsonObject = new JSONObject(jsonResponseString);
					// From here on, the logged status code is the body's http_code, not the HTTP
					// status.
					httpStatusCode = jsonObject.getInt("http_code");
					
					if (httpStatusCode == 201) {
						result.setResult(true);
					} else {
						result.setResult(false);
					}
				}
				
				logger.debug("Post WIP comment http response status code - %s", httpStatusCode);

			} catch (Exception e) {

				logger.error(e, "Problem trying to post WIP comment");

				result.setException(e);
				result.setExceptionOccurred(true);
				// Failure paths force the result back to false, so an exception never pairs with a
				// true result.
				result.setResult(false);

			} catch (Throwable t) {

				logger.error(t, "Problem trying to post WIP comment");

				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);

				result.setException(ex);
				result.setExceptionOccurred(true);
				result.setResult(false);
			}
		}
		
		return result;
	}

	/**
	 * This method gets called after the work has been done in the doInBackground method.
	 *
	 * @param resultWrapper The result wrapper
	 */
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {

		if (resultWrapper.isExceptionOccurred()) {
			
			this.taskHandler.onPostWIPCommentAsyncTaskFailure(resultWrapper.getException(), postCommentParams);
			
		} else {
			
			// booleanValue() cannot throw here, because the result was defaulted to false and only
			// ever set to true or false.
			this.taskHandler.onPostWIPCommentAsyncTaskSuccess(resultWrapper.getResult().booleanValue(), postCommentParams);
		}
	}
}
