/*
 * Hosts one WebViewSignInFragment, which runs the page, and shares an
 * AuthResultHandlerForSingleClient with it. The handler is made together with the fragment, and on
 * every onCreate the activity sets itself as the handler's client so the handler can end the
 * current screen. The handler ends the screen through finishSignIn, and a back press is routed
 * through the handler too, so the login clients hear of every outcome once.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

/**
 * Shows the sign-in service's page for one sign-in: sign-in, sign-up or a social provider's
 * (SIGN_IN_MODE, the modes of AdobeAuthSignInFragment). It ends with RESULT_OK once the user is
 * signed in; on failure the result's data carries the error's code and description.
 */
public class AdobeAuthSignInActivity extends AppCompatActivity {
    public static final String SIGN_IN_MODE = "SIGN_IN_MODE";
    public static final String ERROR_CODE = "AdobeAuthErrorCode";
    public static final String ERROR_DESCRIPTION = "AdobeAuthErrorDescription";
    private static final String FRAGMENT_TAG = "SignInFragment";

    public AuthResultHandlerForSingleClient authResultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdobeCommonApplicationContextHolder.getSharedInstance().setApplicationContext(this);
        // Looking the fragment up by tag first reuses one already attached under that tag instead
        // of adding a second; only when none is found are a new fragment and handler made.
        WebViewSignInFragment fragment = (WebViewSignInFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new WebViewSignInFragment();
            // A missing extra falls back to mode 1, the plain sign-in page that
            // AdobeAuthManager.login asks for.
            fragment.signInMode = getIntent().getIntExtra(SIGN_IN_MODE, 1);
            fragment.authResultHandler = new AuthResultHandlerForSingleClient();
            fragment.setArguments(new Bundle());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, FRAGMENT_TAG).commit();
        }
        authResultHandler = fragment.authResultHandler;
        // Pointing the handler at this instance on each creation lets it end whichever screen is
        // current.
        authResultHandler.client = this;
    }

    @Override
    protected void onDestroy() {
        // The client is cleared only while it still points here, so an instance that attached
        // itself later is not detached by this one's teardown.
        if (authResultHandler != null && authResultHandler.client == this) {
            authResultHandler.client = null;
        }
        super.onDestroy();
    }

    /** Ends the screen; a null error is a completed sign-in. */
    public void finishSignIn(final AdobeAuthException error) {
        // runOnUiThread lets the handler call this from any thread; setResult and finish then run
        // on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    setResult(RESULT_OK);
                } else {
                    // The caller gets the error code as its enum name under ERROR_CODE, with the
                    // description beside it.
                    setResult(RESULT_CANCELED, new Intent().putExtra(ERROR_CODE, error.getErrorCode().name())
                            .putExtra(ERROR_DESCRIPTION, error.getDescription()));
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (authResultHandler != null) {
            // Back becomes a USER_CANCELLED result through the handler, which tells the login
            // clients, marks itself completed and then calls finishSignIn; without a handler the
            // default back handling closes the screen with no result set.
            authResultHandler.finish(new AdobeAuthException(com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CANCELLED));
        } else {
            super.onBackPressed();
        }
    }
}
