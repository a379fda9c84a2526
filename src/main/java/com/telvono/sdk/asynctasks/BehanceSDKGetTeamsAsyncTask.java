/*
 * Queries the teams endpoint, sorted by relevance and optionally filtered by a search string. It
 * turns the "teams" array of the reply into BehanceSDKTeamDTO objects, each with up to six image
 * entries. The background step returns a result wrapper, and onPostExecute reads it to choose
 * between the listener's loaded and finished callbacks. On failure the finished callback gets
 * neither the exception nor the params.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetTeamsTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetTeamsParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.dto.search.BehanceSDKTeamDTO;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Task that can get Team information from the Server.
 * 
 */

public class BehanceSDKGetTeamsAsyncTask extends AsyncTask {

	public final IBehanceSDKGetTeamsTaskListener listener;

	public BehanceSDKGetTeamsAsyncTask(IBehanceSDKGetTeamsTaskListener listener) {
		this.listener = listener;
	}

	@Override
	public final Object doInBackground(Object[] objects) {
		BehanceSDKGetTeamsParams[] paramsList = (BehanceSDKGetTeamsParams[]) objects;

		final BehanceSDKAsyncTaskResultWrapper result = new BehanceSDKAsyncTaskResultWrapper<>();

		try {
			// This is read inside the try, so an execute call with no arguments ends in the
			// failure path rather than throwing out of the task.
			BehanceSDKGetTeamsParams params = paramsList[0];
			HashMap<String, String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", params.clientId);
	
			String url = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams?{key_client_id_param}={clientId}", urlParams);
			url = BehanceSDKUrlUtil.addQueryParameter(url, "sort", "relevance");
			
			String keyword = params.query;
			if ( !TextUtils.isEmpty( keyword ) ) {
				url = BehanceSDKUrlUtil.addQueryParameter(url, "search",keyword);
			}

			// The token is fetched whatever the params hold and is sent with the GET.
			String authToken = BehanceSDKAbstractTaskParams.getAuthToken();
			final String jsonResponseStr = BehanceHttpsConnection.getInstance().doGet(url, authToken).responseObject;
			
			JSONObject jsonResult = new JSONObject(jsonResponseStr);
            JSONArray jsonTeams = jsonResult.optJSONArray("teams");
            List<BehanceSDKTeamDTO> teams = new ArrayList<BehanceSDKTeamDTO>();
            // A missing or empty "teams" array yields an empty list, which is reported through
            // onTeamsLoaded and not as a failure.
            if ((jsonTeams != null) && (jsonTeams.length() > 0)) {
                for (int counter = 0; counter < jsonTeams.length(); counter++) {
                    // getJSONObject throws if an element is not an object, which sends the whole
                    // run into the failure path and drops any teams already parsed.
                    JSONObject jsonTeam = jsonTeams.getJSONObject(counter);
                    BehanceSDKTeamDTO team = new BehanceSDKTeamDTO();
                    // optInt and optString return 0 and "" for absent keys, so a team object with
                    // missing fields still produces a DTO.
                    team.setId(jsonTeam.optInt("id"));
                    team.setDisplayName(jsonTeam.optString("display_name"));
                    team.setName(jsonTeam.optString("name"));
                    team.setSlug(jsonTeam.optString("slug"));
                    team.setUrl(jsonTeam.optString("url"));
                    JSONObject jsonTeamImages = jsonTeam.optJSONObject("images");
                    if (jsonTeamImages != null) {
                        // Each size number is passed with the string under the same key; an absent
                        // key passes an empty string instead of skipping that size.
                        team.addImage( 50, jsonTeamImages.optString("50"));
                        team.addImage( 100, jsonTeamImages.optString("100"));
                        team.addImage( 115, jsonTeamImages.optString("115"));
                        team.addImage( 138, jsonTeamImages.optString("138"));
                        team.addImage( 230, jsonTeamImages.optString("230"));
                        team.addImage( 276, jsonTeamImages.optString("276"));
                    }
                    teams.add(team);
                }
            }
			result.result = teams;
		} catch (Exception e) {
		    result.exceptionOccurred = true;
		    result.exception = e;
		} catch (Throwable e) {
			// Wrapped so that result.exception always holds an Exception.
			result.exception = new Exception(e);
			result.exceptionOccurred = true;
		}

		return result;
	}

    @Override
	public final void onPostExecute(Object result) {
		BehanceSDKAsyncTaskResultWrapper resultWrapper = (BehanceSDKAsyncTaskResultWrapper) result;
		// The exception stored in the wrapper is not forwarded, so the listener only learns that
		// loading ended without a list.
		if (resultWrapper.exceptionOccurred) {
			listener.onTeamsFinished();
		} else {
			listener.onTeamsLoaded((List) resultWrapper.result);
		}
	}

}
