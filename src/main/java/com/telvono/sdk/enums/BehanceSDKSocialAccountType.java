package com.telvono.sdk.enums;

/**
 * The social networks a user can link to share projects to.
 */
public enum BehanceSDKSocialAccountType {
    FACEBOOK,
    TWITTER
}
