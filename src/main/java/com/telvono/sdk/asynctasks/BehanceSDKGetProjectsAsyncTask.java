/*
 * Builds a projects query URL, fetches it with an auth token in the background, parses the JSON
 * reply and hands either the list or the error to the listener. doInBackground fills a result
 * wrapper and returns it, and AsyncTask passes that wrapper to onPostExecute, which branches on
 * its flag. The params field is written in doInBackground and read again in onPostExecute. The
 * listener therefore gets the same params object that shaped the request, or null when none was
 * given to a new task.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetProjectsAsyncTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectsAsyncTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.dto.parser.BehanceSDKProjectDTOParser;
import com.telvono.sdk.enums.BehanceSDKProjectsSortOption;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Task which can get a list of BehanceSDKProjectDTO instances from the Server
 */

public class BehanceSDKGetProjectsAsyncTask  extends AsyncTask{
	/**
	 * Called from onPostExecute with either the error or the parsed list, in both cases together
	 * with params.
	 */
	public final IBehanceSDKGetProjectsAsyncTaskListener listener;
	public static final Logger logger = new Logger(BehanceSDKGetProjectsAsyncTask.class);
	/**
	 * Not final because it is set only when exactly one argument is passed to execute; otherwise
	 * it keeps its earlier value, which is null for a new task.
	 */
	public BehanceSDKGetProjectsAsyncTaskParams params;
	
	/*
	 * CONSTRUCTORS ==================================================
	 */
	public BehanceSDKGetProjectsAsyncTask(IBehanceSDKGetProjectsAsyncTaskListener listener){
		this.listener = listener;
	}

	@Override
	public final Object doInBackground(Object[] objects) {
		BehanceSDKGetProjectsAsyncTaskParams[] paramsList = (BehanceSDKGetProjectsAsyncTaskParams[]) objects;

		BehanceSDKAsyncTaskResultWrapper result = new BehanceSDKAsyncTaskResultWrapper<>();
		try{
			HashMap<String,String> urlParams = new HashMap<String, String>();
			urlParams.put("clientId", AdobeCSDKFoundation.c);
			// The base URL carries only the client id; each filter below is added only when its
			// value is present.
			String urlProjects = BehanceSDKUrlUtil.b("{server_root_url}/v2/projects?{key_client_id_param}={clientId}", urlParams);
			String authToken = null;
			// With zero or several arguments the filters and the token are skipped and the bare
			// URL is requested.
			if ( paramsList.length == 1 ) {
		        params = paramsList[0];
				if ( params != null ) {
					urlProjects = BehanceSDKUrlUtil.a(urlProjects, "page", params.c );
					// A zero or negative page size falls back to 12: params.d = 0 sends per_page
					// 12, while params.d = 30 sends 30.
					int num = params.d > 0 ? params.d : 12;
					urlProjects = BehanceSDKUrlUtil.a(urlProjects, "per_page", num );
						
					BehanceSDKProjectsSortOption sortOption = params.g;
					if (sortOption != null) {
						urlProjects = BehanceSDKUrlUtil.a(urlProjects, "sort",
								sortOption.toString());
					}
			        String search = params.f;
			        
	                if (!TextUtils.isEmpty(search)) {
	                    urlProjects = BehanceSDKUrlUtil.a(urlProjects, "field", search);
	                }

					String country = params.h;
					if ( !TextUtils.isEmpty( country ) ) {
						urlProjects = BehanceSDKUrlUtil.a(urlProjects, "country",country);
					}
					
					String state = params.i;
					// The literal values "All States" and, below, "All Cities" are treated like an
					// empty value, so no state or city filter is sent for them.
					if ( !TextUtils.isEmpty( state ) &&  !state.equals("All States")  ) {
						urlProjects = BehanceSDKUrlUtil.a(urlProjects, "state",state);
					}
					
					String city = params.j;
					if ( !TextUtils.isEmpty( city ) && !city.equals("All Cities") ) {
						urlProjects = BehanceSDKUrlUtil.a(urlProjects, "city",city);
					}
                    
                    String keyword = params.e;
                    if ( !TextUtils.isEmpty( keyword ) ) {
                        urlProjects = BehanceSDKUrlUtil.a(urlProjects, "search",keyword);
                    }
					authToken = BehanceSDKAbstractTaskParams.a();
				}
			}
			// authToken is still null here when paramsList did not hold exactly one element, so
			// the request is then made without it.
			final String jsonResponseStr = BehanceHttpsConnection.b().d(urlProjects, authToken).b;
			jsonParse(result, jsonResponseStr);
		}
		catch (Exception e){
			logger.b("Problem getting Projects from server", e);
			result.a = true;
			result.b = e;
		}
		catch (Throwable e){
			logger.b("Problem getting Projects from server", e);
			// A throwable that is not an Exception is wrapped in BehanceSDKException rather than
			// stored as thrown.
			result.b = new BehanceSDKException(e);
			result.a = true;
		}
		return result;
	}
	
	private void jsonParse(final BehanceSDKAsyncTaskResultWrapper wrapper, final String jsonResponseStr) {
		BehanceSDKProjectDTOParser projectDtoParser = new BehanceSDKProjectDTOParser();
		// The parsed value goes into wrapper.c, which onPostExecute casts to List; a parser
		// failure propagates to the catch blocks in doInBackground.
		wrapper.c = projectDtoParser.e(jsonResponseStr, true);
	}

    @Override
    public final void onPostExecute(Object result) {
        BehanceSDKAsyncTaskResultWrapper resultWrapper = (BehanceSDKAsyncTaskResultWrapper) result;

        // Field a is set true only in the catch blocks, so a run that reaches the parse without
        // throwing leads to the list callback.
        if(resultWrapper.a){
            listener.c(resultWrapper.b, params);
        } else {
            listener.a((List) resultWrapper.c, params);
        }
    }
	
}
