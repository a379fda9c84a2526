package com.adobe.creativesdk.foundation.adobeinternal.auth;

public class AdobeFacebookLoginParams extends AdobeSocialLoginParams {
    /** The Facebook access token is what the sign-in service takes for Facebook. */
    public AdobeFacebookLoginParams(String accessToken) {
        socialProvider = SocialProvider.FACEBOOK;
        this.idToken = accessToken;
    }
}
