package com.adobe.creativesdk.foundation.adobeinternal.auth;

/** A social provider's sign-in result that the sign-in service takes in place of a password. */
public abstract class AdobeSocialLoginParams {
    public enum SocialProvider {
        FACEBOOK,
        GOOGLE,
        APPLE,
        LINE,
        KAKAO,
        MICROSOFT
    }

    public SocialProvider socialProvider;
    /** The provider's token for the user, when the provider's own SDK gave one. */
    public String idToken;

    public SocialProvider getSocialProvider() {
        return socialProvider;
    }

    public String getIdToken() {
        return idToken;
    }
}
