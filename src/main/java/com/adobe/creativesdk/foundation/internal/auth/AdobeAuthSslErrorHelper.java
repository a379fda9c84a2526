package com.adobe.creativesdk.foundation.internal.auth;

import android.content.Context;
import android.net.http.SslError;
import android.provider.Settings;

/**
 * Maps an SSL error to a string resource id.
 */
public final class AdobeAuthSslErrorHelper {
    private AdobeAuthSslErrorHelper() {
    }

    /**
     * errorCode is the fallback. Any RuntimeException while reading the error or settings also falls
     * through to it.
     */
    public static int getSslErrorStringId(Context context, SslError sslError, int errorCode) {
        if (sslError != null) {
            try {
                if (sslError.hasError(4)) {
                    return 2132083075;
                }
                int primaryError = sslError.getPrimaryError();
                if (primaryError == 4) {
                    return 2132083075;
                }
                // With automatic time turned off, a wrong device clock can make a certificate look untrusted
                if (primaryError == 3 && context != null && Settings.Global.getInt(context.getContentResolver(), "auto_time", 1) != 1) {
                    return 2132083075;
                }
            } catch (RuntimeException unused) {
            }
        }
        // Example: errorCode 0 gives 2132083078, 1 gives 2132083077, 3 gives 2132083074, 4 gives
        // 2132083075, and any other value gives 2132083076.
        return errorCode != 0 ? errorCode != 1 ? errorCode != 3 ? errorCode != 4 ? 2132083076 : 2132083075 : 2132083074 : 2132083077 : 2132083078;
    }
}
