/*
 * Loads client companies from the tags endpoint, optionally filtered by a search string, and
 * returns them to a listener as TeamDTO objects. doInBackground builds the URL and sends the GET
 * with the caller's token if one is given. It then maps each element of the tags array to an id
 * and a display name. The params object is kept in a field because both listener callbacks receive
 * it back, paired with either the list or the exception held in the AsyncTaskResultWrapper.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetCompaniesAsyncTaskParams;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.interfaces.listeners.IGetCompaniesAsyncTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCompaniesAsyncTask extends AsyncTask<GetCompaniesAsyncTaskParams, Void, AsyncTaskResultWrapper<List<TeamDTO>>> {
    private IGetCompaniesAsyncTaskListener taskListener;
    private static final ILogger Logger = LoggerFactory.getLogger(GetCompaniesAsyncTask.class);
    /**
     * Stays null unless exactly one argument is passed, and the callbacks then receive null.
     */
    private GetCompaniesAsyncTaskParams params;
    
    public GetCompaniesAsyncTask(IGetCompaniesAsyncTaskListener taskListener){
        this.taskListener = taskListener;
    }

    @Override
    protected AsyncTaskResultWrapper<List<TeamDTO>> doInBackground(GetCompaniesAsyncTaskParams... params) {
        AsyncTaskResultWrapper<List<TeamDTO>> result = new AsyncTaskResultWrapper<List<TeamDTO>>();
        try {
            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid2");

            // The category=clients filter is part of the template, so every request is limited to
            // client tags.
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/tags?category=clients&{key_client_id_param}={clientId}", urlParams);
            
            String accessToken = null;
            // With zero or several arguments no params are used, and the request goes out without
            // a token or a search term.
            if(params.length == 1){
                GetCompaniesAsyncTaskParams companiesParams = params[0];
                this.params = companiesParams;
                if(companiesParams != null){
                    accessToken = companiesParams.getUserAccessToken();
                    
                    String searchString = companiesParams.getCompanySearchStr();
                    // An empty or null search string leaves out q, so the server returns the
                    // unfiltered list.
                    if(!TextUtils.isEmpty(searchString)){
                        url = BAUrlUtil.appendQueryStringParam(url, "q", searchString);
                    }
                }
            }
            
            Logger.debug("Companies async task request url -s %s", url);
            
            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, accessToken);
            
            String jsonResponseString = response.getResponseObject();
            
            Logger.debug("Get companies response: %s", jsonResponseString);
            
            ArrayList<TeamDTO> companyList = new ArrayList<TeamDTO>();
           
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            // getJSONArray throws JSONException when tags is missing, which lands in the Exception
            // branch and reports failure.
            JSONArray rootJsonArray = jsonObject.getJSONArray("tags");

            
            for (int counter = 0; counter < rootJsonArray.length(); counter++ ){
                Object companyObject = rootJsonArray.opt(counter);
                // Any element that is not a JSONObject makes the cast throw ClassCastException,
                // which ends in the failure callback with no partial list.
                if(companyObject != null){
                    JSONObject companyJsonObject = (JSONObject)companyObject;
                    TeamDTO teamDTO = new TeamDTO();
                    // Missing fields fall back to 0 from optInt and an empty string from
                    // optString, so an entry with only a title gets id 0.
                    teamDTO.setId(companyJsonObject.optInt("id"));
                    teamDTO.setDisplayName(companyJsonObject.optString("title"));
                    companyList.add(teamDTO);
                }
            }
            result.setResult(companyList);
            
        } catch (Exception e) {
            Logger.error(e, "Problem getting Companies from server");
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t){
            Logger.error(t, "Problem getting Companies from server");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }
        return result;
    }
    
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<TeamDTO>> resultWrapper) {
        
        if(resultWrapper.isExceptionOccurred()){
            this.taskListener.onGetCompaniesFailure(params, resultWrapper.getException());
        }else{
            this.taskListener.onGetCompaniesSuccess(params, resultWrapper.getResult());
        }
    }

}
