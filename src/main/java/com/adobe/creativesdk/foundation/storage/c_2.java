package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;

import org.json.JSONObject;

/**
 * Completion callback that copies the HLS playlist link and duration from a JSON response onto the
 * given file.
 */
public final class c_2 implements IAdobeGenericCompletionCallback {
    public final AdobeAssetFileInternal b;
    public final int a;

    public c_2(AdobeAssetFileInternal file, int mode) {
        this.a = mode;
        this.b = file;
    }

    @Override
    public final void onCompletion(Object object) {
        switch (this.a) {
            case 0:
                JSONObject jsonObject = (JSONObject) object;
                String hlsHref = jsonObject.optString("hls_playlist", null);
                AdobeAssetFileInternal file2 = this.b;
                file2.hlsHref = hlsHref;
                file2._videDuration = jsonObject.optInt("duration", 0);
                return;
            default:
                JSONObject jsonObject2 = (JSONObject) object;
                String hlsHref2 = jsonObject2.optString("hls_playlist", null);
                AdobeAssetFileInternal file3 = this.b;
                file3.hlsHref = hlsHref2;
                file3._videDuration = jsonObject2.optInt("duration", 0);
                return;
        }
    }
}
