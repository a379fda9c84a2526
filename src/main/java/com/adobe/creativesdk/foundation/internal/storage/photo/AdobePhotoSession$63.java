package com.adobe.creativesdk.foundation.internal.storage.photo;

import android.net.Uri;

import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.AdobeTokenLeakPreventionManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAssetRendition;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Resolves a rendition's presigned target with a HEAD request. It returns the Location header as a
 * Uri on a 2xx or 3xx status, and null on other statuses or when that header is missing.
 */
class AdobePhotoSession$63 implements Callable {
    public final String pathComponent;
    public final AdobePhotoAssetRendition rendition;
    public final AdobePhotoSession session;

    public AdobePhotoSession$63(AdobePhotoSession session, AdobePhotoAssetRendition rendition, String pathComponent) {
        this.session = session;
        this.rendition = rendition;
        this.pathComponent = pathComponent;
    }

    @Override
    public Object call() throws IOException {
        String location;
        String path = AdobeStorageLastPathComponentUtil.b(this.rendition.getUrl().getPath(), this.pathComponent);
        Uri uri = null;
        URL url = new URL(path);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            HashMap<String, String> defaultHeaders = new HashMap<>();
            AdobeAuthIdentityManagementService adobeAuthIdentityManagementService = AdobeAuthIdentityManagementService.getSharedInstance();
            String token = adobeAuthIdentityManagementService.getAccessToken();
            // The bearer token is attached only when AdobeTokenLeakPreventionManager accepts this
            // URL and the token is non-empty.
            if (AdobeTokenLeakPreventionManager.getInstance().shouldAttachToken(url) && !token.isEmpty()) {
                defaultHeaders.put("Authorization", "Bearer " + token);
            }
            if (adobeAuthIdentityManagementService.getClientID() != null) {
                defaultHeaders.put("x-api-key", adobeAuthIdentityManagementService.getClientID());
            }
            // Header order does not matter: every entry in the map is applied to the connection
            // before the method is set.
            defaultHeaders.put("X-Authentication-Method", "presigned");
            for (Map.Entry<String, String> dfh : defaultHeaders.entrySet()) {
                conn.setRequestProperty(dfh.getKey(), dfh.getValue());
            }
            // HEAD without following redirects, so the presigned target comes back in the Location header
            conn.setRequestMethod("HEAD");
            conn.setInstanceFollowRedirects(false);
        } catch (IOException ex) {
            // A setup failure is only logged. If openConnection already succeeded, conn is
            // non-null, and connect still runs with whatever was configured so far.
            AdobeLogger.log(Level.ERROR, "AdobePhotoSession", "Error in getPreSignedUrlString()\n", ex);
        }
        if (conn != null) {
            conn.connect();
            int code = conn.getResponseCode();
            // Any status from 200 to 399 with a Location header counts as success, for example
            // 302. Redirects are not followed, so a 3xx Location is read directly.
            if (code >= 200 && code < 400 && conn.getHeaderField("Location") != null) {
                location = conn.getHeaderField("Location");
                if (location.startsWith("http://")) {
                    location = location.replaceFirst("http://", "https://");
                }
                uri = Uri.parse(location);
            }
        }
        return uri;
    }
}
