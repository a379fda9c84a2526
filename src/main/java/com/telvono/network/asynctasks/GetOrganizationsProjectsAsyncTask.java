/*
 * Sets up a background task for loading project lists per organization, with doInBackground
 * handing a result wrapper to onPostExecute on the UI thread. With exactly one parameter,
 * doInBackground stores it in the params field and returns a wrapper already flagged with a
 * GetOrganizationsProjectsTaskException. With any other count it returns an empty, unflagged
 * wrapper. The inner callable builds a projects query filtered by organization id, and its call
 * method logs any Throwable and still returns an empty response.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetOrganizationsProjectsAsyncTaskParams;
import com.telvono.network.exceptions.GetOrganizationsProjectsTaskException;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Fetches projects of Organizations from server.
 */

public class GetOrganizationsProjectsAsyncTask extends AsyncTask<GetOrganizationsProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<GetOrganizationsProjectsAsyncTask.GetOrganizationProjectsCallableResponse>>>
{
    
    public static final ILogger logger = LoggerFactory.getLogger(GetOrganizationsProjectsAsyncTask.class);

    /**
     * Carries no fields; it only serves as the element type of the task's result list and as the
     * callable's return type.
     */
    public class GetOrganizationProjectsCallableResponse {}
    
    /**
     * Assigned only by doInBackground when exactly one parameter is passed; it stays null
     * otherwise.
     */
    public GetOrganizationsProjectsAsyncTaskParams params;

    public class GetOrganizationProjectsCallable implements Callable<GetOrganizationProjectsCallableResponse>
    {
        public final ArrayList fetchOrganizationProjects(int organizationId)
        {
            
            // Only clientId is put in the map; the other two template placeholders are not
            // supplied from here.
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("clientId", "BehanceAndroid2");
            
            String url = 
                    BAUrlUtil.getUrlFromTemplate(
                            "{server_root_url}/v2/projects?{key_client_id_param}={clientId}",
                            params);
            // Appended by plain string concatenation, which relies on the template already holding
            // a '?' so that '&' continues a valid query.
            url += "&per_page=6";
            
            // The id becomes the network query value; for example, organization 42 adds network=42
            // after per_page=6.
            url = BAUrlUtil.appendQueryStringParam(url, "network", String.valueOf(organizationId));
            
            BehanceHttpsConnection.getInstance();
            throw null;
        }
        
        @Override
        public final GetOrganizationProjectsCallableResponse call()
        {
            // This is never reassigned, so the log line below always reports organization id -1.
            int organizationId = -1;
            
            GetOrganizationProjectsCallableResponse response = new GetOrganizationProjectsCallableResponse();
            
            try
            {
                throw null;
            }
            catch (Throwable e)
            {
                logger.error(e,
                        "Problem getting Organizations projects data from server. Organization id - %s",
                        organizationId);
                
            }
            
            return response;
        }
        
    }
    
    @Override
    public final AsyncTaskResultWrapper<List<GetOrganizationProjectsCallableResponse>> doInBackground(
            GetOrganizationsProjectsAsyncTaskParams... paramsArray)
    {
        AsyncTaskResultWrapper<List<GetOrganizationProjectsCallableResponse>> resultWrapper = new AsyncTaskResultWrapper<List<GetOrganizationProjectsCallableResponse>>();
        
        // Exactly one parameter is accepted; zero or several fall through to the unflagged empty
        // wrapper below.
        if (paramsArray.length == 1)
        {
            params = paramsArray[0];
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception =
                    new GetOrganizationsProjectsTaskException(
                            "Organizations list can't be empty ");
            return resultWrapper;
        }
        
        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(
            AsyncTaskResultWrapper<List<GetOrganizationProjectsCallableResponse>> result)
    {
        // result is dereferenced without a null check, so doInBackground must return a wrapper,
        // which both of its paths do.
        if (result.exceptionOccurred)
        {
            throw null;
        }

        List<GetOrganizationProjectsCallableResponse> responses = result.result;
        throw null;
    }
    
    
}
