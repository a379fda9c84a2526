/*
 * Downloads the list of creative fields without an access token and tags the ones that also appear
 * in the popular list. A first pass over "popular" builds a map from id to a DTO marked POPULAR. A
 * second pass walks "fields" in order, reusing the map's DTO when the id matches and otherwise
 * creating a new one without a category. Popular entries whose id does not appear in "fields"
 * never reach the result. The listener receives either the list or the exception.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.enums.CreativeFieldCategory;
import com.telvono.network.interfaces.listeners.IGetCreativeFieldsAsyncTaskListener;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/** Loads the creative fields, marking the popular ones. */
public class LoadCreativeFieldsAsyncTask extends AsyncTask<Void, Void, AsyncTaskResultWrapper<List<CreativeFieldDTO>>>
{
    public static final Logger logger = new Logger(LoadCreativeFieldsAsyncTask.class);
    
    public final IGetCreativeFieldsAsyncTaskListener listener;
    
    public LoadCreativeFieldsAsyncTask(final IGetCreativeFieldsAsyncTaskListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public final AsyncTaskResultWrapper<List<CreativeFieldDTO>> doInBackground(Void... params)
    {
        final AsyncTaskResultWrapper<List<CreativeFieldDTO>> resultWrapper = new AsyncTaskResultWrapper<List<CreativeFieldDTO>>();
        
        try
        {
            HashMap<String, String> paramsMap = new HashMap<String, String>();
            paramsMap.put("clientId", "YOUR_CLIENT_ID");
            
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/fields?{key_client_id_param}={clientId}", paramsMap);
            
            BehanceHttpsConnection behanceHttpsConnection = BehanceHttpsConnection.getInstance();
            // A null token is passed, so the request is made without user credentials.
            BehanceConnectionResponse<String> behanceConnectionResponse = behanceHttpsConnection.doGet(url, null);
            String stringResponse = behanceConnectionResponse.getResponseObject();
            
            List<CreativeFieldDTO> creativeFieldsList = new ArrayList<CreativeFieldDTO>();
            // using map to keep track of duplicates
            Map<String, CreativeFieldDTO> popularCreativeFieldsMap = new HashMap<String, CreativeFieldDTO>();
            // Parse the response string
            JSONObject responseJO = new JSONObject(stringResponse);
            // optJSONArray returns null when "popular" is missing; the length() call then throws,
            // and the catch below records it as a failure. The same applies to "fields".
            JSONArray popularCreativeFieldsJA = responseJO.optJSONArray("popular");
            CreativeFieldDTO popCreativeFieldDTO;
            for (int i = 0; i < popularCreativeFieldsJA.length(); i++)
            {
                JSONObject creativeFieldJO = popularCreativeFieldsJA.getJSONObject(i);
                popCreativeFieldDTO = new CreativeFieldDTO();
                String id = creativeFieldJO.optString("id");
                popCreativeFieldDTO.setId(id);
                popCreativeFieldDTO.setName(creativeFieldJO.optString("name"));
                popCreativeFieldDTO.setCategory(CreativeFieldCategory.POPULAR);
                // If "popular" repeats an id, the later entry replaces the earlier one in the map.
                popularCreativeFieldsMap.put(id, popCreativeFieldDTO);
            }
            
            JSONArray creativeFieldsJA = responseJO.optJSONArray("fields");
            
            for (int i = 0; i < creativeFieldsJA.length(); i++)
            {
                JSONObject creativeFieldJO = creativeFieldsJA.getJSONObject(i);
                String id = creativeFieldJO.optString("id");
                
                // check if it is duplicate
                if (popularCreativeFieldsMap.containsKey(id))
                {
                    // The same instance is reused, so its name comes from the popular entry, not
                    // this fields entry, and it keeps the POPULAR category.
                    popCreativeFieldDTO = popularCreativeFieldsMap.get(id);
                }
                else
                {
                    // Fields that are not popular get an id and a name, but no category is set.
                    popCreativeFieldDTO = new CreativeFieldDTO();
                    popCreativeFieldDTO.setId(id);
                    popCreativeFieldDTO.setName(creativeFieldJO.optString("name"));
                }
                // The list follows the order of "fields". For example, fields [a, b] with popular
                // [b] gives [a (new, no category), b (POPULAR)].
                creativeFieldsList.add(popCreativeFieldDTO);
            }
            
            resultWrapper.result = creativeFieldsList;
        }
        catch (Exception e)
        {
            logger.logErrorWithCause("Problem getting Creative Fields from server", e);
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = e;
        }
        catch (Throwable e)
        {
            logger.logErrorWithCause("Problem getting Creative Fields from server", e);
            
            // Throwables that are not Exceptions are wrapped in a BAException with code 1002.
            resultWrapper.exception = new BAException(1002, e);
            resultWrapper.exceptionOccurred = true;
        }
        
        return resultWrapper;
    }
    
    @Override
    public final void onPostExecute(final AsyncTaskResultWrapper<List<CreativeFieldDTO>> resultWrapper)
    {
        if (resultWrapper.exceptionOccurred)
        {
            // Runs on the UI thread; exactly one of the two listener methods is called per run.
            listener.onCreativeFieldsFailed(resultWrapper.exception);
        }
        else
        {
            listener.onCreativeFieldsLoaded(resultWrapper.result);
        }
    }
}
