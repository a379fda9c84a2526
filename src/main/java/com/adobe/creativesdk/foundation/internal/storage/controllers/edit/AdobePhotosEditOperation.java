package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * The edits that can be made to the user's photos.
 */
public enum AdobePhotosEditOperation {
}
