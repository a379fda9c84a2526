/*
 * Builds a jobs-listing GET request off the UI thread, sends it with the caller's access token and
 * parses the JSON reply into a list of JobsDTO. doInBackground starts from a fixed URL template
 * and appends an optional page parameter and filter parameters taken from the single
 * JobsAsyncTaskParams. It returns either the parsed list or the caught exception inside an
 * AsyncTaskResultWrapper. onPostExecute then reports to the listener on the UI thread and hands
 * back the same params object, so the caller can tell which request finished.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.JobsAsyncTaskParams;
import com.telvono.network.dto.JobsDTO;
import com.telvono.network.dto.parsers.JobsDTOParser;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IJobsAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobsAsyncTask extends AsyncTask<JobsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<JobsDTO>>> {

    private final static ILogger Logger = LoggerFactory.getLogger(JobsAsyncTask.class);
    private IJobsAsyncTaskListener taskHandler;
    /**
     * Set in doInBackground and read in onPostExecute. It stays null when no single params object
     * was passed, so the listener can receive null here.
     */
    private JobsAsyncTaskParams taskParams;

    public JobsAsyncTask(IJobsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<JobsDTO>> doInBackground(JobsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<JobsDTO>> result = new AsyncTaskResultWrapper<List<JobsDTO>>();

        try {
            Map<String, String> templateParamsMap = new HashMap<String, String>();
            templateParamsMap.put("clientId", "BehanceAndroid2");
            
            // The map supplies only clientId; the server root and client-id key placeholders are
            // not among its entries.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/jobs?bypass_talent=1&{key_client_id_param}={clientId}", templateParamsMap);

            // Stays null, and the URL stays unfiltered, unless exactly one non-null params object
            // is passed.
            String userAccessToken = null;
            if (params.length == 1) {
                JobsAsyncTaskParams jobsTaskParams = params[0];
                taskParams = jobsTaskParams;

                if (jobsTaskParams != null) {
                    // GET /v2/jobs
                    
                    if (jobsTaskParams.getPageNumber() > 1) {
                        // Page 1 and any lower value add no page parameter, so the server's first
                        // page is requested; a page number of 3 appends page=3.
                        url = BAUrlUtil.appendQueryStringParam(url, "page", jobsTaskParams.getPageNumber());
                    }
                    
                    //filter by params:

                    String company = jobsTaskParams.getCompany();
                    if (!TextUtils.isEmpty(company)) {
                        url = BAUrlUtil.appendQueryStringParam(url, "company", company);
                    }

                    String country = jobsTaskParams.getCountry();
                    if (!TextUtils.isEmpty(country)) {
                        url = BAUrlUtil.appendQueryStringParam(url, "country", country);
                    }

                    String field = jobsTaskParams.getField();
                    if (!TextUtils.isEmpty(field)) {
                        url = BAUrlUtil.appendQueryStringParam(url, "field", field);
                    }

                    String state = jobsTaskParams.getState();
                    // "All States" is the catch-all choice and is treated like an empty value, so
                    // no state filter is added. The city check below treats "All Cities" the same
                    // way.
                    if (!TextUtils.isEmpty(state) && !state.equals("All States")) {
                        url = BAUrlUtil.appendQueryStringParam(url, "state", state);
                    }

                    String city = jobsTaskParams.getCity();
                    if (!TextUtils.isEmpty(city) && !city.equals("All Cities")) {
                        url = BAUrlUtil.appendQueryStringParam(url, "city", city);
                    }

                    String searchString = jobsTaskParams.getSearchString();
                    if (!TextUtils.isEmpty(searchString)) {
                        url = BAUrlUtil.appendQueryStringParam(url, "search", searchString);
                    }
                    
                    userAccessToken = jobsTaskParams.getUserAccessToken();

                }
            }
            
            Logger.debug("Jobs async task request url -s %s", url);
            List<BehanceNameValuePair> headersList = new ArrayList<BehanceNameValuePair>();
            headersList.add(new BehanceNameValuePair("If-Match", "*"));
            
            // userAccessToken is still null here when no params object was given.
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, headersList, userAccessToken);

            String jsonResponseString = response.getResponseObject();
            
            Logger.debug("Jobs async task response: %s", jsonResponseString);

            JobsDTOParser parser = new JobsDTOParser();

            // Any exception from the request or the parser lands in the catch blocks below, so
            // nothing is thrown out of doInBackground.
            result.setResult(parser.parseJobs(jsonResponseString));

        } catch (Exception e) {
            Logger.error(e, "Problem getting Jobs from server");
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t) {
            Logger.error(t, "Problem getting Jobs from server");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }

        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<JobsDTO>> resultWrapper) {
        // The flag, not a null result, picks the callback, so a parse that yields null still goes
        // to the success callback.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetJobsAsyncTaskFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetJobsAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
