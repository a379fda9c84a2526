/*
 * Checks the empty-state view's problem and no-network states by clicking its bound buttons and
 * reading visibilities. inflate builds a set-up activity, creates the view with an empty attribute
 * set and makes it the content view. It then installs a callback that counts retry and action
 * calls in two fields, which each test reads afterwards. Network state comes from Robolectric's
 * ConnectivityManager shadow. One test gives the active network the internet capability and the
 * other leaves it unchanged, and the reload button's effect differs between them.
 */
package com.telvono.becore.ui.components;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.TimeUnit;

/** The empty and error states that most lists show: retry and action, inflated through data binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmptyStatesViewTest {

    private EmptyStatesView view;
    /**
     * JUnit creates a new test instance for each test method, so both counters start at zero in
     * every test.
     */
    private int retries;
    private int actions;

    @Before
    public void inflate() {
        // Shown in an activity: the view's delayed work runs only while it is attached.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set, so the view is built from its defaults only.
        view = new EmptyStatesView(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(view);
        view.setCallback(new EmptyStatesView.EmptyStateCallback() {
            @Override
            public void onRetry() {
                retries++;
            }

            @Override
            public void onAction() {
                actions++;
            }
        });
    }

    @Test
    public void actionHidesTheViewAndTellsTheCallback() {
        view.showProblem();

        view.binding.emptyStateAction.performClick();

        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, actions);
    }

    @Test
    public void reloadOnlineHidesTheViewAndRetries() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The internet capability is attached to the active network, so a connectivity check made
        // on reload sees a connection.
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        view.showNoNetwork();

        // The button is reached through the included layout's binding.
        view.binding.problemConnectingStateBinding.reloadButton.performClick();

        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, retries);
    }

    @Test
    public void reloadOfflineKeepsTheViewAndOnlySpins() {
        view.showNoNetwork();

        view.binding.problemConnectingStateBinding.reloadButton.performClick();

        // Offline, reload leaves the view up and does not call onRetry.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(0, retries);
        assertEquals(View.VISIBLE, view.binding.problemConnectingStateBinding.progressBar.getVisibility());
        // The reload button is INVISIBLE rather than GONE, so it keeps its place while the spinner
        // shows.
        assertEquals(View.INVISIBLE, view.binding.problemConnectingStateBinding.reloadButton.getVisibility());
        // After 1500 ms the spinner gives way to the reload button again.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // After the delay the spinner is GONE, not merely invisible.
        assertEquals(View.GONE, view.binding.problemConnectingStateBinding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, view.binding.problemConnectingStateBinding.reloadButton.getVisibility());
    }
}
