/*
 * Sends a request on a worker thread to follow or unfollow a collection and reports the outcome to
 * a listener on the main thread. doInBackground builds the collection's follow URL and sends a
 * POST to follow or a DELETE to unfollow, with the user's access token. It then reads the
 * "http_code" field of the JSON body and records either true or an exception in an
 * AsyncTaskResultWrapper. onPostExecute turns that wrapper into a success or failure callback. The
 * params field is written in doInBackground and read in onPostExecute, so each instance serves one
 * execution.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowCollectionAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IFollowUnFollowCollectionAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FollowUnFollowCollectionAsyncTask extends
		AsyncTask<FollowUnFollowCollectionAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

	private static final ILogger logger = LoggerFactory
			.getLogger(FollowUnFollowCollectionAsyncTask.class);

	private IFollowUnFollowCollectionAsyncTaskListener taskHandler;
	/**
	 * Set in doInBackground and read in onPostExecute, which runs after it, so both callbacks get
	 * the same params object that drove the request.
	 */
	private FollowUnFollowCollectionAsyncTaskParams followColectionParams;

	public FollowUnFollowCollectionAsyncTask(IFollowUnFollowCollectionAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	@Override
	protected AsyncTaskResultWrapper<Boolean> doInBackground(FollowUnFollowCollectionAsyncTaskParams... params) {

		AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
		// Starting at false means every path that never reaches the success branch reports false,
		// including a transport status other than 200.
		result.setResult(false);

		// execute must be given at least one params object; this read sits outside the try, so a
		// missing one is not turned into a failure callback.
		followColectionParams = (FollowUnFollowCollectionAsyncTaskParams) params[0];
		BehanceCollectionDTO collectionDTO = followColectionParams.getCollectionDTO();
		String collectionId = String.valueOf(collectionDTO.getId());

		if (collectionId != null && collectionId.length() > 0) {

			try {

				Map<String, String> urlParams = new HashMap<String, String>();
				urlParams.put("clientId", "YOUR_CLIENT_ID");
				urlParams.put("collection_id", collectionId);
				String url = BAUrlUtil.getUrlFromTemplate(
						"{server_root_url}/v2/collections/{collection_id}/follow?{key_client_id_param}={clientId}", urlParams);
				logger.debug("Follow/Unfollow Collection url - %s", url);

				BehanceConnectionResponse<String> connectionResponse = null;
				// The same URL serves both actions; the flag picks POST to follow and DELETE to
				// unfollow.
				if (followColectionParams.isFollowCollection()) {
					connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url,
							followColectionParams.getUserAccessToken());
				} else {
					connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url,
							followColectionParams.getUserAccessToken());
				}

				String jsonResponseString = connectionResponse.getResponseObject();
				logger.debug("Follow/UnFollow Collection response for [Collection Id - %s ] [Follow - %s] : %s",
						collectionId, followColectionParams.isFollowCollection(), jsonResponseString);

				int httpStatusCode = connectionResponse.getResponseCode();

				// Only a transport status of 200 leads to the body being parsed. A transport 500,
				// for example, sets no exception, so onPostExecute calls the success callback with
				// false.
				if (httpStatusCode == 200) {
					JSONObject jsonResponse = new JSONObject(jsonResponseString);
					// The body's own code replaces the transport code, so the debug log further
					// down shows the body value. A missing "http_code" key throws a JSONException,
					// which the catch below turns into a failure.
					httpStatusCode = jsonResponse.getInt("http_code");

					// if follow/unfollow is success
					if (httpStatusCode == 200) {
						result.setResult(true);
					} else if (httpStatusCode == 404) {
						logger.error("HTTP Response code 404 when trying to unfollow collection [Collection ID - %s]",
								collectionId);
						result.setException(new BAException(
								14004, "Collection not found"));
						result.setExceptionOccurred(true);
					} else {
						logger.error(
								"Unexpected HTTP Response code when trying to unfollow collection [Collection ID - %s] [Response code - %d]",
								collectionId, httpStatusCode);
						result.setException(new BAException(
								14007,
								"Invalid server response code " + httpStatusCode));
						result.setExceptionOccurred(true);
					}
				}

				logger.debug("Follow/Unfollow Collection http response status code - %s", httpStatusCode);

			} catch (Exception e) {
				logger.error(e, "Problem trying to follow/unfollow Collection"
						+ " [Collection Id - %s] [Follow Collection - %s]", collectionId,
						followColectionParams.isFollowCollection());
				result.setException(e);
				result.setExceptionOccurred(true);
				result.setResult(false);
			} catch (Throwable t) {
				logger.error(t, "Problem trying to follow/unfollow Collection " + "[Collection Id - %s] [Follow Collection - %s]",
						collectionId, followColectionParams.isFollowCollection());
				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
				result.setException(ex);
				result.setExceptionOccurred(true);
				result.setResult(false);
			}
		}
		return result;
	}

	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {

		// The failure path depends only on the exception flag, so a success callback can still
		// carry false, as in the non-200 transport case.
		if (resultWrapper.isExceptionOccurred()) {
			taskHandler.onFollowUnFollowCollectionAsyncTaskFailure(resultWrapper.getException(),
					followColectionParams);
		} else {
			taskHandler.onFollowUnFollowCollectionAsyncTaskSuccess(resultWrapper.getResult(), followColectionParams);
		}
	}
}
