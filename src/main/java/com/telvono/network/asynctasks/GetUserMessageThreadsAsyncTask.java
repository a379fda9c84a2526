/*
 * Fetches a page of the user's message threads, optionally from a given folder and continuing from
 * an offset key, and delivers the parsed result to a listener. doInBackground builds the inbox
 * URL, sends an authenticated GET, and parses the body only when the connection status is 200. Any
 * other status is thrown as a BAException and lands in the same failure path as parse or network
 * errors. The params saved in a field are passed back in the success, failure and cancel
 * callbacks.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetUserMessageThreadsAsyncTaskParams;
import com.telvono.network.dto.UserMessageThreadsResultDTO;
import com.telvono.network.dto.enums.MessageFolderType;
import com.telvono.network.dto.parsers.UserMessageThreadsParser;
import com.telvono.network.interfaces.listeners.IGetUserMessageThreadsAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * This is the asynchronous task that would be used to fetch the messages of an user. All UI related activities
 * should
 * be done in the UI thread. Hence, this class would take an handler object {@link IGetUserMessageThreadsAsyncTaskListener}
 * which would be called back in the UI thread when a response is received.
 * </p>
 */
public class GetUserMessageThreadsAsyncTask extends AsyncTask<GetUserMessageThreadsAsyncTaskParams, Void, AsyncTaskResultWrapper<UserMessageThreadsResultDTO>> {

    /**
     * Receives success, failure or cancel callbacks on the UI thread.
     */
    private IGetUserMessageThreadsAsyncTaskListener taskHandler;

    /**
     * Assigned inside doInBackground and reused by onPostExecute and onCancelled.
     */
    private GetUserMessageThreadsAsyncTaskParams getMessagesParams;

    private static final ILogger logger = LoggerFactory.getLogger(GetUserMessageThreadsAsyncTask.class);

    public GetUserMessageThreadsAsyncTask(IGetUserMessageThreadsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<UserMessageThreadsResultDTO> doInBackground(GetUserMessageThreadsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<UserMessageThreadsResultDTO> resultWrapper = new AsyncTaskResultWrapper<UserMessageThreadsResultDTO>();
        try {

            // Only clientId is supplied here; the template's other placeholders are not in this
            // map.
            Map<String, String> refMap = new HashMap<String, String>();
            refMap.put("clientId", "BehanceAndroid2");

            String getMessagesUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/threads?{key_client_id_param}={clientId}", refMap);

            getMessagesParams = params[0];
            String offSetKey = getMessagesParams.getOffsetKey();
            // With a null offset key no offset_key parameter is sent.
            if (offSetKey != null) {
                getMessagesUrl = BAUrlUtil.appendQueryStringParam(getMessagesUrl, "offset_key", offSetKey);
            }

            MessageFolderType folder = getMessagesParams.getFolder();
            // A null folder means no folder parameter is sent, and the parser below is then told
            // INBOX.
            if (folder != null) {
                getMessagesUrl = BAUrlUtil.appendQueryStringParam(getMessagesUrl, "folder", folder.getFolderId());
            }

            logger.debug("Get user Messages async task request url - %s", getMessagesUrl);

            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(getMessagesUrl,
                    getMessagesParams.getUserAccessToken());

            // Unlike the followers and stats tasks, this checks the HTTP status of the connection
            // itself rather than an "http_code" field in the body.
            int statusCode = response.getResponseCode();
            if (statusCode == 200) {

                String jsonString = response.getResponseObject();

                logger.debug("Get user Messages async task response: %s", jsonString);

                JSONObject jsnObj = new JSONObject(jsonString);
                UserMessageThreadsParser userMessageParser = new UserMessageThreadsParser();
                // Passing INBOX for a null folder keeps the parser's folder argument non-null; for
                // example, a request without a folder parses as INBOX threads.
                UserMessageThreadsResultDTO messages = userMessageParser.parseMessageThreads(jsnObj, (null == folder) ? MessageFolderType.INBOX : folder);
                resultWrapper.setResult(messages);
            } else {

                // Thrown so the catch below records it; a 500 status, for example, reaches the
                // listener as a BAException with UNEXPECTED_HTTP_RESPONSE_CODE.
                throw new BAException(BAErrorCodes.UNEXPECTED_HTTP_RESPONSE_CODE, "Http status code not ok [Status code - " + statusCode + "]");
            }
        }
        catch (Exception e) {
            logger.error(e, "Problem getting user Messages from server");
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        catch (Throwable t) {
            // Errors that are not Exceptions are wrapped with RUNTIME_ERROR, so the listener
            // always receives a BAException for them.
            logger.error(t, "Problem getting user Messages from server");
            resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, t));
            resultWrapper.setExceptionOccurred(true);
        }

        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<UserMessageThreadsResultDTO> result) {

        if (result.isExceptionOccurred()) {
            taskHandler.onGetUserMessageThreadsAsyncTaskFailure(result.getException(), getMessagesParams);
        } else {
            taskHandler.onGetUserMessageThreadsAsyncTaskSuccess(result.getResult(), getMessagesParams);
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute once the task is cancelled, so the listener
     * hears about cancellation through a separate callback.
     */
    @Override
    protected void onCancelled(AsyncTaskResultWrapper<UserMessageThreadsResultDTO> result) {
        taskHandler.onGetUserMessageThreadsAsyncTaskCancel(getMessagesParams);
    }
}
