/*
 * Sends a PATCH that replaces a team's project list, posting the before and after id lists as form
 * fields with a bearer token, and reports whether the server accepted the change. doInBackground
 * yields a Boolean inside AsyncTaskResultWrapper. It is true only when both the HTTP status and
 * the http_code field in the JSON body are 200. A new DefaultHttpClient is created for each run,
 * and its connection manager is shut down in finally. onPostExecute passes the result and the
 * original params to the listener, if one was given.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.UpdateTeamProjectsTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IUpdateTeamProjectsTaskListener;
import com.telvono.network.utils.BAUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class UpdateTeamProjectsAsyncTask extends AsyncTask<UpdateTeamProjectsTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    private final static ILogger logger = LoggerFactory.getLogger(UpdateTeamProjectsAsyncTask.class);
    private IUpdateTeamProjectsTaskListener taskHandler;
    private UpdateTeamProjectsTaskParams taskParams;
    
    public UpdateTeamProjectsAsyncTask(IUpdateTeamProjectsTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }
    
    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(UpdateTeamProjectsTaskParams... params) {
        AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
        DefaultHttpClient httpClient = null;
        // Defaults to false, so the early exit and every non-200 path report false without setting
        // an exception.
        result.setResult(false);
        
        try {
            
            // With no params this index throws, taskParams stays null, and the failure callback
            // receives null params.
            taskParams = params[0];
            String teamId = String.valueOf(taskParams.getTeamId());

            List<String> currentProjectIds = taskParams.getCurrentProjectIds();
            List<String> updatedProjectIds = taskParams.getUpdatedProjectIds();
            
            // If either list is null, no request is sent and false is returned with no exception
            // flagged, so the listener gets a success callback carrying false.
            if (currentProjectIds == null || updatedProjectIds == null) {
                return result;
            }
            
            httpClient = new DefaultHttpClient();
            
            Map<String, String> templateParamsMap = new HashMap<String, String>();
            templateParamsMap.put("clientId", "BehanceAndroid2");
            templateParamsMap.put("team_id", teamId);
            
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams/{team_id}/projects?"
                    + "{key_client_id_param}={clientId}", templateParamsMap);
            
            logger.debug("Update Team Projects url - %s", url);
            
            HttpPatch httpPatch = new HttpPatch(url);
            
            // Two is only the starting capacity; the list grows by one pair for each id.
            List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
            
            // Repeated keys carry one id each. Before ["1","2"] and after ["2","1"] give four
            // pairs, two per key, in list order.
            for (String currentProjectId : currentProjectIds) {
                nameValuePairs.add(new BasicNameValuePair("project_ids_before[]", currentProjectId));
            }
            
            for (String updatedProjectId : updatedProjectIds) {
                nameValuePairs.add(new BasicNameValuePair("project_ids_after[]", updatedProjectId));
            }
            
            // Encoding the name value pair into the body of the update request
            UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(nameValuePairs, "UTF-8");
            
            httpPatch.setEntity(urlEncodedFormEntity);
            
            // Copies the entity's form-urlencoded content type, with its UTF-8 charset, into the
            // request headers.
            httpPatch.addHeader(urlEncodedFormEntity.getContentType());
            // A null token produces the literal header value "Bearer null".
            httpPatch.addHeader("Authorization", "Bearer " + taskParams.getUserAccessToken());
            
            HttpResponse httpResponse = httpClient.execute(httpPatch);
            
            // The body is read before the status is checked, so it is logged even for error
            // responses.
            String jsonResponseString = EntityUtils.toString(httpResponse.getEntity());
            logger.debug("Update Team Projects response: %s", jsonResponseString);
            
            int httpStatusCode = httpResponse.getStatusLine().getStatusCode();

            // Any other status leaves the result false without flagging an exception, so the
            // success callback receives false.
            if (httpStatusCode == 200) {
                // The body carries its own status code in "http_code"
                JSONObject jsonObject = new JSONObject(jsonResponseString);
                // A missing or non-integer http_code makes getInt throw a JSONException, which the
                // catch below turns into a failure.
                httpStatusCode = jsonObject.getInt("http_code");
                if (httpStatusCode == 200) {
                    result.setResult(true);
                } else {
                    result.setResult(false);
                }
                
            }

            // After a 200 transport status, this logs the body's http_code instead of the
            // transport status.
            logger.debug("Update Team Projects http response status code - %s", httpStatusCode);
            
        } catch (Exception e) {
            logger.error(e, "Problem trying to update Team Projects");
            result.setException(e);
            result.setExceptionOccurred(true);
            result.setResult(false);
        } catch (Throwable t) {
            // Errors and other throwables that are not Exceptions are wrapped in a BAException
            // with RUNTIME_ERROR.
            logger.error(t, "Problem trying to update Team Projects");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
            result.setResult(false);
        } finally {
            // httpClient is still null if the task returned or failed before creating it, and then
            // nothing is shut down.
            if (httpClient != null) {
                httpClient.getConnectionManager().shutdown();
            }
        }
        return result;
    }
    
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper) {
        // Without a listener the result is dropped.
        if (taskHandler != null) {
            if (resultWrapper.isExceptionOccurred()) {
                taskHandler.onUpdateTeamProjectsTaskFailure(resultWrapper.getException(), taskParams);
            } else {
                taskHandler.onUpdateTeamProjectsTaskSuccess(resultWrapper.getResult(), taskParams);
            }
        }
    }

}
