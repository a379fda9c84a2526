/*
 * Fetches the work-in-progress items of several teams in the background and hands them, keyed by
 * team id, to a listener on the UI thread. For each team id, doInBackground calls getTeamWips
 * repeatedly, paging with the offset the server returns, until enough items are collected or
 * paging ends. The fields taskParams and offset are shared by these calls, so taskParams must be
 * set before the first request and offset is reset for each team. Any exception ends the whole
 * task, and the listener then gets only the failure.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;
import android.util.SparseArray;

import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.dto.parser.WorkInProgressDTOParser;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetTeamsWipsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.interfaces.listeners.IGetTeamsWipsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets Team Works In Progress
 */
public class GetTeamsWipsAsyncTask extends AsyncTask<GetTeamsWipsAsyncTaskParams, Void, AsyncTaskResultWrapper<SparseArray<List<WorkInProgressDTO>>>> {

    private static final ILogger                 logger = LoggerFactory.getLogger(GetTeamsWipsAsyncTask.class);

    private IGetTeamsWipsAsyncTaskListener       taskHandler;

    private GetTeamsWipsAsyncTaskParams          taskParams;

    /**
     * Paging cursor for the team being fetched: 0 before its first request, then the "offset"
     * value of the last response, or -1 when the response had none.
     */
    private long                                 offset;

    public GetTeamsWipsAsyncTask(IGetTeamsWipsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<SparseArray<List<WorkInProgressDTO>>> doInBackground(GetTeamsWipsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<SparseArray<List<WorkInProgressDTO>>> result = new AsyncTaskResultWrapper<SparseArray<List<WorkInProgressDTO>>>();

        try {

            taskParams = params[0];
            List<Integer> teamIdsList = taskParams.getTeamIdsList();

            // A count of -1 means fetch every page. Any other value is a target total, but each
            // page is added whole, so the list can exceed it.
            int wipsCount = taskParams.getNumberOfWips();
            boolean getAllWips = false;
            if (wipsCount == -1) {
                getAllWips = true;
            }

            SparseArray<List<WorkInProgressDTO>> teamWipsSparseArray = new SparseArray<List<WorkInProgressDTO>>();

            for (Integer teamId : teamIdsList) {

                // Reset for each team so that team's first request is sent without an offset
                // parameter.
                offset = 0;

                List<WorkInProgressDTO> totalTeamWipsList = new ArrayList<WorkInProgressDTO>();

                List<WorkInProgressDTO> wipsFromServer = null;
                // Runs at least once per team, even for a count of 0, and repeats only while more
                // items are wanted, the last page was non-empty and the server gave a positive
                // offset. Example: with a count of 30, a first page of 20 items with offset 20 and
                // a second page of 20 with offset 40 give a size of 40, so the loop stops with 40
                // items.
                do {
                    wipsFromServer = getTeamWips(teamId);
                    if (wipsFromServer != null && !wipsFromServer.isEmpty()) {
                        totalTeamWipsList.addAll(wipsFromServer);
                    }
                } while ((getAllWips || totalTeamWipsList.size() < wipsCount) && (wipsFromServer != null) && (!wipsFromServer.isEmpty())
                                && (offset > 0));

                // A team whose first request gets a non-200 http_code is still stored, with an
                // empty list.
                teamWipsSparseArray.put(teamId, totalTeamWipsList);
            }

            result.setResult(teamWipsSparseArray);

        } catch (Exception e) {

            // A failure for any team drops the results of all teams, because setResult is not
            // reached.
            logger.error(e, "Problem getting Team WIPs from server");
            result.setExceptionOccurred(true);
            result.setException(e);

        } catch (Throwable t) {

            // Throwables that are not Exceptions, such as Errors, are wrapped in a BAException
            // with RUNTIME_ERROR.
            logger.error(t, "Problem getting Team WIPs from server");
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }

        return result;
    }

    /**
     * Makes one page request and returns the parsed items, or null when the body's http_code is
     * not 200. On success it stores the response's offset in the field, which sets both the next
     * URL and the caller's loop condition.
     */
    private List<WorkInProgressDTO> getTeamWips(Integer teamId) throws HTTPStatusCodeNotOKException, IOException, JSONException, ProjectParseException {

        Map<String, String> urlParams = new HashMap<String, String>();
        urlParams.put("clientId", "BehanceAndroid1");
        urlParams.put("team_id", String.valueOf(teamId));

        // Create the URL
        String url = BAUrlUtil.getUrlFromTemplate(
                        "{server_root_url}/v2/teams/{team_id}/wip?{key_client_id_param}={clientId}",
                        urlParams);

        // Append access token
        String userAccessToken = taskParams.getUserAccessToken();
        if (userAccessToken != null) {
            url = BAUrlUtil.appendQueryStringParam(url, "access_token", userAccessToken);
        }

        // Append offset if not first network hit
        if (offset > 0) {
            // Only a positive offset is sent; 0 before the first request and -1 from a response
            // without an offset both leave the parameter out.
            url = BAUrlUtil.appendQueryStringParam(url, "offset", offset);
        }

        BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);
        String jsonResponseString = response.getResponseObject();
        logger.debug("Get Team WIPs response: %s", jsonResponseString);

        JSONObject json = new JSONObject(jsonResponseString);

        // getInt throws a JSONException when http_code is missing, which fails the whole task.
        int httpResponseCode = json.getInt("http_code");

        List<WorkInProgressDTO> list = null;
        if (httpResponseCode == 200) {
            WorkInProgressDTOParser wipParser = new WorkInProgressDTOParser();
            json = new JSONObject(jsonResponseString);
            offset = json.optLong("offset", -1);
            list = wipParser.parseWIPs(jsonResponseString);
        } else {
            logger.error("Unexpected HTTP Response code when trying to fetch Team WIPs. [Team ID - %s] [Response code - %d]", teamId, httpResponseCode);
        }

        return list;

    }

    /**
     * Runs on the UI thread. taskParams is null here if no parameter object was passed, since
     * params[0] then throws before it is assigned.
     */
    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<SparseArray<List<WorkInProgressDTO>>> resultWrapper) {

        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetTeamsWipsTaskFailure(resultWrapper.getException(), taskParams);
        } else {
            taskHandler.onGetTeamsWipsTaskSuccess(resultWrapper.getResult(), taskParams);
        }
    }

}
