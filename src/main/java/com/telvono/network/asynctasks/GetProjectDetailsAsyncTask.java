/*
 * Fetches one project with its details and reports it, or a failure, to the listener.
 * doInBackground requests the project by id with the user's token, reads "http_code" and the
 * "project" object from the body, and parses the project only when both are present. Otherwise it
 * records an exception describing the code. onPostExecute delivers the outcome on the main thread.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.network.asynctasks.params.GetProjectDetailsAsyncTaskParams;
import com.telvono.network.exceptions.GetProjectDetailsTaskException;
import com.telvono.network.interfaces.listeners.IGetProjectDetailsAsyncTaskListener;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fetches a project with its modules.
 */
public class GetProjectDetailsAsyncTask extends AsyncTask<GetProjectDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<ProjectDTO>> {

	private static final ILogger logger = LoggerFactory.getLogger(GetProjectDetailsAsyncTask.class);

	private final IGetProjectDetailsAsyncTaskListener taskHandler;

	/**
	 * Only read within doInBackground, by the log lines in the catch blocks; the callbacks do not
	 * receive it.
	 */
	private GetProjectDetailsAsyncTaskParams taskParams;

	public GetProjectDetailsAsyncTask(IGetProjectDetailsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<ProjectDTO> doInBackground(GetProjectDetailsAsyncTaskParams... params) {
		AsyncTaskResultWrapper<ProjectDTO> result = new AsyncTaskResultWrapper<ProjectDTO>();
		taskParams = params[0];
		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("project_id", String.valueOf(taskParams.getProjectID()));
			urlParams.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_PROJECT_API_URL, urlParams);
			logger.debug("Get project details URL: %s", url);

			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
			String responseBody = response.getResponseObject();
			logger.debug("Get project details response: %s", responseBody);

			JSONObject responseJSONObject = new JSONObject(responseBody);
			// optInt gives 0 when "http_code" is missing, which falls through to the last branch.
			int httpCode = responseJSONObject.optInt("http_code");
			JSONObject entityJSONObject = responseJSONObject.optJSONObject("project");
			// Both checks must hold. A 200 body without a "project" object skips this branch and,
			// not being 404, ends in the last one with the message "Invalid server response code
			// 200".
			if (httpCode == 200 && entityJSONObject != null) {
				// The parser receives only the inner project object, not the whole body.
				result.setResult(new ProjectDTOParser().parseProjectWithDetails(entityJSONObject));
			} else if (httpCode == 404) {
				result.setException(new GetProjectDetailsTaskException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "project not found"));
				result.setExceptionOccurred(true);
			} else {
				result.setException(new GetProjectDetailsTaskException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
				result.setExceptionOccurred(true);
			}
		} catch (Exception e) {
			logger.error(e, "Problem getting project details [ID - %s]", taskParams.getProjectID());
			result.setException(e);
			result.setExceptionOccurred(true);
		} catch (Throwable t) {
			logger.error(t, "Problem getting project details [ID - %s]", taskParams.getProjectID());
			result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
			result.setExceptionOccurred(true);
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<ProjectDTO> result) {
		if (result.isExceptionOccurred()) {
			taskHandler.onGetProjectDetailsAsyncTaskFailure(result.getException());
		} else {
			taskHandler.onGetProjectDetailsAsyncTaskSuccess(result.getResult());
		}
	}
}
