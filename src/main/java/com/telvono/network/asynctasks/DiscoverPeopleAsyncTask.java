/*
 * Fetches one page of user profiles from the v2 users endpoint on a background thread and hands
 * them to a listener on the UI thread. doInBackground builds the request URL from a template plus
 * optional filters taken from the single parameter object. It then performs a GET with the user's
 * access token and parses the "users" array into BehanceUserDTO objects. Any thrown problem is
 * stored in the result wrapper instead of propagating. onPostExecute reads that wrapper and calls
 * exactly one of the listener's success or failure callbacks, passing back the same parameter
 * object so the caller can tell which request finished.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.DiscoverPeopleAsyncTaskParams;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;
import com.telvono.network.interfaces.listeners.IDiscoverPeopleAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * Async task for fetching people
 * 
 **/
public class DiscoverPeopleAsyncTask extends AsyncTask<DiscoverPeopleAsyncTaskParams, Void, AsyncTaskResultWrapper<List<BehanceUserDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(DiscoverPeopleAsyncTask.class);

    /**
     * Receives the outcome in onPostExecute; set once by the constructor.
     */
    private IDiscoverPeopleAsyncTaskListener taskHandler;
    /**
     * Assigned in doInBackground and read afterwards in onPostExecute, so each callback echoes the
     * request it belongs to. It stays null unless exactly one argument was passed.
     */
    private DiscoverPeopleAsyncTaskParams taskParams;

    public DiscoverPeopleAsyncTask(IDiscoverPeopleAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<BehanceUserDTO>> doInBackground(DiscoverPeopleAsyncTaskParams... params) {

        // The one wrapper returned on every path. It holds either the parsed list, or the
        // exception flag together with the exception; onPostExecute uses that flag to choose the
        // callback.
        AsyncTaskResultWrapper<List<BehanceUserDTO>> resultWrapper = new AsyncTaskResultWrapper<List<BehanceUserDTO>>();

        try {

            Map<String, String> urlTemplateVariablesMap = new HashMap<String, String>();
            // Only the {clientId} placeholder is supplied from this map.
            urlTemplateVariablesMap.put("clientId", "YOUR_CLIENT_ID");

            String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users?{key_client_id_param}={clientId}", urlTemplateVariablesMap);

            // Filters are applied only when exactly one parameter object is passed; otherwise the
            // bare template URL is requested.
            if (params.length == 1) {

                DiscoverPeopleAsyncTaskParams taskParam = params[0];
                taskParams = taskParam;

                // A null parameter object also skips every filter, leaving the unfiltered URL.
                if (taskParam != null) {
                    // set page number
                    requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "page", taskParam.getPageNumber());
                    // set page size
                    requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "per_page", taskParam.getPageSize());

                    // set sort option
                    RefineSortOption currentSortOption = taskParam.getSortOption();
                    // Sort and time span are optional and are sent as their enum toString form.
                    if (currentSortOption != null) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "sort", currentSortOption.toString());
                    }

                    // set time span option
                    final TimeSortOption timeSpanOption = taskParam.getTimeSpan();
                    if (timeSpanOption != null) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "time", timeSpanOption.toString());
                    }

                    // Set search options

                    String fieldValue = taskParam.getField();
                    // TextUtils.isEmpty treats null and "" alike, so an absent text filter is
                    // simply not appended.
                    if (!TextUtils.isEmpty(fieldValue)) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "field", fieldValue);
                    }

                    String countryValue = taskParam.getCountry();
                    if (!TextUtils.isEmpty(countryValue)) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "country", countryValue);
                    }

                    String stateValue = taskParam.getState();
                    // "All States" and "All Cities" act as no-filter choices and are never sent.
                    // For example, state "All States" with city "Paris" appends a city parameter
                    // but no state parameter.
                    if (!TextUtils.isEmpty(stateValue) && !stateValue.equals("All States")) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "state", stateValue);
                    }

                    String cityValue = taskParam.getCity();
                    if (!TextUtils.isEmpty(cityValue) && !cityValue.equals("All Cities")) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "city", cityValue);
                    }

                    String searchStringValue = taskParam.getSearchString();
                    if (!TextUtils.isEmpty(searchStringValue)) {
                        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "search", searchStringValue);
                    }

                }
            }

            logger.debug("Discover people async task request url - %s", requestUrl);

            BehanceHttpsConnection httpsConnection = BehanceHttpsConnection.getInstance();
            // The access token is read from taskParams, which is assigned only in the
            // single-argument branch above. Anything thrown by the request is handled by the catch
            // blocks below.
            BehanceConnectionResponse<String> connectionResponse = httpsConnection.invokeHttpGetRequest(requestUrl, taskParams.getUserAccessToken());

            String result = connectionResponse.getResponseObject();
            logger.debug("Discover people async task response: %s", result);

            JSONObject parent = new JSONObject(result);
            // optJSONArray returns null when "users" is missing or not an array, which produces an
            // empty success list rather than an error.
            JSONArray usersJsonArray = parent.optJSONArray("users");
            List<BehanceUserDTO> usersList = new ArrayList<BehanceUserDTO>();

            if (usersJsonArray != null) {
                BehanceUserDTOParser dtoParser = new BehanceUserDTOParser();
                for (int i = 0, len = usersJsonArray.length(); i < len; i++) {
                    BehanceUserDTO userDTO = dtoParser.parse(usersJsonArray.getJSONObject(i));
                    // Entries the parser returns as null are dropped, so the list can be shorter
                    // than the JSON array.
                    if (userDTO != null)
                        usersList.add(userDTO);
                }
            }

            resultWrapper.setResult(usersList);

        }
        catch (Exception e) {
            // An Exception is stored as it is. The Throwable branch below only sees non-Exception
            // throwables such as Errors, and wraps them in a BAException with RUNTIME_ERROR.
            logger.error(e, "Problem getting discover people data from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem getting discover people data from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceUserDTO>> resultWrapper) {

        // Runs on the UI thread after doInBackground; the exception flag alone decides which
        // callback fires.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onDiscoverPeopleAsyncTaskFailure(resultWrapper.getException(), taskParams);
        }
        else {
            taskHandler.onDiscoverPeopleAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
