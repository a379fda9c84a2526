package com.telvono.sdk.util;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds the SDK's request URLs: fills the {name} placeholders of a URL template, and adds query
 * parameters.
 */
public final class BehanceSDKUrlUtil {
    private BehanceSDKUrlUtil() {
    }

    /**
     * Replaces {server_root_url}, {key_client_id_param} and {clientId}, then every {key} of the
     * map with its value. Placeholders without an entry stay as they are.
     */
    public static String getUrlFromTemplate(String urlTemplate, Map<String, ?> urlParams) {
        String url = urlTemplate.replace("{server_root_url}", WebServiceUtility.getBaseUrl())
                .replace("{key_client_id_param}", "client_id")
                .replace("{clientId}", String.valueOf(AdobeCSDKFoundation.clientId));
        if (urlParams != null) {
            for (Map.Entry<String, ?> entry : urlParams.entrySet()) {
                url = url.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
            }
        }
        return url;
    }

    /**
     * Adds "name=value" after "?" or "&" as the URL needs; the value is URL-encoded.
     */
    public static String addQueryParameter(String url, String name, Object value) {
        try {
            return url + (url.contains("?") ? "&" : "?") + name + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }
}
