/*
 * Searches for users that can be mentioned in a comment, running the request and the JSON parsing
 * in the background and reporting the list to a listener. doInBackground queries the users
 * endpoint with mentions=1 and the search term, then parses each entry of the users array into a
 * BehanceUserDTO. It checks for cancellation after the request and before each entry.
 * onPostExecute routes the wrapper to the failure or success callback, and does nothing when no
 * listener was given.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetCommentMentionUsersParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetCommentMentionUsersAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCommentMentionUsersAsyncTask extends AsyncTask<GetCommentMentionUsersParams, Void, AsyncTaskResultWrapper<List<BehanceUserDTO>>> {
    
    
    private static final ILogger logger = LoggerFactory.getLogger(GetCommentMentionUsersAsyncTask.class);
    
    /**
     * May be null, in which case onPostExecute drops the result.
     */
    private IGetCommentMentionUsersAsyncTaskListener taskHandler;
    
    public GetCommentMentionUsersAsyncTask(IGetCommentMentionUsersAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }


    @Override
    protected AsyncTaskResultWrapper<List<BehanceUserDTO>> doInBackground(GetCommentMentionUsersParams... params) {
      
        AsyncTaskResultWrapper<List<BehanceUserDTO>> result = new AsyncTaskResultWrapper<List<BehanceUserDTO>>();
        try {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");
            
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/users?{key_client_id_param}={clientId}", urlParams);
            // mentions=1 and q are appended after the template is filled, so a search term of ann
            // adds mentions=1 and q=ann to the query string.
            url = BAUrlUtil.appendQueryStringParam(url, "mentions", "1");
            
            // Only the first argument is read; it supplies the search term and the user's access
            // token.
            GetCommentMentionUsersParams taskParams = params[0];
            
            url = BAUrlUtil.appendQueryStringParam(url, "q", taskParams.getSearchTerm());
            
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
            
            // If the task was cancelled while the request ran, parsing is skipped and null is
            // returned. AsyncTask then calls onCancelled instead of onPostExecute, so the null
            // wrapper does not reach the listener.
            if (isCancelled()) {
                result = null;
            } else {
                String jsonResponseString = response.getResponseObject();
                
                JSONObject rootJsonObject = new JSONObject(jsonResponseString);
                
                // optJSONArray returns null when users is missing or not an array, which yields an
                // empty success list rather than an error.
                JSONArray userJsonObjectsArray = rootJsonObject.optJSONArray("users");
                List<BehanceUserDTO> usersList = new ArrayList<BehanceUserDTO>();
                
                
                if (userJsonObjectsArray != null) {
                    BehanceUserDTOParser userParser = new BehanceUserDTOParser();
                    for (int counter = 0; counter < userJsonObjectsArray.length(); counter++) {
                        
                        // Checked once per entry, so a cancelled search stops parsing partway
                        // through a long list.
                        if (isCancelled()) {
                            return null;
                        }
                        
                        JSONObject userJsonObject = userJsonObjectsArray.getJSONObject(counter);
                        
                        // Entries the parser returns as null are dropped, so the list can be
                        // shorter than the array.
                        BehanceUserDTO userDTO = userParser.parse(userJsonObject, false);
                        
                        if (userDTO != null) {
                            usersList.add(userDTO);
                        }
                    }
                }
                result.setResult(usersList);
            }
        } catch (Exception e) {
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t) {
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<BehanceUserDTO>> resultWrapper) {
        
        if (taskHandler != null) {
            if(resultWrapper.isExceptionOccurred()){
                taskHandler.onGetCommentMentionUsersFailure(resultWrapper.getException());
            }else{
                taskHandler.onGetCommentMentionUsersSuccess(resultWrapper.getResult());
            }
        }
    }

}
