package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserFollowedCollectionsTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserProjectListAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetUserFollowedCollectionsTaskListener;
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
 * AsyncTask used for fetching collections followed by the user
 */
public class GetUserFollowedCollectionsAsyncTask extends
        AsyncTask<GetUserFollowedCollectionsTaskParams, Void, AsyncTaskResultWrapper<List<BehanceCollectionDTO>>> {

    private IGetUserFollowedCollectionsTaskListener taskHandler;
    /**
     * Kept as a field because the page helper reads the access token from it and onPostExecute
     * hands it back to the listener.
     */
    private GetUserFollowedCollectionsTaskParams taskParams;
    private static final int DEFAULT_REQUEST_PAGE_SIZE = 24;
    private static final ILogger logger = LoggerFactory.getLogger(GetUserFollowedCollectionsAsyncTask.class);

    /**
	 * Creates an instance of GetUserFollowedCollectionsAsyncTask
	 *
	 * @param taskHandler Entity that will handle the responses sent by the AsyncTask
	 */
    public GetUserFollowedCollectionsAsyncTask(IGetUserFollowedCollectionsTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

	/**
	 * Retrieves all the followed collections of a user 
	 *
	 * @param params Contains the UserAccessToken and UserId of the user whose followed collections are to be fetched
	 * @return Wrapper containing the collections in case of success else Error info in case of exception
	 */
    @Override
    protected AsyncTaskResultWrapper<List<BehanceCollectionDTO>> doInBackground(
            GetUserFollowedCollectionsTaskParams... params) {
        AsyncTaskResultWrapper<List<BehanceCollectionDTO>> result = new AsyncTaskResultWrapper<>();
        // Exactly one params object is required. Anything else fails with ARGUMENT_MISSING and
        // makes no request.
        if (params.length != 1) {
            result.setException(new GetUserProjectListAsyncTaskException(BAErrorCodes.ARGUMENT_MISSING, "User Id is required"));
            result.setExceptionOccurred(true);
        } else {
            taskParams = params[0];
            // String.valueOf turns whatever getUserId returns into the text placed in the URL
            // path.
            String userId = String.valueOf(taskParams.getUserId());

            int followedCollectionsPageNumber = 1;
            // For capturing collections user has followed
            List<BehanceCollectionDTO> totalFollowedCollectionsList = new ArrayList<>();
            try {
                // Unlike the created-collections task, a non-200 reply throws from the helper. The
                // loop then ends through the catch, not the break.
                while (true) {
                    List<BehanceCollectionDTO> collectionsFromServer = getUserFollowedCollections(userId, followedCollectionsPageNumber);
                    if (collectionsFromServer != null) {
                        totalFollowedCollectionsList.addAll(collectionsFromServer);
                    }
                    // A page shorter than 24 items is the last one. For example, 30 followed
                    // collections take two requests, returning 24 and then 6.
                    if (collectionsFromServer == null || collectionsFromServer.size() < DEFAULT_REQUEST_PAGE_SIZE) {
                        break;
                    }
                    followedCollectionsPageNumber++;
                }
            } catch (Exception e) { // Handling Exception
                logger.error(e, "Problem fetching User Followed Collections [User ID - %s]", userId);
                result.setExceptionOccurred(true);
                result.setException(e);
            } catch (Throwable t) { // Handling Throwable
                logger.error(t, "Problem fetching User Followed Collections [User ID - %s]", userId);
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                result.setException(ex);
                result.setExceptionOccurred(true);
            }
            // Set the collected collections as result
            result.setResult(totalFollowedCollectionsList);
        }
        return result;
    }

    /**
     * Fetches the collections followed by a user from the server
     *
     * @param userId     Id of the user whose collections are to be fetched
     * @param pageNumber Page number to be used to retrieve the collections
     * @return List<BehanceCollectionDTO> List of collections followed by user
     * @throws IOException
     * @throws JSONException
     * @throws ProjectParseException
     * @throws BAException
     */
    private List<BehanceCollectionDTO> getUserFollowedCollections(
            String userId, int pageNumber) throws IOException, JSONException,
            ProjectParseException, BAException {

        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("clientId", "YOUR_CLIENT_ID");
        urlParams.put("user_id", userId);

        // Construct the URL
        String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/collections/following?{key_client_id_param}={clientId}", urlParams);
        url = BAUrlUtil.appendQueryStringParam(url, "page", pageNumber);
        url = BAUrlUtil.appendQueryStringParam(url, "per_page", DEFAULT_REQUEST_PAGE_SIZE);
        url = BAUrlUtil.appendQueryStringParam(url, "project_previews", 6);

        logger.debug("Get user followed collections url - %s", url);

        BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance()
                .invokeHttpGetRequest(url, taskParams.getUserAccessToken());
        String jsonResponseString = response.getResponseObject();
        logger.debug("Get user followed collections response: %s", jsonResponseString);

        // Parse the response json
        JSONObject job = new JSONObject(jsonResponseString);
        // optInt gives 0 when http_code is missing. That reply takes the error branch instead of
        // throwing JSONException.
        int httpResponseCode = job.optInt("http_code");
        if (httpResponseCode == 200) { // Parse the response only if request was successful
            BehanceCollectionDTOParser collectionParser = new BehanceCollectionDTOParser();
            return collectionParser.parseCollections(jsonResponseString);
        } else { // Invalid HTTP error code received
            logger.error("Unexpected HTTP Response code when trying to fetch User followed Collections. [User ID - %s] [Response code - %d]", userId, httpResponseCode);
            // Code 9004 is thrown and caught in doInBackground. It aborts any remaining pages.
            throw new BAException(9004, "Invalid server response code " + httpResponseCode);
        }
    }

	/**
	 * Activates an exception handling listener if an exception occurred else activates a success listener
	 *
	 * @param resultWrapper Wrapper around the Asynctask response
	 */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceCollectionDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            // taskParams goes back to the listener so it can tell which request this reply belongs
            // to.
            taskHandler.onGetUserFollowedCollectionsFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetUserFollowedCollectionsSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
