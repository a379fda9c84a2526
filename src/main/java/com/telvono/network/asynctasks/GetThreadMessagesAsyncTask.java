/*
 * Fetches the messages of one inbox thread on a background thread, using the user's access token,
 * and delivers the parsed result to a listener on the UI thread. doInBackground puts the thread id
 * into the URL path, performs the GET, and rejects any status other than 200. JSON parsing is left
 * to ThreadMessagesParser. Failures are captured in the result wrapper, and onPostExecute picks
 * the success or failure callback. If the task is cancelled, onCancelled calls the listener's
 * cancel callback instead. Every callback receives the original parameters.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetThreadMessagesAsyncTaskParams;
import com.telvono.network.dto.ThreadMessagesResultDTO;
import com.telvono.network.dto.parsers.ThreadMessagesParser;
import com.telvono.network.interfaces.listeners.IGetThreadMessagesAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 
 * Gets the list of messages for a given message thread
 */

public class GetThreadMessagesAsyncTask extends AsyncTask<GetThreadMessagesAsyncTaskParams, Void, AsyncTaskResultWrapper<ThreadMessagesResultDTO>> {

    private static final ILogger logger = LoggerFactory.getLogger(GetThreadMessagesAsyncTask.class);

    /**
     * Assigned in doInBackground and read by onPostExecute and onCancelled.
     */
    private GetThreadMessagesAsyncTaskParams taskParams;
    private IGetThreadMessagesAsyncTaskListener taskHandler;

    public GetThreadMessagesAsyncTask(IGetThreadMessagesAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<ThreadMessagesResultDTO> doInBackground(GetThreadMessagesAsyncTaskParams... params) {

        AsyncTaskResultWrapper<ThreadMessagesResultDTO> result = new AsyncTaskResultWrapper<ThreadMessagesResultDTO>();
        try {

            // Read inside the try, so an empty argument array becomes a failure result.
            taskParams = params[0];

            Map<String, String> urlTemplateVariableValuesMap = new HashMap<String, String>();
            urlTemplateVariableValuesMap.put("clientId", "YOUR_CLIENT_ID");
            // The thread id goes into the URL path through the {message_thread_id} placeholder.
            urlTemplateVariableValuesMap.put("message_thread_id", taskParams.getThreadId());

            String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/threads/{message_thread_id}/messages?{key_client_id_param}={clientId}",
                    urlTemplateVariableValuesMap);

            logger.debug("Get Thread Messages async task request url - %s", requestUrl);

            BehanceHttpsConnection httpsConnection = BehanceHttpsConnection.getInstance();
            BehanceConnectionResponse<String> connectionResponse = httpsConnection.invokeHttpGetRequest(requestUrl, taskParams.getUserAccessToken());

            int serverResponseCode = connectionResponse.getResponseCode();
            // we expect to get a server response code of HTTP_OK out of this API; else throw exception
            if (serverResponseCode != HttpURLConnection.HTTP_OK) {
                // Thrown inside the try, so the body is never parsed and the handlers below report
                // a failure carrying UNEXPECTED_HTTP_RESPONSE_CODE. For example, a 404 gives the
                // message "Http status code not ok [Status code - 404]".
                throw new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Http status code not ok [Status code - " + serverResponseCode + "]");
            }

            String jsonResponseStr = connectionResponse.getResponseObject();
            logger.debug("Get Thread Messages async task response: %s", jsonResponseStr);

            JSONObject parent = new JSONObject(jsonResponseStr);
            ThreadMessagesParser messagesParser = new ThreadMessagesParser();
            // The parser decides the shape of the result; this method only checks the status and
            // that the body is a JSON object.
            ThreadMessagesResultDTO threadMessagesResultDTO = messagesParser.parseMessages(parent);

            result.setResult(threadMessagesResultDTO);

        }
        catch (Exception e) {
            logger.error(e, "Problem getting Thread Messages from server");
            result.setExceptionOccurred(true);
            result.setException(e);
        }
        catch (Throwable t) {
            logger.error(t, "Problem getting Thread Messages from server");
            // Non-Exception throwables such as Errors are wrapped in a BAException with
            // RUNTIME_ERROR, while the Exception branch above stores its exception as it is.
            result.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            result.setExceptionOccurred(true);
        }

        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<ThreadMessagesResultDTO> result) {

        if (result.isExceptionOccurred()) {
            taskHandler.onGetThreadMessagesAsyncTaskFailure(result.getException(), taskParams);
        }
        else {
            taskHandler.onGetThreadMessagesAsyncTaskSuccess(result.getResult(), taskParams);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after the task is cancelled, so only the
     * cancel callback fires and the result argument is ignored.
     */
    @Override
    protected void onCancelled(AsyncTaskResultWrapper<ThreadMessagesResultDTO> result) {
        taskHandler.onGetThreadMessagesAsyncTaskCancel(taskParams);
    }
}
