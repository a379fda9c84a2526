package com.adobe.creativesdk.foundation.internal.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Small helpers the foundation shares. */
public final class Util {
    private Util() {
    }

    public static JSONObject parseJsonObject(String text) throws JSONException {
        return new JSONObject(text);
    }

    /** The hex digest of the text's UTF-8 bytes with that algorithm, e.g. "SHA-512". */
    public static String hash(String text, String algorithm) throws NoSuchAlgorithmException {
        return toHexString(MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The app's version name; null when no context is held or the package is unknown. */
    public static String getAppVersion() {
        Context context = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The device's maker and model, e.g. "Google Pixel 8". */
    public static String getDeviceName() {
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return model.toLowerCase().startsWith(manufacturer.toLowerCase()) ? model : (manufacturer + " " + model).trim();
    }

    /** Whether the address is the sign-in service's redirect back to the app. */
    public static boolean isRedirectUri(String url) {
        return url != null && url.startsWith(AdobeAuthIdentityManagementService.getSharedInstance().getRedirectURI());
    }
}
