/*
 * Loads the comments on one revision of a work-in-progress item and returns them sorted.
 * doInBackground builds the URL from the item id and the revision id, makes one GET request, and
 * turns each element of the "comments" array into a WIPRevisionCommentDTO whose author is parsed
 * by BehanceUserDTOParser. It then sorts the list and stores it. Unlike the other tasks, it adds
 * no access token and does not read an http_code field, so a body without a "comments" array fails
 * at getJSONArray.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.common.dto.WIPRevisionCommentDTO;
import com.telvono.common.dto.parser.BehanceUserDTOParser;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.GetWIPRevisionCommentsAsyncTaskParams;
import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.exceptions.GetWIPCommentsAsyncTaskException;
import com.telvono.network.interfaces.listeners.IGetWIPRevisionCommentsAsyncTaskListener;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.network.utils.BAUrlUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetWIPRevisionCommentsAsyncTask extends AsyncTask<GetWIPRevisionCommentsAsyncTaskParams, Void, AsyncTaskResultWrapper<List<WIPRevisionCommentDTO>>> {

    private static final ILogger                  logger = LoggerFactory.getLogger(GetWIPRevisionCommentsAsyncTask.class);

    private IGetWIPRevisionCommentsAsyncTaskListener taskHandler;

    /**
     * Kept so that onPostExecute can hand it back to the listener. It is null if no parameter
     * object was passed, because params[0] then throws.
     */
    private GetWIPRevisionCommentsAsyncTaskParams    revisionParams;

    public GetWIPRevisionCommentsAsyncTask(IGetWIPRevisionCommentsAsyncTaskListener taskHandler) {
        this.taskHandler = taskHandler;
    }

    @Override
    protected AsyncTaskResultWrapper<List<WIPRevisionCommentDTO>> doInBackground(GetWIPRevisionCommentsAsyncTaskParams... params) {

        AsyncTaskResultWrapper<List<WIPRevisionCommentDTO>> result = new AsyncTaskResultWrapper<List<WIPRevisionCommentDTO>>();

        try {

            this.revisionParams = params[0];
            String wipId = String.valueOf(revisionParams.getWipId());
            String wipRevisionId = String.valueOf(revisionParams.getWipRevisionId());

            Map<String, String> urlParams = new HashMap<String, String>();
            urlParams.put("clientId", "BehanceAndroid1");
            urlParams.put("wip_id", wipId);
            urlParams.put("wip_revision_id", wipRevisionId);

            // Create the URL
            String url = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/wips/{wip_id}/{wip_revision_id}/comments?{key_client_id_param}={clientId}", urlParams);

            BehanceConnectionResponse<String> response = BehanceHttpsConnection.getInstance().invokeHttpGetRequest(url);
            String jsonResponseString = response.getResponseObject();

            logger.debug("Get WIP comments response: %s", jsonResponseString);

            JSONObject json = new JSONObject(jsonResponseString);

            // Parse the Comments Array from the JSON
            JSONArray commentsArray = json.getJSONArray("comments");
            BehanceUserDTOParser behanceUserDTOParser = new BehanceUserDTOParser();

            List<WIPRevisionCommentDTO> commentsList = new ArrayList<WIPRevisionCommentDTO>();

            // org.json's getJSONArray throws instead of returning null when the key is missing. An
            // empty array leaves the list empty, and the task still succeeds.
            if ((commentsArray != null) && (commentsArray.length() > 0)) {

                for (int i = 0; i < commentsArray.length(); i++) {

                    JSONObject comment = commentsArray.getJSONObject(i);

                    WIPRevisionCommentDTO commentDTO = new WIPRevisionCommentDTO();
                    // getString and getLong throw if id, comment or created_on is missing. One
                    // malformed comment fails the whole task; it is not skipped.
                    commentDTO.setId(comment.getString("id"));
                    commentDTO.setContent(comment.getString("comment"));
                    commentDTO.setCreatedDate(comment.getLong("created_on"));

                    // optJSONObject returns null when the comment has no "user" object, and that
                    // null is passed to the user parser.
                    JSONObject commenter = comment.optJSONObject("user");
                    commentDTO.setUser(behanceUserDTOParser.parse(commenter));

                    commentsList.add(commentDTO);
                }

            }

            // Sorts by the natural ordering of WIPRevisionCommentDTO, which must implement
            // Comparable for this call to compile.
            Collections.sort(commentsList);
            result.setResult(commentsList);

        } catch (Exception e) {

            logger.error(e, "Problem getting WIP Revision comments from server");
            result.setExceptionOccurred(true);
            // Exceptions are wrapped in a GetWIPCommentsAsyncTaskException with RUNTIME_ERROR, so
            // the listener receives that type, not the original exception.
            result.setException(new GetWIPCommentsAsyncTaskException(BAErrorCodes.RUNTIME_ERROR, e));

        } catch (Throwable t) {

            logger.error(t, "Problem getting WIP Revision comments from server");
            // Throwables that are not Exceptions become a plain BAException with RUNTIME_ERROR.
            BAException ex = new BAException(BAErrorCodes.RUNTIME_ERROR, t);
            result.setException(ex);
            result.setExceptionOccurred(true);
        }

        return result;
    }

    @Override
    protected void onPostExecute(AsyncTaskResultWrapper<List<WIPRevisionCommentDTO>> resultWrapper) {

        // Runs on the UI thread. Both listener methods receive the parameters stored by
        // doInBackground.
        if (resultWrapper.isExceptionOccurred()) {
            taskHandler.onGetWIPRevisionCommentsAsyncTaskFailure(resultWrapper.getException(), revisionParams);
        } else {
            taskHandler.onGetWIPRevisionCommentsAsyncTaskSuccess(resultWrapper.getResult(), revisionParams);
        }
    }

}
