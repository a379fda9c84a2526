/*
 * Fetches the list of countries from the server without a user token and hands it, sorted, to the
 * listener. doInBackground builds the countries URL with the client id, reads the JSON object
 * whose entries are countries, turns each into a CountryDTO and sorts the list. onPostExecute, on
 * the main thread, sends either the list or the exception to the listener. The task takes no
 * input, so it runs with no params.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.dto.CountryDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetCountriesAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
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
 * Async task for getting the list of countries of the location filters, sorted by name.
 */
public class GetCountriesAsyncTask extends AsyncTask<Void, Void, AsyncTaskResultWrapper<List<CountryDTO>>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetCountriesAsyncTask.class);

    private IGetCountriesAsyncTaskListener taskHandler;

    public GetCountriesAsyncTask(IGetCountriesAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<CountryDTO>> doInBackground(Void... params) {

        AsyncTaskResultWrapper<List<CountryDTO>> resultWrapper = new AsyncTaskResultWrapper<List<CountryDTO>>();

        try {
            Map<String, String> urlTemplateVariablesMap = new HashMap<String, String>();
            urlTemplateVariablesMap.put(BAUrlUtil.KEY_CLIENT_ID, "YOUR_CLIENT_ID");

            String requestUrl = BAUrlUtil.getUrlFromTemplate(BAUrlUtil.GET_COUNTRIES_API_URL, urlTemplateVariablesMap);

            logger.debug("Get Countries URL - %s", requestUrl);

            // Passes null as the access token, since the list is requested without a signed-in
            // user.
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(requestUrl, null);

            String countriesResult = connectionResponse.getResponseObject();
            logger.debug("Get Countries response: %s", countriesResult);

            List<CountryDTO> countries = new ArrayList<CountryDTO>();

            // Each entry of the object is a country keyed by its code, with its id and name ("n").
            JSONObject countriesObject = new JSONObject(countriesResult);
            Iterator<String> keys = countriesObject.keys();
            while (keys.hasNext()) {
                // optJSONObject returns null for a value that is not an object, so such entries
                // are skipped rather than failing the whole list; for example
                // {"US":{...},"meta":5} gives one country.
                JSONObject json = countriesObject.optJSONObject(keys.next());
                if (json != null) {
                    CountryDTO country = new CountryDTO();
                    country.setId(json.optString("id"));
                    country.setDisplayName(json.optString("n"));
                    countries.add(country);
                }
            }
            // JSONObject keys come in no fixed order, so the list is sorted with CountryDTO's own
            // comparison to give the listener the same order on every call.
            Collections.sort(countries);

            resultWrapper.setResult(countries);
        }
        catch (Exception e) {
            logger.error(e, "Problem getting Countries from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem getting Countries from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<CountryDTO>> resultWrapper) {
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetCountriesFailure(resultWrapper.getException());
        }
        else {
            taskHandler.onGetCountriesSuccess(resultWrapper.getResult());
        }
    }
}
