/*
 * Fetches a page of collections that match optional filters, using an HTTP GET on a background
 * thread, and hands the parsed list to a listener on the UI thread. doInBackground starts from a
 * base URL that carries the client id. It appends paging, a fixed preview count and each filter
 * that is set, then parses the JSON response with BehanceCollectionDTOParser. Any error is caught
 * into the wrapper. onPostExecute routes to the failure or success callback by the wrapper's
 * exception flag and passes back the params saved in the field.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.DiscoverCollectionsAsyncTaskParams;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IDiscoverCollectionsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This AsyncTask will discover Collections
 */
public class DiscoverCollectionsAsyncTask extends
		AsyncTask<DiscoverCollectionsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<BehanceCollectionDTO>>> {
	private static final ILogger logger = LoggerFactory.getLogger(DiscoverCollectionsAsyncTask.class);

	/**
	 * Listener called from onPostExecute; it is set once, in the constructor.
	 */
	private IDiscoverCollectionsAsyncTaskListener taskHandler;
	/**
	 * Set only when exactly one params object is passed. It is read again in onPostExecute and for
	 * the access token.
	 */
	private DiscoverCollectionsAsyncTaskParams taskParams;

	public DiscoverCollectionsAsyncTask(IDiscoverCollectionsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<List<BehanceCollectionDTO>> doInBackground(
			DiscoverCollectionsAsyncTaskParams... params) {

		AsyncTaskResultWrapper<List<BehanceCollectionDTO>> result = new AsyncTaskResultWrapper<List<BehanceCollectionDTO>>();

		try {
			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			String url = BAUrlUtil.getUrlFromTemplate(
					"{server_root_url}/v2/collections?{key_client_id_param}={clientId}", urlParams);

			// Number of project previews requested per collection
			int projectPreviewSize = 6;
			
			// Filters are added only for exactly one non-null params object. Otherwise the request
			// goes out with just the base URL.
			if (params.length == 1) {
				this.taskParams = params[0];
				if(this.taskParams != null) {
				
					url = BAUrlUtil.appendQueryStringParam(url, "page",
							taskParams.getPageNumber());
					url = BAUrlUtil.appendQueryStringParam(url, "per_page",
							taskParams.getPageSize());
					// The preview count is fixed at 6 for every request and cannot be changed
					// through the params.
					url = BAUrlUtil.appendQueryStringParam(url,
							"project_previews", projectPreviewSize);
	
					// Enum options are sent as their toString() text, so renaming a constant
					// changes the query value.
					RefineSortOption sortOption = taskParams.getSortOption();
					if (sortOption != null) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"sort", sortOption.toString());
					}
	
					TimeSortOption timeSpan = taskParams.getTimeSpan();
					if (timeSpan != null) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"time", timeSpan.toString());
					}
	
					String field = taskParams.getField();
					// TextUtils.isEmpty treats null and "" alike, so both leave the parameter out.
					if (!TextUtils.isEmpty(field)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"field", field);
					}
	
					String country = taskParams.getCountry();
					if (!TextUtils.isEmpty(country)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"country", country);
					}
	
					String state = taskParams.getState();
					// "All States" is a choice that means no filter, so it is dropped like an
					// empty value. For example, "California" is appended and "All States" is not.
					if (!TextUtils.isEmpty(state) && !state.equals("All States")) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"state", state);
					}
	
					String city = taskParams.getCity();
					// The same rule applies to "All Cities".
					if (!TextUtils.isEmpty(city) && !city.equals("All Cities")) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"city", city);
					}
	
					String searchString = taskParams.getSearchString();
					if (!TextUtils.isEmpty(searchString)) {
						url = BAUrlUtil.appendQueryStringParam(url,
								"search", searchString);
					}

				}
			}

			logger.debug("Discover Collections async task request url - %s", url);

			// The token is read from taskParams even when no params were given. With no params or
			// a null element, this lookup throws, and the catch below reports it through the
			// failure callback.
			BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
					.invokeHttpGetRequest(url, taskParams.getUserAccessToken());

			String jsonResponseString = response.getResponseObject();

			logger.debug("Discover Collections async task response: %s", jsonResponseString);

			BehanceCollectionDTOParser parser = new BehanceCollectionDTOParser();

			// The result is set only if parsing returns without throwing. A parse error goes to
			// the catch and leaves the result unset.
			result.setResult(parser.parseCollections(jsonResponseString));

		} catch (Exception e) {
			// Flagging the exception makes onPostExecute call the failure callback instead of
			// delivering a list.
			logger.error(e, "Problem getting Collections from server");
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t) {
			logger.error(t, "Problem getting Collections from server");
			// Non-Exception throwables are wrapped as RUNTIME_ERROR BAExceptions.
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceCollectionDTO>> resultWrapper) {
		// taskParams may still be null here if the task ran without params, and listeners receive
		// it as is.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onDiscoverCollectionsAsyncTaskFailure(resultWrapper.getException(),
					taskParams);
		} else {
			taskHandler.onDiscoverCollectionsAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
		}

	}

}
