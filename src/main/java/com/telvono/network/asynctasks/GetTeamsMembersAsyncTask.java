/*
 * Fetches the member lists of one or more teams on a background thread and hands them, keyed by
 * team id, to a listener on the UI thread. doInBackground walks the team ids in order and, for
 * each one, calls getTeamMembers repeatedly. It pages with the offset the server returns until
 * enough members are gathered or the pages run out. getTeamMembers and the loop share the offset
 * field, which is reset to zero per team and overwritten by each successful response. Errors
 * either reach the catch blocks or are recorded on the shared result wrapper, and onPostExecute
 * picks the failure or success callback from that wrapper.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.util.SparseArray;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetTeamsMembersAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetTeamsMembersAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamsMembersAsyncTask extends AsyncTask<GetTeamsMembersAsyncTaskParams, Void, AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>>> {
	
	private static final ILogger logger = LoggerFactory.getLogger(GetTeamsMembersAsyncTask.class);
	
	private IGetTeamsMembersAsyncTaskListener taskHandler;
	private GetTeamsMembersAsyncTaskParams taskParams;
	
	/**
	 * Paging cursor shared by doInBackground and getTeamMembers; zero means the first page, and a
	 * value not above zero after a response ends paging for the current team.
	 */
	private long offset;
	
	public GetTeamsMembersAsyncTask(IGetTeamsMembersAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}
	
	@Override
	protected AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>> doInBackground(GetTeamsMembersAsyncTaskParams... params) {
		AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>> result = new AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>>();
		try {
			// Only the first params object is used; it is kept in the field so onPostExecute can
			// hand it back to the listener.
			taskParams = params[0];
			List<Integer> teamIdsList = taskParams.getTeamIdsList();

			int membersCount = taskParams.getNumberOfMembers();
			boolean getAllMembers = false;
			// A count of -1 asks for every member; any other value is a target that stops paging
			// once the collected list reaches it.
			if (membersCount == -1) {
				getAllMembers = true;
			}
			
			SparseArray<List<BehanceUserDTO>> teamMembersSparseArray = new SparseArray<List<BehanceUserDTO>>();
			
			for (Integer teamId : teamIdsList) {
				// Reset per team so each team's first request goes out without an offset
				// parameter.
				offset = 0;

				List<BehanceUserDTO> membersFromServer = null;
				List<BehanceUserDTO> totalTeamMembersList = new ArrayList<BehanceUserDTO>();

				// A do-while, so at least one request is made per team even for a target of zero.
				// With a target of 30, a first page of 12 members and a returned offset of 12, the
				// list holds 12, which is below 30, so a second request carries offset=12. Paging
				// stops on an empty or null page, or when the server gives no positive offset.
				// Whole pages are added, so the list can end up larger than the target.
				do {
					membersFromServer = getTeamMembers(teamId, result);
					if (membersFromServer != null && !membersFromServer.isEmpty()) {
						totalTeamMembersList.addAll(membersFromServer);
					}
				} while ((getAllMembers || totalTeamMembersList.size() < membersCount) && membersFromServer != null && !membersFromServer.isEmpty() && offset > 0);

				// Every team gets an entry, an empty list if its request failed; a failure
				// recorded on result still makes onPostExecute report failure even though later
				// teams were fetched.
				teamMembersSparseArray.put(teamId, totalTeamMembersList);
			}
			result.setResult(teamMembersSparseArray);
		}
		catch (Exception e) {
			logger.error(e, "Problem getting Team Members from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		}
		catch (Throwable t) {
			logger.error(t, "Problem getting Team Members from server");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}
	
	/**
	 * Requests one page of a team's members and returns the parsed users, or null when http_code
	 * is not 200 or the members array is absent. For 404 and other codes it records a BAException
	 * on the shared result instead of throwing, so the caller's loop ends for this team and moves
	 * on to the next.
	 */
	private List<BehanceUserDTO> getTeamMembers(Integer teamId, AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>> result) throws HTTPStatusCodeNotOKException, IOException, JSONException, ProjectParseException {

		Map<String, String> urlParams = new HashMap<String, String>();
		urlParams.put("clientId", "BehanceAndroid2");
		urlParams.put("team_id", String.valueOf(teamId));
		String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams/{team_id}/members?{key_client_id_param}={clientId}", urlParams);

		// The offset parameter is added only after an earlier page supplied a positive offset.
		if (offset > 0) {
			url = BAUrlUtil.appendQueryStringParam(url, "offset", offset);
		}

		BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
		String jsonResponseString = response.getResponseObject();

		logger.debug("Get Team Members response: %s", jsonResponseString);

		JSONObject jsonObject = new JSONObject(jsonResponseString);
		// The status is read from the http_code field inside the response body, not from the
		// connection.
		int httpResponseCode = jsonObject.getInt("http_code");

		if (httpResponseCode == HttpURLConnection.HTTP_OK) {

			BehanceUserDTOParser parser = new BehanceUserDTOParser();
			
			JSONObject rootJsonObject = new JSONObject(jsonResponseString);
			// A missing offset becomes -1, which ends the caller's paging loop after this page.
			offset = rootJsonObject.optLong("offset", -1);
			
			JSONArray membersJSONArray = rootJsonObject.optJSONArray("members");
			if (membersJSONArray != null) {
				List<BehanceUserDTO> list = new ArrayList<BehanceUserDTO>();
				for (int counter = 0; counter < membersJSONArray.length(); counter++) {
					JSONObject memberJsonObject = membersJSONArray.getJSONObject(counter);
					BehanceUserDTO behanceUserDTO = parser.parse(memberJsonObject);
					// Entries the parser returns as null are dropped, so the returned list can be
					// shorter than the members array.
					if (behanceUserDTO != null) {
						list.add(behanceUserDTO);
					}
				}
				return list;
			}
		}
		else if (httpResponseCode == 404) {
			logger.error("HTTP Response code 404 when trying to unfollow Team [Team ID - %s]", teamId);

			result.setException(new BAException(20001, "Team not found"));
			result.setExceptionOccurred(true);
		}
		else {
			logger.error("Unexpected HTTP Response code when trying to fetch Team Members. [Team ID - %s] [Response code - %d]", teamId, httpResponseCode);

			result.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpResponseCode));
			result.setExceptionOccurred(true);
		}
		return null;
	}
	
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<SparseArray<List<BehanceUserDTO>>> resultWrapper) {
		// Runs on the UI thread; a recorded failure takes precedence even when a result was also
		// set.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetTeamsMembersTaskFailure(resultWrapper.getException(), taskParams);
		}
		else {
			taskHandler.onGetTeamsMembersTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}

}
