/*
 * Writes "AES" as the "algorithm" preference, reads it back, and uses it to build a secret key
 * spec from the given key bytes.
 */
package com.adobe.DeviceInfo;

import android.content.SharedPreferences;

import javax.crypto.spec.SecretKeySpec;

@Deprecated
final class DeviceInfoCipher {

    private DeviceInfoCipher(final byte[] keyBytes, final SharedPreferences deviceSharedPref) {
        // commit() writes synchronously, so the read on the next line sees the value just stored.
        deviceSharedPref.edit().putString("algorithm", "AES").commit();
        final String secretKeyAlgorithm = deviceSharedPref.getString("algorithm", null);
        new SecretKeySpec(keyBytes, secretKeyAlgorithm);
    }
}
