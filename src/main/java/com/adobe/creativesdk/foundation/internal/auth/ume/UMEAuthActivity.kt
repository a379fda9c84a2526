/*
 * Hosts the sign-in web screen in a single fragment, configuring theme, orientation and a view
 * model from the launch extras. onCreate must apply the theme and edge-to-edge before
 * super.onCreate, then copy the extras into the view model before attaching the fragment. Back
 * presses read the same model's closeable flag to choose between in-page navigation and finishing.
 * onPause turns off the default transition animation.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.dispatch.MultiCallback
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionTheme
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification

internal class UMEAuthActivity : AppCompatActivity() {

    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes; it is
     * assigned in onCreate before any read.
     */
    private lateinit var umeViewModel: UMEViewModel
    /**
     * The same tag adds the fragment and finds it again, so a recreated activity reuses the
     * existing fragment instead of stacking a second one.
     */
    private val fragmentTag = "UmeFragment"

    override fun onBackPressed() {
        // Comparing with true makes a null value count as not closeable.
        if (umeViewModel.closeable.value == true) {
            val fragment: UMEFragment? =
                supportFragmentManager.findFragmentByTag(fragmentTag) as? UMEFragment
            val webView = fragment?.webView
            // The web view's history is walked back first; the page is told about the back press
            // only when the view is hidden or already on its first entry.
            if (webView != null && webView.visibility == View.VISIBLE && webView.canGoBack()) {
                fragment?.webView?.goBack()
            } else {
                fragment?.showMessage("backButtonClick")
            }
        } else {
            // A non-closeable screen still finishes, but first posts a notification so listeners
            // learn the back press was attempted.
            val notificationInfo: HashMap<String, Any> = HashMap()
            notificationInfo["message"] = "backButtonClickAttemptedOnNonClosableUME"
            AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(
                AdobeNotification(
                    AdobeInternalNotificationID.AdobeUMENotification,
                    notificationInfo
                )
            )
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate to apply to the window; with no extras the
        // manifest theme stays, and a missing key counts as closeable.
        val extras: Bundle? = intent.extras
        extras?.let {
            val umeScreenCloseable: Boolean = extras.getBoolean("umeScreenCloseable", true)
            // Style resource ids for the closeable and non-closeable screen
            setTheme(if (umeScreenCloseable) 2132148340 else 2132148341)
        }

        enableEdgeToEdge()

        super.onCreate(savedInstanceState)

        // Portrait is locked only when the boolean resource is true, and never on API level O.
        if (resources.getBoolean(2131034130) && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val arguments: Bundle? = intent.extras

        umeViewModel = ViewModelProvider(this, UMEViewModelFactory()).get(UMEViewModel::class.java)

        var theme: AdobeAuthSessionTheme? = null
        val nightModeFlagsMask = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        arguments?.let { args ->
            val intTheme = args.getInt("umeTheme")
            // getInt yields 0 when the theme key is absent, so a missing extra still reaches
            // getInstance.
            theme = AdobeAuthSessionTheme.getInstance(intTheme)
            // These defaults match the view model's init values, so a missing key leaves the model
            // unchanged.
            umeViewModel.closeable.value = args.getBoolean("umeScreenCloseable", true)
            umeViewModel.backgroundTransparent.value =
                args.getBoolean("umeBackgroundTransparent", false)
            umeViewModel.setPasskeysSupported(args.getBoolean("umePasskeysSupport", true))
            umeViewModel.variant.value = args.getString("umeVariant", "ume")
        }

        //Skip the remaining setup when the current ui mode does not match the chosen theme
        if (theme == AdobeAuthSessionTheme.AUTH_SESSION_THEME_DARK) {
            // Setting the local night mode lets AppCompat recreate the activity when the mode
            // differs, so this instance stops early and the recreated one finishes setup.
            delegate.localNightMode = MODE_NIGHT_YES
            if (nightModeFlagsMask == Configuration.UI_MODE_NIGHT_NO) {
                return
            }
        } else if (theme == AdobeAuthSessionTheme.AUTH_SESSION_THEME_LIGHT) {
            delegate.localNightMode = MODE_NIGHT_NO
            if (nightModeFlagsMask == Configuration.UI_MODE_NIGHT_YES) {
                return
            }
        }

        // Stored only after the theme check, so the URL's dark flag matches the mode actually in
        // effect.
        umeViewModel.uiMode.value = nightModeFlagsMask

        // Insets are routed through the content root because enableEdgeToEdge lets content draw
        // under the system bars.
        val rootView = findViewById<View>(android.R.id.content)!!
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            MultiCallback(18)
        )
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as UMEFragment?
            ?: UMEFragment()

        // replace keeps exactly one fragment in the content container even when the fragment was
        // found and reused.
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, fragment, fragmentTag)
        }.commit()
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations removes the enter and exit transition.
        @Suppress("DEPRECATION")
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }
}
