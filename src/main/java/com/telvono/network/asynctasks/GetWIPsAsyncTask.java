package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.parser.WorkInProgressDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.dto.WIPTagDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetWIPsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Async Task (separate thread) that loads WIPs from the search tag and WIP sort criteria provided
 */
public class GetWIPsAsyncTask extends AsyncTask<GetWIPsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<WorkInProgressDTO>>> {

	/** The logger. */
	private static final ILogger logger = LoggerFactory.getLogger(GetWIPsAsyncTask.class);
	
	/** The pipe. */
	private static final char PIPE = '|';
	
	/** The task handler. */
	private IGetWIPsAsyncTaskListener taskHandler;

	/** The task params. */
	// we need to save the task params here so that we can pass it back to the
	// task handler in the 'onPostExecute' method (which does not receive any params)
	private GetWIPsAsyncTaskParams taskParams;

	/**
	 * Default constructor.
	 *
	 * @param taskHandler The task handler
	 */
	public GetWIPsAsyncTask(final IGetWIPsAsyncTaskListener taskHandler){

		// The listener is required here; both callbacks in onPostExecute call it with no null
		// check.
		this.taskHandler = taskHandler;

	}

	/**
	 * This is the 'worker' method that actually executes the task on a new thread (not the UI thread).
	 *
	 * @param params The task params
	 * @return The async task result wrapper
	 */
	@Override
	protected AsyncTaskResultWrapper<List<WorkInProgressDTO>> doInBackground(GetWIPsAsyncTaskParams... params) {

		AsyncTaskResultWrapper<List<WorkInProgressDTO>> result = new AsyncTaskResultWrapper<List<WorkInProgressDTO>>();

		try {

			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "BehanceAndroid1");
			String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips?{key_client_id_param}={clientId}", urlParams);
			// url without the access token, used for logging
			String loggedUrl = url;
			// only a single param object is used
			if ((params.length == 1) && (params[0] != null)) {
				
				GetWIPsAsyncTaskParams wipParams = params[0];
				// Saved for onPostExecute. It stays null when the call did not pass exactly one
				// non-null params object, and the request then carries only the client id.
				taskParams = wipParams;
				
				// add the parameters to the url
				url = BAUrlUtil.appendQueryStringParam(url, "page", wipParams.getPageNumber());
				url = BAUrlUtil.appendQueryStringParam(url, "per_page", wipParams.getPageSize());
				
				GetWIPsAsyncTaskParams.WIPsTimeSpan timeSpan = wipParams.getTimeSpan();

				if (timeSpan != null) {
					url = BAUrlUtil.appendQueryStringParam(url, "time", timeSpan.toString());
				}
				
				GetWIPsAsyncTaskParams.WIPsSortOption sortOption = wipParams.getSortOption();
				
				// With no sort option given, COMMENTS is used, so a request built from a params
				// object always carries a sort value.
				if (sortOption == null) {
					sortOption = GetWIPsAsyncTaskParams.WIPsSortOption.COMMENTS;
				}
				url = BAUrlUtil.appendQueryStringParam(url, "sort", sortOption.toString());

				List<WIPTagDTO> wipTags = wipParams.getWIPTags();
				
				// add the WIP tag ids if there are any
				if ((wipTags != null) && (wipTags.isEmpty() == false)) {
				
					// we need to iterate through the list of WIP tags that are specified
					// and create a string buffer pipe delimited string of ids
					StringBuffer tags = new StringBuffer();
					
					// Tag ids are joined in list order into a single user_tags value.
					for (WIPTagDTO wipTagDTO : wipTags) {
						
						// The pipe goes before every id but the first, so ids 12, 7 and 30 become
						// "12|7|30" with no leading or trailing pipe.
						if (tags.length() > 0) {
							tags.append(PIPE);
						}
							
						tags.append(wipTagDTO.getId());
					}
					
					url = BAUrlUtil.appendQueryStringParam(url, "user_tags", tags.toString());
				}
				
				String searchString = wipParams.getSearchString();
				
				// A null or empty search string is left out rather than sent as an empty q.
				if (TextUtils.isEmpty(searchString) == false) {
					url = BAUrlUtil.appendQueryStringParam(url, "q", searchString);
				}
				
				// Snapshot taken before the access token is appended, so the debug log below never
				// contains the token.
				loggedUrl = url;
				String userAccessToken = wipParams.getUserAccessToken();
				
				if (userAccessToken != null) {
					
					url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
				}
			}
			
			logger.debug("Get WIPs async task request url - %s", loggedUrl);

			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);
			String jsonResponseString = connectionResponse.getResponseObject();

			logger.debug("Get WIPs async task response: %s", jsonResponseString);

			// parse the response into the DTO
			WorkInProgressDTOParser parser = new WorkInProgressDTOParser();

			result.setResult(parser.parseWIPs(jsonResponseString));

		} catch (Exception e) {

			logger.error(e, "Problem getting WIPs from server");

			result.setExceptionOccurred(true);
			result.setException(e);

		} catch (Throwable t) {

			// A non-Exception throwable is wrapped in a BAException with RUNTIME_ERROR, so the
			// listener receives an exception type and not a raw throwable.
			logger.error(t, "Problem getting WIPs from server");
			
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);

			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	/**
	 * This method gets called after the work has been done in the doInBackground method.
	 *
	 * @param resultWrapper The result wrapper
	 */
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<WorkInProgressDTO>> resultWrapper) {

		// Both callbacks receive the saved params, so the listener can tell which page or filter
		// the outcome belongs to.
		if (resultWrapper.isExceptionOccurred()) {
			
			this.taskHandler.onGetWIPsAsyncTaskFailure(resultWrapper.getException(), taskParams);
			
		} else {
			
			this.taskHandler.onGetWIPsAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
		}
	}
}
