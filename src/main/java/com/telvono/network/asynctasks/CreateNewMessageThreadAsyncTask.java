/*
 * Creates a new inbox message thread on the server in the background and passes the outcome to a
 * listener on the UI thread. doInBackground joins the recipient ids and posts the message text and
 * ids with the user's access token. It then turns the HTTP status and the body's http_code into a
 * Boolean result or an exception in the wrapper. It also writes the final status back onto the
 * params object, and for a 417 the unverified flag as well; onPostExecute hands that params object
 * to whichever listener callback it calls.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.CreateNewMessageThreadAsyncTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.dto.parsers.UnverifiedUserResponseParser;
import com.telvono.network.interfaces.listeners.ICreateNewMessageThreadAsyncTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CreateNewMessageThreadAsyncTask extends AsyncTask<CreateNewMessageThreadAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {
    
    private static final ILogger logger = LoggerFactory.getLogger(CreateNewMessageThreadAsyncTask.class);
    private ICreateNewMessageThreadAsyncTaskListener taskHandler; 
    /**
     * Kept from doInBackground so that onPostExecute can return the same params, now holding the
     * HTTP code and verification flag, to the listener.
     */
    private CreateNewMessageThreadAsyncTaskParams taskParams;
    
    public CreateNewMessageThreadAsyncTask(ICreateNewMessageThreadAsyncTaskListener taskHandler){
        this.taskHandler = taskHandler;
    }
    
    @Override
    protected AsyncTaskResultWrapper<Boolean> doInBackground(CreateNewMessageThreadAsyncTaskParams... params) {

        AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<Boolean>();
        // Defaults to FALSE. A null or empty message skips the request entirely and still reaches
        // onPostExecute as a success callback with false and no exception.
        resultWrapper.setResult(Boolean.FALSE);
        taskParams = params[0];
        String messageText = taskParams.getMessageContent();
        // Comma-separated list of recipient ids, trailing comma dropped
        StringBuffer recipientIds = new StringBuffer();
        for(MessageRecipientDTO recipientDto : taskParams.getRecipients()){
            recipientIds.append(recipientDto.getId()).append(",");
        }
        // Drops the trailing comma: ids 12 and 34 build "12,34," and become "12,34".
        recipientIds = new StringBuffer(recipientIds.subSequence(0, recipientIds.length() - 1));
        if(messageText != null && messageText.length() > 0){
            
            try{

                Map<String, String> urlTemplateParamsMap = new HashMap<String, String>();
                urlTemplateParamsMap.put("clientId", "YOUR_CLIENT_ID");
                String createNewMessageThreadRequestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/threads?{key_client_id_param}={clientId}", urlTemplateParamsMap);
                
                logger.debug("Create a new Message Thread url - %s", createNewMessageThreadRequestUrl);
                List<BehanceNameValuePair> nameValuePairList = new ArrayList<BehanceNameValuePair>(2);
                nameValuePairList.add(new BehanceNameValuePair("message", messageText));
                nameValuePairList.add(new BehanceNameValuePair("recipients", recipientIds.toString()));
                
                BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(createNewMessageThreadRequestUrl, nameValuePairList, taskParams.getUserAccessToken());
                String createNewMessageThreadResponse = connectionResponse.getResponseObject();
                logger.debug("Create a new Message Thread response: %s", createNewMessageThreadResponse);
                
                int httpCode = connectionResponse.getResponseCode();
                // A 201 from the connection does not decide the result on its own. The JSON body's
                // http_code decides it, and that code replaces httpCode, so it is the value stored
                // on the params.
                if(httpCode == 201){
                    JSONObject createNewMessageThreadResponseJSON = new JSONObject(createNewMessageThreadResponse);
                    int messageCreatedStatusCode = createNewMessageThreadResponseJSON.getInt("http_code");
                    httpCode = messageCreatedStatusCode;
                    if(messageCreatedStatusCode == 201){
                        resultWrapper.setResult(Boolean.TRUE);
                    }else{
                        // A body code other than 201 yields FALSE with no exception set, so the
                        // listener gets the success callback with false.
                        resultWrapper.setResult(Boolean.FALSE);
                    }
                }else{
                    
                    String errorMsg = "";
                    
                    // Only 417 and 429 have their body parsed for an error message, and only 417
                    // marks the user as unverified. Any other status gets an empty message in the
                    // BAException.
                    if(httpCode == 417){
                        errorMsg = new UnverifiedUserResponseParser().parseResponse(createNewMessageThreadResponse);
                        taskParams.setUserVerified(false);
                    }else if(httpCode == 429){
                        errorMsg = new UnverifiedUserResponseParser().parseResponse(createNewMessageThreadResponse);
                    }
                    
                    resultWrapper.setException(new BAException(httpCode, errorMsg));
                    resultWrapper.setExceptionOccurred(true);
                }
                
                // This line is reached only when nothing was thrown, so on the catch paths the
                // params keep whatever HTTP code they held before.
                taskParams.setHttpCode(httpCode);
                logger.debug("Create a new Message Thread http response status code - %s", httpCode);
                
            }catch (Exception e) {

                // Covers connection errors and JSON failures from a malformed 201 body; the
                // original exception is handed on unchanged.
                logger.error(e, "Problem trying to create a new Message Thread");
                resultWrapper.setException(e);
                resultWrapper.setExceptionOccurred(true);
                resultWrapper.setResult(Boolean.FALSE);
            }catch (Throwable e) {

                // Throwables that are not Exceptions are wrapped in a BAException with
                // RUNTIME_ERROR, so the failure still reaches the listener.
                logger.error(e, "Problem trying to create a new Message Thread");
                resultWrapper.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, e));
                resultWrapper.setExceptionOccurred(true);
                resultWrapper.setResult(Boolean.FALSE);
            }
        }
        
        return resultWrapper;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<Boolean> result) {

        // The exception flag takes precedence over the result, so failures go to the failure
        // callback even though the result is also FALSE.
        if(result.isExceptionOccurred()){
            taskHandler.onCreateNewMessageThreadTaskFailure(result.getException(), taskParams);
        }else{
            // booleanValue cannot hit null here: the result is set to FALSE at the start of
            // doInBackground and is only ever replaced with TRUE or FALSE.
            taskHandler.onCreateNewMessageThreadTaskSuccess(result.getResult().booleanValue(), taskParams);
        }
    }
}
