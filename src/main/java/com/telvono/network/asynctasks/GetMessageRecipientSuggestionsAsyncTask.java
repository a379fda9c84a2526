/*
 * Looks up message recipient suggestions for a query string by calling two inbox sender endpoints
 * at once on a two-thread pool. One endpoint covers the user's contacts and the other covers exact
 * matches across everyone. Each callable reads the query and access token from the shared
 * taskParams field, parses the users array of its JSON response, and maps each user through
 * getSuggestionDTO. doInBackground waits for both futures and concatenates the results, contacts
 * first. onPostExecute or onCancelled then reports to the listener with the same params.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.dto.ImageDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.asynctasks.params.GetMessageRecipientSuggestionsTaskParams;
import com.telvono.network.dto.MessageRecipientDTO;
import com.telvono.network.interfaces.listeners.IGetMessageRecipientSuggestionsTaskListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessageRecipientSuggestionsAsyncTask extends AsyncTask<GetMessageRecipientSuggestionsTaskParams, Void, AsyncTaskResultWrapper<List<MessageRecipientDTO>>> {
    
    private static final ILogger logger = LoggerFactory.getLogger(GetMessageRecipientSuggestionsAsyncTask.class);
    /**
     * Receives the success, failure or cancel callback on the UI thread.
     */
    private IGetMessageRecipientSuggestionsTaskListener taskHandler; 
    /**
     * Read by both callables on the pool threads and by the UI-thread callbacks, so it must be
     * assigned before anything else uses it.
     */
    private GetMessageRecipientSuggestionsTaskParams taskParams;

    public GetMessageRecipientSuggestionsAsyncTask(IGetMessageRecipientSuggestionsTaskListener taskHandler){
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<MessageRecipientDTO>> doInBackground(GetMessageRecipientSuggestionsTaskParams... params) {

        AsyncTaskResultWrapper<List<MessageRecipientDTO>> messageRecipientSuggestionList = new AsyncTaskResultWrapper<List<MessageRecipientDTO>>();
        
        List<MessageRecipientDTO> suggestions = new ArrayList<MessageRecipientDTO>();
        
        try{
            
            // Must be set before the callables below are submitted, because they read the query
            // string and the token from this field.
            taskParams = params[0];

            // Contacts and everyone are queried in parallel; contacts come first in the result
            ExecutorService taskExecutor = Executors.newFixedThreadPool(2);
            // Both requests start at once and run independently, so the wait is about as long as
            // the slower of the two rather than their sum.
            Future<CallableResponse<List<MessageRecipientDTO>>> getContactSuggestionsFuture = taskExecutor.submit(new GetContactSuggestionsCallable());
            Future<CallableResponse<List<MessageRecipientDTO>>> getAllSuggestionsFuture = taskExecutor.submit(new GetAllSuggestionsCallable());
            // shutdown only blocks new submissions and lets the pool threads end once both tasks
            // finish; it does not cancel the submitted work.
            taskExecutor.shutdown();
            
            // Blocks until the contacts request finishes. An exception thrown inside a callable
            // comes out of get as an ExecutionException and is caught below, so in that case the
            // everyone results are never added.
            CallableResponse<List<MessageRecipientDTO>> getContactSuggestionsResponse = getContactSuggestionsFuture.get();
            List<MessageRecipientDTO> getContactSuggestionsResponseList = getContactSuggestionsResponse.getResponseObject();
            if(getContactSuggestionsResponseList != null && !getContactSuggestionsResponseList.isEmpty()){
                suggestions.addAll(getContactSuggestionsResponseList);
            }
            
            CallableResponse<List<MessageRecipientDTO>> getAllSuggestionsResponse = getAllSuggestionsFuture.get();
            List<MessageRecipientDTO> getAllSuggestionsResponseList = getAllSuggestionsResponse.getResponseObject();
            if(getAllSuggestionsResponseList != null && !getAllSuggestionsResponseList.isEmpty()){
                // No deduplication is done: a user returned by both endpoints appears twice, once
                // from each list.
                suggestions.addAll(getAllSuggestionsResponseList);
            }
            
        }catch (Exception e) {

            // A failure in either request, including a JSON error or an interrupted wait, marks
            // the whole task as failed.
            logger.error(e, "Problem getting Recipient suggestions from server");
            messageRecipientSuggestionList.setExceptionOccurred(true);
            messageRecipientSuggestionList.setException(e);
        }catch (Throwable e) {

            logger.error(e, "Problem getting Recipient suggestions from server");
            // Throwables that are not Exceptions are wrapped in a BAException with RUNTIME_ERROR.
            messageRecipientSuggestionList.setException(new BAException(BAErrorCodes.RUNTIME_ERROR, e));
            messageRecipientSuggestionList.setExceptionOccurred(true);
        }
        
        // This runs after the catch blocks as well, so a failed task still carries what was
        // collected. If only the everyone request failed, the list already holds the contact
        // suggestions.
        messageRecipientSuggestionList.setResult(suggestions);
        
        return messageRecipientSuggestionList;
    }
    
    /**
     * Holder that each callable returns through its Future, with the parsed suggestion list stored
     * as the response object.
     */
    private class CallableResponse<T>{
        
        private boolean exceptionOccurred;
        private Exception exception;
        private T responseObject;
        
        public boolean isExceptionOccurred() {
            
            return exceptionOccurred;
        }
        
        public void setExceptionOccurred(boolean exceptionOccurred) {
            
            this.exceptionOccurred = exceptionOccurred;
        }
        
        public Exception getException() {
            
            return exception;
        }
        
        public void setException(Exception exception) {
            
            this.exception = exception;
        }

        public T getResponseObject() {
            
            return responseObject;
        }

        public void setResponseObject(T responseObject) {
            
            this.responseObject = responseObject;
        }
    }
    
    private class GetContactSuggestionsCallable implements Callable<CallableResponse<List<MessageRecipientDTO>>> {

        @Override
        public CallableResponse<List<MessageRecipientDTO>> call() throws Exception {

            // call catches nothing, so any IO, HTTP or JSON exception escapes into the Future and
            // surfaces at get in doInBackground.
            CallableResponse<List<MessageRecipientDTO>> callResponse = new CallableResponse<List<MessageRecipientDTO>>();
            List<MessageRecipientDTO> suggestions = getSuggestionsFromContacts();
            callResponse.setResponseObject(suggestions);
            
            return callResponse;
        }
        
        /**
         * A non-200 response is logged and gives an empty list rather than an exception. The task
         * can then still succeed with only the other endpoint's results.
         */
        private List<MessageRecipientDTO> getSuggestionsFromContacts() throws IOException, HTTPStatusCodeNotOKException, JSONException{
            
            List<MessageRecipientDTO> contactSuggestionsList = new ArrayList<MessageRecipientDTO>();
            Map<String, String> urlTemplateParamsMap = new HashMap<String, String>();
            urlTemplateParamsMap.put("clientId", "YOUR_CLIENT_ID");
            String contactSuggestionsRequestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/senders/contacts?{key_client_id_param}={clientId}", urlTemplateParamsMap);
            contactSuggestionsRequestUrl = BAUrlUtil.appendQueryStringParam(contactSuggestionsRequestUrl, "q", taskParams.getQueryString());
            logger.debug("Get Recipient Suggestions from Contacts request url - %s", contactSuggestionsRequestUrl);
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(contactSuggestionsRequestUrl, taskParams.getUserAccessToken());
            int responseCode = connectionResponse.getResponseCode();
            if(responseCode == 200){
                
                String contactSuggestionsResponse = connectionResponse.getResponseObject();
                logger.debug("Get Recipient Suggestions from Contacts async task response: %s", contactSuggestionsResponse);
                JSONObject contactSuggestionsResponseJSON = new JSONObject(contactSuggestionsResponse);
                // optJSONArray returns null when users is absent or is not an array, and the list
                // then stays empty instead of throwing.
                JSONArray usersJSONArray = contactSuggestionsResponseJSON.optJSONArray("users");
                
                if(usersJSONArray != null && usersJSONArray.length() > 0){
                    
                    BehanceUserDTOParser userDTOParser = new BehanceUserDTOParser();
                    for(int userIndex = 0; userIndex < usersJSONArray.length(); userIndex++){
                        
                        // getJSONObject throws JSONException for an entry that is not an object.
                        // That aborts this whole list and fails the task.
                        JSONObject userObjectJSON = usersJSONArray.getJSONObject(userIndex);
                        BehanceUserDTO suggestedUserDto = userDTOParser.parse(userObjectJSON);
                        // Entries that the parser returns as null are skipped, so the list can be
                        // shorter than the users array.
                        if(suggestedUserDto != null){
                            contactSuggestionsList.add(getSuggestionDTO(suggestedUserDto));
                        }
                    }
                }
                
            }else{
                logger.error("Problem getting Recipient suggestions from contacts. Http status code not ok [Status code - %s]", responseCode);
            }
            
            return contactSuggestionsList;
        }
    }
    
    /**
     * Copies only the id, display name and user name from the parsed user. Both callables use it,
     * which is why it sits on the outer class.
     */
    private MessageRecipientDTO getSuggestionDTO(BehanceUserDTO behanceUserDto){
        
        MessageRecipientDTO messageRecipientDTO = new MessageRecipientDTO();
        messageRecipientDTO.setId(behanceUserDto.getId());
        messageRecipientDTO.setDisplayName(behanceUserDto.getDisplayName());
        messageRecipientDTO.setUserName(behanceUserDto.getUserName());
        
        // Looks up a profile image with 115 as the size argument; when none is found, the image
        // URL stays unset on the DTO.
        ImageDTO suggestionImage = behanceUserDto.findProfileImageInIncreasingSizeOrder(115);
        if(suggestionImage != null){
            
            messageRecipientDTO.setProfileImageUrl(suggestionImage.getUrl());
        }
        
        return messageRecipientDTO;
    }
    
    private class GetAllSuggestionsCallable implements Callable<CallableResponse<List<MessageRecipientDTO>>> {

        @Override
        public CallableResponse<List<MessageRecipientDTO>> call() throws Exception {

            CallableResponse<List<MessageRecipientDTO>> callResponse = new CallableResponse<List<MessageRecipientDTO>>();
            List<MessageRecipientDTO> suggestions = getSuggestionsFromEveryone();
            callResponse.setResponseObject(suggestions);
            
            return callResponse;
        }
        
        /**
         * Mirrors getSuggestionsFromContacts against the exact-match senders endpoint, with the
         * same handling of non-200 codes, missing users arrays and null parser results.
         */
        private List<MessageRecipientDTO> getSuggestionsFromEveryone() throws IOException, HTTPStatusCodeNotOKException, JSONException{
            
            List<MessageRecipientDTO> contactSuggestionsList = new ArrayList<MessageRecipientDTO>();
            Map<String, String> urlTemplateParamsMap = new HashMap<String, String>();
            urlTemplateParamsMap.put("clientId", "YOUR_CLIENT_ID");
            String everyoneSuggestionsRequestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/senders/exact?{key_client_id_param}={clientId}", urlTemplateParamsMap);
            everyoneSuggestionsRequestUrl = BAUrlUtil.appendQueryStringParam(everyoneSuggestionsRequestUrl, "q", taskParams.getQueryString());
            logger.debug("Get Recipient Suggestions from everyone request url - %s", everyoneSuggestionsRequestUrl);
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(everyoneSuggestionsRequestUrl, taskParams.getUserAccessToken());
            int responseCode = connectionResponse.getResponseCode();
            if(responseCode == 200){
                
                String contactSuggestionsResponse = connectionResponse.getResponseObject();
                logger.debug("Get Recipient Suggestions from everyone async task response: %s", contactSuggestionsResponse);
                JSONObject contactSuggestionsResponseJSON = new JSONObject(contactSuggestionsResponse);
                JSONArray usersJSONArray = contactSuggestionsResponseJSON.optJSONArray("users");
                
                if(usersJSONArray != null && usersJSONArray.length() > 0){
                    
                    BehanceUserDTOParser userDTOParser = new BehanceUserDTOParser();
                    for(int userIndex = 0; userIndex < usersJSONArray.length(); userIndex++){
                        
                        JSONObject userObjectJSON = usersJSONArray.getJSONObject(userIndex);
                        BehanceUserDTO suggestedUserDto = userDTOParser.parse(userObjectJSON);
                        if(suggestedUserDto != null){
                            contactSuggestionsList.add(getSuggestionDTO(suggestedUserDto));
                        }
                    }
                }
                
            }else{
                logger.error("Problem getting Recipient suggestions from everyone. Http status code not ok [Status code - %s]", responseCode);
            }
            
            return contactSuggestionsList;
        }
    }
    
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<MessageRecipientDTO>> result) {

        // On failure only the exception and params are passed on; the partial list kept in the
        // result is not delivered.
        if(result.isExceptionOccurred()){
            taskHandler.onGetMessageRecipientSuggestionsTaskFailure(result.getException(), taskParams);
        }else{
            // The list is never null here: it is created at the start of doInBackground and set as
            // the result on every path.
            taskHandler.onGetMessageRecipientSuggestionsTaskSuccess(result.getResult(), taskParams);
        }
    }
    
    /**
     * Android calls this instead of onPostExecute after the task is cancelled, and the result is
     * ignored. taskParams is still null if cancellation happened before doInBackground assigned
     * it.
     */
    @Override
    protected void onCancelled(AsyncTaskResultWrapper<List<MessageRecipientDTO>> result) {

        taskHandler.onGetMessageRecipientSuggestionsTaskCancel(taskParams);
    }
}
