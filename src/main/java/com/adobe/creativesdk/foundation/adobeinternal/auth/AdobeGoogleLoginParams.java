/*
 * Google social login parameters that set the Google provider and store the passed ID token.
 */
package com.adobe.creativesdk.foundation.adobeinternal.auth;

public class AdobeGoogleLoginParams extends AdobeSocialLoginParams
{
	public AdobeGoogleLoginParams(String idToken) {
		super();		
		socialProvider = SocialProvider.GOOGLE;
        this.idToken = idToken;
	}
}
