/*
 * Gets a Twitter authorization URL off the main thread through the signpost OAuth library and
 * reports it to a listener. doInBackground takes the provider and consumer from
 * TwitterClient.getInstance, keyed by the consumer key and secret. It calls provider.f with that
 * consumer and stores either the returned URL or the caught exception in a result object.
 * onPostExecute picks the listener callback from the failed flag and passes the whole result in
 * both cases.
 */
package com.telvono.sdk.asynctasks;

import android.os.AsyncTask;

import com.telvono.sdk.OAuth.TwitterClient;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetAuthURLFromTwitterTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetAuthURLFromTwitterAsyncTaskParams;
import com.telvono.sdk.asynctasks.result.BehanceSDKGetAuthUrlFromTwitterTaskResult;
import com.telvono.sdk.logger.Logger;

import oauth.signpost.AbstractOAuthProvider;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;
import oauth.signpost.exception.OAuthNotAuthorizedException;

/**
 * AsyncTask to get Twitter authUrl used for authentication through WebViewClient.
 * 
 */
public class BehanceSDKGetAuthURLFromTwitterAsyncTask extends AsyncTask<BehanceSDKGetAuthURLFromTwitterAsyncTaskParams, Void, BehanceSDKGetAuthUrlFromTwitterTaskResult> {

    public static final Logger logger = new Logger(BehanceSDKGetAuthURLFromTwitterAsyncTask.class);
    public final IBehanceSDKGetAuthURLFromTwitterTaskListener listener;

    public BehanceSDKGetAuthURLFromTwitterAsyncTask(IBehanceSDKGetAuthURLFromTwitterTaskListener listener) {
        this.listener = listener;
    }

    /**
     * The two getInstance calls run before the try block, so anything they throw is not turned
     * into a failed result.
     */
    @Override
    public final BehanceSDKGetAuthUrlFromTwitterTaskResult doInBackground(BehanceSDKGetAuthURLFromTwitterAsyncTaskParams... paramsWrapper) {
        BehanceSDKGetAuthUrlFromTwitterTaskResult result = new BehanceSDKGetAuthUrlFromTwitterTaskResult();
        BehanceSDKGetAuthURLFromTwitterAsyncTaskParams params = paramsWrapper[0];
        // authUrl stays null whenever an exception is caught, so result.authUrl is null exactly
        // when failed is true.
        String authUrl = null;
        AbstractOAuthProvider provider = TwitterClient.getInstance(params.twitterConsumerKey, params.twitterConsumerSecret).provider;
        DefaultOAuthConsumer consumer = TwitterClient.getInstance(params.twitterConsumerKey, params.twitterConsumerSecret).consumer;
        try {
            authUrl = provider.f(consumer);
        } catch (OAuthMessageSignerException e) {
            result.failed = true;
            result.exception = e;
        } catch (OAuthNotAuthorizedException e) {
            result.failed = true;
            result.exception = e;
        } catch (OAuthExpectationFailedException e) {
            result.failed = true;
            result.exception = e;
        } catch (OAuthCommunicationException e) {
            result.failed = true;
            result.exception = e;
        } catch (Exception e) {
            result.failed = true;
            result.exception = e;
        }
        result.authUrl = authUrl;
        return result;
    }

    @Override
    public final void onPostExecute(BehanceSDKGetAuthUrlFromTwitterTaskResult result) {
        // On failure the listener gets onTwitterAuthUrlFinished, and the result carries the
        // exception. On success it gets onTwitterAuthUrlSuccess with the URL in the result.
        if (result.failed) {
            listener.onTwitterAuthUrlFinished(result);
        } else {
            listener.onTwitterAuthUrlSuccess(result);
        }
    }
}
