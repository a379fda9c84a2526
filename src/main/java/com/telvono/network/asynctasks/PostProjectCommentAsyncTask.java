/*
 * Builds the comment URL from the project id, sends the comment text and any mention tags as form
 * pairs in an HTTPS POST with the user's access token, and reads the new comment id from the JSON
 * reply. doInBackground does all network and parsing work and folds every outcome into an
 * AsyncTaskResultWrapper. onPostExecute then turns that wrapper into exactly one listener
 * callback. The params object is kept in a field so that onPostExecute and the log lines in the
 * catch blocks can use it after doInBackground has read it.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.CommentTagDTO;
import com.telvono.network.asynctasks.params.PostProjectCommentAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IPostProjectCommentAsyncTaskListener;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts a comment on a project, with the users it mentions, and hands the new comment's id to the
 * listener.
 */
public class PostProjectCommentAsyncTask extends AsyncTask<PostProjectCommentAsyncTaskParams, Void, AsyncTaskResultWrapper<Integer>> {

	private static final ILogger logger = LoggerFactory.getLogger(PostProjectCommentAsyncTask.class);

	/**
	 * Receives one callback per run, success or failure, each with the params that started the
	 * task.
	 */
	private final IPostProjectCommentAsyncTaskListener taskHandler;

	/**
	 * Written in doInBackground and read later in onPostExecute.
	 */
	private PostProjectCommentAsyncTaskParams taskParams;

	public PostProjectCommentAsyncTask(IPostProjectCommentAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Integer> doInBackground(PostProjectCommentAsyncTaskParams... params) {
		AsyncTaskResultWrapper<Integer> result = new AsyncTaskResultWrapper<Integer>();
		// Only the first params object is used. It is stored before the try block so the catch
		// blocks can log its project id.
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("project_id", taskParams.getProjectId());
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.POST_PROJECT_COMMENTS_API_URL, urlParams);
			logger.debug("Post project comment URL: %s", url);

			// Capacity 2 fits the comment pair plus the optional tags pair.
			List<BehanceNameValuePair> nameValuePairs = new ArrayList<BehanceNameValuePair>(2);
			nameValuePairs.add(new BehanceNameValuePair("comment", taskParams.getCommentContent()));
			List<CommentTagDTO> tags = taskParams.getCommentTags();
			// A null or empty tag list adds no "tags" pair at all, rather than sending an empty
			// array.
			if (tags != null && !tags.isEmpty()) {
				// Every tag becomes one object with id, offset and length, and the whole array
				// goes as one string value. For example, a single tag with id 42, offset 6 and
				// length 4 is sent as a one-element array holding those three numbers.
				JSONArray tagsJSONArray = new JSONArray();
				for (CommentTagDTO tag : tags) {
					JSONObject tagJSONObject = new JSONObject();
					tagJSONObject.put("id", tag.getId());
					tagJSONObject.put("offset", tag.getOffset());
					tagJSONObject.put("length", tag.getLength());
					tagsJSONArray.put(tagJSONObject);
				}
				nameValuePairs.add(new BehanceNameValuePair("tags", tagsJSONArray.toString()));
			}

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, nameValuePairs, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Post project comment response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			// optInt gives 0 when http_code is missing or not numeric, so such a reply takes the
			// error branch.
			int httpCode = responseJSONObject.optInt("http_code");
			if (httpCode == 200 || httpCode == 201) {
				JSONObject commentJSONObject = responseJSONObject.optJSONObject("comment");
				// The id is looked up inside "comment" first and falls back to a top-level "id".
				// Because optInt yields 0 when the key is absent, a 201 reply with no id still
				// reports success, with id 0.
				result.setResult(commentJSONObject != null ? commentJSONObject.optInt("id") : responseJSONObject.optInt("id"));
			} else {
				result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			// JSON parse errors and connection failures land here and are passed on unchanged.
			logger.error(e, "Problem posting project comment [Project ID - %s]", taskParams.getProjectId());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			// Non-Exception throwables are wrapped as a BAException with RUNTIME_ERROR, so the
			// wrapper still holds an Exception.
			logger.error(t, "Problem posting project comment [Project ID - %s]", taskParams.getProjectId());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Integer> result) {
		// The exception flag, not a null result, decides which callback runs.
		if (result.isExceptionOccurred()) {
			taskHandler.onPostProjectCommentAsyncTaskFailure(result.getException(), taskParams);
		} else {
			taskHandler.onPostProjectCommentAsyncTaskSuccess(result.getResult(), taskParams);
		}
	}
}
