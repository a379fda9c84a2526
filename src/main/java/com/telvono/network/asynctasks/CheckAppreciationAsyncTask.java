/*
 * Asks the server whether the current user appreciated a project by POSTing to the project's view
 * endpoint and reading appreciated and appreciated_on from the reply. A non-200 status, a bad body
 * or any throwable is turned into "not appreciated" instead of an error, and doInBackground never
 * sets the exception flag, so the listener learns of failures only as a false flag.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.CheckAppreciationAsyncTaskParams;
import com.telvono.network.asynctasks.response.CheckAppreciationAsyncTaskResult;
import com.telvono.network.interfaces.listeners.ICheckAppreciationAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CheckAppreciationAsyncTask extends AsyncTask<CheckAppreciationAsyncTaskParams, Void, AsyncTaskResultWrapper<CheckAppreciationAsyncTaskResult>> {

    private CheckAppreciationAsyncTaskParams taskParams;
    private ICheckAppreciationAsyncTaskListener taskListener;

    public CheckAppreciationAsyncTask(ICheckAppreciationAsyncTaskListener taskListener) {
        this.taskListener = taskListener;
    }

    @Override
    protected AsyncTaskResultWrapper<CheckAppreciationAsyncTaskResult> doInBackground(CheckAppreciationAsyncTaskParams... params) {
        // Read outside the try, so execute with no arguments throws rather than reporting not
        // appreciated.
        this.taskParams = params[0];

        AsyncTaskResultWrapper<CheckAppreciationAsyncTaskResult> resultWrapper = new AsyncTaskResultWrapper<CheckAppreciationAsyncTaskResult>();
        CheckAppreciationAsyncTaskResult result = new CheckAppreciationAsyncTaskResult();

        try {
            String userAccessToken = this.taskParams.getUserAccessToken();

            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");

            String projectID = this.taskParams.getProjectId();
            urlParams.put("project_id", projectID);

            String recordViewForProjectUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}/view?{key_client_id_param}={clientId}", urlParams);

            //invoke the request
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(recordViewForProjectUrl, userAccessToken);

            String jsonResponseString = response.getResponseObject();

            if(response.getResponseCode() == 200) {
                JSONObject jsonObject = new JSONObject(jsonResponseString);
                // optBoolean and optLong fall back to false and 0 when a key is missing, so a 200
                // reply without these keys reads as not appreciated with a zero timestamp.
                result.setAppreciatedByUser(jsonObject.optBoolean("appreciated", false));
                result.setAppreciatedByUserOn(jsonObject.optLong("appreciated_on"));
            } else {
                result.setAppreciatedByUser(false);
            }
        } catch(Throwable t) {
            // Swallows everything, including a 200 reply whose body is not JSON;
            // appreciatedByUserOn is then left unset.
            result.setAppreciatedByUser(false);
        }
        resultWrapper.setResult(result);
        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<CheckAppreciationAsyncTaskResult> result) {
        // Picks the failure callback only if the wrapper's error flag is set, which the code above
        // never does.
        if(result.isExceptionOccurred()){
            this.taskListener.onCheckAppreciationAsyncTaskFailure(result.getException(), this.taskParams);
        } else {
            this.taskListener.onCheckAppreciationAsyncTaskSuccess(result.getResult(), this.taskParams);
        }
    }
}
