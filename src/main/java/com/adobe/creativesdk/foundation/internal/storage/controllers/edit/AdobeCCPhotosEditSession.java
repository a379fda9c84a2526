/*
 * Keeps only the edit callback, which the photo completion and error callback classes invoke; its
 * constructor stores none of its other arguments.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.storage.AdobePhoto;

public class AdobeCCPhotosEditSession {
    public final IAdobeEditAssetCallback callback;
    public AdobeCCPhotosEditSession(AdobePhoto adobePhoto, FragmentManager fm, AdobePhotosEditOperation op, IAdobeEditAssetCallback _callback, AdobeCloud _cloud) {
        callback = _callback;
    }
}
