/*
 * Fetches a project's comments on a background thread and delivers them to a listener on the main
 * thread. doInBackground builds the comments URL from the project id and optional paging, sends an
 * authenticated GET, and parses the JSON "comments" array into ProjectCommentDTO objects with
 * their users and tags. Every outcome, including bad input or a thrown error, is packed into an
 * AsyncTaskResultWrapper instead of being thrown. onPostExecute reads that wrapper and calls one
 * listener callback, passing along the params stored during the background run.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.CommentTagDTO;
import com.telvono.common.dto.ProjectCommentDTO;
import com.telvono.network.asynctasks.params.GetProjectCommentsAsyncTaskParams;
import com.telvono.network.exceptions.GetProjectCommentsTaskException;
import com.telvono.network.interfaces.listeners.IGetProjectCommentsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetProjectCommentsAsyncTask extends
		AsyncTask<GetProjectCommentsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectCommentDTO>>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetProjectCommentsAsyncTask.class);

	/**
	 * Set from the single argument in doInBackground and read again in onPostExecute; it stays
	 * null when input validation fails, so the failure callback then receives null params.
	 */
	private GetProjectCommentsAsyncTaskParams taskParams;
	private IGetProjectCommentsAsyncTaskListener taskHandler;
	
	/**
	 * onPostExecute calls this handler on every completion without a check, so it must be
	 * non-null.
	 */
	public GetProjectCommentsAsyncTask(IGetProjectCommentsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<ProjectCommentDTO>> doInBackground(
			GetProjectCommentsAsyncTaskParams... taskParams) {

		AsyncTaskResultWrapper<List<ProjectCommentDTO>> resultWrapper = new AsyncTaskResultWrapper<List<ProjectCommentDTO>>();

		// Validate input data
		if (taskParams.length != 1) {
			GetProjectCommentsTaskException exception = new GetProjectCommentsTaskException(
					BAErrorCodes.ARGUMENT_MISSING, "Project Id is required");
			resultWrapper.setException(exception);
			resultWrapper.setExceptionOccurred(true);
			return resultWrapper;
		}

		try {
			this.taskParams = taskParams[0];
			String projectId = this.taskParams.getProjectId();

			// build the comments url
			String serverUrlTemplate = "{server_root_url}/v2/projects/{project_id}/comments?{key_client_id_param}={clientId}";
			// Only the clientId and project_id placeholders get values from this map.
			Map<String, String> urlArgs = new HashMap<String, String>();
			urlArgs.put("clientId", "YOUR_CLIENT_ID");
			urlArgs.put("project_id", projectId);

			String getProjectCommentUrl = BAUrlUtil.getUrlFromTemplate(serverUrlTemplate, urlArgs);
			
			// Paging is added only for a positive page number, e.g. page 3 with size 20 appends
			// page=3 and per_page=20; with 0 or less the request carries no paging parameters and
			// the page size is ignored.
			if(this.taskParams.getPageNumber() >0){
				String pageNumberKey = "page";
				getProjectCommentUrl = BAUrlUtil.appendQueryStringParam(getProjectCommentUrl, pageNumberKey, this.taskParams.getPageNumber());
				String pageSizeKey = "per_page";
				getProjectCommentUrl = BAUrlUtil.appendQueryStringParam(getProjectCommentUrl, pageSizeKey, this.taskParams.getPageSize());
			}
			
			logger.debug("Get project comments url - %s", getProjectCommentUrl);
			
			// The GET carries the user's access token and returns its response synchronously,
			// which is why it runs here off the main thread.
			String getProjectCommentsResponse = BehanceHttpsConnection.getInstance()
					.invokeHttpGetRequest(getProjectCommentUrl, this.taskParams.getUserAccessToken()).getResponseObject();

			logger.debug("Get project comments response: %s", getProjectCommentsResponse);

			JSONObject responseJson = new JSONObject(getProjectCommentsResponse);
			// getJSONArray throws when "comments" is missing or not an array, so such a response
			// ends in the Exception catch as a RUNTIME_ERROR.
			JSONArray commentsArray = responseJson.getJSONArray("comments");

			List<ProjectCommentDTO> comments = new ArrayList<ProjectCommentDTO>();
			
			BehanceUserDTOParser userParser = new BehanceUserDTOParser();
			
			if(commentsArray !=null && commentsArray.length() > 0){
				for(int i=0; i<commentsArray.length(); i++){
					JSONObject commentJson = commentsArray.getJSONObject(i);
					
					ProjectCommentDTO comment = new ProjectCommentDTO();
					// id, comment, created_on and user are required; if any is missing the getter
					// throws and the whole page fails instead of skipping that comment.
					comment.setId(commentJson.getString("id"));
					comment.setContent(commentJson.getString("comment"));
					comment.setCreatedDate(commentJson.getLong("created_on"));
					comment.setUser(userParser.parse(commentJson.getJSONObject("user")));

					// Tags are optional: without comment_tags the comment gets none, and missing
					// tag fields fall back to an empty string or 0 through the opt getters.
					JSONArray commentTagArray = commentJson.optJSONArray("comment_tags");
					
					if(commentTagArray !=null){
						for(int j=0; j<commentTagArray.length(); j++){
							JSONObject tag = commentTagArray.optJSONObject(j);
							
							CommentTagDTO tagDto = new CommentTagDTO();
							tagDto.setDisplayName(tag.optString("display_name"));
							tagDto.setId(tag.optInt("user_id"));
							tagDto.setOffset(tag.optInt("offset"));
							tagDto.setLength(tag.optInt("length"));
							comment.addCommentTag(tagDto);
						}
					}
					
					comments.add(comment);
				}
			}
			
			resultWrapper.setResult(comments);
		} catch (Exception e) {
			logger.error(e, "Problem getting Project comments from server");
			resultWrapper.setExceptionOccurred(true);
			GetProjectCommentsTaskException gtde = new GetProjectCommentsTaskException(
					BAErrorCodes.RUNTIME_ERROR, e);
			resultWrapper.setException(gtde);
		} catch (Throwable th) {
			logger.error(th, "Problem getting Project comments from server");
			resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, th));
			resultWrapper.setExceptionOccurred(true);
		}

		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectCommentDTO>> resultWrapper) {
		// Runs on the main thread after doInBackground; the wrapper's exceptionOccurred flag picks
		// which one of the two callbacks fires.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetProjectCommentsFailure(resultWrapper.getException(), taskParams);
		} else {
			taskHandler.onGetProjectCommentsSuccess(resultWrapper.getResult(), taskParams);
		}
	}

}
