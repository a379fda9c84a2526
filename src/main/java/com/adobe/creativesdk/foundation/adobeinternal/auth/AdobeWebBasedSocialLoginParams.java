package com.adobe.creativesdk.foundation.adobeinternal.auth;

import androidx.annotation.NonNull;

/**
 * Social login parameters whose provider is chosen by the caller, unlike the fixed Apple and
 * Google subclasses.
 */
public class AdobeWebBasedSocialLoginParams extends AdobeSocialLoginParams
{

    public AdobeWebBasedSocialLoginParams(@NonNull SocialProvider socialProvider)
    {
        super();
        this.socialProvider = socialProvider;
    }

}
