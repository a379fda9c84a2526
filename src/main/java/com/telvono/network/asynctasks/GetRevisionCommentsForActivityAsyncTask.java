/*
 * Loads comments for recent revisions of the work-in-progress items in a list of activity entries
 * and stores them on the revision objects in place. For each entry with a WIP, doInBackground
 * starts at the activity's revision number and walks downward through at most three numbers. It
 * sends one GET per revision found and sorts the parsed comments before attaching them. The result
 * wrapper carries only an error; the data reaches the listener through the changed DTOs inside the
 * task parameters. onPostExecute notifies the listener only when at least one non-empty comments
 * array was received.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.WIPRevisionCommentDTO;
import com.telvono.common.dto.WIPRevisionDTO;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetRevisionCommentsForActivityTaskParams;
import com.telvono.network.dto.UserActivityItemDTO;
import com.telvono.network.dto.UserActivityItemWIPRevisionDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetWIPCommentsAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetRevisionCommentsForActivityTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetRevisionCommentsForActivityAsyncTask extends AsyncTask<GetRevisionCommentsForActivityTaskParams, Void, AsyncTaskResultWrapper<Object>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetRevisionCommentsForActivityAsyncTask.class);

	private final IGetRevisionCommentsForActivityTaskListener taskListener;
	/**
	 * Set true on the first non-empty comments array and never reset; it gates every listener call
	 * in onPostExecute.
	 */
	private boolean revisionCommentsRetrieved;
	private GetRevisionCommentsForActivityTaskParams taskParams;

	public GetRevisionCommentsForActivityAsyncTask(IGetRevisionCommentsForActivityTaskListener taskListener) {
		this.taskListener = taskListener;
	}

	@Override
	protected AsyncTaskResultWrapper<Object> doInBackground(GetRevisionCommentsForActivityTaskParams... params) {
		AsyncTaskResultWrapper<Object> result = new AsyncTaskResultWrapper<Object>();

		try {
			taskParams = params[0];
			// A null or empty list sends no requests, and since no comments are found, the
			// listener is never called.
			if (taskParams.getActivityItemsList() != null && !taskParams.getActivityItemsList().isEmpty()) {
				for (UserActivityItemDTO userActivityItemDTO : taskParams.getActivityItemsList()) {
					WorkInProgressDTO workInProgressDTO = userActivityItemDTO.getWIP();
					if (workInProgressDTO != null) {
						UserActivityItemWIPRevisionDTO activeWIPRevision = userActivityItemDTO.getWipRevision();
						// Counting starts at the activity's revision number and stops before 0, so
						// starting at 2 tries only 2 and 1.
						int wipRevisionCounter = activeWIPRevision.getRevisionNumber();
						int wipRevisionsHandledCount = 0;
						// Get comments for the active revision and at most two earlier ones
						for (; wipRevisionCounter > 0; wipRevisionCounter--) {
							// Looks up by revision number, the key WorkInProgressDTO uses, and
							// gives null for a number with no revision.
							WIPRevisionDTO wipRevisionDTO = workInProgressDTO.getRevision(wipRevisionCounter);
							if (wipRevisionDTO != null) {
								String wipId = String.valueOf(workInProgressDTO.getId());
								String wipRevisionId = String.valueOf(wipRevisionDTO.getId());

								Map<String, String> urlParams = new HashMap<String, String>();
								urlParams.put("clientId", "YOUR_CLIENT_ID");
								urlParams.put("wip_id", wipId);
								urlParams.put("wip_revision_id", wipRevisionId);

								String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips/{wip_id}/{wip_revision_id}/comments?{key_client_id_param}={clientId}", urlParams);
								logger.debug("Get Revision comments for Activity URL - %s", url);
								String userAccessToken = taskParams.getUserAccessToken();
								if (userAccessToken != null) {
									url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
								}

								// Requests run one after another on this thread; any failure
								// abandons the remaining revisions and entries but keeps the
								// comments already stored.
								BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);

								String jsonResponseString = connectionResponse.getResponseObject();
								logger.debug("Get Revision comments for Activity response: %s", jsonResponseString);

								JSONObject jsonObject = new JSONObject(jsonResponseString);
								// A missing "comments" key throws and ends the whole task as a
								// failure; an empty array stores an empty list on the revision.
								JSONArray commentsArray = jsonObject.getJSONArray("comments");

								BehanceUserDTOParser userParser = new BehanceUserDTOParser();
								List<WIPRevisionCommentDTO> commentsList = new ArrayList<WIPRevisionCommentDTO>();
								if (commentsArray != null && commentsArray.length() > 0) {
									revisionCommentsRetrieved = true;
									for (int i = 0; i < commentsArray.length(); i++) {
										JSONObject comment = commentsArray.getJSONObject(i);

										WIPRevisionCommentDTO commentDTO = new WIPRevisionCommentDTO();
										// "id", "comment" and "created_on" are required and a
										// missing one throws, while a missing "user" passes null
										// to the user parser.
										commentDTO.setId(comment.getString("id"));
										commentDTO.setContent(comment.getString("comment"));
										commentDTO.setCreatedDate(comment.getLong("created_on"));

										JSONObject commenter = comment.optJSONObject("user");
										commentDTO.setUser(userParser.parse(commenter));
										commentsList.add(commentDTO);
									}
								}
								// Ordered by the comment type's natural ordering, then replaces
								// the revision's comment list.
								Collections.sort(commentsList);
								wipRevisionDTO.setComments(commentsList);
							}
							// The count grows even when no revision has this number, so gaps use
							// up the budget: starting at 5 with 4 missing, 5, 4 and 3 are tried,
							// and only 5 and 3 are fetched.
							wipRevisionsHandledCount++;
							if (wipRevisionsHandledCount >= 3) {
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting Revision comments for Activity from server");
			result.setExceptionOccurred(true);
			// Exceptions are wrapped in a GetWIPCommentsAsyncTaskException with a runtime error
			// code.
			result.setException(new GetWIPCommentsAsyncTaskException(BAErrorCodes.RUNTIME_ERROR, e));
		} catch (Throwable t) {
			logger.error(t, "Problem getting Revision comments for Activity from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Object> result) {
		// An error raised before any comments were found leaves this false, so the listener hears
		// nothing; an error after some were found is reported as a failure.
		if(revisionCommentsRetrieved) {
			if (result.isExceptionOccurred()) {
				taskListener.onGetRevisionCommentsForActivityTaskFailure(result.getException(), taskParams);
			} else {
				taskListener.onGetRevisionCommentsForActivityTaskSuccess(taskParams);
			}
		}
	}
}
