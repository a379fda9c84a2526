/*
 * Shows a web page inside the app, under a toolbar with a title, an optional icon and a back
 * button. If the intent says the page needs internet, the activity first checks the active
 * network; with none connected it shows a centred toast and closes. The same flag turns on
 * JavaScript, DOM storage and zoom; without it, zoom and the wide viewport are off. File access is
 * disabled in both modes. A WebViewClient shows a progress bar during each load, clears form data,
 * cache and history after each load, and logs load errors. Because isUserStateTracked excludes
 * this class, it never refreshes on login changes.
 */
package com.telvono.network.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telvono.becore.utils.GlideRequests;
import com.telvono.behance.databinding.ActivityHtmlContentRendererBinding;
import com.telvono.sdk.logger.Logger;
import com.bumptech.glide.Glide;

import org.apache.commons.lang3.StringUtils;

public class HTMLContentRendererActivity extends BehanceAbstractActivity {
    public static final Logger logger = new Logger(HTMLContentRendererActivity.class);
    public ActivityHtmlContentRendererBinding binding;

    @SuppressLint({ "AddJavascriptInterface", "SetJavaScriptEnabled" })
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through data binding, and every view below is reached through
        // binding.
        binding = DataBindingUtil.setContentView(this, 2131623985);

        boolean showInvalidConnectionWarning = false;

        final Intent intent = getIntent();

        boolean requiresContentAccess = intent.getBooleanExtra("INTENT_EXTRA_NEEDS_INTERNET",
            false);

        // Connectivity is checked only when the caller marks the page as needing internet;
        // otherwise the page loads even when offline.
        if(requiresContentAccess){
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            // A null NetworkInfo means there is no active network.
            if (netInfo == null || !netInfo.isConnected()) {
                showInvalidConnectionWarning = true;
            }
        }

        if(showInvalidConnectionWarning){
            Toast warningToast = Toast.makeText(this, 2132084458, Toast.LENGTH_LONG);
            warningToast.setGravity(Gravity.CENTER,0,0);
            warningToast.show();
            // Returning here stops before the toolbar and WebView are set up.
            finish();
            return;
        }

        String requestedTitle = intent.getStringExtra("INTENT_EXTRA_TITLE");
        String iconURLStr = intent.getStringExtra("INTENT_EXTRA_ICON_URL");

        final TextView titleTextView = binding.toolbarBinding.titleText;
        titleTextView.setText(requestedTitle);
        // Accessibility: If this heading is shown in any talkback, set its role as heading.
        ViewCompat.setAccessibilityHeading(titleTextView, true);

        binding.toolbarBinding.backButton.setOnClickListener(view -> finish());

        // isEmpty treats null and "" alike, so without an icon URL the icon view is removed from
        // the layout.
        if (StringUtils.isEmpty(iconURLStr)) {
            binding.toolbarBinding.icon.setVisibility(View.GONE);
        } else {
            final GlideRequests bConGlideRequests = (GlideRequests) Glide
                .with(binding.toolbarBinding.icon.getContext());
            final Uri iconUri = Uri.parse(iconURLStr);
            // The placeholder drawable shows until the image has loaded.
            bConGlideRequests.load(iconUri).placeholder(2131232276).into(binding.toolbarBinding.icon);
        }

        //Load from URL technique

        String url = intent.getStringExtra("INTENT_EXTRA_URL");
        final WebSettings webSettings = binding.webView.getSettings();
        if(requiresContentAccess){
            // JavaScript and DOM storage are enabled only for pages flagged as needing internet.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

            webSettings.setDomStorageEnabled(true);

        }else{
            // Content that does not need internet renders without zoom controls or a wide
            // viewport.
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setUseWideViewPort(false);
            webSettings.setLoadWithOverviewMode(false);
        }

        // These three settings apply in both modes, so pages cannot read local files or reach
        // other origins from file URLs.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.INVISIBLE);
                // After each finished load, the page's form entries, cached resources and back
                // history are cleared.
                view.clearFormData();
                view.clearCache(true);
                view.clearHistory();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Errors are only logged; no message is shown and the activity stays open.
                logger.logFormatted("WebView error: " + errorCode + " - " + description + " for URL: " + failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load every link itself instead of passing it
                // to another app.
                return false;
            }
        });
        binding.webView.loadUrl(url);
    }
}
