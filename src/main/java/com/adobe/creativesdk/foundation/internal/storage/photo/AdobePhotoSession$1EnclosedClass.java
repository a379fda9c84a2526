/*
 * Only stores one AdobePhotoSession reference, fixed at construction, with no other behavior.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

class AdobePhotoSession$1EnclosedClass {
    public final AdobePhotoSession session;

    public AdobePhotoSession$1EnclosedClass(AdobePhotoSession session) {
        this.session = session;
    }
}
