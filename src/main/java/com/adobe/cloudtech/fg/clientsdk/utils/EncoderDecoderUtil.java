/*
 * Decodes Base64 text with Android's default flags into a trimmed string and returns null for null
 * input.
 */
package com.adobe.cloudtech.fg.clientsdk.utils;

import android.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EncoderDecoderUtil {
    private static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");

    public static String decode(String encodedStr) {
        String decodedString = null;
        if (encodedStr != null) {
            byte[] decodedBytes = Base64.decode(encodedStr, Base64.DEFAULT);
            // The bytes become text in the platform default charset.
            decodedString = new String(decodedBytes).trim();
        }

        return decodedString;
    }
}
