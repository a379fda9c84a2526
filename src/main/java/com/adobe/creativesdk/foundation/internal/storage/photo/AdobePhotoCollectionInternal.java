/*
 * Declares an internal photo collection type adding nothing to AdobePhotoCollection.
 */
package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.storage.AdobePhotoCollection;

public class AdobePhotoCollectionInternal extends AdobePhotoCollection {
}
