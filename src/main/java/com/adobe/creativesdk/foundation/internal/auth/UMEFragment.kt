/*
 * Shows a sign-in page in a WebView inside a card that covers half the screen, and turns messages
 * from that page into analytics, error screens or a closing animation. onViewCreated sizes the
 * card by orientation, wires the error buttons and background touch, then either loads the page
 * through handleOnline or shows the offline error through handleOffline, and queues three delayed
 * checks. While the fragment is started, NetWorkObserver is registered for network status changes
 * and reruns handleOnline or handleOffline on each one. JSBridge receives page messages and routes
 * them to showError or, on the UI thread, to sendUserEventAndClose. reportError and reportEvent
 * hand their reports to a shared executor.
 */
package com.adobe.creativesdk.foundation.internal.auth

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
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
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil
import com.adobe.creativesdk.foundation.internal.analytics.AnalyticsErrorData
import com.adobe.creativesdk.foundation.internal.analytics.CSDKAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.ImsAnalyticsData
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger
import com.adobe.creativesdk.foundation.internal.utils.logging.Level

import org.json.JSONException
import org.json.JSONObject

import java.net.URL
import java.util.HashMap
import java.util.Observable
import java.util.Observer
import java.util.UUID

class UMEFragment : Fragment() {

    /**
     * Obtained with requireActivity() as the owner, so it is scoped to the activity rather than
     * this fragment; set in onCreate, before onViewCreated and handleOnline read it.
     */
    lateinit var umeViewModel: UMEViewModel
    /**
     * Width in pixels in landscape, height in portrait; half of it becomes the card's size, e.g. a
     * 1080x2400 portrait screen gives a card 1200 pixels tall.
     */
    var screenDimension = 0
    /**
     * Assigned in onViewCreated; onStart, showError and NetWorkObserver read it, so they rely on
     * the view having been created first.
     */
    lateinit var networkReachability: AdobeNetworkReachability
    /**
     * Runs the delayed checks on the main thread; a2 removes every pending callback and message
     * from it.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    var hasPendingRetry = false
    /**
     * A new instance is made in each onStart, and onStop removes that same instance, so each
     * registration is matched by its removal.
     */
    lateinit var netObserver: NetWorkObserver

    // Views
    lateinit var umeViewContainer: CardView
    lateinit var umeViewBackground: FrameLayout
    lateinit var umeWebViewContainer: FrameLayout
    lateinit var umeWebView: WebView
    lateinit var errorView: View
    lateinit var umeErrorViewTryAgainButton: Button
    lateinit var umeErrorViewCloseButton: TextView
    lateinit var umeProgressBarContainer: RelativeLayout
    lateinit var umeProgressCircularMessage: TextView

    /**
     * Both are loaded in onViewCreated; swipeDownAnimation gets its listener only in
     * sendUserEventAndClose.
     */
    lateinit var swipeUpAnimation: Animation
    lateinit var swipeDownAnimation: Animation
    /**
     * Cleared by handleOnline and set by showError.
     */
    var isLoading = false

    companion object {

        @JvmStatic
        fun reportError(errorCode: String, errorDesc: String) {
            // ReportTask runs on the AdobeCSDKFoundation.executor executor, not on the calling thread.
            // Errors use level 2.
            AdobeCSDKFoundation.executor.execute(ReportTask(errorCode, 2, errorDesc))
        }

        /**
         * Same executor path as reportError, but with level 1; the event code may be null.
         */
        @JvmStatic
        fun reportEvent(errCode: String?, description: String) {
            AdobeCSDKFoundation.executor.execute(ReportTask(errCode, 1, description))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onCreate", null)
        // ViewModelProvider returns the existing instance for this activity if one was already
        // created, so UMEViewModelFactory only builds the first one.
        umeViewModel = ViewModelProvider(
            requireActivity(),
            UMEViewModelFactory()
        ).get(UMEViewModel::class.java)

        B2(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.ume_layout, container, false)
    }

    override fun onDestroy() {
        // Stops any page load still running before the fragment is destroyed.
        umeWebView.stopLoading()
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onDestroy", null)
        super.onDestroy()
    }

    override fun a2() {
        super.a2()
        // Clears the three delayed checks queued in onViewCreated so none run after this point.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()
        // Registers for network status changes, then calls b on the reachability instance that
        // onViewCreated assigned, which runs before onStart.
        netObserver = NetWorkObserver()

        AdobeLocalNotificationCenter.getDefaultNotificationCenter()
            .a(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, netObserver)
        networkReachability.b(activity)
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onStart", null)
    }

    override fun onStop() {
        super.onStop()
        AdobeNetworkReachabilityUtil.a()
        // Removes the same observer that onStart registered.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter()
            .d(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, netObserver)

        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onStop", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onViewCreated start: ${System.currentTimeMillis()}", null)
        super.onViewCreated(view, savedInstanceState)
        swipeUpAnimation = AnimationUtils.loadAnimation(activity, R.anim.swipe_up)
        swipeDownAnimation = AnimationUtils.loadAnimation(activity, R.anim.swipe_down)
        umeViewBackground = view.findViewById(R.id.adobe_csdk_ume_background)
        umeViewContainer = view.findViewById(R.id.adobe_csdk_ume_container)
        umeWebViewContainer = view.findViewById(R.id.adobe_csdk_ume_webview_container)
        umeWebView = view.findViewById(R.id.adobe_csdk_ume_webview)
        errorView = view.findViewById(R.id.adobe_csdk_ume_error_view)
        umeProgressBarContainer = view.findViewById(R.id.ume_progress_bar_container)
        umeProgressCircularMessage = view.findViewById(R.id.ume_progress_circular_message)
        umeErrorViewTryAgainButton = view.findViewById(R.id.adobe_csdk_ume_try_again_button)
        umeErrorViewCloseButton = view.findViewById(R.id.adobe_csdk_ume_close)
        // Display size in pixels, read from the activity's window, decides how large the card is.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        if (this@UMEFragment.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenDimension = displayMetrics.widthPixels
            // Landscape: the card takes half the width at full height, pinned to the end side; a
            // 2400 pixel wide screen gives a 1200 pixel wide card.
            val layoutParams = FrameLayout.LayoutParams(
                screenDimension / 2,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.gravity = Gravity.END
            umeViewContainer.layoutParams = layoutParams
        } else {
            screenDimension = displayMetrics.heightPixels
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                screenDimension / 2
            )
            layoutParams.gravity = Gravity.BOTTOM
            umeViewContainer.layoutParams = layoutParams
        }
        // When the view model's f reports true, the card loses its shadow and background;
        // handleOnline makes the WebView transparent and adds a transparent background to the page
        // config for the same condition.
        if (umeViewModel.f.d() == true) {
            umeViewContainer.cardElevation = 0F
            umeViewContainer.setCardBackgroundColor(Color.TRANSPARENT)
        }

        umeErrorViewTryAgainButton.setOnClickListener(ButtonClickListener(this, 0))
        umeErrorViewCloseButton.setOnClickListener(ButtonClickListener(this, 1))

        // The same e value is sent to the page as "skippable"; when it is not true, background
        // touches get no listener and the close button is hidden.
        if (umeViewModel.e.d() == true) {
            umeViewBackground.setOnTouchListener(BackgroundTouchListener(this))
        } else {
            umeErrorViewCloseButton.visibility = View.GONE
        }
        networkReachability = AdobeNetworkReachabilityUtil.getSharedInstance()
        // Reachability is checked once here to choose the first screen; later changes arrive
        // through NetWorkObserver.
        if (networkReachability.a()) {
            handleOnline()
        } else {
            handleOffline()
        }

        // Three checks run at 1, 5 and 10 seconds after the view is created, each with its own
        // index.
        mainHandler.postDelayed(DelayedCheckRunnable(this, 0), 1000)
        mainHandler.postDelayed(DelayedCheckRunnable(this, 1), 5000)
        mainHandler.postDelayed(DelayedCheckRunnable(this, 2), 10000)

        AdobeLogger.log(Level.DEBUG, "UMEFragment", "onViewCreated end: ${System.currentTimeMillis()}", null)
    }

    /**
     * Can run again on every "online" notification, which reconfigures the WebView and reloads the
     * page with a new relay value.
     */
    fun handleOnline() {
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "cameOnline", null)
        errorView.visibility = View.GONE
        isLoading = false

        AdobeLogger.log(Level.DEBUG, "UMEFragment", "setUpWebView start: ${System.currentTimeMillis()}", null)

        umeWebView.setClipChildren(false)
        // Handles requests from the page to open a new window; when AdobeAuthUIHelper.b returns
        // false, the generic error is shown and logged. It returns false in every case.
        umeWebView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
                if (!AdobeAuthUIHelper.b(view, umeWebView, resultMsg)) {
                    activity?.runOnUiThread(ErrorRunnable(this@UMEFragment, R.drawable.so_wrong, R.string.error,
                        R.string.error_generic_to_sdk_user))
                    LoginAnalyticsManager.b(
                        AnalyticsErrorData(
                            "UME",
                            -1,
                            "showError",
                            "something went wrong"
                        )
                    )
                }
                return false
            }
        }
        AdobeAuthUIHelper.d(umeWebView)
        val webSettings = umeWebView.settings
        // Without this setting the WebView does not call onCreateWindow, so the handler above
        // would never run.
        webSettings.setSupportMultipleWindows(true)
        webSettings.loadWithOverviewMode = true
        @SuppressLint("SetJavaScriptEnabled")
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // A fixed zoom of 100 keeps page text at its own size whatever the system font scale; the
        // cache mode uses cached resources even when they have expired.
        webSettings.textZoom = 100
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        val webViewClient = UMEWebViewClient()
        webViewClient.a = this
        umeWebView.webViewClient = webViewClient

        if (umeViewModel.f.d() == true) {
            umeWebView.setBackgroundColor(Color.TRANSPARENT)
        }

        // Exposes JSBridge to the page's JavaScript under the name "Sentry"; postMessage is its
        // only method callable from the page.
        umeWebView.addJavascriptInterface(JSBridge(), "Sentry")

        AdobeLogger.log(Level.DEBUG, "UMEFragment", "setUpWebView end: ${System.currentTimeMillis()}", null)
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "before loadURL", null)
        // Runs on the view model so that d, e, f and g below are read from it.
        val str = umeViewModel.run {
            val webUrl = if (AdobeAuthIdentityManagementService.getSharedInstance().environment ==
                AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS) {
                "https://auth-light.identity.example/sentry/unified-mobile"
            } else {
                "https://auth-light.identity-stage.example/sentry/unified-mobile"
            }

            val service = AdobeAuthManager.sharedAuthManager()
            val uriBuilder = Uri.parse(webUrl).buildUpon()
                .appendQueryParameter("wrapper", "false")
                .appendQueryParameter("client_id", AdobeAuthIdentityManagementService.getSharedInstance().getClientID())
                .appendQueryParameter("scope", "openid")
                .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale())
                .appendQueryParameter("platform", "android")
                .appendQueryParameter("dt", if (d.d() == Configuration.UI_MODE_NIGHT_YES) "true" else "false")
                .appendQueryParameter("dc", service.l.toString())
                .appendQueryParameter("relay", UUID.randomUUID().toString())
                .appendQueryParameter("mcvid", AdobeAuthIdentityManagementService.getSharedInstance().getDeviceID())
                .appendQueryParameter(
                    "client_version",
                    "${AdobeCSDKFoundation.appName}_${AdobeCSDKFoundation.appVersion}"
                )

            // When the auth manager's o is true, the page is told to use the idp_flow value
            // "login_t2_only".
            if (service.o) {
                uriBuilder.appendQueryParameter("idp_flow", "login_t2_only")
            }

            val configJsonString = StringBuilder()
            // The config JSON is built by hand with e and g written in their string form, e.g. e
            // true, g false and f true give
            // {"variant":"unified-mobile","skippable":true,"passkeysEnabled":false,"background":"transparent"}.
            configJsonString.append(
                "{\"variant\":\"unified-mobile\",\"skippable\":" + e.d() + ",\"passkeysEnabled\":" + g.d()
            )
            if (f.d() == true) {
                configJsonString.append(",\"background\":\"transparent\"")
            }

            // Social providers: an empty admin list allows none, otherwise the admin and
            // login config lists are intersected when both are present.
            val adminEnabledSocialProviders = AdobeAuthManager.sharedAuthManager().allowedSocialProviders
            val loginConfigProviders = LoginConfig.a
            // Traces: admin null and login [a,b] give ["a","b"]; admin [a,c] and login [a,b] give
            // ["a"]; admin [a,c] and login empty give ["a","c"]; admin empty gives []; admin null
            // and login empty leave the key out. Two lists with nothing in common also leave the
            // key out rather than sending [].
            val socialProvidersJsonString = if (adminEnabledSocialProviders != null && adminEnabledSocialProviders.isEmpty()) {
                "[]"
            } else {
                val providers = if (adminEnabledSocialProviders == null && loginConfigProviders.isEmpty()) {
                    null
                } else if (adminEnabledSocialProviders != null && adminEnabledSocialProviders.isNotEmpty() &&
                    loginConfigProviders.isNotEmpty()) {
                    adminEnabledSocialProviders.intersect(loginConfigProviders.toSet())
                } else if (loginConfigProviders.isNotEmpty()) {
                    loginConfigProviders
                } else {
                    adminEnabledSocialProviders
                }
                if (providers != null && providers.isNotEmpty()) {
                    providers.joinToString(",", "[", "]") { "\"$it\"" }
                } else {
                    null
                }
            }
            if (socialProvidersJsonString != null) {
                configJsonString.append(",\"allowedSocialProviders\":$socialProvidersJsonString")
            }
            configJsonString.append("}")

            // The config string is added after the query built by the builder, followed by the
            // unified-mobile fragment.
            uriBuilder.build().toString() + "&config=" + configJsonString.toString() + "#unified-mobile"
        }
        // java.net.URL throws MalformedURLException if the string cannot be parsed, so nothing is
        // loaded in that case.
        val url = URL(str).toString()
        umeWebView.loadUrl(url)
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "loaded URL: $url", null)
    }

    /**
     * Called from onViewCreated, showError and NetWorkObserver; each call shows the no-network
     * screen on the UI thread and sends another NetworkOffline report.
     */
    fun handleOffline() {
        activity?.runOnUiThread(ErrorRunnable(this@UMEFragment, R.drawable.icon_no_wifi, R.string.error_cant_connect_to_the_cloud,
            R.string.error_please_check_eour_network_connection))
        reportError("NetworkOffline", "No internet connection")
        AdobeLogger.log(Level.DEBUG, "UMEFragment", "wentOffline", null)
    }

    fun showError() {
        // Nothing is shown or reported when O1() returns false.
        if (!O1()) {
            return
        }
        isLoading = true
        // A reachable network means the page itself failed, so the generic error is shown;
        // otherwise it falls back to the offline screen.
        if (networkReachability.a()) {
            activity?.runOnUiThread(ErrorRunnable(this@UMEFragment, R.drawable.so_wrong, R.string.error,
                R.string.error_generic_to_sdk_user))
            LoginAnalyticsManager.b(
                AnalyticsErrorData(
                    "UME",
                    -1,
                    "showError",
                    "something went wrong"
                )
            )
            AdobeLogger.log(Level.DEBUG, "UMEFragment", "Webpage error", null)
        } else {
            handleOffline()
            AdobeLogger.log(Level.DEBUG, "UMEFragment", "Handle error condition offline", null)
        }
    }

    fun sendUserEventAndClose(message: String) {
        // The map is captured by the listener below and sent as the notification's user info once
        // the animation ends.
        val userInfo = HashMap<String, Any>()
        userInfo["message"] = message
        UMEFragment.reportEvent("user_event", message)

        // The listener is replaced on each call; the activity finishes and the notification is
        // posted only after the card has slid down.
        swipeDownAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                activity?.finish()
                AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(
                    AdobeNotification(
                        AdobeInternalNotificationID.AdobeUMENotification,
                        userInfo
                    )
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        umeViewContainer.startAnimation(swipeDownAnimation)
    }

    /**
     * Calls from the page arrive on a WebView thread rather than the UI thread, which is why
     * sendUserEventAndClose is posted with runOnUiThread.
     */
    inner class JSBridge {
        @JavascriptInterface
        fun postMessage(postMessage: String) {
            AdobeLogger.log(Level.DEBUG, "UMEFragment", "postMessage $postMessage", null)
            var message = ""
            try {
                // The message must be a JSON object with a "data" object; malformed text or a
                // missing "data" throws JSONException and takes the error path below.
                val data = JSONObject(postMessage).getJSONObject("data")
                val name = JSONObject(postMessage).optString("name")
                // Analytics messages need data.event, are forwarded to LoginAnalyticsManager and
                // end handling here.
                if (name == "on-analytics") {
                    val event = data.getString("event")
                    LoginAnalyticsManager.c(
                        ImsAnalyticsData(
                            "UME PAGE",
                            event
                        )
                    )
                    return
                }
                // The first key present wins, in the order provider, option, name, deeplink; data
                // {"option":"a","name":"b"} gives "a".
                message = if (data.has("provider")) {
                    data.optString("provider")
                } else if (data.has("option")) {
                    data.optString("option")
                } else if (data.has("name")) {
                    data.optString("name")
                } else if (data.has("deeplink")) {
                    data.optString("deeplink")
                } else {
                    ""
                }
                // "unrecoverable" and "generic" count as server errors; an empty message or
                // "hello" is ignored; any other value is treated as a user choice that closes the
                // screen.
                when (message) {
                    "unrecoverable", "generic" -> {
                        UMEFragment.reportError("umeServerError", message)
                        showError()
                    }
                    "", "hello" -> {
                        // No action required
                    }
                    else -> {
                        // Copied into a val so the lambda captures a fixed value rather than the
                        // var.
                        val userMessage = message
                        activity?.runOnUiThread { sendUserEventAndClose(userMessage) }
                        LoginAnalyticsManager.a(
                            CSDKAnalyticsData(
                                "UME PAGE",
                                "Triggered User Event : $message"
                            )
                        )
                    }
                }
            } catch (e: JSONException) {
                // Parse failures are reported with the exception text and shown the same way as a
                // server error.
                message = "JsonException ${e.message}"
                reportError("umeServerError", message)
                showError()
            }
        }
    }

    inner class NetWorkObserver : Observer {
        /**
         * The notification data is not read for the status; reachability is checked again to pick
         * the online or offline path.
         */
        override fun update(observable: Observable, data: Any) {
            val msg = data as AdobeNotification
            // Compared by identity, so only that exact notification ID object passes; any other is
            // logged and ignored.
            if (msg.a !== AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification) {
                AdobeLogger.log(Level.ERROR, "UMEFragment", "Expected a network status change message!", null)
                return
            }
            if (!networkReachability.a()) {
                handleOffline()
            } else {
                handleOnline()
            }
        }
    }
}
