/*
 * Runs the web sign-in in a Custom Tab, or in a plain browser through ACTION_VIEW when no Custom
 * Tabs browser is found. trySharedAdobeIdSignIn runs the base checks, resets the error and retry
 * flags, builds the sign-in URL, binds the Custom Tabs service if no client is held, and passes
 * the URL to launchUrl. launchUrl builds a single CustomTabsIntent on the helper's session, which
 * is created with tabsCallback when a client exists. onStop and the home menu item unbind the
 * service and clear the helper's client, session and connection. fallbackLaunched and
 * browserLaunched stop the browser from being opened again.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import com.adobe.creativesdk.foundation.internal.auth.chromeCustomTab.CustomTabActivityHelper;
import com.adobe.creativesdk.foundation.internal.auth.chromeCustomTab.ServiceConnection;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.URL;

public class CustomChromeSignInFragment extends AdobeAuthSignInFragment {
    /**
     * Holds the client, session and service connection that this fragment binds, reads and clears.
     */
    public final CustomTabActivityHelper tabActivityHelper = new CustomTabActivityHelper();
    /**
     * Set to true or false by the connection callback installed in onStart.
     */
    public boolean customTabConnected = false;
    public boolean fallbackLaunched = false;
    /**
     * Set together with fallbackLaunched after a plain browser launch; once it is true,
     * trySharedAdobeIdSignIn no longer launches anything.
     */
    public boolean browserLaunched;

    /**
     * Built on first launch and reused afterwards, so the session it was built with stays in
     * place.
     */
    public CustomTabsIntent customTabsIntent;

    /**
     * Every path returns false; the sign-in proceeds through the launched browser.
     */
    @Override
    public final boolean trySharedAdobeIdSignIn() {

        //Try the basic setup
        if (!super.trySharedAdobeIdSignIn()) {
            //If super fails, short-cut out
            return false;
        }

        // Continue only if a shared token is ready without a retry, or no error is pending
        if (!(sharedTokenReady && !isRetrying) && errorPending) {
            return false;
        }

        //Reset our error end condition flag
        errorPending = true;
        // The flags are cleared before the mode checks, so the early returns below still leave
        // them reset.
        sharedTokenReady = false;
        isRetrying = false;

        // Mode 3 stops here, after the flags are reset.
        if (signInMode == 3) {
            //We don't load web sign-in flow here, just return
            return false;
        }

        //If we've been manually controlled, just return here
        if (authResultHandler.manualControl) {
            return false;
        }

        //Start building up the url for the sign-in
        URL signInUrl = this.buildSignInURL();
        // A null URL clears errorPending and shows the missing-credentials error instead of
        // launching.
        if (signInUrl == null) {
            errorPending = false;
            this.showWebPageError(this.getString(R.string.error_init_missing_auth_credentials));
            return false;
        }


        if (!AdobeAuthUIHelper.INSTANCE.isBrowserAvailable()) {
            this.showWebPageError(this.getString(R.string.error_missing_browser));
        } else {
            // Try to bind to the custom tabs service of the preferred browser
            boolean serviceBound = false;
            // Binding is tried only when no client is held; otherwise serviceBound stays false.
            if (tabActivityHelper.client == null) {
                Context appContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
                String packageName;
                // Binding is skipped when the application context is null or no preferred browser
                // package is found.
                if (appContext != null && (packageName = CustomTabActivityHelper.findPreferredBrowserPackage()) != null) {
                    tabActivityHelper.serviceConnection = new ServiceConnection(tabActivityHelper);
                    serviceBound = CustomTabsClient.bindCustomTabsService(appContext, packageName, tabActivityHelper.serviceConnection);
                }
            }

            // Trace: unbound and not launched opens the URL; bound and not launched opens it
            // through the else branch; browserLaunched true opens nothing.
            if ((!serviceBound || browserLaunched)) {
                // If the custom tabs service cannot be bound to and the browser has not been launched, then launch it as normal
                if (!browserLaunched) {
                    this.launchUrl(signInUrl.toString());
                }
            } else {
                // No browser was launched, so launch the custom chrome tab
                this.launchUrl(signInUrl.toString());
            }
        }

        AdobeLogger.log(Level.INFO, "Authentication", " Loading URL", null);

        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        int itemId = item.getItemId();
        if ( itemId == android.R.id.home ){

            //Unbind from the custom tab service
            if (tabActivityHelper.serviceConnection != null) {
                Context appContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
                if (appContext != null) {
                    appContext.unbindService(tabActivityHelper.serviceConnection);
                }
                tabActivityHelper.client = null;
                tabActivityHelper.session = null;
                tabActivityHelper.serviceConnection = null;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The callback is installed only while the tab is not connected and no fallback browser
        // has been opened.
        if (!customTabConnected && !fallbackLaunched) {
            this.tabActivityHelper.connectionCallback = new CustomTabActivityHelper.ConnectionCallback() {
                @Override
                public final void onDisconnected() {
                    customTabConnected = false;
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment","customTab Disconnected",null);
                }

                @Override
                public final void onConnected() {
                    customTabConnected = true;
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment","customTab Connected",null);
                }
            };
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the client here makes the next trySharedAdobeIdSignIn bind the service again.
        if (tabActivityHelper.serviceConnection != null) {
            Context appContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
            if (appContext != null) {
                appContext.unbindService(tabActivityHelper.serviceConnection);
            }
            tabActivityHelper.client = null;
            tabActivityHelper.session = null;
            tabActivityHelper.serviceConnection = null;
        }
    }

    /**
     * Passed to newSession; it only logs each navigation event's numeric constant at debug level.
     */
    public final CustomTabsCallback tabsCallback = new CustomTabsCallback() {
        @Override
        public final void onNavigationEvent(int navigationEvent, Bundle extras) {
            switch (navigationEvent){
                case CustomTabsCallback.NAVIGATION_STARTED:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.NAVIGATION_STARTED),null);
                    break;
                case CustomTabsCallback.NAVIGATION_FINISHED:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.NAVIGATION_FINISHED),null);
                    break;
                case CustomTabsCallback.NAVIGATION_FAILED:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.NAVIGATION_FAILED),null);
                    break;
                case CustomTabsCallback.NAVIGATION_ABORTED:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.NAVIGATION_ABORTED),null);
                    break;
                case CustomTabsCallback.TAB_SHOWN:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.TAB_SHOWN),null);
                    break;
                case CustomTabsCallback.TAB_HIDDEN:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment",String.valueOf(CustomTabsCallback.TAB_HIDDEN),null);
                    break;
                default:
                    AdobeLogger.log(Level.DEBUG,"CustomChromeSignInFragment","Default",null);
                    break;
            }
        }
    };

    public final void launchUrl(String urlString) {
        Context activityContext = null;
        // The activity is preferred. When the application context is used instead,
        // FLAG_ACTIVITY_NEW_TASK must be added, since Android needs it to start an activity from a
        // non-Activity context.
        if(this.getActivity() != null) {
            activityContext = this.getActivity();
        }else{
            activityContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        }
        if (activityContext != null) {

            //Check to see if the custom tab has been set already
            if (customTabsIntent == null) {
                CustomTabsClient client = tabActivityHelper.client;
                // With no client the session is cleared, and the intent is built without a
                // session.
                if (client == null) {
                    tabActivityHelper.session = null;
                } else if (tabActivityHelper.session == null) {
                    tabActivityHelper.session = client.newSession(tabsCallback);
                }
                customTabsIntent = new CustomTabsIntent.Builder(tabActivityHelper.session)
                        .build();
            }

            //Parse out the Uri for the custom tab
            Uri url = Uri.parse(urlString);


            // The preferred package is looked up on every launch; null means no Custom Tabs
            // browser was found.
            String packageName = CustomTabActivityHelper.findPreferredBrowserPackage();
            
            // Without a custom tabs browser, fall back to a plain browser if one is available
            if (packageName == null) {
                // With no browser at all, this returns without showing any error.
                if (!AdobeAuthUIHelper.INSTANCE.isBrowserAvailable()) {
                    return;
                }

                // The plain browser is opened at most once per fragment.
                if (!fallbackLaunched) {
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, url);
                        if (!(activityContext instanceof Activity)) {
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        activityContext.startActivity(browserIntent);
                        fallbackLaunched = true;
                        browserLaunched = true;
                    } catch (ActivityNotFoundException | SecurityException e) {
                        this.showWebPageError(this.getString(R.string.error_missing_browser));
                    }

                }
            } else {
                // Assign the keep-alive extra
                customTabsIntent.intent.putExtra("android.support.customtabs.extra.KEEP_ALIVE",
                        new Intent()
                                .setClassName(activityContext.getPackageName(), "KeepAliveService"));

                // Pins the intent to the preferred browser package.
                customTabsIntent.intent.setPackage(packageName);

                if (!(activityContext instanceof Activity)) {
                    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    // The intent is reused, so a flag added by an earlier launch from a
                    // non-Activity context is cleared here for Activity contexts.
                    customTabsIntent.intent.setFlags(customTabsIntent.intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                customTabsIntent.launchUrl(activityContext, url);
            }
        }


    }

}
