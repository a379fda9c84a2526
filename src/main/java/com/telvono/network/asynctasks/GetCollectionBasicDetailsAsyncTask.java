/*
 * Loads one collection's basic details on a worker thread and hands the parsed DTO to a listener
 * on the main thread. doInBackground fills the collection URL template with the id, sends a GET
 * with the user's access token, and parses the JSON body's "collection" object. Parse failures and
 * transport problems all become an exception in the AsyncTaskResultWrapper. onPostExecute picks
 * the loaded or failed callback from that wrapper and passes back the same params.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetCollectionBasicDetailsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetCollectionBasicDetailsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GetCollectionBasicDetailsAsyncTask extends
		AsyncTask<GetCollectionBasicDetailsAsyncTaskParams, Void, AsyncTaskResultWrapper<BehanceCollectionDTO>> {

	private static final ILogger logger = LoggerFactory
			.getLogger(GetCollectionBasicDetailsAsyncTask.class);

	private IGetCollectionBasicDetailsAsyncTaskListener taskHandler;
	/**
	 * Assigned in doInBackground and read in onPostExecute, so the listener learns which request a
	 * result belongs to.
	 */
	private GetCollectionBasicDetailsAsyncTaskParams taskParams;

	public GetCollectionBasicDetailsAsyncTask(IGetCollectionBasicDetailsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<BehanceCollectionDTO> doInBackground(GetCollectionBasicDetailsAsyncTaskParams... params) {

		// The result is set only once the collection is parsed; otherwise a failure is recorded.
		AsyncTaskResultWrapper<BehanceCollectionDTO> result = new AsyncTaskResultWrapper<BehanceCollectionDTO>();

		// execute must receive at least one params object; this line runs before the try.
		taskParams = params[0];
		// Unlike the follow tasks, the id is not checked before the request.
		String collectionId = String.valueOf(taskParams.getCollectionId());

		try {

			Map<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", "YOUR_CLIENT_ID");
			urlParams.put("collection_id", collectionId);
			String url = BAUrlUtil
					.getUrlFromTemplate(
							"{server_root_url}/v2/collections/{collection_id}?{key_client_id_param}={clientId}",
							urlParams);
			logger.debug("Get Collection basic details url - %s", url);

			// The HTTP status code is not checked; the body is parsed whatever the status, and
			// only its contents decide the outcome.
			BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance()
					.invokeHttpGetRequest(url, taskParams.getUserAccessToken());

			String jsonResponseString = connectionResponse.getResponseObject();
			logger.debug("Get Collection basic details response: %s", jsonResponseString);

			// A body that is not a JSON object throws a JSONException here, which the catch below
			// reports as a failure.
			JSONObject jsonResponse = new JSONObject(jsonResponseString);

			JSONObject collectionJsonObject = jsonResponse
					.optJSONObject("collection");

			// With no "collection" object, such as in an error body, the failure callback is used.
			if (collectionJsonObject != null) {
				BehanceCollectionDTOParser parser = new BehanceCollectionDTOParser();
				// The boolean argument is passed to the parser as given.
				BehanceCollectionDTO collectionDTO = parser.parseCollectionJsonObject(collectionJsonObject,
						false);
				result.setResult(collectionDTO);
			} else {
				throw new IllegalStateException("Response has no collection object");
			}
		} catch (Exception e) {
			logger.error(e, "Unknown problem fetching Collection basic details [Collection ID - %s]",
					collectionId);
			result.setExceptionOccurred(true);
			result.setException(e);
		} catch (Throwable t) {
			logger.error(t, "Problem fetching Collection basic details");
			BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
			result.setException(ex);
			result.setExceptionOccurred(true);
		}

		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<BehanceCollectionDTO> resultWrapper) {

		// The exception flag alone decides the callback; on success the result is the parsed DTO,
		// which is never left unset.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onCollectionDetailsFailed(resultWrapper.getException(), taskParams);
		} else {
			taskHandler.onCollectionDetailsLoaded(resultWrapper.getResult(), taskParams);
		}
	}
}
