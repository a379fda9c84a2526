/*
 * Looks up the numeric ID for a username on a background thread and hands the outcome to a
 * listener on the UI thread. doInBackground keeps the first parameter object in the params field,
 * calls fetchUserId, and puts either the returned ID or any thrown error into one result wrapper.
 * fetchUserId can also mark that wrapper as failed itself, for a 404 or any other non-200 code.
 * onPostExecute then calls exactly one listener method and passes the same params back, so it
 * depends on doInBackground having set that field first.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetUserIdFromUserNameAsyncTaskParams;
import com.telvono.network.interfaces.listeners.IGetUserIdFromUserNameAsyncTaskListener;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetch the User Id given a username **/
public class GetUserIdFromUserNameAsyncTask extends AsyncTask<GetUserIdFromUserNameAsyncTaskParams, Void, AsyncTaskResultWrapper<Long>>
{
    /** Listener */
    public final IGetUserIdFromUserNameAsyncTaskListener listener;
    
    public static final Logger logger = new Logger(GetUserIdFromUserNameAsyncTask.class);

    /**
     * Set in doInBackground and read again in onPostExecute and the catch blocks, so the listener
     * gets back the request it asked for.
     */
    public GetUserIdFromUserNameAsyncTaskParams params;
    
    /**
     * Constructor.
     * 
     * @param listener
     *            The listener who is interested in the fetched user ID.
     */
    public GetUserIdFromUserNameAsyncTask(final IGetUserIdFromUserNameAsyncTaskListener listener)
    {
        this.listener = listener;
    }
    
    /*
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    public final AsyncTaskResultWrapper<Long> doInBackground(GetUserIdFromUserNameAsyncTaskParams... paramsArray)
    {
        // One wrapper carries either the ID or the error to onPostExecute. fetchUserId writes
        // failures into it directly instead of throwing.
        final AsyncTaskResultWrapper<Long> resultWrapper = new AsyncTaskResultWrapper<Long>();
        
        try
        {
        	// Only the first parameter object is used; any extra ones are ignored.
        	this.params = paramsArray[0];
        	
            Long userId = fetchUserId(params.userName, resultWrapper);
            // For 404 or other codes userId is null, but fetchUserId has already set
            // exceptionOccurred, so storing null here does not hide the failure.
            resultWrapper.result = userId;
        }
        catch (Exception e)
        {
            // Covers JSON parse errors and anything the connection throws; the exception is passed
            // to the listener unchanged.
            logger.logErrorWithCause("Unknown problem fetching User ID from UserName [UserName - %s]", e, params.userName);
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = e;
        }
        catch (Throwable e)
        {
            logger.logErrorWithCause("Unknown problem fetching User ID from UserName [UserName - %s]", e, params.userName);
            
            // Throwables that are not Exceptions, such as Errors, are wrapped in a BAException
            // with code 1002 instead of being passed on raw.
            resultWrapper.exception = new BAException(1002, e);
            resultWrapper.exceptionOccurred = true;
        }
        
        return resultWrapper;
    }
    
    public final Long fetchUserId(final String userName, final AsyncTaskResultWrapper<Long> resultWrapper) throws JSONException
    {
        HashMap<String, String> parameters = new HashMap<String, String>();
        parameters.put("clientId", "YOUR_CLIENT_ID");
        // The username goes in under the user_id key so that it fills the {user_id} slot in the
        // path; for example "jane" gives a URL ending /v2/users/jane?... plus the client id.
        parameters.put("user_id", userName);
        
        String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users/{user_id}?{key_client_id_param}={clientId}", parameters);
        
        BehanceHttpsConnection hc = BehanceHttpsConnection.getInstance();
        BehanceConnectionResponse<String> connectionResponse = hc.doGet(requestUrl, AbstractAsyncTaskParams.getAccessToken());
        String response = connectionResponse.getResponseObject();
        
        JSONObject responseObject = new JSONObject(response);
        // The status comes from the http_code field of the JSON body, not from the connection's
        // response code. If that field is missing, getInt throws JSONException, which
        // doInBackground records as a failure.
        int httpCode = responseObject.getInt("http_code");
        
        if (httpCode == 200)
        {
            // optJSONObject returns null when "user" is missing or is not an object, so no
            // exception is raised here.
            JSONObject userJO = new JSONObject(response).optJSONObject("user");
            
            if (userJO != null)
            {
                // optLong gives 0 when "id" is absent or not numeric.
                return userJO.optLong("id");
            }
        }
        else if (httpCode == 404)
        {
            logger.logFormatted("HTTP Response code 404 when trying to fetch User ID. [UserName - %s]", userName);
            resultWrapper.exception = new BAException(9001, "User not found");
            resultWrapper.exceptionOccurred = true;
        }
        else
        {
            logger.logFormatted("Unexpceted HTTP Response code when trying to fetch User ID. [UserName - %s] [Response code - %d]", userName, httpCode);
            resultWrapper.exception = new BAException(9002, "Invalid server response code " + httpCode);
            resultWrapper.exceptionOccurred = true;
        }
        
        // Also reached on a 200 with no user object. In that case no error flag is set, so the
        // listener's onUserIdLoaded receives null.
        return null;
    }
    
    @Override
    public final void onPostExecute(final AsyncTaskResultWrapper<Long> resultWrapper)
    {
        // Runs on the UI thread after doInBackground, using the wrapper that doInBackground
        // returned.
        if (resultWrapper.exceptionOccurred)
        {
            listener.onUserIdFailed(resultWrapper.exception, params);
        }
        else
        {
            listener.onUserIdLoaded(resultWrapper.result, params);
        }
    }
}
