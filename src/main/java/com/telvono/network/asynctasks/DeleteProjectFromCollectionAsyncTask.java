/*
 * Removes a project from a collection by sending an authenticated HTTP DELETE on a background
 * thread, then reports a Boolean outcome to a listener on the UI thread. doInBackground saves the
 * params in a field and fills a URL template with the collection and project ids. It checks both
 * the connection's status and the "http_code" field in the JSON body, and packs the outcome or any
 * thrown error into an AsyncTaskResultWrapper. onPostExecute picks the failure or success callback
 * from the wrapper's exception flag. A server refusal that throws nothing reaches the success
 * callback with false.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.DeleteProjectFromCollectionAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDeleteProjectFromCollectionAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * This AsyncTask will delete a project from a collection owned by the user
 */
public class DeleteProjectFromCollectionAsyncTask extends
		AsyncTask<DeleteProjectFromCollectionAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {
	private static final ILogger logger = LoggerFactory
			.getLogger(DeleteProjectFromCollectionAsyncTask.class);

	/**
	 * Listener that receives the outcome; it is set once, in the constructor.
	 */
	private IDeleteProjectFromCollectionAsyncTaskListener taskHandler;
	/**
	 * Written in doInBackground and read in onPostExecute, so both callbacks get back the same
	 * params object the request was built from.
	 */
	private DeleteProjectFromCollectionAsyncTaskParams taskParams;

	public DeleteProjectFromCollectionAsyncTask(
			IDeleteProjectFromCollectionAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(
			DeleteProjectFromCollectionAsyncTaskParams... params) {

		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// Starts at false, so any path that never reaches the inner 200 check still reports false.
		result.setResult(false);

		// Only the first params element is read; any further ones are ignored.
		taskParams = params[0];

		// The ids are turned into strings because the template map holds only String values.
		String collectionId = String.valueOf(taskParams.getCollectionId());
		String projectId = String.valueOf(taskParams.getProjectId());

		try {

			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			urlParams.put("collection_id", collectionId);
			urlParams.put("project_id", projectId);

			// Fills {collection_id}, {project_id} and {clientId} from the map; the other
			// placeholders, such as {server_root_url}, have no entry here.
			String url = BAUrlUtil
					.getUrlFromTemplate(
							"{server_root_url}/v2/collections/{collection_id}/projects/{project_id}?{key_client_id_param}={clientId}",
							urlParams);

			logger.debug("Delete Project from Collection url - %s", url);

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection
					.getInstance().invokeHttpDeleteRequest(url, taskParams.getUserAccessToken());

			String jsonResponseString = connectionResponse.getResponseObject();

			logger.debug("Delete Project from Collection response: %s", jsonResponseString);
			
			// First check that the http response is OK
			int httpStatusCode = connectionResponse.getResponseCode();
			
			// The body is parsed only when the connection returned 200. Any other status leaves
			// the result false and calls no exception path.
			if(httpStatusCode == 200) {
				
				JSONObject jsonResponse = new JSONObject(jsonResponseString);
				
				// Check the status code in the response
				httpStatusCode = jsonResponse.getInt("http_code");
				if (httpStatusCode == 200) {
					result.setResult(true);
				} else {
					result.setResult(false);
				}
				
			}
			
			logger.debug("Delete Project from Collection http response status code - %s", httpStatusCode);

		} catch (Exception e) {
			logger.error(e, "Problem trying to Delete Project from Collection");
			result.setException(e);
			result.setExceptionOccurred(true);
			result.setResult(false);
		} catch (Throwable t) {
			// Throwables that are not Exceptions are wrapped in a BAException with RUNTIME_ERROR
			// before being stored.
			logger.error(t, "Problem trying to Delete Project from Collection");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
			result.setResult(false);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
		// Success is reported even when the result is false, so listeners must check the Boolean
		// as well.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onDeleteProjectFromCollectionAsyncTaskFailure(resultWrapper.getException(),
					taskParams);
		} else {
			taskHandler.onDeleteProjectFromCollectionAsyncTaskSuccess(resultWrapper.getResult(),
					taskParams);
		}

	}

}
