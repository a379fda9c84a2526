/*
 * Shows a sign-in web page in a WebView inside a fragment, sizes its container by screen
 * orientation, and switches to an error or offline panel when loading fails. onCreate gets the
 * activity-scoped UMEViewModel and seeds it. onViewCreated binds the views, takes the shared
 * reachability instance, and then either calls setUpWebView or shows the offline state.
 * setUpWebView configures the WebView, its clients and a JavaScript bridge, then calls loadUrl.
 * Between onStart and onStop, a NetWorkObserver rebuilds the page or shows the offline panel on
 * each network change. The errorShown flag, set by showError and read when a page finishes
 * loading, keeps the page hidden once an error is up.
 */
package com.adobe.creativesdk.foundation.auth

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil
import com.adobe.creativesdk.foundation.internal.analytics.AnalyticsErrorData
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUIHelper
import com.adobe.creativesdk.foundation.internal.auth.passkey.PasskeySignInManager
import com.adobe.creativesdk.foundation.internal.auth.ume.UMECommonUtils
import com.adobe.creativesdk.foundation.internal.auth.ume.UMECommonWebViewClient
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEJSBridge
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEViewModel
import com.adobe.creativesdk.foundation.internal.auth.ume.UMEViewModelFactory
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

import java.util.Observable
import java.util.Observer

class AdobeEmbeddedUMEFragment : Fragment() {

    /**
     * Fetched through ViewModelProvider with the host activity as owner, so it is scoped to the
     * activity rather than to this fragment's view; buildUrl reads the state seeded here.
     */
    private lateinit var umeViewModel: UMEViewModel

    private lateinit var umeProgressBar: RelativeLayout
    private lateinit var umeViewContainer: FrameLayout
    private lateinit var umeWebViewContainer: FrameLayout
    private lateinit var umeWebView: WebView
    private lateinit var errorView: View
    private lateinit var umeErrorViewTryAgainButton: Button
    private lateinit var umeErrorViewCloseButton: TextView
    private lateinit var errorMessage: TextView
    /**
     * Assigned in onViewCreated, which runs before onStart in the fragment lifecycle, so onStart
     * and the observer can use it.
     */
    private lateinit var networkReachability: AdobeNetworkReachability
    /**
     * A new instance is created in each onStart, and onStop removes that same instance from the
     * notification center.
     */
    private lateinit var netObserver: NetWorkObserver
    /**
     * Main-looper handler for the delayed checks posted in onViewCreated; onDestroyView clears
     * every pending callback on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Replaced with a fresh client each time setUpWebView runs.
     */
    private var webViewClient: UMECommonWebViewClient? = null
    /**
     * Set only by showError and cleared at the start of setUpWebView; while it is true,
     * onPageLoadFinished keeps the page and its containers hidden.
     */
    private var errorShown = false
    /**
     * Holds the display width in landscape and the display height otherwise; half of it becomes
     * the container size.
     */
    private var screenSize = 0

    /**
     * Holds "ume", which does not contain "compact", so the portrait layout in onViewCreated
     * always takes the half-height branch.
     */
    private val displayMode: String = "ume"
    private val theme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_LIGHT

    // passkeyInvoked is set once the passkey sign-in has been auto-invoked;
    // it is not fired again for this fragment instance.
    private val passkeyEnabled = true
    private var passkeyInvoked = false

    /**
     * Runs on first view creation when online, on Retry, and on each online network notification.
     * Each run resets the error state, rebuilds both clients, registers the bridge again and
     * reloads the URL.
     */
    fun setUpWebView() {
        AdobeLogger.log(Level.DEBUG, "EmbeddedUMEFragment", "cameOnline", null)
        errorView.visibility = View.GONE
        errorShown = false

        AdobeLogger.log(Level.DEBUG, "EmbeddedUMEFragment", "setUpWebView start: " + System.currentTimeMillis(), null)

        umeWebView.clipChildren = false

        // When the helper cannot handle a new-window request, this path shows the generic error
        // panel directly. It does not go through showError, so errorShown is not set and
        // reachability is not checked.
        umeWebView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                val result =
                    AdobeAuthUIHelper.handleCreateWindow(
                        view,
                        umeWebView,
                        resultMsg,
                    )
                if (!result) {
                    this@AdobeEmbeddedUMEFragment.activity?.runOnUiThread(
                        ErrorStateTask(this@AdobeEmbeddedUMEFragment, 2131232511, 2132083203, 2132083202, 0),
                    )
                    LoginAnalyticsManager.trackError(
                        AnalyticsErrorData("UME", "showError", -1, "something went wrong"),
                    )
                }
                // Returns false whatever the helper reported.
                return false
            }
        }

        AdobeAuthUIHelper.applyForceDark(umeWebView)
        val webSettings = umeWebView.settings

        // With multiple windows supported, pages that open new windows reach the onCreateWindow
        // override above.
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // Fixes the text zoom at 100 percent, so the system font scale does not resize the page
        // text.
        webSettings.textZoom = 100
        // Cached resources are used when present, even if expired; the network is used only on a
        // cache miss.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        webViewClient = object : UMECommonWebViewClient(TAG) {
            override fun getContext(): Context? = this@AdobeEmbeddedUMEFragment.activity

            override fun onPageError() = showError()

            // Hides the spinner on every finished load, but reveals the page only when no error
            // was flagged during this setup.
            override fun onPageLoadFinished() {
                AdobeLogger.log(Level.DEBUG, TAG, "pageLoaded", null)
                umeProgressBar.visibility = View.GONE
                if (!errorShown) {
                    errorView.visibility = View.GONE
                    umeViewContainer.visibility = View.VISIBLE
                    umeWebViewContainer.visibility = View.VISIBLE
                    AdobeLogger.log(Level.DEBUG, TAG, "UME displayed without animation", null)

                    // setErrorShown is called only when the value is exactly false; a null value
                    // skips the call.
                    if (umeViewModel.errorShown.value == false) {
                        umeViewModel.setErrorShown()
                    }
                }
            }
        }

        // The cast cannot fail here, because the field was just assigned a non-null client.
        umeWebView.webViewClient = webViewClient as UMECommonWebViewClient

        // A null or false value keeps the WebView's default background.
        if (umeViewModel.backgroundTransparent.value == true) {
            umeWebView.setBackgroundColor(Color.TRANSPARENT)
        }
        // Exposed to page scripts under the name "Sentry"; the page passes one string per message
        // and the when block below dispatches on it. Unknown strings and the listed sign-in
        // buttons are ignored.
        umeWebView.addJavascriptInterface(
            UMEJSBridge(TAG) { value ->
                when (value) {
                    "handleError" -> showError()

                    // The UME page asks for passkey sign-in: start it through PasskeySignInManager.
                    "passkey" -> {
                        // Below API 28, or with the feature flag off, a passkey request from the
                        // page is dropped without any feedback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                            AdobeCSDKFeatureManager.isFeatureEnabled(com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED)
                        ) {
                            val imsService = AdobeAuthIdentityManagementService.getSharedInstance()
                            val clientId = imsService.getClientID()
                            // With no client ID, no sign-in is attempted; instead DelayedUmeCheck
                            // with 3 is run on the UI thread.
                            if (clientId.isNullOrEmpty()) {
                                AdobeLogger.log(
                                    Level.WARN,
                                    TAG,
                                    "Cannot launch native passkey sign-in: clientId is null/empty",
                                    null,
                                )
                                activity?.runOnUiThread(
                                    DelayedUmeCheck(
                                        this@AdobeEmbeddedUMEFragment,
                                        3,
                                    ),
                                )
                            } else {
                                // Uses the fragment's context and passes 1 to
                                // PasskeyResultCallback, where the render-time auto-invoke passes
                                // the activity and 0.
                                PasskeySignInManager.signInAsync(
                                    requireContext(),
                                    clientId,
                                    imsService.getClientScope(),
                                    PasskeyResultCallback(
                                        this@AdobeEmbeddedUMEFragment,
                                        1,
                                    ),
                                )
                            }
                        }
                    }

                    "touchOutsideUME" -> {
                        AdobeAuthUMEManager.Companion.AdobeUMEDismissType.USER_CLICKED_SKIP_CTA
                        logUserEvent(value)
                    }
                    "close", "skip" -> {
                        // Close and skip clear the shared ecid before reporting the event;
                        // touchOutsideUME reports without clearing it.
                        UMECommonUtils.ecid = null
                        AdobeAuthUMEManager.Companion.AdobeUMEDismissType.USER_CLICKED_SKIP_CTA
                        logUserEvent(value)
                    }
                    "create-account", "sign-in", "google", "apple", "facebook", "microsoft", "line", "kakao" -> {
                        // Nothing to do for these buttons here.
                    }

                    else -> {
                    }
                }
            },
            "Sentry"
        )

        AdobeLogger.log(Level.DEBUG, TAG, "setUpWebView end: " + System.currentTimeMillis(), null)

        loadUrl()
    }

    /**
     * Returns early when the fragment is not attached, because WebView and bridge callbacks can
     * arrive after detach. When offline, the offline panel takes precedence and no analytics error
     * is tracked.
     */
    private fun showError() {
        if (!isAdded) return

        errorShown = true
        if (!networkReachability.isOnline()) {
            showOfflineState()
            AdobeLogger.log(Level.DEBUG, TAG, "Handle error condition offline", null)
            return
        }

        // Uses the same arguments as the onCreateWindow failure path, so both show the same error
        // panel.
        activity?.runOnUiThread(
            ErrorStateTask(
                this,
                2131232511,
                2132083203,
                2132083202,
                0,
            ),
        )
        LoginAnalyticsManager.trackError(
            AnalyticsErrorData("UME", "showError", -1, "something went wrong"),
        )
        AdobeLogger.log(Level.DEBUG, TAG, "Webpage error", null)
    }

    /**
     * The URL is built entirely from the view model's current state, so values seeded in onCreate
     * must be in place before the first load.
     */
    private fun loadUrl() {
        AdobeLogger.log(Level.DEBUG, TAG, "before loadURL", null)
        val urlString = UMECommonUtils.buildUrl(
            umeViewModel,
        ).toString()
        umeWebView.loadUrl(urlString)
        AdobeLogger.log(Level.DEBUG, TAG, "loaded URL: $urlString", null)
    }

    /**
     * Unlike showError, this does not set errorShown. It is reached from showError, the Retry
     * button, the initial offline check and offline notifications.
     */
    private fun showOfflineState() {
        activity?.runOnUiThread(
            ErrorStateTask(
                this,
                2131232512,
                2132083207,
                2132083206,
                0,
            ),
        )
        UMECommonUtils.reportError("NetworkOffline", "No internet connection")
        AdobeLogger.log(Level.DEBUG, TAG, "wentOffline", null)
    }

    /**
     * Runs before onViewCreated, so the view model is set up before any URL is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdobeLogger.log(Level.DEBUG, TAG, "onCreate", null)
        val umeViewModelFactory = UMEViewModelFactory()
        umeViewModel = ViewModelProvider(requireActivity(), umeViewModelFactory).get(UMEViewModel::class.java)
        // The retained instance survives configuration changes, so passkeyInvoked keeps its value
        // across rotation and the auto-invoke is not repeated.
        retainInstance = true
        umeViewModel.backgroundTransparent.n(false)
        umeViewModel.setPasskeysSupported(passkeyEnabled)
        umeViewModel.variant.n(displayMode)
        umeViewModel.closeable.n(false)

        // Masks out everything but the night bits, leaving UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO or
        // UI_MODE_NIGHT_UNDEFINED.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        umeViewModel.uiMode.n(currentNightMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ume_webview_container, container, false)
    }

    override fun onDestroy() {
        // onDestroy can run without onViewCreated ever having set the WebView, so the lateinit
        // field is checked first.
        if (this::umeWebView.isInitialized) {
            umeWebView.stopLoading()
        }
        AdobeLogger.log(Level.DEBUG, TAG, "onDestroy", null)
        UMECommonUtils.ecid = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending delayed checks so none of them runs after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        netObserver = NetWorkObserver()
        AdobeLocalNotificationCenter.getDefaultNotificationCenter()
            .addObserver(
                AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification,
                netObserver,
            )
        // Monitoring is started here and stopped in onStop, matching the observer's registration
        // window.
        networkReachability.startMonitoring(activity)
        AdobeLogger.log(Level.DEBUG, TAG, "onStart", null)
    }

    override fun onStop() {
        super.onStop()
        AdobeNetworkReachabilityUtil.stopMonitoring()
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(
            AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification,
            netObserver,
        )
        AdobeLogger.log(Level.DEBUG, TAG, "onStop", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdobeLogger.log(Level.DEBUG, TAG, "onViewCreated start: " + System.currentTimeMillis(), null)
        val umeContainer: FrameLayout = view.findViewById(2131427871)
        umeProgressBar = view.findViewById(R.id.progressBarContainer)
        umeViewContainer = view.findViewById(R.id.ume_view_container)
        umeWebViewContainer = view.findViewById(R.id.ume_webViewContainer)
        umeWebView = view.findViewById(R.id.umeWebView)
        errorView = view.findViewById(R.id.error)
        errorMessage = view.findViewById(R.id.error_message)
        umeErrorViewTryAgainButton = view.findViewById(R.id.try_again_button)
        umeErrorViewCloseButton = view.findViewById(R.id.close_button)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Example: a landscape display 2400 px wide gives a container 1200 px wide and full
        // height, aligned to the end. A portrait display 2400 px tall gives a container 1200 px
        // tall, aligned to the bottom; the compact variant would give 600 px.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                screenSize = displayMetrics.widthPixels
                umeViewContainer.layoutParams =
                    FrameLayout.LayoutParams(screenSize / 2, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                        gravity = Gravity.END
                    }
            }
            else -> {
                screenSize = displayMetrics.heightPixels
                umeViewContainer.layoutParams =
                    if (displayMode.contains("compact")) {
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenSize / 4)
                    } else {
                        FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, screenSize / 2)
                    }.apply { gravity = Gravity.BOTTOM }
            }
        }

        // Retry shows the spinner and rebuilds the page only when online; otherwise it shows the
        // offline panel again.
        umeErrorViewTryAgainButton.setOnClickListener {
            AdobeLogger.log(Level.DEBUG, TAG, "Retry button pressed", null)
            if (networkReachability.isOnline()) {
                umeProgressBar.visibility = View.VISIBLE
                setUpWebView()
            } else {
                showOfflineState()
            }
        }

        // Close finishes the host activity and clears the shared ecid.
        umeErrorViewCloseButton.setOnClickListener {
            AdobeLogger.log(Level.DEBUG, TAG, "Close button pressed", null)
            activity?.finish()
            AdobeAuthUMEManager.Companion.AdobeUMEDismissType.USER_CLICKED_SKIP_CTA
            UMECommonUtils.ecid = null
        }

        // The close button is hidden only when closeable is true; a false or null value shows it.
        if (umeViewModel.closeable.value == true) {
            umeErrorViewCloseButton.visibility = View.GONE
        } else {
            umeErrorViewCloseButton.visibility = View.VISIBLE
        }

        //Check if network is available
        networkReachability = AdobeNetworkReachabilityUtil.getSharedInstance()
        // The shared reachability instance is assigned just before this check, because showError,
        // showOfflineState's callers and onStart all read it.
        if (networkReachability.isOnline()) {
            setUpWebView()
        } else {
            showOfflineState()
        }

        // Delayed checks 1 s, 5 s and 10 s after the view is created.
        mainHandler.postDelayed(DelayedUmeCheck(this@AdobeEmbeddedUMEFragment, 0), 1_000L)
        mainHandler.postDelayed(DelayedUmeCheck(this@AdobeEmbeddedUMEFragment, 1), 5_000L)
        mainHandler.postDelayed(DelayedUmeCheck(this@AdobeEmbeddedUMEFragment, 2), 10_000L)

        // Auto-invoke passkey sign-in once when the UME is rendered.
        if (!passkeyInvoked &&
            passkeyEnabled &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            AdobeCSDKFeatureManager.isFeatureEnabled(com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED)
        ) {
            // A missing client ID leaves passkeyInvoked false, so a later onViewCreated on this
            // retained instance may try again.
            val imsService = AdobeAuthIdentityManagementService.getSharedInstance()
            val clientId = imsService.getClientID()
            if (clientId.isNullOrEmpty()) {
                AdobeLogger.log(Level.WARN, TAG, "Auto-invoke skipped on UME render: clientId not configured", null)
            } else {
                // The flag is set before the asynchronous call, so passkey sign-in is started at
                // most once per instance from this path.
                passkeyInvoked = true
                AdobeLogger.log(Level.INFO, TAG, "Firing OS-first passkey auto-invocation on UME render", null)
                PasskeySignInManager.signInAsync(
                    requireActivity(),
                    clientId,
                    imsService.getClientScope(),
                    PasskeyResultCallback(this@AdobeEmbeddedUMEFragment, 0),
                )
            }
        }

        AdobeLogger.log(Level.DEBUG, TAG, "onViewCreated end: " + System.currentTimeMillis(), null)
    }

    /**
     * Active only between onStart and onStop. Each online notification calls setUpWebView, which
     * reloads the page even if it was already shown.
     */
    inner class NetWorkObserver : Observer {
        override fun update(observable: Observable, data: Any) {
            val msg = data as AdobeNotification
            // The ID is compared by reference; any other notification is logged and ignored.
            if (msg.id !== AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification) {
                AdobeLogger.log(Level.ERROR, TAG, "Expected a network status change message!", null)
                return
            } else if (!networkReachability.isOnline()) {
                showOfflineState()
            } else {
                setUpWebView()
            }
        }
    }

    class Builder {
        private var theme: AdobeAuthSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_LIGHT
    }

    companion object {
        private const val TAG = "EmbeddedUMEFragment"

        /**
         * Forwards the bridge value under the "user_event" status key.
         */
        private fun logUserEvent(value: String) {
            UMECommonUtils.reportStatus("user_event", value)
        }
    }
}
