/*
 * Shows the account deletion screen, a fragment hosting a web view plus a close button for its
 * error view. Each close path here (back key, Up button, error close, or a missing WebView package
 * in onCreate) goes through notifyAndFinish, which posts the view model's current status and error
 * as an account deletion notification and finishes. The back key first walks the web history while
 * the page shows and the error view is hidden. onCreate may return early so a forced light or dark
 * theme takes effect on recreate.
 */
package com.adobe.creativesdk.foundation.internal.auth

import android.content.pm.PackageInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewCompat
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionTheme
import com.adobe.creativesdk.foundation.internal.base.AdobeCSDKBaseActivity
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification

class AccountDeletionActivity : AdobeCSDKBaseActivity() {
    /**
     * Stays AUTH_SESSION_THEME_NOT_SPECIFIED when the intent has no extras, and then onCreate
     * forces neither night mode.
     */
    private var authSessionTheme = AdobeAuthSessionTheme.AUTH_SESSION_THEME_NOT_SPECIFIED
    /**
     * Holds the status and error that notifyAndFinish posts; both onCreate paths assign it before
     * anything can call notifyAndFinish.
     */
    private lateinit var viewModel: AccountDeletionViewModel

    /**
     * Reused from the fragment manager by tag when the activity is recreated.
     */
    private var fragment: AccountDeletionFragment? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 当按下返回键时执行自定义逻辑
            val fragment = supportFragmentManager.findFragmentByTag(AccountDeletionFragment.TAG)
                    as AccountDeletionFragment?
            fragment?.let {
                // A missing web view counts as not visible. The error check is true only when the
                // error container exists and is hidden, so a shown error page closes the screen
                // instead of going back.
                val webVisibility = it.accountDeletionWebView?.visibility == View.VISIBLE
                //错误页面存在且不是VISIBLE模式
                val errorViewVisibility =
                    it.errorContainerView.let { view -> view != null && view.visibility != View.VISIBLE }
                //网页显示模式下 && 不是错误页面模式 && 网页可以返回时，走网页返回
                if (webVisibility && errorViewVisibility && it.accountDeletionWebView.canGoBack()) {
                    it.accountDeletionWebView.goBack()
                    return true
                }
            }
            // Reached when there is no fragment, the error page shows, or there is no web history;
            // returning true keeps super from handling back as well.
            notifyAndFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Values are read when this runs and may be null if nothing set them yet. After a missing
     * WebView package, status is ERROR and error carries ADOBE_AUTH_ERROR_CODE_WEB_VIEW.
     */
    private fun notifyAndFinish() {
        //prepare data
        val status = Pair(
            "status",
            viewModel.statusData.value
        )
        val error = Pair(
            "error",
            viewModel.errorData.value
        )
        val data = mapOf(status, error)
        val accountDeletionNotification = AdobeNotification(
            AdobeInternalNotificationID.AdobeAccountDeletionNotification, data
        )
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(accountDeletionNotification)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //全屏适配
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        //检测当前webView是否可用，不可用时直接提示错误
        val packageInfo: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(this)
        if (packageInfo == null) {
            //上报错误信息给三方，WebViewPackage not installed, or being updated
            val error = AdobeAuthException(
                AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_WEB_VIEW,
                HashMap<String, Any>().apply {
                    this["error_description"] = "WebViewPackage not installed, or being updated"
                })
            val status =
                AdobeAccountDeletionManager.AccountDeletionStatus.ERROR
            // Created here as well because this path returns before the normal view model setup,
            // and notifyAndFinish reads it.
            viewModel = ViewModelProvider(this, AccountDeletionViewModelFactory())
                .get(AccountDeletionViewModel::class.java)
            viewModel.statusData.value = status
            viewModel.errorData.value = error

            // No layout is set; the activity closes at once.
            notifyAndFinish()
            return
        }
        // The window resizes for the soft keyboard so fields in the web page stay reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        val extras: Bundle? = intent.extras
        if (extras != null) {
            // getInt returns 0 when the key is absent.
            val authSessionInt: Int =
                extras.getInt("AUTH_SESSION_THEME")
            val authSessionTheme: AdobeAuthSessionTheme =
                AdobeAuthSessionTheme.getInstance(authSessionInt)
            this.authSessionTheme = authSessionTheme
        }

        // 用来对Fragment中的内嵌webview进行控制
        viewModel = ViewModelProvider(this, AccountDeletionViewModelFactory())
            .get(AccountDeletionViewModel::class.java)

        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Returning early leaves the rest of setup to the recreated activity. Example: DARK
        // requested while the configuration is UI_MODE_NIGHT_NO sets MODE_NIGHT_YES and returns;
        // after recreate the mode is YES and setup goes on. An undefined night mode never returns
        // early.
        if (authSessionTheme == AdobeAuthSessionTheme.AUTH_SESSION_THEME_DARK) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
            if (currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                // Theme change happens on the next recreate
                return
            }
        } else if (authSessionTheme == AdobeAuthSessionTheme.AUTH_SESSION_THEME_LIGHT) {
            delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                // Theme change happens on the next recreate
                return
            }
        }

        // Must come before the error close button lookup and the fragment add, both of which need
        // views from this layout.
        setContentView(R.layout.adobe_account_deletion_activity)

        setUpViews()

        AdobeAuthUIHelper.clearWebViewCookies()

        //WebView Initialization
        setUpWebView()

        //Init Error Close button
        val errorCloseButton = findViewById<View>(
            android.R.id.content
        )?.findViewById<View>(R.id.adobe_auth_webview_error_close)
        // Skipped when the layout has no error close button.
        errorCloseButton?.setOnClickListener { notifyAndFinish() }

        val actionBar = supportActionBar
        actionBar?.title = ""

        //Initialize Fragment
        val fragmentTag = AccountDeletionFragment.TAG

        // After recreation the fragment manager already holds the fragment under this tag; adding
        // only when it is absent avoids a second copy.
        fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
                as AccountDeletionFragment?
        if (fragment == null) {
            fragment = AccountDeletionFragment()

            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.account_deletion_fragment_container, fragment!!, fragmentTag)
            transaction.commit()
        }
    }

    /**
     * The Up button closes with a notification; the result of super is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) { // 顶部返回按钮
            notifyAndFinish()
        }
        return super.onOptionsItemSelected(item)
    }

    /** The Up button on the action bar closes the screen through onOptionsItemSelected. */
    private fun setUpViews() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** The account pages keep the session in cookies, so the web view must accept them. */
    private fun setUpWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
