/*
 * Retrieves the states of one country on a background thread and delivers them to a listener on
 * the UI thread. doInBackground insists on exactly one country id and substitutes it into a
 * location URL whose level is fixed at 2. It then performs a GET without an access token. Each
 * member value of the returned JSON object becomes a StateDTO, and the list is sorted before it is
 * stored in the result wrapper. onPostExecute passes the country id and either the list or the
 * exception to the matching callback.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.exceptions.GetStatesOfCountryTaskException;
import com.telvono.network.interfaces.listeners.IGetStatesOfCountryAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Async task for getting the list of states for a given country id
 *
 * 
 **/
public class GetStatesOfCountryAsyncTask extends AsyncTask<String, Void, AsyncTaskResultWrapper<List<StateDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetStatesOfCountryAsyncTask.class);

    private IGetStatesOfCountryAsyncTaskListener taskHandler;
    /**
     * Set from params[0] in doInBackground and echoed to both callbacks. It stays null when the
     * argument check fails.
     */
    private String countryId;

    public GetStatesOfCountryAsyncTask(IGetStatesOfCountryAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<StateDTO>> doInBackground(String... params) {

        AsyncTaskResultWrapper<List<StateDTO>> resultWrapper = new AsyncTaskResultWrapper<List<StateDTO>>();

        // Zero ids or several ids produce a GetStatesOfCountryTaskException with ARGUMENT_MISSING
        // and return at once, without any network call.
        if (params.length != 1) {
            resultWrapper.setException(new GetStatesOfCountryTaskException(BAErrorCodes.ARGUMENT_MISSING, "Country Id is required"));
            resultWrapper.setExceptionOccurred(true);
            return resultWrapper;
        }

        try {

            countryId = params[0];

            Map<String, String> urlTemplateVariablesMap = new HashMap<String, String>();
            // The country id fills {countryId} in the template; no further filters are appended.
            urlTemplateVariablesMap.put("countryId", countryId);
            urlTemplateVariablesMap.put("clientId", "YOUR_CLIENT_ID");

            String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/utilities/location?level=2&country={countryId}&{key_client_id_param}={clientId}",
                    urlTemplateVariablesMap);

            logger.debug("Get States of Country URL - %s", requestUrl);

            BehanceHttpsConnection httpsConnection = BehanceHttpsConnection.getInstance();
            BehanceConnectionResponse<String> connectionResponse = httpsConnection.invokeHttpGetRequest(requestUrl, null);

            String statesResult = connectionResponse.getResponseObject();
            logger.debug("Get States of Country [Country id - %s ] response: %s", countryId, statesResult);

            List<StateDTO> states = new ArrayList<StateDTO>();

            // Unlike the cities call, the response is parsed as a JSON object, and each member
            // value becomes a StateDTO; the member names are not used.
            JSONObject theStatesObject = new JSONObject(statesResult);

            Iterator<?> keys = theStatesObject.keys();

            while (keys.hasNext()) {
                String key = (String) keys.next();
                // optJSONObject returns null for members that are not objects, so those members
                // are skipped rather than failing the task.
                Object obj = theStatesObject.optJSONObject(key);

                if (obj != null) {
                    JSONObject json = (JSONObject) obj;
                    StateDTO state = new StateDTO();
                    state.setId(json.optString("id"));
                    state.setDisplayName(json.optString("n"));
                    states.add(state);
                }

            }
            // JSONObject key iteration order is not guaranteed. Sorting in StateDTO's natural
            // order gives the listener a predictable order.
            Collections.sort(states);

            resultWrapper.setResult(states);

        }
        catch (Exception e) {
            logger.error(e, "Problem getting States of Country from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem getting States of Country from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<StateDTO>> resultWrapper) {
        // On argument failure this reports a null country id along with the ARGUMENT_MISSING
        // exception.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetStatesFailure(countryId, resultWrapper.getException());
        }
        else {
            taskHandler.onGetStatesSuccess(countryId, resultWrapper.getResult());
        }
    }

}
