/*
 * Immutable pair of licensing profile results posted with the "PayWallData" notification; either
 * may be null, and the NGL process fills both with the same profile.
 */
package com.adobe.creativesdk.foundation.paywall;

import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;

public class PayWallData {
    public final AdobeNGLProfileResult primaryProfile;
    public final AdobeNGLProfileResult secondaryProfile;

    public PayWallData(@Nullable AdobeNGLProfileResult primaryProfileResult, @Nullable AdobeNGLProfileResult secondaryProfileResult) {
        this.primaryProfile = primaryProfileResult;
        this.secondaryProfile = secondaryProfileResult;
    }
}
