/*
 * Fetches the list of creative fields from the server's /v2/fields endpoint on a background thread
 * and hands it to a listener on the UI thread. doInBackground builds the URL from the client id in
 * userCredentials, does a GET, and parses the JSON into CreativeFieldDTO objects. It first indexes
 * the "popular" entries by id, then walks "fields" in order so that ids present in both reuse the
 * popular object. Any exception is stored in the result wrapper instead of being thrown, and
 * onPostExecute then calls exactly one of the listener's failed or loaded callbacks.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.IBehanceSDKUserCredentials;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.enums.CreativeFieldCategory;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BehanceSDKLoadCreativeFieldsAsyncTask extends AsyncTask<Void, Void, BehanceSDKAsyncTaskResultWrapper<ArrayList<CreativeFieldDTO>, Exception>> {

    public static final Logger logger = new Logger(BehanceSDKLoadCreativeFieldsAsyncTask.class);
    /**
     * Receives the single callback made from onPostExecute.
     */
    public final IGetCreativeFieldsAsyncTaskListener listener;
    /**
     * Not set by the constructor, so the caller must assign it before execute; if it is null,
     * getClientId throws inside the try and the task reports failure.
     */
    public IBehanceSDKUserCredentials userCredentials;

    public BehanceSDKLoadCreativeFieldsAsyncTask(IGetCreativeFieldsAsyncTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public final BehanceSDKAsyncTaskResultWrapper<ArrayList<CreativeFieldDTO>, Exception> doInBackground(Void... params) {
        BehanceSDKAsyncTaskResultWrapper<ArrayList<CreativeFieldDTO>, Exception> result = new BehanceSDKAsyncTaskResultWrapper<ArrayList<CreativeFieldDTO>, Exception>();

        try {
            HashMap<String, Object> urlParams = new HashMap<String, Object>();
            urlParams.put("clientId", userCredentials.getClientId());
            String getFieldsURL = BehanceSDKUrlUtil.getUrlFromTemplate(
                    "{server_root_url}/v2/fields?{key_client_id_param}={clientId}", urlParams);

            BehanceHttpsConnection connection = BehanceHttpsConnection.getInstance();
            String searchResult = connection.doGet(getFieldsURL, null).responseObject;

            ArrayList<CreativeFieldDTO> creativeFieldsList = new ArrayList<CreativeFieldDTO>();
            HashMap<String, CreativeFieldDTO> creativeFieldsMap = new HashMap<String, CreativeFieldDTO>();

            // A body that is not a JSON object makes this constructor throw, which ends in
            // onCreativeFieldsFailed.
            JSONObject jsonObject = new JSONObject(searchResult);

            // popular fields are collected first so that the same ids in "fields" keep their POPULAR category
            JSONArray popularArray = jsonObject.optJSONArray("popular");
            // If "popular" (or "fields" below) is absent, optJSONArray returns null and the length
            // call throws, so the task reports failure rather than an empty list.
            for (int i = 0; i < popularArray.length(); i++) {
                JSONObject fieldJson = popularArray.getJSONObject(i);
                CreativeFieldDTO creativeFieldDTO = new CreativeFieldDTO();

                String id = fieldJson.optString("id");
                creativeFieldDTO.setId(id);
                creativeFieldDTO.setName(fieldJson.optString("name"));
                creativeFieldDTO.setCategory(CreativeFieldCategory.POPULAR);
                // If the popular array repeats an id, the later entry replaces the earlier one in
                // the map.
                creativeFieldsMap.put(id, creativeFieldDTO);
            }

            JSONArray fieldsArray = jsonObject.optJSONArray("fields");
            for (int i = 0; i < fieldsArray.length(); i++) {
                JSONObject fieldJson = fieldsArray.getJSONObject(i);
                String id = fieldJson.optString("id");
                CreativeFieldDTO creativeField = null;
                // Example: with popular [{id 5}] and fields [{id 5}, {id 7}], the list holds the
                // POPULAR object for 5 and a new object for 7 with no category set. A popular id
                // missing from fields never reaches the list.
                if (creativeFieldsMap.containsKey(id)) {
                    creativeField = creativeFieldsMap.get(id);
                } else {
                    creativeField = new CreativeFieldDTO();
                    creativeField.setId(id);
                    creativeField.setName(fieldJson.optString("name"));
                }
                creativeFieldsList.add(creativeField);
            }

            result.result = creativeFieldsList;

        } catch (Exception e) {
            // On failure result.result is never set, so only result.exception reaches the listener.
            result.exceptionOccurred = true;
            result.exception = e;
        }
        return result;
    }

    @Override
    public final void onPostExecute(BehanceSDKAsyncTaskResultWrapper<ArrayList<CreativeFieldDTO>, Exception> result) {

        // On success the listener gets the list, which is empty when "fields" is an empty array.
        if (result.exceptionOccurred) {
            listener.onCreativeFieldsFailed(result.exception);
        } else {
            listener.onCreativeFieldsLoaded(result.result);
        }

    }
}
