package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.UserCreatedCollectionDTO;
import com.telvono.common.dto.parser.UserCreatedCollectionDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserCreatedCollectionsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetUserCreatedCollectionsAsyncTaskResponse;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserCreatedCollectionsTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetUserCreatedCollectionsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask to fetch Collections created by user
 */
public class GetUserCreatedCollectionsAsyncTask extends
		AsyncTask<GetUserCreatedCollectionsAsyncTaskParams, Void, AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse>> {

	/**
	 * Receives exactly one callback from onPostExecute, on the UI thread.
	 */
	private IGetUserCreatedCollectionsAsyncTaskListener taskHandler;
	private static final ILogger logger = LoggerFactory.getLogger(GetUserCreatedCollectionsAsyncTask.class);
	/**
	 * Used both as the per_page query value and as the end-of-data test. A page shorter than this
	 * is taken as the last one. For example, 50 collections are fetched as 24 + 24 + 2, which is
	 * three requests. Exactly 48 collections take a third request that comes back empty.
	 */
	private static final int DEFAULT_REQUEST_PAGE_SIZE = 24;

	/**
	 * Creates an instance GetUserCreatedCollectionsAsyncTask
	 *
	 * @param taskHandler Entity that will handle the responses sent by AsyncTask
	 */
	public GetUserCreatedCollectionsAsyncTask(IGetUserCreatedCollectionsAsyncTaskListener taskHandler) {
		this.taskHandler = taskHandler;
	}

	/**
	 * Retrieves the collections which were created by the user
	 *
	 * @param getUserCreatedCollectionsAsyncTaskParams Contains the UserId, UserAccessToken, ProjectId
	 * @return Wrapper that contains the result (Collections created by user) or Error info in case of exception
	 */
	@Override
	protected AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse> doInBackground(
			GetUserCreatedCollectionsAsyncTaskParams... getUserCreatedCollectionsAsyncTaskParams) {
		AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse> result = new AsyncTaskResultWrapper<>();
		// Exactly one params object is required. Zero or several produce an ARGUMENT_MISSING
		// failure without any request being made.
		if(getUserCreatedCollectionsAsyncTaskParams.length != 1) { // Params failure
			result.setException(new GetUserCreatedCollectionsTaskException(BAErrorCodes.ARGUMENT_MISSING, "Project Id is required"));
			result.setExceptionOccurred(true);
		} else {
			try {
				GetUserCreatedCollectionsAsyncTaskParams params = getUserCreatedCollectionsAsyncTaskParams[0];
				String userId = params.getUserId();
				String projectId = params.getProjectId();
				GetUserCreatedCollectionsAsyncTaskResponse response = new GetUserCreatedCollectionsAsyncTaskResponse();
				// Server pages are numbered from 1.
				int collectionsPageNumber = 1;
				// For capturing all the collections user has created
				List<UserCreatedCollectionDTO> totalUserCreatedCollectionList = new ArrayList<>();
				// For capturing collections into which current project appears. This information will be used to mark collections in totalUserCreatedCollectionList as selected.
				List<UserCreatedCollectionDTO> totalCollectionListProjectAppearsIn = new ArrayList<>();
				/**
				 * Loop over all pages and fetch all the collections
				 */
				while(true) {
					// A non-200 reply does not throw here. The helper records the error in result
					// and returns null, which the break test below handles.
					List<UserCreatedCollectionDTO> userCreatedCollections = getUserCreatedCollections(result, params, userId, collectionsPageNumber);
					if(userCreatedCollections != null) {
						totalUserCreatedCollectionList.addAll(userCreatedCollections);
					}
					// Stop on a non-200 reply (null), a short last page, or an error already
					// flagged in result.
					if(userCreatedCollections == null || userCreatedCollections.size() < DEFAULT_REQUEST_PAGE_SIZE || result.isExceptionOccurred()) {
						break;
					}
					collectionsPageNumber++;
				}
				// Mark the collections in totalUserCreatedCollectionList as collectionSelected if the current project appears in it
				if(totalUserCreatedCollectionList != null) {
					// The error flag is checked only after a page is fetched. If the first loop
					// flagged an error, this loop still makes one request and then stops.
					int PageNumber = 1;
					while(true) {
						List<UserCreatedCollectionDTO> collectionListProjectAppearsIn = getCollectionListProjectAppearsIn(result, params, projectId,
																														  PageNumber);
						if(collectionListProjectAppearsIn != null) {
							totalCollectionListProjectAppearsIn.addAll(collectionListProjectAppearsIn);
						}
						if(collectionListProjectAppearsIn == null || collectionListProjectAppearsIn.size() < DEFAULT_REQUEST_PAGE_SIZE || result.isExceptionOccurred()) {
							break;
						}
						PageNumber++;
					}
					// Go through the set totalUserCreatedCollectionList and mark the collections which are there in totalCollectionListProjectAppearsIn as collectionSelected
					if(totalCollectionListProjectAppearsIn.size() > 0) {
						for(UserCreatedCollectionDTO collectionDTO : totalUserCreatedCollectionList) {
							for(UserCreatedCollectionDTO projectPresentCollection : totalCollectionListProjectAppearsIn) {
								// A user collection is marked when its id matches any collection
								// the project appears in. Every pair is compared, so the cost is
								// the product of the two list sizes.
								if(projectPresentCollection.getId() == collectionDTO.getId()) {
									collectionDTO.setCollectionSelected(true);
								}
							}
						}
					}
				}
				// Set the results
				response.setUserCreatedCollectionList(totalUserCreatedCollectionList);
				// These entries come from a separate parse, so they are distinct objects. Only the
				// user-created list carries the selected flags.
				response.setAlreadySelectedCollectionList(totalCollectionListProjectAppearsIn);
				// The result is stored even when an error was flagged. onPostExecute checks the
				// flag first, so the listener still gets a failure.
				result.setResult(response);
			} catch(Exception e) { // Handling Exception
				logger.error(e, "Problem getting User created Collections from server");
				result.setExceptionOccurred(true);
				// Code 14003 marks a thrown exception. Codes 14001 and 14002 mark non-200 replies
				// from the two endpoints.
				result.setException(new GetUserCreatedCollectionsTaskException(14003, e));
			} catch(Throwable t) { // Handling Throwable
				logger.error(t, "Problem getting User created Collections from server");
				BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
				result.setException(ex);
				result.setExceptionOccurred(true);
			}
		}
		return result;
	}

	/**
	 * Fetches collections from server in which current project appears
	 *
	 * @param result               Instance of AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse>, used to hold resultant set
	 * @param taskParams           Contains information required for making the server call to get user created collections
	 * @param projectId            Id of the project
	 * @param collectionsPageNumber Page to be fetched
	 * @return List of {@link UserCreatedCollectionDTO} collections in which current project appears, or null on an unexpected response code
	 * @throws HTTPStatusCodeNotOKException
	 * @throws IOException
	 * @throws JSONException
	 * @throws Exception
	 */
	private List<UserCreatedCollectionDTO> getCollectionListProjectAppearsIn(
			AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse> result,
			GetUserCreatedCollectionsAsyncTaskParams taskParams,
			String projectId,
			int collectionsPageNumber)
			throws HTTPStatusCodeNotOKException, IOException, JSONException, Exception {

		Map<String, String> urlParams = new HashMap<>();
		urlParams.put("clientId", "YOUR_CLIENT_ID");
		urlParams.put("project_id", projectId);

		String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}/collections?{key_client_id_param}={clientId}", urlParams);
		url = BAUrlUtil.appendQueryStringParam(url, "page", collectionsPageNumber);
		url = BAUrlUtil.appendQueryStringParam(url, "per_page", DEFAULT_REQUEST_PAGE_SIZE);
		logger.debug("get collection list project appears in url - %s", url);

		BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams
				.getUserAccessToken());
		String jsonResponseString = connectionResponse.getResponseObject();
		logger.debug("get collection list project appears in response: %s", jsonResponseString);

		// Parse the response json
		JSONObject job = new JSONObject(jsonResponseString);
		// The status is read from the JSON body's http_code, not the transport. A missing key
		// makes getInt throw JSONException, which doInBackground reports as 14003.
		int httpResponseCode = job.getInt("http_code");
		List<UserCreatedCollectionDTO> list = null;
		if(httpResponseCode == 200) {
			UserCreatedCollectionDTOParser collectionParser = new UserCreatedCollectionDTOParser();
			list = collectionParser.parseCollections(jsonResponseString);
		} else {
			logger.error("Unexpceted HTTP Response code when trying to get collection list project appears in. [Project ID - %s] [Response code - %d]",
						 projectId, httpResponseCode);
			// This records the failure and returns null instead of throwing, so the caller's
			// paging loop ends normally.
			result.setException(new GetUserCreatedCollectionsTaskException(14002, "Invalid server response code " + httpResponseCode));
			result.setExceptionOccurred(true);
		}
		return list;
	}

	/**
	 * Fetches collections from server which were created by user
	 *
	 * @param result               Instance of AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse>, used to hold resultant set
	 * @param taskParams           Contains information required for making the server call to get user created collections
	 * @param userId               Id of the user whose collections are to be fetched
	 * @param collectionsPageNumber Page to be fetched
	 * @return List of {@link UserCreatedCollectionDTO} collections created by user, or null on an unexpected response code
	 * @throws HTTPStatusCodeNotOKException
	 * @throws IOException
	 * @throws JSONException
	 * @throws Exception
	 */
	private List<UserCreatedCollectionDTO> getUserCreatedCollections(
			AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse> result,
			GetUserCreatedCollectionsAsyncTaskParams taskParams,
			String userId,
			int collectionsPageNumber)
			throws HTTPStatusCodeNotOKException, IOException, JSONException, Exception {

		Map<String, String> urlParams = new HashMap<>();
		urlParams.put("clientId", "YOUR_CLIENT_ID");
		urlParams.put("user_id", userId);

		String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/collections?{key_client_id_param}={clientId}", urlParams);
		url = BAUrlUtil.appendQueryStringParam(url, "page", collectionsPageNumber);
		url = BAUrlUtil.appendQueryStringParam(url, "per_page", DEFAULT_REQUEST_PAGE_SIZE);
		logger.debug("Get user created collections url - %s", url);
		BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams
				.getUserAccessToken());
		String jsonResponseString = connectionResponse.getResponseObject();
		logger.debug("Get user created collections response: %s", jsonResponseString);

		// Parse the response json
		JSONObject job = new JSONObject(jsonResponseString);
		int httpResponseCode = job.getInt("http_code");
		List<UserCreatedCollectionDTO> list = null;
		if(httpResponseCode == 200) {
			UserCreatedCollectionDTOParser collectionParser = new UserCreatedCollectionDTOParser();
			list = collectionParser.parseCollections(jsonResponseString);
		} else {
			logger.error("Unexpceted HTTP Response code when trying to get user created Collections. [User ID - %s] [Response code - %d]", userId, httpResponseCode);
			// Code 14001 marks a non-200 reply for the user's own collections.
			result.setException(new GetUserCreatedCollectionsTaskException(14001, "Invalid server response code " + httpResponseCode));
			result.setExceptionOccurred(true);
		}
		return list;
	}

	/**
	 * Activates an exception handling listener if an exception occurred else activates a success listener
	 *
	 * @param resultWrapper wrapper around the Asynctask response
	 */
	@Override
	protected void onPostExecute(AsyncTaskResultWrapper<GetUserCreatedCollectionsAsyncTaskResponse> resultWrapper) {
		// The flag takes priority over any partial result already set.
		if(resultWrapper.isExceptionOccurred()) {
			taskHandler.onGetUserCreatedCollectionsFailure(resultWrapper.getException());
		} else {
			taskHandler.onGetUserCreatedCollectionsSuccess(resultWrapper.getResult());
		}
	}
}
