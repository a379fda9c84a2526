package com.adobe.creativesdk.foundation.internal.ngl;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import org.json.JSONException;

/** Reads the cached licensing profile once off the main thread, so the first real read finds it warm. */
public class CacheWarmupTask implements Runnable {
    private final AdobeNextGenerationLicensingSession session;

    public CacheWarmupTask(AdobeNextGenerationLicensingSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            session.getCachedProfile();
        } catch (JSONException | RuntimeException e) {
            AdobeLogger.log(Level.DEBUG, "CacheWarmupTask", "No cached profile to warm: " + e.getMessage(), null);
        }
    }
}
