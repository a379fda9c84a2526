/*
 * Runs the Twitter sign-in requests from a retained fragment and routes their results to the login
 * screen. Two pairs of task reference and flag track the auth-URL fetch and the access-token
 * exchange. Each callback clears its pair whatever happens to the UI, so a new request can start
 * afterwards. Results reach the UI only through loginFragment and its loginActivity, and are
 * dropped when either is gone.
 */
package com.telvono.sdk.fragments.headless;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetAuthURLFromTwitterTaskListener;
import com.telvono.sdk.asynctask.listeners.IBehanceSDKRetrieveAccessTokenFromTwitterTaskListener;
import com.telvono.sdk.asynctasks.BehanceSDKGetAuthURLFromTwitterAsyncTask;
import com.telvono.sdk.asynctasks.BehanceSDKRetrieveAccessTokenFromTwitterAsyncTask;
import com.telvono.sdk.asynctasks.result.BehanceSDKGetAuthUrlFromTwitterTaskResult;
import com.telvono.sdk.asynctasks.result.BehanceSDKRetrieveAccessTokenFromTwitterTaskResult;
import com.telvono.sdk.ui.activities.BehanceSDKLoginToTwitterActivity;
import com.telvono.sdk.ui.fragments.BehanceSDKLoginToTwitterFragment;

public class BehanceSDKLoginToTwitterHeadlessFragment extends Fragment
    implements IBehanceSDKGetAuthURLFromTwitterTaskListener, IBehanceSDKRetrieveAccessTokenFromTwitterTaskListener {

    public interface Callbacks {
    }

    public boolean isFetchingAuthUrl;
    public BehanceSDKGetAuthURLFromTwitterAsyncTask authUrlTask;

    public boolean isRetrievingAccessToken;
    public BehanceSDKRetrieveAccessTokenFromTwitterAsyncTask accessTokenTask;

    public BehanceSDKLoginToTwitterFragment loginFragment;

    public BehanceSDKLoginToTwitterHeadlessFragment() {
        // Retaining the instance keeps the running task references and flags across activity
        // recreation, so a rotation in the middle of a request does not lose its result.
        setRetainInstance(true);
    }

    @Override
    public final void onAccessTokenReceived(BehanceSDKRetrieveAccessTokenFromTwitterTaskResult result) {
        // On success the login activity closes with result code 1. Nothing is delivered if the
        // login fragment is gone, has no activity, or its loginActivity is null.
        if(this.loginFragment != null && this.loginFragment.getActivity() != null) {
            Activity activity = this.loginFragment.loginActivity;
            if(activity != null) {
                activity.setResult(1);
                activity.finish();
            }
        }
        this.isRetrievingAccessToken = false;
        accessTokenTask = null;
    }

    @Override
    public final void onAccessTokenFinished(BehanceSDKRetrieveAccessTokenFromTwitterTaskResult result) {
        if(this.loginFragment != null) {
            Exception exception = result.exception;
            if(this.loginFragment.getActivity() != null) {
                // The failure is logged with the exception's message and passed to the activity's
                // error handler. The task fields below are reset even when nothing is attached.
                BehanceSDKLoginToTwitterFragment.logger.error("Problem retrieving access token and secret from Twitter. [Error - %s]",
                        exception, exception.getMessage());
                BehanceSDKLoginToTwitterActivity activity = this.loginFragment.loginActivity;
                if(activity != null) {
                    activity.onLoginError(exception);
                }
            }
        }
        this.isRetrievingAccessToken = false;
        accessTokenTask = null;
    }

    @Override
    public final void onTwitterAuthUrlSuccess(BehanceSDKGetAuthUrlFromTwitterTaskResult result) {
        if(this.loginFragment != null) {
            // The login fragment handles the auth URL itself; this method only forwards it and
            // then resets the task state.
            this.loginFragment.onAuthUrlSuccess(result);
        }
        this.authUrlTask = null;
        this.isFetchingAuthUrl = false;
    }

    @Override
    public final void onTwitterAuthUrlFinished(BehanceSDKGetAuthUrlFromTwitterTaskResult result) {
        if(this.loginFragment != null) {
            Exception exception = result.exception;
            if(this.loginFragment.getActivity() != null) {
                BehanceSDKLoginToTwitterFragment.logger.error("Problem retrieving auth URL from Twitter. [Error - %s]",
                        exception, exception.getMessage());
                BehanceSDKLoginToTwitterActivity activity = this.loginFragment.loginActivity;
                if(activity != null) {
                    activity.onLoginError(exception);
                }
            }
        }
        // This follows the same failure path as the access-token exchange, but clears the auth-URL
        // task's fields.
        this.authUrlTask = null;
        this.isFetchingAuthUrl = false;
    }
}
