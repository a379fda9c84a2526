/*
 * Fetches an OAuth request token and authorization URL on a worker thread using the signpost
 * provider and consumer held by the wrapper singleton. It then stores the URL back on that
 * singleton and tells the listener whether the fetch failed. The URL itself is not passed to the
 * callback, so the listener reads it from the wrapper.
 */
package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.exceptions.BAErrorCodes;
import com.telvono.network.exceptions.TumbrUserAuthenticationException;
import com.telvono.network.interfaces.listeners.ITumblrAsyncTaskListeners;
import com.telvono.network.utils.TumblrWrapper;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.OAuthProvider;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

public class GetAuthURLFromTumblrTask extends AsyncTask<String, Void, String> {

    private Exception exception;
    /**
     * Set in doInBackground and read in onPostExecute, which runs after it on the main thread.
     */
    private boolean errorOccured = false;
    private ITumblrAsyncTaskListeners caller;


    public GetAuthURLFromTumblrTask(ITumblrAsyncTaskListeners caller) {
        this.caller = caller;
    }

    @Override
    protected String doInBackground(String... params) {

        String authUrl = null;

        OAuthProvider provider = TumblrWrapper.getInstance().getOAuthProvider();
        OAuthConsumer consumer = TumblrWrapper.getInstance().getOAuthConsumer();

        // fetch the auth url
        try {
            // Signpost signs this request with the consumer, stores the returned token and secret
            // on that consumer, and returns the URL the user must visit. The callback URI is sent
            // along as the OAuth callback.
            authUrl = provider.retrieveRequestToken(consumer, "com.telvono.behance://oauth.callback");
        } catch (OAuthMessageSignerException e) {
            errorOccured = true;
            exception = e;
        } catch (OAuthNotAuthorizedException e) {
            errorOccured = true;
            exception = e;
        } catch (OAuthExpectationFailedException e) {
            errorOccured = true;
            exception = e;
        } catch (OAuthCommunicationException e) {
            errorOccured = true;
            exception = e;
        } catch (Exception e) {
            // Exceptions outside the four OAuth types are wrapped with
            // TUMBLR_GET_AUTH_URL_UNEXPECTED_ERROR; the four OAuth types are passed on unchanged.
            exception = new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_GET_AUTH_URL_UNEXPECTED_ERROR , e);
            errorOccured = true;
        }

        // This runs on failure too, so a failed fetch leaves null stored as the auth URL.
        TumblrWrapper.getInstance().setTumblrAuthURL(authUrl);
        return "success";
    }

    @Override
    protected void onPostExecute(String result) {
        // The return value is always "success", so only the error flag decides which callback
        // runs.
        if (errorOccured) {
            caller.onGetAuthURLTaskFailure(exception);
        } else {
            caller.onGetAuthURLTaskSuccess(result);
        }
    }
}
