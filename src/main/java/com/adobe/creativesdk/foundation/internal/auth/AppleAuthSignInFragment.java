/*
 * Loads the sign-in URL into the inherited web view, or shows the missing-browser error when no
 * browser is available; web view setup is left empty.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import java.net.URL;

public class AppleAuthSignInFragment extends WebViewSignInFragment {

    @Override
    public final void setupWebView() {

    }

    @Override
    public final void loadUrl(URL urlToLoad){
        if (!AdobeAuthUIHelper.INSTANCE.isBrowserAvailable()) {
            this.showErrorMessage(this.getString(R.string.error_missing_browser));
        } else {
            this.webView.loadUrl(urlToLoad.toString());
        }
    }

}
