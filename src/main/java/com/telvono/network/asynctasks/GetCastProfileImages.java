/*
 * Fetches one page of up to six projects owned by a user, then fetches each project's details and
 * picks one random image module to build a Chromecast item. doInBackground runs on a worker
 * thread, keeps the params in taskParams and returns a result wrapper. onPostExecute passes the
 * wrapper's result or exception, together with taskParams, to the listener. One paramMap serves
 * both the listing URL and every per-project URL. getProfileUrl chooses the owner's avatar by size
 * preference.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetProfileImagesAsyncTaskParams;
import com.telvono.network.dto.ChromecastItemDTO;
import com.telvono.network.interfaces.listeners.IGetCastProfileImagesAsyncTaskListener;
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
 * Task for getting image urls for a profile, used to display on chromecast
 * 
 */
public class GetCastProfileImages extends
        AsyncTask<GetProfileImagesAsyncTaskParams, Void, AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>>> {

    /**
     * Written in doInBackground and read in onPostExecute, so the callbacks see the params that
     * were actually used.
     */
    private GetProfileImagesAsyncTaskParams taskParams;
    private IGetCastProfileImagesAsyncTaskListener taskListener;
    /**
     * Sent as per_page; a full page costs seven GET requests, one listing plus one detail call per
     * project.
     */
    private final int PAGE_SIZE = 6;
    private final static ILogger logger = LoggerFactory.getLogger(GetCastProfileImages.class);
    /**
     * Shared by every instance; used only to choose among a project's image modules.
     */
    private static final Random random = new Random();

    /************
     * Constructor
     ****************/
    /**
     * @param taskListener The task handler for this async task
     */
    public GetCastProfileImages(IGetCastProfileImagesAsyncTaskListener taskListener) {
        super();
        this.taskListener = taskListener;
    }

    @Override
    protected AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> doInBackground(GetProfileImagesAsyncTaskParams... params) {
        AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> resultWrapper = new AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>>();

        // Only the first element is used. It is read outside the try, so an empty array throws out
        // of doInBackground.
        taskParams = params[0];

        // Despite its name, this holds the profile id. It fills user_id in the URL and appears in
        // the error log.
        String collectionIdStr = String.valueOf(taskParams.getProfileId());

        try {
            // build Urls
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("clientId", "YOUR_CLIENT_ID");
            paramMap.put("user_id", collectionIdStr);
            String getProfileBasicsUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/projects?{key_client_id_param}={clientId}", paramMap);

            // append paging data
            getProfileBasicsUrl = BAUrlUtil.appendQueryStringParam(getProfileBasicsUrl,
                    "page", taskParams.getPageNumber());
            getProfileBasicsUrl = BAUrlUtil.appendQueryStringParam(getProfileBasicsUrl, "per_page",
                    PAGE_SIZE);

            logger.debug("Get Profile basic details url - %s", getProfileBasicsUrl);

            // The listing's response code is not checked; a body that is not JSON throws and is
            // reported as a failure.
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance()
                    .invokeHttpGetRequest(getProfileBasicsUrl, taskParams.getUserAccessToken());
            String responseString = connectionResponse.getResponseObject();

            logger.debug("Get Profile basic details response: %s", responseString);

            JSONObject json = new JSONObject(responseString);
            // A missing or non-array "projects" value gives null, so no result is set.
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
                    // project_id is replaced on every iteration while user_id stays in the map.
                    paramMap.put("clientId", "YOUR_CLIENT_ID");
                    paramMap.put("project_id", projectId);
                    String getProjectUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}?{key_client_id_param}={clientId}", paramMap);

                    BehanceConnectionResponse<String> projectConnectionResponse = BehanceHttpsConnection.getInstance()
                            .invokeHttpGetRequest(getProjectUrl, taskParams.getUserAccessToken());
                    String projectResponseString = projectConnectionResponse.getResponseObject();

                    // Projects whose detail call does not return 200 are skipped with no error.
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
                        // Projects without image modules are dropped, so the list can be shorter
                        // than six or empty.
                        if (modulesJSONArray.length() > 0) {

                            // nextInt(n) gives an index from 0 to n-1 over the remaining image
                            // modules.
                            JSONObject moduleJSONObject = (JSONObject) modulesJSONArray.get(random
                                    .nextInt(modulesJSONArray.length()));
                            cdto.setImageUrl(moduleJSONObject.optString("src"));

                            chromecastItemsList.add(cdto);

                        }

                    }

                }
                resultWrapper.setResult(chromecastItemsList);

            }

        } catch (Exception e) {
            logger.error(e, "Unknown problem fetching Profile basic details [Profile ID - %s]", collectionIdStr);
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        } catch (Throwable t) {
            // Errors are wrapped in a BAException tagged RUNTIME_ERROR so the listener receives an
            // exception object.
            logger.error(t, "Problem fetching Profile basic details");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        // No check for a missing or empty list is made here. A response without a projects array
        // reaches the success callback with a null result, and an empty list reaches it as well.
        return resultWrapper;
    }

    /**
     * Returns the URL under the first key present in the order 115, 78, 50, 32, or null if none
     * exist.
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
     * Runs on the main thread; the exception flag alone decides which callback runs.
     */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<ArrayList<ChromecastItemDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            // failure
            taskListener.onGetCastProfileImagesFailure(resultWrapper.getException(), taskParams);
        } else {

            // success
            taskListener.onGetCastProfileImagesSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
