/*
 * Walks the user through signing in to a TV from the phone. On start it checks for a connected
 * Wi-Fi network, binds AppleTVClientService and shows a pulsing search loader. The service reports
 * back through the Callbacks methods, which switch to the UI thread and move the screen between
 * the discovered, connecting, success and failure states. Tapping the sign-in button asks the
 * bound service to resolve the host and authenticate. The handler and runnable fields are shared
 * by the loader loop and the delayed finish after success, and the service is unbound in onStop,
 * so the flow restarts from the Wi-Fi check each time the screen starts.
 */
package com.telvono.network.ui.activities;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.telvono.behance.R;
import com.telvono.network.listeners.SimpleAnimatorListener;
import com.telvono.network.ui.utils.AppleTVClientService;

import java.util.ArrayList;
import java.util.List;

public class SignInOnAppleTVActivity extends BehanceBaseActivity implements View.OnClickListener,
        AppleTVClientService.Callbacks {

    /**
     * These three views are shown or hidden together by the show* state methods, each of which
     * sets them for one step of the flow.
     */
    private View signInButton;
    private View signingInLoader;
    private View searching;

    private ImageView phone;
    private ImageView wifi;
    private ImageView tv;

    /**
     * Set from bindService's return value and again on connection; it decides whether onStop calls
     * unbindService.
     */
    private boolean mBound = false;
    private AppleTVClientService appleTVClientService;

    private Intent serviceIntent;

    /**
     * Shared by the loader loop and the delayed finish in showConnectToTVSuccess; finishLoaderAnim
     * and showConnectToTVFailure cancel whatever runnable was last posted on this handler.
     */
    private Handler handler;
    private Runnable runnable;

    private List<View> loaderPhone;
    private List<View> loaderTV;

    /**
     * Timings are in milliseconds: each dot grows over 200 ms, and successive dots in a wave start
     * 75 ms apart.
     */
    private final int animDuration = 200;
    private final int staggerDelay = 75;
    private final float collapsedScale = 0.5f; // scale when not pumped up or is at the base

    public SignInOnAppleTVActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apple_tv_sign_in);

        Toolbar toolbar = (Toolbar) findViewById(R.id.apple_tv_sign_in_toolbar);
        toolbar.setNavigationIcon(com.telvono.becore.R.drawable.icon_actionbar_back_button);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(false);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        signingInLoader = findViewById(R.id.tv_sign_in_loader);
        searching = findViewById(R.id.tv_sign_in_searching);

        signInButton = findViewById(R.id.tv_sign_in_button);
        signInButton.setOnClickListener(this);
        signInButton.setVisibility(View.GONE);
        signingInLoader.setVisibility(View.GONE);

        phone = (ImageView) findViewById(R.id.tv_sign_in_phone);
        wifi = (ImageView) findViewById(R.id.tv_sign_in_wifi);
        tv = (ImageView) findViewById(R.id.tv_sign_in_apple_tv);

        // Order matters: animate walks each list front to back or back to front, so index 0 is the
        // first dot of a forward wave.
        loaderPhone = new ArrayList<>(4);
        loaderTV = new ArrayList<>(4);

        loaderPhone.add(0, findViewById(R.id.tv_sign_in_loader_phone_one));
        loaderPhone.add(1, findViewById(R.id.tv_sign_in_loader_phone_two));
        loaderPhone.add(2, findViewById(R.id.tv_sign_in_loader_phone_three));
        loaderPhone.add(3, findViewById(R.id.tv_sign_in_loader_phone_four));

        loaderTV.add(0, findViewById(R.id.tv_sign_in_loader_tv_one));
        loaderTV.add(1, findViewById(R.id.tv_sign_in_loader_tv_two));
        loaderTV.add(2, findViewById(R.id.tv_sign_in_loader_tv_three));
        loaderTV.add(3, findViewById(R.id.tv_sign_in_loader_tv_four));

        // Built once and reused by every bindService call in onStart.
        serviceIntent = new Intent(this, AppleTVClientService.class);
    }

    // Defines callbacks for service binding, passed to bindService()
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Bound to the service, cast the IBinder and get the service instance
            AppleTVClientService.LocalBinder binder = (AppleTVClientService.LocalBinder) service;
            appleTVClientService = binder.getServiceInstance();
            // Callbacks are registered before updateUIThread is called, so any callback that call
            // triggers reaches this activity.
            appleTVClientService.setCallbacks(SignInOnAppleTVActivity.this);
            mBound = true;
            appleTVClientService.updateUIThread();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
        }
    };


    /**
     * Returns true as soon as any tracked network is Wi-Fi and both available and connected;
     * returns false when there are no networks or none match.
     */
    private boolean isWiFiConnected() {

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        Network[] networks = connManager.getAllNetworks();
        if (networks != null) {
            for (Network network : networks) {
                NetworkInfo networkInfo = connManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isAvailable() && networkInfo.isConnected()) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Without Wi-Fi the service is not bound, so none of the callbacks fire during this start.
        if (isWiFiConnected()) {
            // Storing bindService's result means a failed bind leaves mBound false and onStop
            // skips unbinding.
            mBound = bindService(serviceIntent, mConnection, Context.BIND_AUTO_CREATE);
            showDiscoverActive();
        } else {
            showConnectToWiFiNetwork();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unbind from the service
        if (mBound) {
            unbindService(mConnection);
            // Cleared so a later onStop without a new bind does not unbind twice.
            mBound = false;
        }
    }

    private void showConnectToWiFiNetwork() {
        signInButton.setVisibility(View.GONE);
    }

    private void showDiscoverActive() {
        searching.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.GONE);
        signingInLoader.setVisibility(View.GONE);

        phone.setImageDrawable(getResources().getDrawable(R.drawable.icon_device_android_on));

        startLoaderAnim(loaderPhone);
    }

    private void showTVDiscovered(String name) {
        searching.setVisibility(View.GONE);
        signInButton.setVisibility(View.VISIBLE);
        signingInLoader.setVisibility(View.GONE);

        // Stops the phone-side loop and leaves all four phone dots lit at collapsed scale.
        finishLoaderAnim(loaderPhone);

        wifi.setImageDrawable(getResources().getDrawable(R.drawable.icon_device_wifi_on));
    }

    private void showConnectingToTV() {
        signingInLoader.setVisibility(View.VISIBLE);
        signInButton.setVisibility(View.GONE);
        searching.setVisibility(View.GONE);

        startLoaderAnim(loaderTV);
    }

    private void showConnectToTVSuccess() {
        searching.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        signingInLoader.setVisibility(View.GONE);

        finishLoaderAnim(loaderTV);

        tv.setImageDrawable(getResources().getDrawable(R.drawable.icon_device_apple_tv_on));

        // Finishes the activity after 1000 ms so the lit TV icon stays on screen briefly;
        // finishLoaderAnim has already removed the loader runnable from the old handler.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                SignInOnAppleTVActivity.this.finish();
            }
        }, 1000);
    }

    private void startLoaderAnim(final List<View> loader) {
        // Each call cancels the previous loop, then replaces both handler and runnable, so
        // finishLoaderAnim only cancels the loop started most recently.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        // The first wave runs 400 ms after this call and then every 1200 ms, alternating forward,
        // backward, forward.
        handler = new Handler();
        runnable = new Runnable() {
            // Held per runnable instance, so every new loop starts with a forward wave.
            boolean forward = true;

            @Override
            public void run() {
                animate(loader, forward);
                forward = !forward;
                handler.postDelayed(this, 1200);
            }
        };

        handler.postDelayed(runnable, 400);
    }

    /**
     * With four dots a forward wave starts dot 0 at 0 ms, dot 1 at 75, dot 2 at 150 and dot 3 at
     * 225; a backward wave starts dot 3 first. Each dot grows for 200 ms, waits 75 ms and shrinks
     * to 0.5 over 200 ms, so a wave ends near 225+200+75+200 = 700 ms, before the next one at 1200
     * ms.
     */
    private void animate(final List<View> loader, boolean forward) {
        for (int i = 0; i < loader.size(); i++) {
            final int index = forward ? i : loader.size() - 1 - i;

            loader.get(index).animate().
                    scaleX(1.0f).
                    scaleY(1.0f).
                    setDuration(animDuration).
                    setStartDelay(i * staggerDelay).
                    setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The lit background is set when a dot first grows and is not reset
                            // here, so dots stay lit once reached.
                            loader.get(index).setBackgroundResource(R.drawable.icon_apple_tv_loader_bg_on);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The shrink clears the listener, so its own end does not run
                            // onAnimationEnd again and start another shrink.
                            loader.get(index).animate().
                                    scaleX(collapsedScale).
                                    scaleY(collapsedScale).
                                    setDuration(animDuration).
                                    setStartDelay(staggerDelay).
                                    setListener(null);
                        }
                    }).
                    start();
        }
    }

    private void finishLoaderAnim(List<View> loader) {
        // Only the runnable most recently posted through startLoaderAnim is removed.
        handler.removeCallbacks(runnable);

        for (View v : loader) {
            // Each dot is lit and collapsed using the animator's default duration; clearing the
            // listener keeps a grow-phase callback from firing on this collapse.
            v.setBackgroundResource(R.drawable.icon_apple_tv_loader_bg_on);
            v.animate().
                    scaleX(collapsedScale).
                    scaleY(collapsedScale).
                    setListener(null).
                    start();
        }
    }

    private void showConnectToTVFailure(String errorMessage) {
        searching.setVisibility(View.GONE);
        signInButton.setVisibility(View.GONE);
        signingInLoader.setVisibility(View.GONE);

        // The null checks cover a failure that arrives before any loader loop was started.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        Toast.makeText(this, R.string.sign_in_on_apple_tv_fail, Toast.LENGTH_SHORT).show();

        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign_in_button) {// sign in
            // A tap before the service connects does nothing.
            if (appleTVClientService != null) {
                appleTVClientService.resolveWithHostAndAuthenticate();
                showConnectingToTV();
            }
        }
    }


    /** AppleTVClientService.Callbacks implementations **/

    @Override
    public void onTVFound(final String name) {
        // Service callbacks may arrive on any thread, so each one switches to the UI thread before
        // touching views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTVDiscovered(name);
            }
        });
    }

    @Override
    public void onAuthenticateComplete(final boolean successful) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (successful) {
                    showConnectToTVSuccess();
                } else {
                    // A false result takes the same failure path as onAuthenticateFailed, with an
                    // empty message.
                    showConnectToTVFailure("");
                }
            }
        });
    }

    @Override
    public void onAuthenticateFailed(final String failReason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showConnectToTVFailure(failReason);
            }
        });
    }
}
