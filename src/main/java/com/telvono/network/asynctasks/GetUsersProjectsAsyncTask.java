/*
 * Fetches up to six projects for each user in the parameters concurrently and stores them on the
 * user objects themselves. doInBackground submits one callable per user to a fixed thread pool
 * sized to the user count, then waits on every future in order. Each callable issues its own GET
 * using the access token from the task's params field, so that field is set before any submit.
 * Results travel through the users' setProjects rather than the futures, whose responses are
 * empty. onPostExecute then reports to the listener if one was given, and otherwise refreshes the
 * headless fragment's people list.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.network.asynctasks.params.GetUsersProjectsAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUsersProjectsAsyncTaskListener;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsPeopleFragment;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsCuratedHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

/**
 * Fetches all projects for provided users from server. Users list is provided via
 * {@link GetUsersProjectsAsyncTaskParams#users}
 */

public class GetUsersProjectsAsyncTask extends
        AsyncTask<GetUsersProjectsAsyncTaskParams, Void, AsyncTaskResultWrapper<Void>>
{
    
    /**
     * Read only when no listener was passed; its peopleFragment may be null, which onPostExecute
     * checks.
     */
    public CuratedGalleryDetailsCuratedHeadlessFragment headlessFragment;
    /**
     * Written by doInBackground; the callables read it for the access token and onPostExecute
     * reads it for the users.
     */
    public GetUsersProjectsAsyncTaskParams params;
    /** Told the outcome when set; the curated gallery's headless fragment sets headlessFragment instead. */
    private IGetUsersProjectsAsyncTaskListener listener;

    /**
     * Leaves listener null, so onPostExecute takes the headlessFragment path.
     */
    public GetUsersProjectsAsyncTask()
    {
    }

    public GetUsersProjectsAsyncTask(IGetUsersProjectsAsyncTaskListener listener)
    {
        this.listener = listener;
    }

    public static final ILogger logger = LoggerFactory.getLogger(GetUsersProjectsAsyncTask.class);
    
    /**
     * Has no fields; the callable's real output is written onto its user.
     */
    public class GetUserProjectsCallableResponse {}
    
    public class GetUserProjectsCallable implements Callable<GetUserProjectsCallableResponse>
    {
        
        public final BehanceUserDTO user;
        
        public GetUserProjectsCallable(BehanceUserDTO user)
        {
            super();
            this.user = user;
        }
        
        @Override
        public final GetUserProjectsCallableResponse call()
        {
            GetUserProjectsCallableResponse response = new GetUserProjectsCallableResponse();
            
            // Runs outside the try, so a null user throws here and surfaces as an
            // ExecutionException from the future, failing the whole task.
            int userId = user.getId();
            List<ProjectDTO> projects = null;
            try
            {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("clientId", "BehanceAndroid2");
                // Fills the {user_id} placeholder; for example, user 17 gives
                // .../v2/users/17/projects.
                params.put("user_id", String.valueOf(userId));
                
                String userProjectsURL =
                        BAUrlUtil
                                .getUrlFromTemplate("{server_root_url}/v2/users/{user_id}/projects?{key_client_id_param}={clientId}",
                                        params);
                // Limits the page to six projects, for example adding &per_page=6.
                userProjectsURL =
                        BAUrlUtil.appendQueryStringParam(userProjectsURL, "per_page",
                                6);
                
                BehanceHttpsConnection connection = BehanceHttpsConnection.getInstance();
                // GetUsersProjectsAsyncTask.this is needed because the local map named params
                // hides the task's params field.
                String http_body_json_str = connection.invokeHttpGetRequest(
                        userProjectsURL, GetUsersProjectsAsyncTask.this.params.getAccessToken()).getResponseObject();
                
                // The status comes from the http_code field of the JSON body; anything but 200 is
                // only logged and leaves projects null.
                int httpResponseCode = new JSONObject(http_body_json_str).getInt("http_code");
                
                if (httpResponseCode == HttpsURLConnection.HTTP_OK)
                {
                    projects = new ProjectDTOParser()
                            .parseProjects(http_body_json_str);
                }
                
                else
                {
                    logger.error("Unexpected HTTP Response code when trying to fetch User Projects. [User ID - %s] [Response code - %d]",
                                    userId, httpResponseCode);
                }
                
            }
            
            catch (Exception e)
            {
                // Failures are logged per user and swallowed, so one user's error never fails the
                // task or the other users' fetches.
                logger.error(e, "Problem getting Projects for user from server. [User ID - %s]",
                                                                                                userId);
            }
            catch (Throwable thro)
            {
                logger.error(thro, "Problem getting Projects for user from server. [User ID - %s]",
                                                                                                userId);
            }
            // projects stays null after any failure or a non-200 code, so the user's projects are
            // overwritten with null rather than keeping its earlier value.
            user.setProjects(projects);
            return response;
            
        }
        
    }
    
    @Override
    public final AsyncTaskResultWrapper<Void> doInBackground(
            GetUsersProjectsAsyncTaskParams... paramsArray)
    {
        AsyncTaskResultWrapper<Void> resultWrapper = new AsyncTaskResultWrapper<Void>();
        
        // Any parameter count other than one returns an unflagged wrapper without fetching
        // anything.
        if (paramsArray.length == 1)
        {
            try
            {
                params = paramsArray[0];
                
                // Returning before the pool is built also avoids newFixedThreadPool(0), which
                // would throw IllegalArgumentException; the empty result counts as success.
                if (params.users == null || params.users.isEmpty())
                {
                    return resultWrapper;
                }
                
                // One thread per user, so every fetch runs at once; for example, five users start
                // five threads.
                ExecutorService pool = Executors.newFixedThreadPool(params.users.size());
                
                ArrayList<Future<GetUserProjectsCallableResponse>> tasks = new ArrayList<Future<GetUserProjectsCallableResponse>>();
                
                for (BehanceUserDTO user : params.users)
                {
                    tasks.add(pool.submit(new GetUserProjectsCallable(user)));
                }
                // Let the pool threads end once the submitted tasks are done
                pool.shutdown();
                
                for (Future<GetUserProjectsCallableResponse> task : tasks)
                {
                    // This call just waits for task to complete
                    task.get();
                }
            }
            
            catch (Exception e)
            {
                logger.error(e, "Problem getting Projects for users from server");
                resultWrapper.exceptionOccurred = true;
                resultWrapper.exception = e;
            }
            
            catch (Throwable thro)
            {
                logger.error(thro, "Problem getting Projects for users from server");
                // Non-Exception throwables are wrapped in BAException with code 0; plain
                // exceptions above are stored as they are.
                BAException ex = new BAException(0, thro);
                
                resultWrapper.exception = ex;
                resultWrapper.exceptionOccurred = true;
            }
        }
        
        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Void> result)
    {
        // A listener takes precedence; the headless fragment is not touched when one is set.
        if (listener != null)
        {
            if (result.exceptionOccurred)
            {
                listener.onGetUsersProjectsAsyncTaskFailure(result.exception, params);
            }
            else
            {
                // The users passed back are the same objects the callables filled, with null
                // projects for any user whose fetch failed.
                listener.onGetUsersProjectsAsyncTaskSuccess(params.users, params);
            }
            return;
        }
        // Without a listener, headlessFragment must be set before the task runs. A failure is
        // only logged, and only while a people fragment is attached.
        if (result.exceptionOccurred)
        {
            if (headlessFragment.peopleFragment != null)
            {
                CuratedGalleryDetailsPeopleFragment.LOGGER.error(result.exception, "Problem getting curated gallery peoples projects");
            }
            
        }
        
        else
        {
            ArrayList<BehanceUserDTO> users = new ArrayList<BehanceUserDTO>();
            
            // The adapter is refreshed only while a people fragment is attached; otherwise nothing
            // is redrawn by this task.
            if (headlessFragment.peopleFragment != null)
            {
                headlessFragment.peopleFragment.updateAdapter();
            }
            
        }
    }
    
}
