/*
 * Fetches a team's projects, either one page at a given offset or every page in turn, and reports
 * the combined list and the next offset to a listener. doInBackground validates the arguments,
 * then calls getTeamProjects in a loop. getTeamProjects shares the offset field with it, reading
 * the field to build each URL and overwriting it with the offset the server returns. The response
 * object holding the accumulated projects and the last offset is attached to the result even when
 * an error occurred, so the wrapper carries partial data on failure too.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.parser.ProjectDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetTeamProjectsInPagesTaskParams;
import com.telvono.network.asynctasks.response.GetTeamProjectsInPagesTaskResponse;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetUserProjectListAsyncTaskException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetTeamProjectsInPagesTaskListener;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTeamProjectsInPagesAsyncTask extends AsyncTask<GetTeamProjectsInPagesTaskParams, Void, AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse>> {
    
    /**
     * Set in doInBackground; getTeamProjects reads the access token from it, and onPostExecute
     * passes it back to the listener.
     */
    private GetTeamProjectsInPagesTaskParams taskParams;
    /**
     * Shared cursor that holds the offset to request next, then the offset the server returned,
     * which defaults to -1 when the reply has none. Its final value is reported in the response.
     */
    private long offset = 0;
    
    private IGetTeamProjectsInPagesTaskListener taskHandler;
    
    private static final ILogger logger = LoggerFactory.getLogger(GetTeamProjectsInPagesAsyncTask.class);

    public GetTeamProjectsInPagesAsyncTask(IGetTeamProjectsInPagesTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse> doInBackground(GetTeamProjectsInPagesTaskParams... params) {

        AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse> result = new AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse>();

        // Exactly one params object is required; anything else fails at once with ARGUMENT_MISSING
        // and no result object.
        if (params.length != 1) {
            result.setException(new GetUserProjectListAsyncTaskException(BAErrorCodes.ARGUMENT_MISSING, "Team Id is required"));
            result.setExceptionOccurred(true);
            return result;
        }

        GetTeamProjectsInPagesTaskResponse response = new GetTeamProjectsInPagesTaskResponse();

        List<ProjectDTO> totalTeamProjectsList = new ArrayList<ProjectDTO>();

        try {
            taskParams = params[0];
            int teamId = taskParams.getTeamId();

            long inputOffset = taskParams.getOffset();

            // a negative offset means all pages are fetched in a loop

            boolean getAllProjects = true;

            // Input -1 keeps getAllProjects true and offset at 0, so the first request has no
            // offset parameter. Input 20 fetches one page starting at 20, and input 0 fetches one
            // page with no offset parameter.
            if (inputOffset >= 0) {
                getAllProjects = false;
                offset = inputOffset;
            }

            List<ProjectDTO> projectsFromServer;
            
            // Loop trace: with offset 0 no offset is sent. A reply carrying offset 24 stores 24
            // and, if the page had projects, the loop repeats with offset=24. A reply without an
            // offset sets -1 and ends the loop, and an empty or null page also ends it.
            do {
                projectsFromServer = getTeamProjects(teamId, result);

                if (projectsFromServer != null && !projectsFromServer.isEmpty()) {
                    totalTeamProjectsList.addAll(projectsFromServer);
                }

            } while (getAllProjects && projectsFromServer != null && !projectsFromServer.isEmpty() && offset > 0);

        } catch (Exception e) {
            logger.error(e, "Problem getting Team Projects from server");
            result.setExceptionOccurred(true);
            result.setException(e);
        } catch (Throwable t) {
            logger.error(t, "Problem getting Team Projects from server");

            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }

        // Need to send some response back for offset & full list - even if there is an exception
        response.setProjectsList(totalTeamProjectsList);
        // The offset reported is the last one seen, e.g. -1 after the final page, or after a
        // single-page call whose reply had no offset.
        response.setOffset(offset);
        result.setResult(response);

        return result;
    }

    private List<ProjectDTO> getTeamProjects(int teamId, AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse> result)
        throws HTTPStatusCodeNotOKException, IOException, JSONException, ProjectParseException {

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("clientId", "BehanceAndroid2");
        urlParams.put("team_id", String.valueOf(teamId));

        String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/teams/{team_id}/projects?{key_client_id_param}={clientId}", urlParams);

        // Offset 0 is left out of the URL; after the first page, the offset supplied by the server
        // is appended.
        if (offset > 0) {
            url = BAUrlUtil.appendQueryStringParam(url, "offset", offset);
        }

        logger.debug("Get Team Projects URL - %s", url);

        BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url, taskParams.getUserAccessToken());
        String jsonResponseString = response.getResponseObject();

        logger.debug("Get Team Projects response: %s", jsonResponseString);

        JSONObject rootJsonObject = new JSONObject(jsonResponseString);

        // getInt throws JSONException when http_code is missing, which ends the whole fetch in the
        // Exception branch.
        int httpResponseCode = rootJsonObject.getInt("http_code");

        List<ProjectDTO> list = null;

        if (httpResponseCode == 200) {
            ProjectDTOParser parser = new ProjectDTOParser();
            
            rootJsonObject = new JSONObject(jsonResponseString);
            // With -1 as the default, a reply without an offset stops the paging loop, since the
            // loop only continues while offset > 0.
            offset = rootJsonObject.optLong("offset", -1);
            
            list = parser.parseProjects(jsonResponseString);
        } else {
            // Only 404 is recorded as an error, with code 20001. Other non-200 codes are just
            // logged, so the method returns null, the loop stops, and the listener gets success
            // with the projects gathered so far.
            if (httpResponseCode == 404) {
                logger.error("HTTP Response code 404 when trying to load Team [Team ID - %s]", teamId);
                result.setException(new BAException(20001, "Team not found"));
                result.setExceptionOccurred(true);
            } else {

                logger.error("Unexpected HTTP Response code when trying to fetch Team Projects. [Team ID - %s] [Response code - %d]", teamId, httpResponseCode);
            }
        }

        return list;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<GetTeamProjectsInPagesTaskResponse> resultWrapper) {

        // The failure callback receives only the exception and the params; projects gathered
        // before the error stay in the wrapper's result.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetTeamProjectsTaskFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetTeamProjectsTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }
}
