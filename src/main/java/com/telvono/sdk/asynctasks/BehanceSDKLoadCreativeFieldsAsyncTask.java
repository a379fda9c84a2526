package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.IBehanceSDKUserCredentials;
import com.telvono.sdk.asynctasks.result.BehanceSDKCreativeFieldsTaskResult;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.sdk.dto.BehanceSDKCreativeFieldDTO;
import com.telvono.sdk.enums.BehanceSDKCreativeFieldCategory;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the creative field list from the server and hands it to the listener on the main thread;
 * any failure reaches the listener as an error instead.
 */
public class BehanceSDKLoadCreativeFieldsAsyncTask extends AsyncTask<Void, Void, BehanceSDKCreativeFieldsTaskResult<ArrayList<BehanceSDKCreativeFieldDTO>>> {

    public static final Logger logger = new Logger(BehanceSDKLoadCreativeFieldsAsyncTask.class);
    public final IGetCreativeFieldsAsyncTaskListener listener;
    public IBehanceSDKUserCredentials userCredentials;

    public BehanceSDKLoadCreativeFieldsAsyncTask(IGetCreativeFieldsAsyncTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public final BehanceSDKCreativeFieldsTaskResult<ArrayList<BehanceSDKCreativeFieldDTO>> doInBackground(Void... params) {
        BehanceSDKCreativeFieldsTaskResult<ArrayList<BehanceSDKCreativeFieldDTO>> result = new BehanceSDKCreativeFieldsTaskResult<ArrayList<BehanceSDKCreativeFieldDTO>>();

        try {
            HashMap<String, Object> urlParams = new HashMap<String, Object>();
            // userCredentials must be assigned before execute(); if it is null, the NPE is caught
            // below and reported as an error.
            urlParams.put("clientId", userCredentials.getClientId());
            String getFieldsURL = BehanceSDKUrlUtil.b(
                    "{server_root_url}/v2/fields?{key_client_id_param}={clientId}", urlParams);

            BehanceHttpsConnection connection = BehanceHttpsConnection.b();
            String searchResult = connection.d(getFieldsURL, null).b;

            ArrayList<BehanceSDKCreativeFieldDTO> creativeFieldsList = new ArrayList<BehanceSDKCreativeFieldDTO>();
            HashMap<String, BehanceSDKCreativeFieldDTO> creativeFieldsMap = new HashMap<String, BehanceSDKCreativeFieldDTO>();

            JSONObject jsonObject = new JSONObject(searchResult);

            // popular fields are collected first so that the same ids in "fields" keep their POPULAR category
            JSONArray popularArray = jsonObject.optJSONArray("popular");
            // optJSONArray returns null when "popular" is absent, so a response without it fails
            // the whole task here.
            for (int i = 0; i < popularArray.length(); i++) {
                JSONObject jsonObject2 = popularArray.getJSONObject(i);
                BehanceSDKCreativeFieldDTO creativeFieldDTO = new BehanceSDKCreativeFieldDTO();

                String id = jsonObject2.optString("id");
                creativeFieldDTO.f(id);
                creativeFieldDTO.g(jsonObject2.optString("name"));
                creativeFieldDTO.e(BehanceSDKCreativeFieldCategory.POPULAR);
                // A duplicate id in "popular" replaces the earlier entry.
                creativeFieldsMap.put(id, creativeFieldDTO);
            }

            JSONArray fieldsArray = jsonObject.optJSONArray("fields");
            // The list follows the order of "fields". A popular id that never appears in "fields"
            // is left out of the result.
            for (int i = 0; i < fieldsArray.length(); i++) {
                JSONObject jsonObject2 = fieldsArray.getJSONObject(i);
                String id = jsonObject2.optString("id");
                BehanceSDKCreativeFieldDTO creativeField = null;
                if (creativeFieldsMap.containsKey(id)) {
                    // The popular instance is reused, so its name wins over the one in "fields".
                    creativeField = creativeFieldsMap.get(id);
                } else {
                    creativeField = new BehanceSDKCreativeFieldDTO();
                    creativeField.f(id);
                    // Fields not in "popular" get no category.
                    creativeField.g(jsonObject2.optString("name"));
                }
                creativeFieldsList.add(creativeField);
            }

            result.c = creativeFieldsList;

        } catch (Exception e) {
            // On failure result.c is never set, so only result.b reaches the listener.
            result.a = true;
            result.b = e;
        }
        return result;
    }

    @Override
    public final void onPostExecute(BehanceSDKCreativeFieldsTaskResult<ArrayList<BehanceSDKCreativeFieldDTO>> result) {

        if (result.a) {
            listener.e(result.b);
        } else {
            listener.a(result.c);
        }

    }
}
