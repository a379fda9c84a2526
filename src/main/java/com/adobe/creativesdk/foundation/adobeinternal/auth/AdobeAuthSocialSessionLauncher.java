/*
 * Carries a social provider's sign-in result along with the usual launch settings. Its Builder
 * takes the AdobeSocialLoginParams up front and inherits the activity, fragment, context, request
 * code, error code and extras from the base builder. build() passes all of these, plus the params,
 * to the private constructor. AdobeUXAuthManagerRestricted.loginWithSocialProvider accepts the
 * built launcher.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher;

/** A sign-in with what a social provider's own sign-in gave. */
public class AdobeAuthSocialSessionLauncher extends AdobeAuthSessionLauncher {
    public final AdobeSocialLoginParams socialLoginParams;

    /**
     * Private, so a launcher of this kind is made only through Builder.build().
     */
    private AdobeAuthSocialSessionLauncher(Activity activity, Fragment fragment, Context context, int requestCode,
                                           AdobeAuthErrorCode errorCode, Bundle extras, AdobeSocialLoginParams params) {
        super(activity, fragment, context, requestCode, errorCode, extras);
        this.socialLoginParams = params;
    }

    public static class Builder extends AdobeAuthSessionLauncher.Builder {
        private final AdobeSocialLoginParams params;

        public Builder(AdobeSocialLoginParams params) {
            this.params = params;
        }

        @Override
        public AdobeAuthSocialSessionLauncher build() {
            return new AdobeAuthSocialSessionLauncher(activity, fragment, context, requestCode, errorCode, extras, params);
        }
    }
}
