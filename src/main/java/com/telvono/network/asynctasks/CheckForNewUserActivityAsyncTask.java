/*
 * Checks the server for user activity with an authenticated GET, optionally from a timestamp
 * onward, and turns the activity object of the reply into a UserActivityDTO holding the has-more
 * flag and the earliest and latest timestamps. Failures are stored in the result wrapper, and
 * onPostExecute sends either the DTO or the error to the listener together with the params used.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.ICheckForNewUserActivityAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckForNewUserActivityAsyncTask extends AsyncTask<GetUserActivityAsyncTaskParams, Void, AsyncTaskResultWrapper<UserActivityDTO>> {

    private static final ILogger logger = LoggerFactory.getLogger(CheckForNewUserActivityAsyncTask.class);
    
    private ICheckForNewUserActivityAsyncTaskListener taskHandler;
    /**
     * Stays null when execute is called with no arguments or with more than one, and the callbacks
     * then receive null params.
     */
    private GetUserActivityAsyncTaskParams getActivityParams;

    public CheckForNewUserActivityAsyncTask(ICheckForNewUserActivityAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }
    
    @Override
    protected AsyncTaskResultWrapper<UserActivityDTO> doInBackground(GetUserActivityAsyncTaskParams... params) {
        AsyncTaskResultWrapper<UserActivityDTO> result = new AsyncTaskResultWrapper<UserActivityDTO>();
        try {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/activity?{key_client_id_param}={clientId}", urlParams);
            
            // Left null without exactly one params object, and passed to the GET as is.
            String accessToken = null;
            if(params.length == 1){
                this.getActivityParams = params[0];
                accessToken = this.getActivityParams.getUserAccessToken();
                
                // offset_ts is added only for a positive timestamp; 0 or a negative value fetches
                // without an offset.
                if(this.getActivityParams.getEarliestTimestamp() > 0){
                    url =  BAUrlUtil.appendQueryStringParam(url, "offset_ts", this.getActivityParams.getEarliestTimestamp());
                }
            }
            logger.debug("Check for new activity async task request url - %s", url);

            // Invoke the request.
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, accessToken);
            // The HTTP status is not checked; any body is parsed, and a non-JSON one throws a
            // JSONException that the catch below records.
            String jsonResponseString = response.getResponseObject();
            logger.debug("Check for new activity async task response: %s", jsonResponseString);
            
            // Convert the JSON string to a JSON object tree
            JSONObject rootJsonObject = new JSONObject(jsonResponseString);
            UserActivityDTO activityDTO = new UserActivityDTO();
            JSONObject activityJsonObject = rootJsonObject.optJSONObject("activity");
            // A reply without an activity object still succeeds, with a DTO left at its defaults.
            if(activityJsonObject != null){
                // optInt defaults to 1, so a missing has_more counts as more; 0 gives false and
                // any value of 1 or above, such as 2, gives true.
                if(activityJsonObject.optInt("has_more", 1) >= 1){
                    activityDTO.setHasMore(true);
                } else {
                    activityDTO.setHasMore(false);
                }
                // optLong yields 0 when a timestamp key is missing.
                activityDTO.setEarliestTimestamp(activityJsonObject.optLong("earliest_ts"));
                activityDTO.setLatestTimestamp(activityJsonObject.optLong("latest_ts"));
            }
            result.setResult(activityDTO);
        } catch (Exception e) {
            logger.error(e, "Problem checking for new user activity data from server");
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t){
            // Throwables that are not Exceptions are wrapped in a BAException with the runtime
            // error code.
            logger.error(t, "Problem checking for new user activity data from server");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }
        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<UserActivityDTO> resultWrapper) {
        if(resultWrapper.isExceptionOccurred()){
            this.taskHandler.onCheckForNewUserActivityAsyncTaskFailure(resultWrapper.getException(), this.getActivityParams);
        } else{
            this.taskHandler.onCheckForNewUserActivityAsyncTaskSuccess(resultWrapper.getResult(), this.getActivityParams);
        }
    }
}
