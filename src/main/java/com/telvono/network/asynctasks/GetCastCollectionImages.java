/*
 * Fetches one page of up to six projects from either a curated gallery or a collection, then
 * fetches each project's details and picks one random image module to build a Chromecast item.
 * doInBackground runs on a worker thread, stores the params in taskParams and returns a result
 * wrapper. onPostExecute then runs on the main thread, reads that same taskParams and the
 * wrapper's exception flag, and calls the listener's success or failure callback. One paramMap is
 * shared by the listing URL and every project URL, so keys put in for the listing stay in the map
 * for later templates. getProfileUrl chooses the owner's avatar URL by size preference.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetCollectionImagesAsyncTaskParams;
import com.telvono.network.dto.ChromecastItemDTO;
import com.telvono.network.interfaces.listeners.IGetCastCollectionImagesAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Task for getting image urls for a collection, use to display images on the chromecast
 * 
 */
public class GetCastCollectionImages extends
        AsyncTask<GetCollectionImagesAsyncTaskParams, Void, AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>>> {

    /**
     * Set in doInBackground and read in onPostExecute, so the listener gets back the same params
     * object that drove the request.
     */
    private GetCollectionImagesAsyncTaskParams taskParams;
    private IGetCastCollectionImagesAsyncTaskListener taskListener;
    /**
     * Sent as per_page. Each listed project costs one more detail request, so a full page of six
     * means seven GET requests: one listing plus six details.
     */
    private final int PAGE_SIZE = 6;
    private final static ILogger logger = LoggerFactory.getLogger(GetCastCollectionImages.class);
    /**
     * Shared by every instance; used only to choose which image module of a project is shown.
     */
    private static final Random random = new Random();

    /************
     * Constructor
     ****************/
    /**
     * @param taskListener The task handler for this async task
     */
    public GetCastCollectionImages(IGetCastCollectionImagesAsyncTaskListener taskListener) {
        super();
        this.taskListener = taskListener;
    }

    @Override
    protected AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> doInBackground(GetCollectionImagesAsyncTaskParams... params) {
        AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> resultWrapper = new AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>>();

        // Only the first element is used and any others are ignored. This line runs before the
        // try, so an empty array throws out of doInBackground instead of reaching the catch
        // blocks.
        taskParams = params[0];

        // The id is turned into text because it is used both as a URL parameter and in the error
        // log; an id of 12345 becomes "12345".
        String collectionIdStr = String.valueOf(taskParams.getCollectionId());

        try {
            // build Urls
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("clientId", "YOUR_CLIENT_ID");
            String getCollectionBasicsUrl = null;
            // Curated galleries use the general projects endpoint with the id under "network" for
            // organizations or "served" otherwise. Real collections put the id into their own
            // projects path instead.
            if (taskParams.isCuratedGallery()) {
                // is a curated gallery
                if (taskParams.isOrganization()) {
                    paramMap.put("network", collectionIdStr);
                } else {
                    paramMap.put("served", collectionIdStr);
                }
                getCollectionBasicsUrl = BAUrlUtil.getUrlFromTemplate(
                        "{server_root_url}/v2/projects?{key_client_id_param}={clientId}", paramMap);
            } else { // is an actual collection
                paramMap.put("collection_id", collectionIdStr);
                getCollectionBasicsUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/collections/{collection_id}/projects?{key_client_id_param}={clientId}",
                        paramMap);
            }

            // append paging data
            getCollectionBasicsUrl = BAUrlUtil.appendQueryStringParam(getCollectionBasicsUrl,
                    "page", taskParams.getPageNumber());
            getCollectionBasicsUrl = BAUrlUtil.appendQueryStringParam(getCollectionBasicsUrl,
                    "per_page", PAGE_SIZE);
            
            logger.debug("Get Collection basic details url - %s", getCollectionBasicsUrl);

            // The listing's response code is not checked. The body is parsed directly, so a
            // non-JSON body throws and lands in the catch as a failure.
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance()
                    .invokeHttpGetRequest(getCollectionBasicsUrl, taskParams.getUserAccessToken());
            String responseString = connectionResponse.getResponseObject();

            logger.debug("Get Collection basic details response: %s", responseString);

            JSONObject json = new JSONObject(responseString);
            // optJSONArray yields null when "projects" is missing or is not an array. No result is
            // set then, and the null-result branch below turns that into a failure.
            JSONArray projectsJSONArray = json.optJSONArray("projects");
            if (projectsJSONArray != null) {
                ArrayList<ChromecastItemDTO> chromecastItemsList = new ArrayList<ChromecastItemDTO>();
                for (int i = 0; i < projectsJSONArray.length(); i++) {
                    JSONObject projectJSONObject = projectsJSONArray.getJSONObject(i);
                    ChromecastItemDTO cdto = new ChromecastItemDTO();

                    cdto.setProjectTitle(projectJSONObject.optString("name"));

                    JSONArray ownersJSONArray = projectJSONObject.optJSONArray("owners");
                    // Only the first owner supplies the artist name and avatar.
                    JSONObject ownerJSONObject = ownersJSONArray.getJSONObject(0);
                    cdto.setArtistName(ownerJSONObject.optString("display_name"));

                    // get the owner image url and set it
                    JSONObject imagesJSONObject = ownerJSONObject.optJSONObject("images");
                    String imageUrl = getProfileUrl(imagesJSONObject);
                    cdto.setProfileImageUrl(imageUrl);

                    // we need to navigate down to the project, so we can get the module url

                    String projectId = String.valueOf(projectJSONObject.optInt("id"));
                    // project_id is overwritten on every iteration. The map still holds the
                    // listing's collection_id, network or served key.
                    paramMap.put("clientId", "YOUR_CLIENT_ID");
                    paramMap.put("project_id", projectId);
                    String getProjectUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}?{key_client_id_param}={clientId}", paramMap);

                    // Detail requests run one after another on this background thread and use the
                    // same access token as the listing.
                    BehanceConnectionResponse<String> projectConnectionResponse = BehanceHttpsConnection.getInstance()
                            .invokeHttpGetRequest(getProjectUrl, taskParams.getUserAccessToken());
                    String projectResponseString = projectConnectionResponse.getResponseObject();
                    logger.debug("Record a view for Project response for [project id - %s ] : %s", projectId,
                            projectResponseString);

                    // A project whose detail call does not return 200 is left out silently; it
                    // raises no error and adds no item.
                    if (projectConnectionResponse.getResponseCode() == 200) {
                        // only record if success
                        JSONObject projectResponseJSON = new JSONObject(projectResponseString);

                        JSONObject projectDetailsJSONObject = projectResponseJSON.optJSONObject("project");
                        JSONArray modulesJSONArray = projectDetailsJSONObject.optJSONArray("modules");

                        // remove all but images
                        for (int m = 0; m < modulesJSONArray.length(); m++) {
                            JSONObject moduleJSONObject = (JSONObject) modulesJSONArray.get(m);

                            String moduleType = moduleJSONObject.optString("type");
                            if (!moduleType.equalsIgnoreCase("image")) {
                                modulesJSONArray.remove(m);
                                m--;
                            }
                        }
                        // Projects with no image modules are dropped, so the list can be shorter
                        // than the page or even empty.
                        if (modulesJSONArray.length() > 0) {

                            // nextInt(n) returns 0 to n-1, so with three image modules any of
                            // indexes 0, 1 or 2 can be chosen.
                            JSONObject moduleJSONObject = (JSONObject) modulesJSONArray.get(random
                                    .nextInt(modulesJSONArray.length()));
                            cdto.setImageUrl(moduleJSONObject.optString("src"));

                            chromecastItemsList.add(cdto);

                        }

                    }

                }
                // Set even when empty, so an empty list and a null result stay distinct for the
                // check below.
                resultWrapper.setResult(chromecastItemsList);

            }

        } catch (Exception e) {
            // Covers network and JSON failures; the exception is handed on to the listener
            // unchanged.
            logger.error(e, "Unknown problem fetching Collection basic details [Collection ID - %s]", collectionIdStr);
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        } catch (Throwable t) {
            // Errors such as OutOfMemoryError are wrapped in a BAException tagged RUNTIME_ERROR
            // before being stored.
            logger.error(t, "Problem fetching Collection basic details");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        // onPostExecute tests only the flag. It is set for a null result, which reaches the
        // failure callback; an empty list still reaches the success callback.
        if (!resultWrapper.isExceptionOccurred()) {
            if ((resultWrapper.getResult() == null) || (resultWrapper.getResult().size() == 0)) {
                resultWrapper.setException(new Exception("no results"));
                resultWrapper.setExceptionOccurred(resultWrapper.getResult() == null);
            }
        }

        return resultWrapper;
    }

    /**
     * Picks the first key present in the order 115, 78, 50, 32 and returns null if none exist.
     * Example: an images object with keys "50" and "32" gives the "50" URL. A null images object
     * throws NullPointerException, and the caller's catch turns that into a failure.
     */
    private String getProfileUrl(JSONObject imagesJSONObject) {
        String profileImageUrl = null;
        if (imagesJSONObject.has("115")) {
            profileImageUrl = imagesJSONObject.optString("115");
        } else if (imagesJSONObject.has("78")) {
            profileImageUrl = imagesJSONObject.optString("78");
        } else if (imagesJSONObject.has("50")) {
            profileImageUrl = imagesJSONObject.optString("50");
        } else if (imagesJSONObject.has("32")) {
            profileImageUrl = imagesJSONObject.optString("32");
        }
        return profileImageUrl;
    }

    /**
     * Runs on the main thread after doInBackground. Both callbacks also receive taskParams so the
     * caller can tell which request finished.
     */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            // failure
            taskListener.onGetCastCollectionImagesFailure(resultWrapper.getException(), taskParams);
        } else {

            // success
            taskListener.onGetCastCollectionImagesSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
