/*
 * Prepares a background task that loads project lists for served sites. With exactly one
 * parameter, doInBackground stores it in the params field and returns a wrapper already flagged
 * with a GetServedSitesProjectsTaskException; any other parameter count yields an empty, unflagged
 * wrapper. The inner callable builds a six-per-page projects query filtered by site id. Its call
 * method logs any Throwable and returns an empty response.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetServedSitesProjectsAsyncTaskParams;
import com.telvono.network.exceptions.GetServedSitesProjectsTaskException;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetches projects of ServedSites from server.
 */

public class GetServedSitesProjectsAsyncTask extends AsyncTask<GetServedSitesProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<GetServedSitesProjectsAsyncTask.GetSiteProjectsCallableResponse>>>
{
    
    public static final ILogger logger = LoggerFactory.getLogger(GetServedSitesProjectsAsyncTask.class);

    /**
     * An empty type, used only as the callable's return value and as the result list's element
     * type.
     */
    public class GetSiteProjectsCallableResponse {}

    /**
     * Set by doInBackground only when exactly one parameter is passed.
     */
    public GetServedSitesProjectsAsyncTaskParams params;

    public class GetSiteProjectsCallable implements Callable<GetSiteProjectsCallableResponse>
    {
        
        public final ArrayList fetchSiteProjects(int siteId)
        {
            
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("clientId", "BehanceAndroid2");
            
            String url =
                    BAUrlUtil
                            .getUrlFromTemplate("{server_root_url}/v2/projects?{key_client_id_param}={clientId}",
                                    params);
            // Joined with a bare '&', which depends on the template URL already containing '?'.
            url += "&per_page=6";
            
            // The site id becomes the served query value; for example, site 7 adds served=7.
            url = BAUrlUtil.appendQueryStringParam(url, "served", String.valueOf(siteId));
            
            BehanceHttpsConnection.getInstance();
            throw null;
        }
        
        @Override
        public final GetSiteProjectsCallableResponse call()
        {
            // This is never reassigned, so the error log always reports site id -1.
            int siteId = -1;
            
            GetSiteProjectsCallableResponse response = new GetSiteProjectsCallableResponse();
            
            try
            {
                throw null;
            }
            catch (Throwable e)
            {
                // The outer class is named explicitly to reach its static logger; every Throwable
                // is swallowed and the empty response is still returned.
                GetServedSitesProjectsAsyncTask.logger.error(e,
                        "Problem getting Served Site projects from server. Site id - %s",
                        siteId);
            }
            
            return response;
        }
        
    }
    
    @Override
    public final AsyncTaskResultWrapper<List<GetSiteProjectsCallableResponse>> doInBackground(
            GetServedSitesProjectsAsyncTaskParams... paramsArray)
    {
        
        AsyncTaskResultWrapper<List<GetSiteProjectsCallableResponse>> resultWrapper = new AsyncTaskResultWrapper<List<GetSiteProjectsCallableResponse>>();
        
        // Only a single parameter takes this path; zero or several skip it and return an unflagged
        // wrapper.
        if (paramsArray.length == 1)
        {
            params = paramsArray[0];
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception =
                    new GetServedSitesProjectsTaskException(
                            "ServedSites list can't be empty ");
            return resultWrapper;
            
        }

        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(
            AsyncTaskResultWrapper<List<GetSiteProjectsCallableResponse>> result)
    {
        // result must be non-null; doInBackground returns a wrapper on both of its paths.
        if (result.exceptionOccurred)
        {
            throw null;
        }

        List<GetSiteProjectsCallableResponse> responses = result.result;
        throw null;
    }
}
