package com.telvono.network;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthSignInActivity;
import com.adobe.creativesdk.foundation.internal.auth.WebViewSignInFragment;
import com.telvono.network.ui.activities.FirstMileActivity;
import com.telvono.network.ui.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Supplier;

import standin.StandInServer;

/**
 * What the job tests share: the stand-in services on this machine, and the app run from its start the way a user
 * runs it (the launcher, the first-mile screen, the sign-in screen with the user picked on the service's page).
 * Robolectric's looper is paused: idle() lets the main thread and the background answers run. A test class calls
 * server() in its @BeforeClass, so that the app, created before each test, reads the stand-ins' address.
 */
public final class AppSession {
    private static StandInServer server;

    private AppSession() {
    }

    /** Starts the stand-in services (once a JVM) and points the app, the sign-in, the licence and the app library code at them. */
    public static synchronized StandInServer server() throws Exception {
        if (server == null) server = new StandInServer();
        // set again each time: other tests in the same JVM point these at their own services, then clear them
        String base = server.start();
        System.setProperty("standin.base", base);
        System.setProperty("adobe.ims.host", base);
        System.setProperty("adobe.applibrary.host", base);
        System.setProperty("adobe.ngl.host", base);
        return server;
    }

    /** Lets the main looper run for about steps x 50 ms, so that answers of the stand-ins arrive. */
    public static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets the app run until the screen (or a dialog over it) shows the text, for up to ten seconds; whether it does. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (AppStart.screenTexts(activity).contains(text)) return true;
            idle(1);
        }
        return false;
    }

    /** The same for the views that the supplier gives (null while there are none), such as a pager's current page. */
    public static boolean shows(Supplier<View> views, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            if (views.get() != null && Taps.shownTexts(views.get()).contains(text)) return true;
            idle(1);
        }
        return false;
    }

    /** Opens a tab of the main screen, as a tap on its bottom-navigation item does, and lets it load. */
    public static MainActivity openTab(MainActivity main, int menuItem) throws InterruptedException {
        main.binding.bottomNavigation.navigationView.setSelectedItemId(menuItem);
        idle(40);
        return main;
    }

    /** The first fragment of the type that the manager holds, or that one of its fragments holds; null if none. */
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T inner = fragment(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Creates and shows the activity that an intent names, as the system would. */
    public static Activity start(Intent intent) throws Exception {
        assertNotNull("no activity was started", intent);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(20);
        return activity;
    }

    /**
     * The activity that this one started last (a browser or custom-tab intent, which names no activity here, is passed
     * over); waits up to about 5 s for it, as a link's screen may start only once its load has answered.
     */
    public static Activity next(Activity from) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && intent.getComponent() == null) intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) idle(1);
        }
        return start(intent);
    }

    /** The device is online. */
    public static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Sign-in as a user does it: the launcher, the first-mile screen's sign-in, the sign-in page where the user picks
     * their account, the redirect that the page's web view is handed, then the main screen that the first-mile
     * screen opens once the profile is in.
     */
    public static MainActivity signIn(String username) throws Exception {
        online();
        Activity launcher = AppStart.launch(null);
        FirstMileActivity firstMile = (FirstMileActivity) next(launcher);
        firstMile.onAdobeLoginClick();
        Activity auth = next(firstMile);
        Intent signInIntent = shadowOf(auth).getNextStartedActivity();
        AdobeAuthSignInActivity signIn = (AdobeAuthSignInActivity) start(signInIntent);
        pickAccount(signIn, username);
        shadowOf(auth).receiveResult(signInIntent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        idle(40);
        Activity resumed = next(auth);
        MainActivity main = (MainActivity) next(resumed);
        idle(40);
        return main;
    }

    /** On the sign-in page the user picks their account: the page's web view is handed the service's redirect, and the screen finishes. */
    public static void pickAccount(AdobeAuthSignInActivity signIn, String username) throws Exception {
        WebViewSignInFragment page = (WebViewSignInFragment) signIn.getSupportFragmentManager().getFragments().get(0);
        HttpURLConnection pick = (HttpURLConnection) new URL(shadowOf(page.webView).getLastLoadedUrl()
                + "&user=" + username).openConnection();
        pick.setInstanceFollowRedirects(false);
        page.webViewClient.shouldOverrideUrlLoading(page.webView, pick.getHeaderField("Location"));
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) idle(1);
    }
}
