/*
 * Sets the inherited social provider to Apple in its no-argument constructor.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

public class AdobeAppleLoginParams extends AdobeSocialLoginParams
{
    public AdobeAppleLoginParams()
    {
        socialProvider = SocialProvider.APPLE;
    }
}
