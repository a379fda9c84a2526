/*
 * Completes the OAuth flow by exchanging the stored verifier for an access token. It then copies
 * the consumer's token and secret into TumblrWrapper, where the blog-list and post tasks read
 * them. Each failure is kept in fields and reported by onPostExecute through the listener.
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

public class RetrieveTokenFromTumblrTask extends AsyncTask<String, Void, String> {

    private Exception exception;
    private boolean errorOccured = false;
    private ITumblrAsyncTaskListeners caller;

    public RetrieveTokenFromTumblrTask(ITumblrAsyncTaskListeners caller) {
        this.caller = caller;
    }

    protected String doInBackground(String... strings) {
        OAuthProvider provider = TumblrWrapper.getInstance().getOAuthProvider();
        OAuthConsumer consumer = TumblrWrapper.getInstance().getOAuthConsumer();
        // Without a verifier no exchange is attempted and no error is flagged, so the success
        // callback still runs.
        if (TumblrWrapper.getInstance().getOauthVerifier() != null) {
            try {
                provider.retrieveAccessToken(consumer, TumblrWrapper.getInstance().getOauthVerifier());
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
                exception = new TumbrUserAuthenticationException(BAErrorCodes.TUMBLR_GET_USER_TOKEN_FOR_USER_UNEXPECTED_ERROR, e);
                errorOccured = true;
            }
        }
        // Runs whether or not the exchange succeeded, so the wrapper receives whatever token the
        // consumer holds at this point.
        TumblrWrapper.getInstance().setTumblrToken(consumer.getToken());
        TumblrWrapper.getInstance().setTumblrTokenSecret(consumer.getTokenSecret());
        // Always null, so onRetrieveTokenTaskSuccess receives a null id.
        return null;
    }

    protected void onPostExecute(String id) {

        if (errorOccured) {
            caller.onRetrieveTokenTaskFailure(exception);
        } else {
            caller.onRetrieveTokenTaskSuccess(id);

        }

    }

}
