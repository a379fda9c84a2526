/*
 * Builds its whole view in code: one FrameLayout holding a WebView with JavaScript and DOM storage
 * on, a hidden error text and a centred spinner. Once the view exists, the fragment takes the
 * activity-scoped view model. It then installs a WebView client that shows the spinner while a
 * page loads and reports main-frame failures. Last, it asks the sign-in service for a jump address
 * on a worker thread. showError records ERROR and the exception in the view model, then swaps the
 * WebView for the error text.
 */
package com.adobe.creativesdk.foundation.internal.auth

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthException

/**
 * Shows the signed-in user's account pages, where the account is deleted, in a WebView. The pages
 * open through a jump address from the sign-in service, so the user needs not sign in again. A
 * failure shows the error view and is kept in the view model as ERROR.
 */
class AccountDeletionFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountDeletionWebView: WebView

    var errorContainerView: View? = null

    private var progressView: View? = null

    /**
     * Assigned in onViewCreated before the WebView client and jump-address callbacks are
     * installed, so every path into showError finds it set.
     */
    private lateinit var viewModel: AccountDeletionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = FrameLayout(context)
        accountDeletionWebView = WebView(context)
        accountDeletionWebView.settings.javaScriptEnabled = true
        accountDeletionWebView.settings.domStorageEnabled = true
        // Children added later are drawn on top, so the error text and spinner added below cover
        // the WebView.
        root.addView(accountDeletionWebView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val errorText = TextView(context)
        errorText.gravity = Gravity.CENTER
        errorText.text = "Something went wrong"
        errorText.visibility = View.GONE
        root.addView(errorText, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        errorContainerView = errorText
        val progress = ProgressBar(context)
        // The spinner shows from the start, before any page begins loading, and stays until
        // onPageFinished or showError hides it.
        root.addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressView = progress
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than the fragment, so the activity reads the same status
        // and error when it closes.
        viewModel = ViewModelProvider(requireActivity(), AccountDeletionViewModelFactory())
            .get(AccountDeletionViewModel::class.java)
        accountDeletionWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressView?.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a failure of the page itself counts; a failing image or script inside the
                // page leaves the page shown.
                if (request.isForMainFrame) {
                    showError(AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UNKNOWN_ERROR,
                        hashMapOf<String, Any>("error_description" to error.description.toString())))
                }
            }
        }
        // the answers come on a worker thread; the main thread's handler takes them to the page
        val mainHandler = Handler(Looper.getMainLooper())
        // Each posted answer is dropped once the fragment is no longer added, so a late reply
        // never touches a removed view.
        AdobeAuthIdentityManagementService.getSharedInstance().fetchJumpUrl(
            IAdobeGenericCompletionCallback<String> { url -> mainHandler.post { if (isAdded) accountDeletionWebView.loadUrl(url) } },
            IAdobeGenericErrorCallback<AdobeAuthException> { error -> mainHandler.post { if (isAdded) showError(error) } }
        )
    }

    /**
     * Reached only on the main thread, from WebView callbacks or posted answers, which LiveData's
     * value setter requires.
     */
    private fun showError(error: AdobeAuthException) {
        viewModel.statusData.value = AdobeAccountDeletionManager.AccountDeletionStatus.ERROR
        viewModel.errorData.value = error
        progressView?.visibility = View.GONE
        accountDeletionWebView.visibility = View.GONE
        errorContainerView?.visibility = View.VISIBLE
    }

    companion object {
        const val TAG = "AccountDeletionFragment"
    }
}
