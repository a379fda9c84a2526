/*
 * Declares an empty class with no fields or methods.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

public class AdobeUploadCreateNewFolderMgr {
}
