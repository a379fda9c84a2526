/*
 * Loads a list of cities for a location query on a background thread and reports it to a listener
 * on the UI thread. doInBackground reads the single parameter object and appends optional country,
 * state and city-search filters to a location URL whose level is fixed at 3. It then performs a
 * GET without an access token and turns each element of the returned JSON array into a CityDTO
 * with an id and a display name. The list is sorted before it is stored in the result wrapper.
 * onPostExecute calls the success or failure callback with the same parameters.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.interfaces.listeners.IGetCitiesAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 * Async task get list cities
 *
 * 
 **/
public class GetCitiesAsyncTask extends AsyncTask<GetCitiesAsyncTaskParams, Void, AsyncTaskResultWrapper<List<CityDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetCitiesAsyncTask.class);

    private IGetCitiesAsyncTaskListener taskHandler;
    /**
     * Assigned from params[0] at the start of doInBackground and passed back to the listener in
     * onPostExecute.
     */
    private GetCitiesAsyncTaskParams taskParams;

    public GetCitiesAsyncTask(IGetCitiesAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<CityDTO>> doInBackground(GetCitiesAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<CityDTO>> resultWrapper = new AsyncTaskResultWrapper<List<CityDTO>>();
        try {
            // Read inside the try, so an empty argument array becomes a failure result instead of
            // escaping the task.
            taskParams = params[0];

            Map<String, String> urlTemplateVariablesMap = new HashMap<String, String>();
            urlTemplateVariablesMap.put("clientId", "YOUR_CLIENT_ID");

            String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/utilities/location?level=3&{key_client_id_param}={clientId}",
                    urlTemplateVariablesMap);

            // Each filter is added only when it is non-null and non-empty. With only a state id
            // set, the URL gains stateprov but neither country nor city.
            if (taskParams.getCountryId() != null && taskParams.getCountryId().length() > 0) {
                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "country", taskParams.getCountryId());
            }

            if (taskParams.getStateId() != null && taskParams.getStateId().length() > 0) {
                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "stateprov", taskParams.getStateId());
            }

            if (taskParams.getCitySearchStr() != null && taskParams.getCitySearchStr().length() > 0) {
                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "city", taskParams.getCitySearchStr());
            }

            logger.debug("Get Cities URL - %s", requestUrl);

            BehanceHttpsConnection httpsConnection = BehanceHttpsConnection.getInstance();
            // No access token is sent for this lookup.
            BehanceConnectionResponse<String> connectionResponse = httpsConnection.invokeHttpGetRequest(requestUrl, null);

            String carousalResult = connectionResponse.getResponseObject();
            logger.debug("Get cities response: %s", carousalResult);

            List<CityDTO> cities = new ArrayList<CityDTO>();

            // The response must be a top-level JSON array; anything else throws JSONException and
            // the task reports failure.
            JSONArray theCitiesArray = new JSONArray(carousalResult);

            for (int i = 0; i < theCitiesArray.length(); i++) {
                Object obj = theCitiesArray.opt(i);

                if (obj != null) {
                    // Each element is cast to JSONObject, so an element of another type throws
                    // ClassCastException and fails the whole task.
                    JSONObject json = (JSONObject) obj;
                    CityDTO city = new CityDTO();
                    // optString returns an empty string when "id" or "n" is absent, so the city is
                    // still added with blank fields.
                    city.setId(json.optString("id"));
                    city.setDisplayName(json.optString("n"));
                    cities.add(city);
                }

            }
            // Sorted in CityDTO's natural order, so the listener's order does not depend on the
            // server's array order.
            Collections.sort(cities);
            resultWrapper.setResult(cities);

        }
        catch (Exception e) {
            logger.error(e, "Problem getting Cities from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem getting Cities from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<CityDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetCitiesFailure(taskParams, resultWrapper.getException());
        }
        else {
            taskHandler.onGetCitiesSuccess(taskParams, resultWrapper.getResult());
        }
    }

}
