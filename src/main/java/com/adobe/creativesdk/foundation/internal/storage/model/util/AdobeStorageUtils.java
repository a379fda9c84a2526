package com.adobe.creativesdk.foundation.internal.storage.model.util;

import android.util.Base64;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFileRenditionType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetImageDimensions;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Helpers of the storage requests: JSON bodies, the service's dates, file hashes, and the date
 * headers of uploads.
 */
public final class AdobeStorageUtils {
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'", "EEE, dd MMM yyyy HH:mm:ss zzz"};

    private AdobeStorageUtils() {
    }

    /** The JSON object of the body, or null when it is missing or not a JSON object. */
    public static JSONObject a(String body) {
        if (body == null) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The date the service wrote (ISO 8601, or the HTTP date form), or null. */
    public static Date g(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return parser.parse(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    private static String formatDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);
    }

    /** The key a rendition of a page of the asset is cached under: asset, revision, type, size and page. */
    public static String getRenditionCacheKey(AdobeAsset asset, AdobeAssetFileRenditionType type,
                                              AdobeAssetImageDimensions dimensions, int page) {
        StringBuilder key = new StringBuilder();
        key.append(asset.getGUID()).append('-');
        if (asset instanceof AdobeAssetFile) {
            key.append(((AdobeAssetFile) asset).getRevision());
        }
        key.append('-').append(type.ordinal());
        if (dimensions != null) {
            key.append('-').append((int) dimensions.width).append('x').append((int) dimensions.height);
        }
        return key.append('-').append(page).toString();
    }

    public static String f(AdobeAsset asset, AdobeAssetFileRenditionType type, AdobeAssetImageDimensions dimensions, int page) {
        return getRenditionCacheKey(asset, type, dimensions, page);
    }

    /** A fresh unique name, for temporary files and directories. */
    public static String i() {
        return UUID.randomUUID().toString();
    }

    /** The last component of the URL, without its query. */
    public static String getNameFromUrl(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The MD5 of the stream: in hex when asked, else Base64 as the Content-MD5 header takes it. */
    public static String computeMD5(InputStream stream, boolean hex) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            byte[] md5 = digest.digest();
            if (!hex) {
                return Base64.encodeToString(md5, Base64.NO_WRAP);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : md5) {
                builder.append(String.format(Locale.US, "%02x", b));
            }
            return builder.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Computes the Base64 MD5 of the file off the calling thread; null when it can't be read. */
    public static void computeHash(final String path, final IHashCompletionHandler handler) {
        AdobeCSDKFoundation.executor.execute(new Runnable() {
            @Override
            public void run() {
                String hash = null;
                try (InputStream stream = new FileInputStream(path)) {
                    hash = computeMD5(stream, false);
                } catch (IOException ignored) {
                    // reported as a null hash
                }
                handler.a(hash);
            }
        });
    }

    /** Sends the file's creation and modification dates with the upload. */
    public static void addDateHeaders(AdobeNetworkHttpRequest request, Date created, Date modified) {
        if (created != null) {
            request.setRequestProperty("x-device-created-date", formatDate(created));
        }
        if (modified != null) {
            request.setRequestProperty("x-device-modified-date", formatDate(modified));
        }
    }

    public static void e(AdobeNetworkHttpRequest request, Date created, Date modified) {
        addDateHeaders(request, created, modified);
    }
}
