/*
 * Holds a single AdobePhotoSession reference; instances are shared by the AdobePhotoSession$33 and
 * $34 callbacks.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

class AdobePhotoSession$2EnclosedClass {
    public final AdobePhotoSession session;

    public AdobePhotoSession$2EnclosedClass(AdobePhotoSession session) {
        this.session = session;
    }
}
