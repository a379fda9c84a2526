package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;

/**
 * The session of the cloud's photo service. Its requests and their response handlers are the
 * AdobePhotoSession$N classes beside it; the cloud hands it out for the photo service type.
 */
public class AdobePhotoSession extends AdobeCloudServiceSession {

    public AdobePhotoSession(AdobeCloudEndpoint endpoint) {
        super(endpoint);
    }
}
