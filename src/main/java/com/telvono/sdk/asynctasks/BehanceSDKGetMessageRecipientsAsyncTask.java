/*
 * Searches message recipients for a query by sending two HTTPS GET requests in parallel, to the
 * senders "contacts" and "exact" endpoints, and merging the parsed users into one list.
 * doInBackground stores the params in a field that both inner Callables read, then submits the
 * Callables to a two-thread pool. It waits on each Future in turn, appending contact users before
 * exact users. Failures set exceptionOccurred on the wrapper. onPostExecute calls
 * onMessageRecipientsFinished on failure and onMessageRecipientsLoaded otherwise, while
 * onCancelled calls onMessageRecipientsFailed.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetMessageRecipientsTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKAbstractTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetMessageRecipientsTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKAsyncTaskResultWrapper;
import com.telvono.sdk.dto.parser.BehanceSDKUserDTOParser;
import com.telvono.sdk.exception.BehanceSDKException;
import com.telvono.sdk.network.BehanceConnectionResponse;
import com.telvono.sdk.network.BehanceHttpsConnection;
import com.telvono.sdk.util.BehanceSDKUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This asynctask retrieves a list of contacts given a search query.<br/>
 *
 */

public class BehanceSDKGetMessageRecipientsAsyncTask extends AsyncTask<BehanceSDKGetMessageRecipientsTaskParams, Void, BehanceSDKAsyncTaskResultWrapper> {

    public final IBehanceSDKGetMessageRecipientsTaskListener listener;

    /**
     * Assigned in doInBackground before the Callables are submitted. Both Callables read clientId
     * and searchQuery from this field, so it must be set first.
     */
    public BehanceSDKGetMessageRecipientsTaskParams params;

    public BehanceSDKGetMessageRecipientsAsyncTask(IBehanceSDKGetMessageRecipientsTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public final BehanceSDKAsyncTaskResultWrapper doInBackground(BehanceSDKGetMessageRecipientsTaskParams... paramsWrapper) {

        BehanceSDKAsyncTaskResultWrapper resultWrapper = new BehanceSDKAsyncTaskResultWrapper();

        params = paramsWrapper[0];

        // A null first param returns the wrapper as created, without sending any request or
        // setting a result list.
        if (params == null) {
            return resultWrapper;
        }

        ArrayList searchResults = new ArrayList();

        try {
            // A new pool of two threads is created on every call, one per endpoint. Calling
            // shutdown right after submit lets both tasks finish, accepts no further tasks and
            // lets the threads end afterwards.
            ExecutorService execService = Executors.newFixedThreadPool(2);
            Future<CallableResponse> contactFuture = execService.submit(new GetContactSuggestionsCallable());
            Future<CallableResponse> exactFuture = execService.submit(new GetAllSuggestionsCallable());
            execService.shutdown();

            // get blocks until the contact request finishes. If its Callable threw, get throws
            // ExecutionException, so either request failing fails the whole search.
            List result = contactFuture.get().users;
            if (result != null && !result.isEmpty()) {
                    searchResults.addAll(result);
            }

            // Exact matches are appended after contacts, and duplicates are kept. For example, 3
            // contact users and 2 exact users give a list of 5 in that order.
            result = exactFuture.get().users;
            if (result != null && !result.isEmpty()) {
                    searchResults.addAll(result);
            }

            //TODO: remove duplicates?
        } catch (Exception e) {
            resultWrapper.exceptionOccurred = true;
            resultWrapper.exception = e;
        } catch (Throwable e) {
            resultWrapper.exception = new BehanceSDKException(e);
            resultWrapper.exceptionOccurred = true;
        }

        // The list is assigned even after a failure. If contacts succeeded and exact failed, it
        // holds the contact users, but the listener is still told the search failed.
        resultWrapper.result = searchResults;

        return resultWrapper;
    }

    @Override
    public final void onPostExecute(BehanceSDKAsyncTaskResultWrapper resultWrapper) {
        // On failure the listener receives neither the partial list nor the exception.
        if (resultWrapper.exceptionOccurred) {
            listener.onMessageRecipientsFinished();
            return;
        }

        listener.onMessageRecipientsLoaded((List) resultWrapper.result);
    }

    @Override
    public final void onCancelled(BehanceSDKAsyncTaskResultWrapper resultWrapper) {
        listener.onMessageRecipientsFailed();
    }

    /**
     * Builds the contacts URL from the template with clientId, appends the query as "q" and sends
     * a GET with the shared auth token. JSONException from parsing propagates to the Future and
     * surfaces in doInBackground.
     */
    public class GetContactSuggestionsCallable implements Callable<CallableResponse> {
        private GetContactSuggestionsCallable() {}

        @Override
        public CallableResponse call() throws JSONException {
            CallableResponse response = new CallableResponse();
            ArrayList results = new ArrayList();

            HashMap<String, String> uriVariables = new HashMap<String, String>();
            uriVariables.put("clientId", params.clientId);

            String urlStr = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/senders/contacts?{key_client_id_param}={clientId}", uriVariables);
            urlStr = BehanceSDKUrlUtil.addQueryParameter(urlStr, "q", params.searchQuery);

            BehanceConnectionResponse<String> responseWrapper = BehanceHttpsConnection.getInstance().doGet(urlStr, BehanceSDKAbstractTaskParams.getAuthToken());
            // A response other than HTTP 200 yields an empty list, not an error.
            if (responseWrapper.responseCode == HttpsURLConnection.HTTP_OK) {
                JSONObject result = new JSONObject(responseWrapper.responseObject);

                // parse the result and return the list of users from contact suggestion.
                final JSONArray usersJSONArray = result.optJSONArray("users");
                // A missing or empty "users" array also yields an empty list. Each element is
                // parsed into a user object by BehanceSDKUserDTOParser.
                if (usersJSONArray != null && usersJSONArray.length() > 0) {
                    BehanceSDKUserDTOParser behanceUserDTOParser = new BehanceSDKUserDTOParser();
                    for (int i = 0; i < usersJSONArray.length(); i++) {
                        results.add(behanceUserDTOParser.parseUser(usersJSONArray.getJSONObject(i)));
                    }
                }
            }

            response.users = results;
            return response;
        }
    }

    /**
     * Same flow as the contacts Callable, but against the exact-match endpoint. It differs only in
     * the URL template.
     */
    public class GetAllSuggestionsCallable implements Callable<CallableResponse> {
        private GetAllSuggestionsCallable() {}

        @Override
        public CallableResponse call() throws JSONException {
            CallableResponse response = new CallableResponse();
            ArrayList results = new ArrayList();

            HashMap<String, String> uriVariables = new HashMap<String, String>();
            uriVariables.put("clientId", params.clientId);

            String urlStr = BehanceSDKUrlUtil.getUrlFromTemplate("{server_root_url}/v2/inbox/senders/exact?{key_client_id_param}={clientId}", uriVariables);
            urlStr = BehanceSDKUrlUtil.addQueryParameter(urlStr, "q", params.searchQuery);

            BehanceConnectionResponse<String> responseWrapper = BehanceHttpsConnection.getInstance().doGet(urlStr, BehanceSDKAbstractTaskParams.getAuthToken());
            if (responseWrapper.responseCode == HttpsURLConnection.HTTP_OK) {
                JSONObject result = new JSONObject(responseWrapper.responseObject);

                // parse the result and return the list of users from exact suggestion.
                final JSONArray usersJSONArray = result.optJSONArray("users");
                if (usersJSONArray != null && usersJSONArray.length() > 0) {
                    BehanceSDKUserDTOParser behanceUserDTOParser = new BehanceSDKUserDTOParser();
                    for (int i = 0; i < usersJSONArray.length(); i++) {
                        results.add(behanceUserDTOParser.parseUser(usersJSONArray.getJSONObject(i)));
                    }
                }
            }

            response.users = results;
            return response;
        }
    }


    /**
     * Holds the users one Callable produced. Its constructor is private, so only the enclosing
     * task creates instances, and the Futures use it as a raw type.
     */
    public class CallableResponse<T> {
        public ArrayList<T> users;

        private CallableResponse() {}
    }
}
