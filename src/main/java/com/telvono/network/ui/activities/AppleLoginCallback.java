/*
 * Handles the answer to asking the Adobe auth manager which social providers are allowed, for the
 * Apple path that BehanceAdobeAuthActivity starts. If the list holds Apple's provider name, it
 * sets the activity's login provider and starts an Apple social session through the restricted
 * manager. Otherwise, or when the fetch fails, it only shows a toast and starts no login.
 */
package com.telvono.network.ui.activities;

import android.widget.Toast;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAppleLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeSocialLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.auth.IAdobeSocialProviderCallback;

import java.util.List;

class AppleLoginCallback implements IAdobeSocialProviderCallback{
    public final AdobeUXAuthManagerRestricted authManager;
    public final BehanceAdobeAuthActivity activity;

    public AppleLoginCallback(BehanceAdobeAuthActivity adobeAuthActivity, AdobeUXAuthManagerRestricted adobeUXAuthManagerRestricted) {
        this.activity = adobeAuthActivity;
        this.authManager = adobeUXAuthManagerRestricted;
    }

    @Override
    public final void onSocialProvidersFetched(List providers) {
        // The entry is matched against the lowercased enum name, so the list must hold lowercase
        // strings for Apple to be found.
        if (providers.contains(AdobeSocialLoginParams.SocialProvider.APPLE.name().toLowerCase())) {
            this.activity.loginProvider = "Apple";
            AdobeAuthSocialSessionLauncher.Builder builder = new AdobeAuthSocialSessionLauncher.Builder(new AdobeAppleLoginParams());
            // This session is built with the base context rather than the activity.
            builder.withContext(this.activity.getBaseContext()).withRequestCode(2003);
            AdobeAuthSocialSessionLauncher launcher = builder.build();
            this.authManager.loginWithSocialProvider(launcher);
            return;
        }
        // No fallback login is started here; the activity stays on screen with nothing in
        // progress.
        Toast.makeText(this.activity.getApplicationContext(), "APPLE not enabled for this client. Normal Login", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSocialProvidersError() {
        Toast.makeText(this.activity.getApplicationContext(), "Error while fetching Social information for APPLE.", Toast.LENGTH_SHORT).show();
    }
}
