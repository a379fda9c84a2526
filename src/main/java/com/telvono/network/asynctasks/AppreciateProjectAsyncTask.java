/*
 * Runs one appreciate or unappreciate request off the main thread and reports back through a
 * listener. doInBackground stores the params in a field, builds the URL from a template with the
 * project id, picks POST or DELETE by the appreciate flag and packs either a Boolean or an
 * exception into the result wrapper. onPostExecute then picks the success or failure callback from
 * the wrapper's exception flag and passes the stored params back. Only the first params element is
 * read.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IAppreciateProjectAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Appreciates (POST) or unappreciates (DELETE) a project. On success the listener gets the
 * project's new state: true once appreciated, false once unappreciated.
 */
public class AppreciateProjectAsyncTask
    extends AsyncTask<AppreciateProjectAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>>
{

    private static final ILogger logger = LoggerFactory.getLogger(AppreciateProjectAsyncTask.class);

    private final IAppreciateProjectAsyncTaskListener taskHandler;
    /**
     * Set in doInBackground and read in onPostExecute, so the callbacks receive the same params
     * the request used.
     */
    private AppreciateProjectAsyncTaskParams taskParams;

    public AppreciateProjectAsyncTask(IAppreciateProjectAsyncTaskListener taskHandler)
    {
        this.taskHandler = taskHandler;
    }

    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(AppreciateProjectAsyncTaskParams... params)
    {

        AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<>();
        // Only the first params element is read, and it must be present because this access sits
        // outside the try.
        taskParams = params[0];
        try
        {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "YOUR_CLIENT_ID");
            urlParams.put("project_id", taskParams.getProjectId());
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/projects/{project_id}/appreciate?{key_client_id_param}={clientId}", urlParams);

            BehanceConnectionResponse<String> response;
            if (taskParams.isAppreciate())
            {
                response = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, taskParams.getUserAccessToken());
            }
            else
            {
                response = BehanceHttpsConnection.getInstance().invokeHttpDeleteRequest(url, taskParams.getUserAccessToken());
            }

            // A transport 200 is not enough on its own: the body's http_code decides, and optInt
            // gives 0 when that field is missing, which fails as code 0. Any other transport code
            // is used as is, so a 401 reply reports "Invalid server response code 401".
            int httpCode = response.getResponseCode() == 200 ? new JSONObject(response.getResponseObject()).optInt("http_code") : response.getResponseCode();
            if (httpCode == 200)
            {
                // The result mirrors the requested action, not any field of the response body.
                resultWrapper.setResult(taskParams.isAppreciate());
            }
            else
            {
                resultWrapper.setException(new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Invalid server response code " + httpCode));
                resultWrapper.setExceptionOccurred(true);
            }
        }
        catch (Exception e)
        {
            // Exceptions from URL building, the connection call or JSON parsing are logged with
            // the project id and passed to the failure callback unchanged.
            logger.error(e, "Problem appreciating project [ID - %s] [Appreciate - %s]", taskParams.getProjectId(), taskParams.isAppreciate());
            resultWrapper.setException(e);
            resultWrapper.setExceptionOccurred(true);
        }
        catch (Throwable t)
        {
            // Throwables that are not Exceptions are wrapped in a BAException with RUNTIME_ERROR,
            // so the failure callback receives an Exception type.
            logger.error(t, "Problem appreciating project [ID - %s] [Appreciate - %s]", taskParams.getProjectId(), taskParams.isAppreciate());
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }
        return resultWrapper;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper)
    {
        // Runs on the main thread after doInBackground; the exception flag alone picks the
        // callback, and the result is read only on the success path.
        if (resultWrapper.isExceptionOccurred())
        {
            taskHandler.onAppreciateProjectAsyncTaskFailure(resultWrapper.getException(), taskParams);
        }
        else
        {
            taskHandler.onAppreciateProjectAsyncTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }

}
