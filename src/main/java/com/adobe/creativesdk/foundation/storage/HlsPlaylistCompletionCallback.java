/*
 * Fills a video file's HLS playlist href and duration from a JSON completion result. The mode is
 * stored, but both switch branches do the same work, so every mode has the same outcome.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;

import org.json.JSONObject;

/**
 * Completion callback that copies the HLS playlist link and duration from a JSON response onto the
 * given file.
 */
public final class HlsPlaylistCompletionCallback implements IAdobeGenericCompletionCallback {
    public final AdobeAssetFileInternal file;
    public final int mode;

    public HlsPlaylistCompletionCallback(AdobeAssetFileInternal file, int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final void onCompletion(Object object) {
        switch (this.mode) {
            case 0:
                // The completion object must be a JSONObject; any other type fails the cast with a
                // ClassCastException.
                JSONObject jsonObject = (JSONObject) object;
                // A missing hls_playlist sets hlsHref to null and a missing duration sets 0, so
                // any earlier values on the file are overwritten.
                String hlsHref = jsonObject.optString("hls_playlist", null);
                this.file.hlsHref = hlsHref;
                this.file._videDuration = jsonObject.optInt("duration", 0);
                return;
            default:
                JSONObject jsonObject2 = (JSONObject) object;
                String hlsHref2 = jsonObject2.optString("hls_playlist", null);
                this.file.hlsHref = hlsHref2;
                this.file._videDuration = jsonObject2.optInt("duration", 0);
                return;
        }
    }
}
