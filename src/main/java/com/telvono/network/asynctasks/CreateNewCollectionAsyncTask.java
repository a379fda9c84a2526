/*
 * Creates a collection by POSTing its title with the user's token, then parses the collection
 * object from the reply into a BehanceCollectionDTO. Both the transport status and the body's
 * http_code must be 201. On success the new id is written into the params object, so the listener
 * receives it both in the DTO and in the params passed back from onPostExecute. A null or empty
 * title skips the request entirely.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.parser.BehanceCollectionDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.CreateNewCollectionAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.ICreateNewCollectionAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.network.BehanceNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CreateNewCollectionAsyncTask extends AsyncTask<CreateNewCollectionAsyncTaskParams, Void, AsyncTaskResultWrapper<BehanceCollectionDTO>> {

    private static final ILogger logger = LoggerFactory.getLogger(CreateNewCollectionAsyncTask.class);

    private ICreateNewCollectionAsyncTaskListener   taskHandler;
    /**
     * Set and, on success, changed in doInBackground on the worker thread, then read in
     * onPostExecute.
     */
    private CreateNewCollectionAsyncTaskParams      createNewCollectionParams;

    public CreateNewCollectionAsyncTask(ICreateNewCollectionAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<BehanceCollectionDTO> doInBackground(CreateNewCollectionAsyncTaskParams... params) {
        AsyncTaskResultWrapper<BehanceCollectionDTO> result = new AsyncTaskResultWrapper<BehanceCollectionDTO>();
        // Read outside the try, so execute with no arguments throws instead of reaching the
        // failure callback.
        this.createNewCollectionParams = params[0];


        String collectionTitle = this.createNewCollectionParams.getCollectionTitle();
        // With a null or empty title no request is made, and neither a result nor the error flag
        // is set before returning.
        if(collectionTitle != null && collectionTitle.length() > 0){

            try {
                // url params map
                Map<String, String> urlParams = new HashMap<String, String>();
                urlParams.put("clientId", "BehanceAndroid2");

                String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/collections?{key_client_id_param}={clientId}", urlParams);
                logger.debug("Create a new collection url - %s", url);


                // request post parameters
                List<BehanceNameValuePair> nameValuePairs = new ArrayList<BehanceNameValuePair>(1);
                // The title is sent as the single form field title.
                nameValuePairs.add(new BehanceNameValuePair("title", collectionTitle));

                // Invoke the request.
                BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().invokeHttpPostRequest(url, nameValuePairs, this.createNewCollectionParams.getUserAccessToken());
                String jsonResponseString = connectionResponse.getResponseObject();
                logger.debug("Create a new collection response: %s", jsonResponseString);

                int httpStatusCode = connectionResponse.getResponseCode();
                // Only 201 counts as success here; 200 or any other status goes to the error
                // branch.
                if(httpStatusCode == 201){
                    JSONObject jsonRootResponse = new JSONObject(jsonResponseString);
                    // getInt throws a JSONException when http_code is missing; it is caught below.
                    httpStatusCode = jsonRootResponse.getInt("http_code");

                    if(httpStatusCode == 201){
                        JSONObject collectionJsonObject = jsonRootResponse.optJSONObject("collection");
                        // A 201 reply without a collection object sets no result and no error, so
                        // the success callback runs with no DTO.
                        if (collectionJsonObject != null){
                            BehanceCollectionDTOParser collectionDTOParser = new BehanceCollectionDTOParser();
                            BehanceCollectionDTO createdCollectionDTO = collectionDTOParser.parseCollectionJsonObject(collectionJsonObject, false);

                            // The id is stored as a String, converted from whatever getId returns.
                            this.createNewCollectionParams.setCreatedCollectionID(String.valueOf(createdCollectionDTO.getId()));

                            result.setResult(createdCollectionDTO);
                        }
                    } else {
                        // The raw response body becomes the exception message.
                        result.setException(new Exception(connectionResponse.getResponseObject()));
                        result.setExceptionOccurred(true);
                    }
                } else {
                    result.setException(new Exception(connectionResponse.getResponseObject()));
                    result.setExceptionOccurred(true);
                    // The transport status is logged only on this path.
                    logger.debug("Create a new collection http response status code - %s", httpStatusCode);
                }
            } catch (Exception e) {
                logger.error(e, "Problem trying to create a new collection");
                result.setException(e);
                result.setExceptionOccurred(true);
            } catch (Throwable t){
                // Throwables that are not Exceptions are wrapped in a BAException with the runtime
                // error code.
                logger.error(t, "Problem trying to create a new collection");
                BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
                result.setException(ex);
                result.setExceptionOccurred(true);
            }
        }
        return result;

    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<BehanceCollectionDTO> resultWrapper) {
        if(resultWrapper.isExceptionOccurred()){
            this.taskHandler.onCreateNewCollectionAsyncTaskFailure(resultWrapper.getException(), this.createNewCollectionParams);
        } else{
            this.taskHandler.onCreateNewCollectionAsyncTaskSuccess(resultWrapper.getResult(), this.createNewCollectionParams);
        }
    }
}
