/*
 * Signs the user in with Google and hands the Google ID token to the Adobe auth manager as a
 * social login. onCreate builds sign-in options asking for an ID token and email, builds an
 * auto-managed GoogleApiClient, then sets pendingRevoke and tries to revoke earlier Google access.
 * If the client is not yet connected, onConnected repeats that attempt. The revoke callback clears
 * pendingRevoke and opens Google sign-in with request code 2000. That result becomes an Adobe
 * launcher using request code 2001, whose own result is routed to sessionHelper. A failed
 * connection or sign-in sets RESULT_CANCELED and finishes.
 */
package com.telvono.network.social.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeGoogleLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionHelper;
import com.telvono.network.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;


public class GoogleSocialLoginActivity extends BaseSocialLoginActivity implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * Built in onCreate around the inherited authStatusCallback, then fed the pause, resume,
     * destroy and 2001 result events.
     */
    public AdobeAuthSessionHelper sessionHelper;

    public AdobeUXAuthManagerRestricted authManager;

    public GoogleApiClient apiClient;
    public GoogleSignInOptions signInOptions;
    /**
     * Keeps sign-in to at most one start: onCreate sets it, and the first revoke result or a
     * connection failure clears it, so a later reconnect neither revokes again nor reopens the
     * sign-in screen.
     */
    public boolean pendingRevoke = false;
    /**
     * Gives the launcher builder in onActivityResult a direct reference to this activity for
     * withActivity.
     */
    public final GoogleSocialLoginActivity activity = this;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        sessionHelper = new AdobeAuthSessionHelper(authStatusCallback);
        setContentView(R.layout.login_google_web_view);

        signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // enableAutoManage connects the client with the activity's start, which follows onCreate,
        // so the revoke call below can find it unconnected; onConnected then retries while
        // pendingRevoke is still set.
        apiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage( /* FragmentActivity */ this, /* OnConnectionFailedListener */ this)
                .addConnectionCallbacks(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
        pendingRevoke = true;
        revokeGoogleAccess();
    }

    @Override
    public final void revokeGoogleAccess() {
        // A call made while unconnected is dropped, not queued; only the pending flag lets
        // onConnected try again.
        if (apiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(apiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override
                        public void onResult(Status status) {
                            Log.d("APK_CERT_GOOGLE", "RemovingGoogleAcc:" + status.toString());
                            // The revoke status is only logged, so sign-in starts whether the
                            // revoke succeeded or not.
                            if (pendingRevoke) {
                                pendingRevoke = false;
                                GoogleSocialLoginActivity.this.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(apiClient), 2000);
                            }
                        }
                    });
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        sessionHelper.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        sessionHelper.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        sessionHelper.getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        sessionHelper.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
        sessionHelper.getClass();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2000 is the Google sign-in result. 2001 is the Adobe session result, the code set on
        // withRequestCode below.
        if (requestCode == 2000) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // handle the result
            if (result != null && result.isSuccess()) {
                // This is the token requested in onCreate through requestIdToken with the
                // default_web_client_id string.
                final String token = result.getSignInAccount().getIdToken();
                AdobeGoogleLoginParams adobeGoogleLoginParams = new AdobeGoogleLoginParams(token);
                AdobeAuthSocialSessionLauncher.Builder builder = new AdobeAuthSocialSessionLauncher.Builder(adobeGoogleLoginParams);
                builder.withActivity(activity);
                // The launcher gets this activity but a null context.
                builder.withContext(null);
                // Makes the Adobe flow report back through onActivityResult with 2001, which the
                // branch below forwards to sessionHelper.
                builder.withRequestCode(2001);

                AdobeAuthSocialSessionLauncher adobeAuthSessionLauncher = builder.build();
                authManager.loginWithSocialProvider(adobeAuthSessionLauncher);
            } else {
                // A null result or a failed sign-in ends the activity as cancelled without
                // contacting Adobe.
                Log.i("APK_CERT_GOOGLE", "handleSignInResult: Unable to log in");
                setResult(RESULT_CANCELED);
                finish();
            }
        } else if (requestCode == 2001) {
            // Only the 2001 result reaches sessionHelper; any code other than 2000 or 2001 goes
            // only to the superclass.
            sessionHelper.onActivityResult(requestCode, data);
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d("googleconnection", "failed");
        // Clearing the flag stops any later onConnected from revoking or opening sign-in while the
        // activity finishes.
        pendingRevoke = false;
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        if (pendingRevoke)
            revokeGoogleAccess();
    }

    /**
     * A suspension leaves pendingRevoke as it is, so if it is still set, the next onConnected can
     * still revoke.
     */
    @Override
    public final void onConnectionSuspended(int i) {

    }
}
