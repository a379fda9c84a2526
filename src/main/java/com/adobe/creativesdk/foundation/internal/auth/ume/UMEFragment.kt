/*
 * Hosts a sign-in web page inside a card that fills half the screen: the bottom half in portrait,
 * or the end half in landscape. onCreate gets an activity-scoped UMEViewModel, which supplies the
 * transparency, closeable and passkey flags and the data for building the URL. onViewCreated binds
 * the views, sizes the card, schedules state-updater runnables and may launch passkey sign-in
 * once. Between onStart and onStop, network status notifications go to handleOffline or
 * setUpWebView. Page errors and JavaScript bridge messages end in showError, showMessage or native
 * passkey sign-in. onDestroyView tears down the WebView and pending handler callbacks so that the
 * next view builds a fresh one.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil
import com.adobe.creativesdk.foundation.auth.ShowErrorRunnable
import com.adobe.creativesdk.foundation.internal.analytics.AnalyticsErrorData
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthUIHelper
import com.adobe.creativesdk.foundation.internal.auth.passkey.PasskeySignInManager
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level
import java.util.Observable
import java.util.Observer

class UMEFragment : Fragment() {
    internal lateinit var swipeUpAnimation: Animation

    internal lateinit var swipeDownAnimation: Animation

    /**
     * Holds the full display width in landscape or the full height in portrait; the card takes
     * half of it.
     */
    private var containerSize = 0

    internal lateinit var umeViewModel: UMEViewModel

    private lateinit var umeViewBackground: FrameLayout

    internal lateinit var umeViewContainer: CardView

    internal lateinit var umeWebViewContainer: FrameLayout

    internal lateinit var errorView: View

    internal lateinit var umeProgressBar: RelativeLayout

    private lateinit var errorText: TextView

    internal var umeProgressMessage: TextView? = null

    /**
     * Set to true once a WebView has been created and added to umeWebViewContainer, so later
     * setUpWebView calls reuse it instead of adding a second one. onDestroyView clears it again.
     */
    private var webViewSetUp = false

    internal var webView: WebView? = null

    internal lateinit var networkReachability: AdobeNetworkReachability
    private lateinit var netObserver: NetWorkObserver

    internal lateinit var umeErrorViewTryAgainButton: Button
    private lateinit var umeErrorViewCloseButton: TextView

    /**
     * Read in onPageLoadFinished; when true, the swipe-up animation is skipped.
     */
    internal var swipeAnimationPlayed = false

    /**
     * Set by showError and cleared by setUpWebView. While it is true, a finished page load only
     * hides the progress bar and leaves the error view in place.
     */
    private var errorShown = false

    /**
     * Runs the delayed state updaters posted in onViewCreated; onDestroyView cancels everything
     * queued here.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Because retainInstance keeps this object alive across configuration changes, this flag stops
     * a recreated view from launching the passkey picker a second time.
     */
    private var passkeyAutoInvoked = false

    /**
     * Registered in onStart and removed in onStop. Going offline shows the offline error. Coming
     * online calls setUpWebView, which clears the error, reuses any existing WebView and reloads
     * the URL.
     */
    inner class NetWorkObserver : Observer {
        override fun update(observable: Observable, data: Any) {
            if ((data as AdobeNotification).id == AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification) {
                if (!networkReachability.isOnline()) {
                    handleOffline()
                } else {
                    setUpWebView()
                }
            } else {
                AdobeLogger.log(Level.ERROR, TAG, "Expected a network status change message!", null)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        AdobeLogger.log(Level.DEBUG, TAG, "onViewCreated start: ${System.currentTimeMillis()}", null)

        swipeUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.swipe_up_remove_background)

        swipeDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.swipe_down_add_background)

        umeViewBackground = ViewCompat.requireViewById(view, R.id.stycky_footer_background)

        umeViewContainer = ViewCompat.requireViewById(view, R.id.stycky_footer_card)

        umeWebViewContainer = ViewCompat.requireViewById(view, R.id.ume_webview_container)

        errorView = ViewCompat.requireViewById(view, R.id.ume_error_container)

        umeProgressBar = ViewCompat.requireViewById(view, R.id.progress_bar_view)

        errorText = ViewCompat.requireViewById(view, R.id.ume_error_text_view)

        umeErrorViewTryAgainButton = ViewCompat.requireViewById(view, R.id.try_again_button)

        umeErrorViewCloseButton = ViewCompat.requireViewById(view, R.id.close_button)

        umeProgressMessage = view.findViewById(R.id.ume_progress_circular_message)

        // setup various views as per layout configuration
        val display = DisplayMetrics()
        // For example, a 1080x2340 portrait display gives containerSize 2340, so the card is full
        // width, 1170 px tall and at the bottom. The same display in landscape (2340x1080) gives a
        // card 1170 px wide, full height and aligned to the end.
        requireActivity().windowManager.defaultDisplay.getMetrics(display)

        val params: FrameLayout.LayoutParams
        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            containerSize = display.widthPixels
            params =
                FrameLayout.LayoutParams(containerSize / 2, FrameLayout.LayoutParams.MATCH_PARENT)
            params.gravity = GravityCompat.END
        } else {
            containerSize = display.heightPixels
            params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                containerSize / 2
            )
            params.gravity = Gravity.BOTTOM
        }
        umeViewContainer.layoutParams = params

        // if we are specified to put a transparent background we change the card elevation as well as background color
        if (umeViewModel.backgroundTransparent.value == true) {
            umeViewContainer.cardElevation = 0f
            umeViewContainer.setCardBackgroundColor(Color.TRANSPARENT)
        }

        umeErrorViewTryAgainButton.setOnClickListener(
            UmeClickHandler(this, 1)
        )

        umeErrorViewCloseButton.setOnClickListener(
            UmeClickHandler(this, 2)
        )

        // A touch listener is attached to the background only when the view model marks the screen
        // closeable. Otherwise the background gets no listener and the error view's close button
        // is hidden.
        if (umeViewModel.closeable.value == true) {
            umeViewBackground.setOnTouchListener(
                UmeTouchHandler(this, 0)
            )
        } else {
            umeErrorViewCloseButton.visibility = View.GONE
        }

        // This must be assigned here, because onStart calls startMonitoring on it, and onStart
        // always runs after onViewCreated.
        networkReachability = AdobeNetworkReachabilityUtil.getReachability()
        // The view.post runnable runs after the view is attached. The three delayed runnables fire
        // at 1, 5 and 10 seconds and, unlike the view.post one, are cancelled by onDestroyView.
        view.post(UmeStateUpdater(this, 2))
        handler.postDelayed(UmeStateUpdater(this, 4), 1000)
        handler.postDelayed(UmeStateUpdater(this, 0), 5000)
        handler.postDelayed(UmeStateUpdater(this, 1), 10000)

        // Auto-invoke the OS passkey picker once per fragment instance
        if (umeViewModel.passkeysSupported.value == true && !passkeyAutoInvoked &&
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P
        ) {
            // Auto-invocation needs all of the following: passkey support in the view model, no
            // earlier invocation, API 28 or higher, the feature flag and a non-empty client ID.
            // The flag is set before the async call, so a failed sign-in is not retried
            // automatically.
            if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED)) {
                val mgmt = AdobeAuthIdentityManagementService.getSharedInstance()
                val clientId = mgmt.clientID
                if (!clientId.isNullOrEmpty()) {
                    passkeyAutoInvoked = true
                    AdobeLogger.log(
                        Level.INFO,
                        TAG,
                        "Firing OS-first passkey auto-invocation on UME render",
                        null
                    )
                    // The auto path passes the activity and result code 1, while the bridge path
                    // in setUpWebView passes requireContext() and code 0.
                    PasskeySignInManager.signInAsync(
                        requireActivity(),
                        clientId,
                        mgmt.clientScope,
                        PasskeyResultHandler(this, 1),
                    )
                } else {
                    AdobeLogger.log(
                        Level.WARN,
                        TAG,
                        "Auto-invoke skipped on UME render: clientId not configured",
                        null
                    )
                }
            }
        }

        AdobeLogger.log(Level.DEBUG, TAG, "onViewCreated end: ${System.currentTimeMillis()}", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_ume_view, container, false)

    /**
     * The view model is scoped to the activity, so this fragment and others in the same activity
     * share it. It must be set here, before onViewCreated reads its flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdobeLogger.log(Level.DEBUG, TAG, "onCreate", null)

        val viewModelFactory = UMEViewModelFactory()
        umeViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            UMEViewModel::class.java
        )

        // Prevents the fragment instance from being destroyed across configuration changes.
        retainInstance = true
    }

    override fun onStart() {
        super.onStart()
        // A new observer is created on each start, and onStop removes that same instance; onStop
        // therefore relies on onStart having run.
        netObserver = NetWorkObserver()
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(
            AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification,
            netObserver
        )
        networkReachability.startMonitoring(activity)
        AdobeLogger.log(Level.DEBUG, TAG, "onStart", null)
    }

    override fun onStop() {
        super.onStop()
        // Monitoring is stopped through the utility object, while it was started on the instance
        // obtained in onViewCreated.
        AdobeNetworkReachabilityUtil.stopMonitoring()
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(
            AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification,
            netObserver
        )

        AdobeLogger.log(Level.DEBUG, TAG, "onStop", null)
    }

    internal fun setUpWebView() {
        AdobeLogger.log(Level.DEBUG, TAG, "cameOnline", null)

        // The error state is cleared first, so that a page load triggered by coming back online
        // can show the card again.
        errorView.visibility = View.GONE
        errorShown = false
        AdobeLogger.log(Level.DEBUG, TAG, "setUpWebView start: ${System.currentTimeMillis()}", null)
        if (!webViewSetUp) {
            context?.let {
                webView = WebView(it)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView!!.layoutParams = params
                umeWebViewContainer.addView(webView)
                webViewSetUp = true
            } ?: run {
                loadUrl()
                return
            }
        }

        // The configuration below is applied on every call, including when the WebView already
        // exists, and is then followed by a fresh loadUrl.
        webView?.apply {
            clipChildren = false
            webChromeClient =
                object : WebChromeClient() {
                    override fun onCreateWindow(
                        view: WebView,
                        isDialog: Boolean,
                        isUserGesture: Boolean,
                        resultMsg: Message
                    ): Boolean {
                        // If AdobeAuthUIHelper handles the popup, nothing more is done. Otherwise
                        // the generic error is shown and reported. Both paths return false,
                        // telling WebView that no new window was created.
                        if (AdobeAuthUIHelper.handleCreateWindow(view, this@apply, resultMsg)) {
                            return false
                        }
                        activity?.runOnUiThread(
                            ShowErrorRunnable(this@UMEFragment, 2131232511, 2132083203, 2132083202, 1)
                        )
                        val data =
                            AnalyticsErrorData("UME", "showError", -1, "something went wrong")
                        LoginAnalyticsManager.dispatchAnalyticsError(data)
                        return false
                    }
                }
            AdobeAuthUIHelper.applyForceDark(this)
            settings.apply {
                // WebView only calls onCreateWindow when multiple windows are supported. A
                // textZoom of 100 ignores the system font scale, and LOAD_CACHE_ELSE_NETWORK uses
                // cached resources even when they are stale.
                setSupportMultipleWindows(true)
                loadWithOverviewMode = true
                javaScriptEnabled = true
                domStorageEnabled = true
                textZoom = 100
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            webViewClient = object : UMECommonWebViewClient("UMEFragment") {

                // The progress bar is hidden on every load. The card and web container are shown
                // only when no error is pending. The swipe-up animation runs only when the view
                // model's errorShown value is exactly false (so null does not qualify) and
                // swipeAnimationPlayed is false; setErrorShown is called first.
                override fun onPageLoadFinished() {
                    AdobeLogger.log(Level.DEBUG, TAG, "pageLoaded", null)
                    umeProgressBar.visibility = View.GONE
                    if (!errorShown) {
                        errorView.visibility = View.GONE
                        umeViewContainer.visibility = View.VISIBLE
                        umeWebViewContainer.visibility = View.VISIBLE
                        AdobeLogger.log(Level.DEBUG, TAG, "startAnimation", null)
                        if (umeViewModel.errorShown.value == false) {
                            umeViewModel.setErrorShown()
                            if (!swipeAnimationPlayed) {
                                umeViewContainer.startAnimation(swipeUpAnimation)
                            }
                        }
                    }
                }

                override fun onPageError() {
                    showError()
                }

                // Returns the fragment's context, which is null once the fragment is detached.
                override fun getContext(): Context? = this@UMEFragment.getContext()
            }
            if (umeViewModel.backgroundTransparent.value == true) {
                setBackgroundColor(Color.TRANSPARENT)
            }

            // The page reaches this bridge under the name "Sentry". "handleError" leads to
            // showError. "passkey" starts native sign-in when the API level and feature flag allow
            // it, and otherwise falls through to showMessage like any other message.
            addJavascriptInterface(
                UMEJSBridge("UMEFragment", messageHandler = { message ->
                    when (message) {
                        "handleError" -> {
                            showError()
                        }

                        // Native passkey sign-in is only launched when the feature flag is on
                        "passkey" -> {
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P &&
                                AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_SIGNIN_ENABLED)
                            ) {
                                val mgmt = AdobeAuthIdentityManagementService.getSharedInstance()
                                val clientId = mgmt.clientID
                                if (!clientId.isNullOrEmpty()) {
                                    PasskeySignInManager.signInAsync(
                                        requireContext(),
                                        clientId,
                                        mgmt.clientScope,
                                        PasskeyResultHandler(
                                            this@UMEFragment,
                                            0
                                        ),
                                    )
                                } else {
                                    AdobeLogger.log(
                                        Level.WARN,
                                        TAG,
                                        "Cannot launch native passkey sign-in: clientId is null/empty",
                                        null
                                    )
                                    // When the client ID is missing, the fragment is handed to a
                                    // state updater with code 3 on the UI thread instead of
                                    // starting sign-in.
                                    activity?.runOnUiThread(
                                        UmeStateUpdater(this@UMEFragment, 3)
                                    )
                                }
                            } else {
                                showMessage(message)
                            }
                        }

                        else -> {
                            showMessage(message)
                        }
                    }
                }),
                "Sentry"
            )

            AdobeLogger.log(Level.DEBUG, TAG, "setUpWebView end: ${System.currentTimeMillis()}", null)
        }

        loadUrl()
    }

    private fun showError() {
        // Returns early once the fragment is detached, so late WebView or bridge callbacks do not
        // touch the activity.
        if (!isAdded) {
            return
        }
        errorShown = true
        // Online errors show the generic error screen and dispatch an analytics event. Offline
        // errors go to handleOffline, which shows the offline screen and reports NetworkOffline.
        if (networkReachability.isOnline()) {
            activity?.runOnUiThread(ShowErrorRunnable(this, 2131232511, 2132083203, 2132083202, 1))
            val data =
                AnalyticsErrorData("UME", "showError", -1, "something went wrong")
            LoginAnalyticsManager.dispatchAnalyticsError(data)
            AdobeLogger.log(Level.DEBUG, TAG, "Webpage error", null)
        } else {
            handleOffline()
            AdobeLogger.log(Level.DEBUG, TAG, "Handle error condition offline", null)
        }
    }

    internal fun loadUrl() {
        AdobeLogger.log(Level.DEBUG, TAG, "before loadURL", null)
        // The URL is rebuilt from the view model on every call, so state changes in the view model
        // take effect on the next load. With a null webView, only the log lines run.
        val url = UMECommonUtils.buildUrl(umeViewModel).toString()
        webView?.loadUrl(url)
        AdobeLogger.log(Level.DEBUG, TAG, "loaded URL: $url", null)
    }

    internal fun showMessage(message: String) {
        // Runs on the UI thread and does nothing when the fragment has no activity.
        activity?.runOnUiThread(
            androidx.room.d(this, 13, message)
        )
    }

    internal fun handleOffline() {
        activity?.runOnUiThread(
            ShowErrorRunnable(this, 2131232512, 2132083207, 2132083206, 1)
        )
        // The offline error is reported even when there is no activity to show the error screen.
        UMECommonUtils.reportError("NetworkOffline", "No internet connection")
        AdobeLogger.log(Level.DEBUG, TAG, "wentOffline", null)
    }

    // cleanup
    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the delayed state updaters so that they do not act on views that no longer
        // exist.
        handler.removeCallbacksAndMessages(null)
        webView?.run {
            // The WebView is removed from its container before stopLoading and destroy. Resetting
            // webView and webViewSetUp lets the retained fragment build a new WebView for its next
            // view.
            umeWebViewContainer.removeView(this)
            stopLoading()
            destroy()
        }
        webView = null
        webViewSetUp = false
    }

    override fun onDestroy() {
        // Usually webView is already null here, because onDestroyView runs first.
        webView?.stopLoading()
        AdobeLogger.log(Level.DEBUG, TAG, "onDestroy", null)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "UMEFragment"
    }
}
