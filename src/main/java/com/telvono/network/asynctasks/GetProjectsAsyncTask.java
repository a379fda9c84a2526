/*
 * Loads projects in one of two modes. By default it GETs the projects listing, with optional
 * paging, sort, time span, field, location and search filters appended as query parameters. When
 * the params carry an image URL, it POSTs that URL with an ordinal to the search endpoint and
 * writes the ordinal the server returns back into the params, so the same params object can be
 * reused for a later call. Either response body goes to ProjectDTOParser, and onPostExecute hands
 * the list or the exception, with taskParams, to the listener.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.interfaces.listeners.IGetProjectsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GetProjectsAsyncTask extends AsyncTask<GetProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<ProjectDTO>>> {

    /**
     * Stays null when params is not exactly one non-null element, and the callbacks then receive
     * null.
     */
    private GetProjectsAsyncTaskParams taskParams;
    private IGetProjectsAsyncTaskListener taskHandler;
    private final static ILogger logger = LoggerFactory.getLogger(GetProjectsAsyncTask.class);

    /**
     * @param taskHandler The task handler for this async task
     */
    public GetProjectsAsyncTask(IGetProjectsAsyncTaskListener taskHandler) {
        super();
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<ProjectDTO>> doInBackground(GetProjectsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<ProjectDTO>> resultWrapper = new AsyncTaskResultWrapper<List<ProjectDTO>>();

        String requestUrl = null;
        String imageUrl = null;
        boolean getFullProjects = false;
        String userAccessToken = null;

        try {

            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("clientId", "YOUR_CLIENT_ID");

            requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects?{key_client_id_param}={clientId}", paramMap);

            // With any other number of params, or a null param, the plain listing URL is requested
            // with no token, paging or filters.
            if (params.length == 1) {
                taskParams = params[0];
                if (taskParams != null) {
                    imageUrl = taskParams.getImageURL();
                    if (imageUrl != null) {
                        // Image search replaces the URL. Paging and filters are not added in this
                        // mode, but the full-project flags below still apply.
                        requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/search/projects?{key_client_id_param}={clientId}", paramMap);
                    } else {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "page",
                                taskParams.getPageNumber());
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "per_page",
                                taskParams.getPageSize());

                        // add in sort and time params
                        RefineSortOption sortOption = taskParams.getSortOption();
                        if (sortOption != null) {
                            // sort option query param
                            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "sort",
                                    sortOption.toString());
                        }

                        TimeSortOption timeSort = taskParams.getTimeSpan();
                        if (timeSort != null) {
                            // add in time span
                            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "time",
                                    timeSort.toString());
                        }

                        String fieldString = taskParams.getField();
                        // TextUtils.isEmpty treats both null and "" as absent, so empty filters
                        // add no parameter.
                        if (!TextUtils.isEmpty(fieldString)) {
                            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "field",
                                    fieldString);
                        }

                        String countryString = taskParams.getCountry();
                        if (!TextUtils.isEmpty(countryString)) {
                            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "country",
                                    countryString);
                        }
                        String stateString = taskParams.getState();
                        if (!TextUtils.isEmpty(stateString)) {
                            // "All States" is treated as no filter, so the state parameter is left
                            // out.
                            if (!stateString.equals("All States")) {
                                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "state",
                                        stateString);
                            }
                        }
                        String cityString = taskParams.getCity();
                        if (!TextUtils.isEmpty(cityString)) {
                            // "All Cities" likewise means no city parameter.
                            if (!cityString.equals("All Cities")) {
                                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "city",
                                        cityString);
                            }

                        }

                        String searchString = taskParams.getSearchString();
                        if (!TextUtils.isEmpty(searchString)) {
                            requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "search",
                                    searchString);
                        }
                    }

                    // The same flag adds card=0, appreciated=1 and styles=1 to the URL and is also
                    // passed to the parser.
                    getFullProjects = taskParams.isFullProjects();
                    if (getFullProjects) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "card",
                                Integer.valueOf(0));
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl,
                                "appreciated", Integer.valueOf(1));
                        requestUrl = BAUrlUtil
                                .appendQueryStringParam(requestUrl, "styles", 
                                        Integer.valueOf(1));
                    }

                    userAccessToken = taskParams.getUserAccessToken();
                }
            }

            logger.debug("Get Projects async task request url - %s", requestUrl);

            BehanceConnectionResponse<String> connectionResponse = null;

            // A non-null imageUrl can only come from taskParams, so taskParams is non-null in this
            // branch.
            if (imageUrl != null) {
                List<BehanceNameValuePair> postParms = new ArrayList<BehanceNameValuePair>();
                BehanceNameValuePair methodNameValuePair = new BehanceNameValuePair("image_urls[]",
                        imageUrl);
                postParms.add(methodNameValuePair);
                // The ordinal from the params is sent with the image URL, and the server's reply
                // value is stored back below.
                methodNameValuePair = new BehanceNameValuePair("ordinal",
                        String.valueOf(taskParams.getNextOrdinal()));
                postParms.add(methodNameValuePair);

                connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(requestUrl, postParms,
                        userAccessToken);

                String responseString = connectionResponse.getResponseObject();
                JSONObject json = new JSONObject(responseString);
                // optInt yields 0 when "ordinal" is missing, and that 0 becomes the next ordinal.
                int ordinal = json.optInt("ordinal");
                taskParams.setNextOrdinal(ordinal);

            } else {
                connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(requestUrl, userAccessToken);
            }

            // The POST body is parsed once above for the ordinal and again here by the parser.
            String responseString = connectionResponse.getResponseObject();
            logger.debug("Get projects async task response: %s", responseString);

            ProjectDTOParser parser = new ProjectDTOParser();
            // The getFullProjects flag that added the extra query parameters is passed to the
            // parser as well.
            resultWrapper.setResult(parser.parseProjects(responseString, true, getFullProjects));

        } catch (Exception e) {
            logger.error(e, "Problem getting Projects from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        } catch (Throwable t) {
            // Errors are wrapped in a BAException tagged RUNTIME_ERROR.
            logger.error(t, "Problem getting Projects from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    /**
     * Runs on the main thread; taskParams is passed back as well, including any ordinal updated by
     * an image search.
     */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<ProjectDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            // failure
            taskHandler.onGetProjectsAsyncTaskFailure(resultWrapper.getException(), taskParams);
        } else {
            // success
            taskHandler.onGetProjectsAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
