/*
 * Receives the Facebook login result that startFacebookLogin asked for. A non-empty access token
 * is passed to Adobe as a social session under 12101, which the activity routes to its session
 * helper. An error with no cached token, or an empty token, goes to onProfileLoadFailed with the
 * social-login-failed string, so a toast shows and the activity closes. An error while a token is
 * cached logs out and retries.
 */
package com.telvono.network.ui.activities;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeFacebookLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.telvono.network.R;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

class FacebookLoginCallback implements FacebookCallback<LoginResult>{
    public final BehanceAdobeAuthActivity activity;

    public FacebookLoginCallback(BehanceAdobeAuthActivity behanceAdobeAuthActivity) {
        this.activity = behanceAdobeAuthActivity;
    }

    /**
     * Cancelling does nothing here, so the activity stays open with no login in progress.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException facebookException) {
        if (AccessToken.Companion.getCurrentAccessToken() == null) {
            Exception exception = new Exception("Facebook login failed - " + facebookException.getMessage());
            this.activity.onProfileLoadFailed(R.string.authSocialLoginFailedTitle, exception);
            return;
        }

        // A token is still cached: log out and start the login again
        LoginManager.Companion.getInstance().logOut();
        // logOut clears the cached token, so if the retry fails too, the error takes the failure
        // path instead of retrying again.
        this.activity.startFacebookLogin();
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        String token = loginResult.getAccessToken().getToken();
        // A token that is present but empty is treated as a failed login.
        if (!token.isEmpty()) {
            AdobeAuthSocialSessionLauncher.Builder builder = new AdobeAuthSocialSessionLauncher.Builder(new AdobeFacebookLoginParams(token));
            builder.withActivity(this.activity).withRequestCode(12101);
            AdobeAuthSocialSessionLauncher launcher = builder.build();
            AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().loginWithSocialProvider(launcher);
            return;
        }
            Exception exception = new Exception("Facebook returned an empty access-token");
            this.activity.onProfileLoadFailed(R.string.authSocialLoginFailedTitle, exception);

    }
}
