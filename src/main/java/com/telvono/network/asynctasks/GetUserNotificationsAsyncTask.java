/*
 * Loads the user's invitations and notifications in one background pass and delivers them to a
 * listener as a single result. Invitations are fetched first. Only if that returns 200 is the
 * first notifications page fetched; empty pages that still report more are skipped through
 * fetchNotificationsPage, up to a cap. The invitations are then placed ahead of the notification
 * items, and a DELETE is sent to the notifications endpoint when the unread count is positive. Any
 * non-200 code or parse error becomes a failure in the wrapper, and a failed invitations request
 * is also reported to AnalyticsManager.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;
import com.telvono.network.exceptions.BAException;
import com.telvono.network.utils.BAUrlUtil;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.asynctasks.params.GetUserNotificationsAsyncTaskParams;
import com.telvono.network.dto.UserNotificationsResultDTO;
import com.telvono.network.dto.parsers.UserInvitationsFeedParser;
import com.telvono.network.dto.parsers.UserNotificationsFeedParser;
import com.telvono.network.interfaces.listeners.IGetUserNotificationsAsyncTaskListener;
import com.telvono.sdk.logger.Logger;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetch the user's invitations and notifications. **/
public class GetUserNotificationsAsyncTask extends AsyncTask<GetUserNotificationsAsyncTaskParams, Void, AsyncTaskResultWrapper<UserNotificationsResultDTO>>
{
    public static final Logger logger = new Logger(GetUserNotificationsAsyncTask.class);
    
    /** Param */
    public GetUserNotificationsAsyncTaskParams params;
    
    public final IGetUserNotificationsAsyncTaskListener listener;
    
    /**
     * Upper limit on extra page requests while pages come back empty but still report more. With
     * 5, at most five extra pages are fetched.
     */
    private static final int MAX_TRY_FOR_NON_EMPTY_RESULTS = 5;
    
    /** Constructor **/
    public GetUserNotificationsAsyncTask(final IGetUserNotificationsAsyncTaskListener listener)
    {
        this.listener = listener;
    }
    
    @Override
    public final AsyncTaskResultWrapper<UserNotificationsResultDTO> doInBackground(GetUserNotificationsAsyncTaskParams... params)
    {
        final AsyncTaskResultWrapper<UserNotificationsResultDTO> resultWrapper = new AsyncTaskResultWrapper<UserNotificationsResultDTO>();
        
        try
        {
            // This map only supplies clientId, and it is shared by both the notifications URL and
            // the invitations URL.
            HashMap<String, String> parameters = new HashMap<String, String>();
            
            parameters.put("clientId", "YOUR_CLIENT_ID");
            String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/notifications?{key_client_id_param}={clientId}", parameters);
            String invitationsRequestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/notifications/invitations?{key_client_id_param}={clientId}", parameters);
            
            // The token stays null unless exactly one params object is passed. With zero or
            // several, the requests go without a token, the params field stays null, and per_page
            // is not added.
            String accessToken = null;
            
            if (params.length == 1)
            {
                this.params = params[0];
                
                accessToken = AbstractAsyncTaskParams.getAccessToken();
                
                // per_page=20 is added only to the first-page URL; pages fetched by
                // fetchNotificationsPage do not get it.
                requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "per_page", "20");
            }
            
            // The notifications request depends on this invitations request returning 200.
            BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().doGet(invitationsRequestUrl, accessToken);
            
            UserNotificationsResultDTO notifsList = null;
            ArrayList invitationList = null;
            
            if (connectionResponse.responseCode == 200)
            {
                JSONObject invitationsJO = new JSONObject(connectionResponse.getResponseObject());
                invitationList = new UserInvitationsFeedParser().parse(invitationsJO);
                
                // Reuses connectionResponse, so from here on it refers to the notifications
                // response.
                connectionResponse = BehanceHttpsConnection.getInstance().doGet(requestUrl, accessToken);
                
                int status_code = connectionResponse.responseCode;
                if (status_code == 200)
                {
                    String jsonString = connectionResponse.getResponseObject();
                    
                    JSONObject userNotificationsFeedJO = new JSONObject(jsonString);
                    notifsList = new UserNotificationsFeedParser().parse(userNotificationsFeedJO);
                    
                    // keep fetching older pages while the current page is empty but more are available
                    int emptySpotsInResultsPage = MAX_TRY_FOR_NON_EMPTY_RESULTS;
                    // Each step fetches the page before the offsetTimestamp of the page just
                    // received, and stops as soon as a page has notifications or hasMore is false.
                    while (notifsList.hasMore && notifsList.getNotifications().isEmpty())
                    {
                        notifsList = fetchNotificationsPage(notifsList.offsetTimestamp);
                        // Pre-decrement: the counter starts at 5 and reaches 0 after the fifth
                        // extra fetch, so the loop stops there even if that page is still empty.
                        if (--emptySpotsInResultsPage <= 0)
                        {
                            break;
                        }
                        // Cancellation is checked only after a fetch, and the last page fetched is
                        // still kept as the result.
                        if (isCancelled())
                        {
                            break;
                        }
                    }
                    
                    // Inserting at index 0 puts the invitations, in their own order, ahead of all
                    // notification items.
                    if (!invitationList.isEmpty())
                    {
                        // The parser can leave items null, so the list is created before the
                        // invitations are inserted.
                        if (notifsList.items == null)
                        {
                            notifsList.items = new ArrayList<>();
                        }
                        notifsList.items.addAll(0, invitationList);
                    }
                    
                    resultWrapper.result = notifsList;
                    
                    // Negative unread counts are clamped to 0, so the check below and the listener
                    // never see a negative value.
                    if (notifsList.unreadCount < 0)
                    {
                        notifsList.unreadCount = 0;
                    }
                    
                    if (notifsList.unreadCount > 0)
                    {
                        HashMap<String, String> paramsMap = new HashMap<String, String>();
                        
                        paramsMap.put("clientId", "YOUR_CLIENT_ID");
                        String deleteRequestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/notifications?{key_client_id_param}={clientId}", paramsMap);
                        
                        // The DELETE response is not checked. If doDelete throws, though, the
                        // catch below sets exceptionOccurred even though result is already set,
                        // and the listener gets the failure callback.
                        BehanceHttpsConnection.getInstance().doDelete(deleteRequestUrl, accessToken);
                    }
                }
                else
                {
                    String exceptionMessage = "Http status code not ok [Status code - " + status_code + "]";
                    // The notifications failure is not sent to analytics; only the invitations
                    // failure below is.
                    throw new BAException(1003, exceptionMessage);
                }
            }
            else
            {
                String exceptionMessage = "Http status code not ok [Status code - " + connectionResponse.responseCode + "]";
                Throwable exception = new BAException(1003, exceptionMessage);
                
                // An empty map is passed as the analytics bundle.
                HashMap<String, String> bundle = new HashMap<String, String>();
                
                AnalyticsManager.logError(AnalyticsErrorType.INVITATIONS_LOAD_ERROR, exception.getMessage(), bundle, BehanceLoggerLevel.ERROR);
                
                throw exception;
            }
        }
        catch (Exception e)
        {
            logger.logErrorWithCause("Problem getting user Notifications from server", e);
            
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = e;
        }
        catch (Throwable e)
        {
            logger.logErrorWithCause("Problem getting user Notifications from server", e);
            
            resultWrapper.exception = new BAException(1002, e);
            resultWrapper.exceptionOccurred = true;
        }
        
        return resultWrapper;
    }
    
    /**
     * Fetches the notifications page older than ts. Unlike the first request, it always uses
     * AbstractAsyncTaskParams.getAccessToken().
     */
    public final UserNotificationsResultDTO fetchNotificationsPage(long ts) throws BAException, JSONException
    {
        HashMap<String, String> parameters = new HashMap<String, String>();
        
        parameters.put("clientId", "YOUR_CLIENT_ID");
        String requestUrl = BAUrlUtil.getUrlFromTemplate("{server_root_url}/v2/notifications?{key_client_id_param}={clientId}", parameters);
        // Only offset_ts is added, so these pages use the server's default page size.
        requestUrl = BAUrlUtil.appendQueryStringParam(requestUrl, "offset_ts", ts);
        
        BehanceConnectionResponse<String> connectionResponse = BehanceHttpsConnection.getInstance().doGet(requestUrl, AbstractAsyncTaskParams.getAccessToken());
        int status_code = connectionResponse.responseCode;
        if (status_code == 200)
        {
            String jsonString = connectionResponse.getResponseObject();
            
            JSONObject userNotificationsFeedJO = new JSONObject(jsonString);
            return new UserNotificationsFeedParser().parse(userNotificationsFeedJO);
        }
        else
        {
            // Propagates out of the loop in doInBackground and fails the whole task, even if
            // earlier pages were fetched.
            throw new BAException(1003, "Http status code not ok [Status code - " + status_code + "]");
        }
    }
    
    @Override
    public final void onPostExecute(final AsyncTaskResultWrapper<UserNotificationsResultDTO> resultWrapper)
    {
        if (resultWrapper.exceptionOccurred)
        {
            // The failure callback does not receive params, unlike the success callback.
            listener.onGetUserNotificationsFailure(resultWrapper.exception);
        }
        else
        {
            listener.onGetUserNotificationsSuccess(resultWrapper.result, params);
        }
    }
    
    /**
     * AsyncTask calls this instead of onPostExecute after a cancel, so a cancelled task reaches
     * neither listener method.
     */
    @Override
    public final void onCancelled(AsyncTaskResultWrapper<UserNotificationsResultDTO> result)
    {
    }
}
