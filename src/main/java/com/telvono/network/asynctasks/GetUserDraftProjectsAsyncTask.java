/*
 * Fetches the user's draft projects in the background and hands them to a listener. doInBackground
 * sends one authenticated GET and checks the http_code field in the JSON body. On success it
 * parses and sorts the projects into the result wrapper; otherwise it records an error there.
 * onPostExecute then reads that wrapper to choose the listener's success or failure callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.network.asynctasks.params.GenericAsyncTaskParams;
import com.telvono.network.exceptions.GetUserProjectListAsyncTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserDraftProjectsAsyncTaskListener;
import com.telvono.network.sorters.ProjectSorterModified;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Failure is marked by the wrapper's exception flag, not by a null result, and onPostExecute
 * checks only that flag.
 */
public class GetUserDraftProjectsAsyncTask extends AsyncTask<GenericAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectDTO>>> {

	private IGetUserDraftProjectsAsyncTaskListener listener;

	public GetUserDraftProjectsAsyncTask(IGetUserDraftProjectsAsyncTaskListener listener) {
		this.listener = listener;
	}

	@Override
	protected AsyncTaskResultWrapper<List<ProjectDTO>> doInBackground(GenericAsyncTaskParams... genericAsyncTaskParams) {
		AsyncTaskResultWrapper<List<ProjectDTO>> resultWrapper = new AsyncTaskResultWrapper<>();
		// Only the first params object is read, and its access token authenticates the request.
		GenericAsyncTaskParams params = genericAsyncTaskParams[0];
		try {
			Map<String, String> urlParams = new HashMap<>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/drafts?{key_client_id_param}={clientId}", urlParams);
			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, params.getUserAccessToken());
			String jsonResponseString = response.getResponseObject();
			
			// Parse the response json
			JSONObject job = new JSONObject(jsonResponseString);
			// The status comes from the http_code field of the response body, so a body that
			// parses but reports 404 takes the else branch with error code 9008.
			int httpResponseCode = job.getInt("http_code");
			if(httpResponseCode == 200) {
				ProjectDTOParser parser = new ProjectDTOParser();

				List<ProjectDTO> projects = parser.parseProjects(jsonResponseString);
				// The parsed list is sorted in place before it becomes the result, so listeners
				// receive it already ordered.
				Collections.sort(projects, new ProjectSorterModified());
				resultWrapper.setResult(projects);
			} else {
				resultWrapper.setException(new GetUserProjectListAsyncTaskException(9008,
																				    "Invalid server response code " + httpResponseCode));
				resultWrapper.setExceptionOccurred(true);
			}
		} catch (HTTPStatusCodeNotOKException | JSONException | ProjectParseException e) {
			// Each of these three exceptions is stored as it is, with the flag set, so the
			// listener gets the original exception rather than a wrapped one.
			e.printStackTrace();
			resultWrapper.setException(e);
			resultWrapper.setExceptionOccurred(true);
		}
		return resultWrapper;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectDTO>> listAsyncTaskResultWrapper) {
		// Runs on the main thread after doInBackground, and exactly one listener callback fires.
		if(listAsyncTaskResultWrapper.isExceptionOccurred()) {
			listener.onGetUserDraftProjectsFailure(listAsyncTaskResultWrapper.getException());
		} else {
			listener.onGetUserDraftProjectsSuccess(listAsyncTaskResultWrapper.getResult());
		}
	}
}
