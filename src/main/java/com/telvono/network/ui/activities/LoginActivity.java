/*
 * Shows the login landing screen, where a looping image slideshow sits behind a set of sign-in
 * buttons that each open a separate login or sign-up activity. onCreate routes every button, and
 * the background layout too, to the one onClick handler, which picks an action by view id. A
 * toggle reveals extra options with slide-up animations, and tapping the background hides them
 * again. On every resume with a user already logged in, the screen opens the main activity and
 * finishes itself. User consent is handled at creation and again on each new intent.
 */
package com.telvono.network.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.adobe.android.loopscroll.LoopScrollView;
import com.telvono.behance.R;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.network.UserConsentManager;
import com.telvono.network.dto.enums.AuthType;
import com.telvono.network.social.login.FacebookSocialLoginActivity;
import com.telvono.network.social.login.GoogleSocialLoginActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

/** Serves as login landing page. Displays a looping slide show behind the login options. */
public class LoginActivity extends BehanceAbstractActivity implements View.OnClickListener {

    LoopScrollView loopScrollView;
    BehanceUserManager behanceUserManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The manager is fetched once here and queried in onResume, which always runs after
        // onCreate, so it is set by then.
        behanceUserManager = BehanceUserManager.getInstance();
        loopScrollView = findViewById(R.id.loopscrollview);
        // Starts the background slideshow over the three given drawables.
        loopScrollView.playWithIds(new int[] {
                R.drawable.tour_grid1,
                R.drawable.tour_grid2, R.drawable.tour_grid3
        });

        findViewById(R.id.login_facebook).setOnClickListener(this);
        findViewById(R.id.login_google).setOnClickListener(this);
        findViewById(R.id.login_sign_up_email).setOnClickListener(this);
        findViewById(R.id.login_adobe).setOnClickListener(this);
        findViewById(R.id.login_apple).setOnClickListener(this);
        findViewById(R.id.show_more_login_options).setOnClickListener(this);
        // The outer layout is also a click target, so tapping outside the buttons collapses the
        // extra options.
        findViewById(R.id.login_layout).setOnClickListener(this);

        handleUserConsent();
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity, so the
        // login screen is never popped off the stack.
        moveTaskToBack(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a login finished in any of the launched activities is noticed
        // when the user returns here. Calling finish keeps this screen out of the back stack.
        if (behanceUserManager.isUserLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus) {
            // The flags are reapplied on every focus gain rather than only once at creation.
            getWindow().getDecorView().setSystemUiVisibility(5894);
        }
    }

    @Override
    public void onClick(View v) {
        // Any id without a case is ignored.
        switch (v.getId()) {
            case R.id.show_more_login_options:
                showMoreOptions();
                break;
            case R.id.login_adobe:
                displayLoginView();
                break;
            case R.id.login_sign_up_email:
                displaySignUpView();
                break;
            case R.id.login_facebook:
                displaySignInWithFB();
                break;
            case R.id.login_google:
                displaySignInWithGoog();
                break;
            case R.id.login_apple:
                displaySignInWithApple();
                break;
            case R.id.login_layout:
                hideMoreOptions();
                break;
        }
    }

    private void showMoreOptions() {
        // Hide the toggle and keep the extra options transparent until the slide up animations start
        findViewById(R.id.show_more_login_options).setVisibility(View.GONE);
        findViewById(R.id.more_login_options).setAlpha(0);

        // The main options slide up while the extra panel, opaque again, runs its own slide-up
        // animation.
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.login_options_slide_up);
        findViewById(R.id.more_login_options).setVisibility(View.VISIBLE);
        findViewById(R.id.login_options).startAnimation(slideUpAnimation);

        findViewById(R.id.more_login_options).setAlpha(1);
        Animation moreOptions = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.more_login_options_slide_up);
        findViewById(R.id.more_login_options).startAnimation(moreOptions);
    }

    private void hideMoreOptions() {
        // Only visibility changes here, with no animation. Alpha stays at 1 from the last
        // showMoreOptions call.
        findViewById(R.id.more_login_options).setVisibility(View.GONE);
        findViewById(R.id.show_more_login_options).setVisibility(View.VISIBLE);
    }

    private void displayLoginView() {
        BehanceActivityLauncher.launchAdobeLoginActivity(this);
    }

    private void displaySignUpView() {
        BehanceActivityLauncher.launchAdobeSignUpActivity(this, 5001);
    }

    private void displaySignInWithFB() {
        startActivity(new Intent(this, FacebookSocialLoginActivity.class));
    }

    private void displaySignInWithGoog() {
        startActivity(new Intent(this, GoogleSocialLoginActivity.class));
    }

    private void displaySignInWithApple() {
        Intent appleAuthIntent = new Intent(this, BehanceAdobeAuthActivity.class);
        // The receiving activity reads the auth type under this extra key, so the key string must
        // match on both sides.
        appleAuthIntent.putExtra("INTENT_EXTRA_AUTH_TYPE", AuthType.SOCIAL_APPLE);
        startActivity(appleAuthIntent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onCreate does not run again when an existing instance gets a new intent, so consent is
        // rechecked here.
        handleUserConsent();
    }

    private void handleUserConsent() {
        UserConsentManager.handleUserConsent(this);
    }

}
