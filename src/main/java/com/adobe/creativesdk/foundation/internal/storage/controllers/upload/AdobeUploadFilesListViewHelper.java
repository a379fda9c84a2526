/*
 * Encloses the nested UploadSimulator type, which has no members here.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

public class AdobeUploadFilesListViewHelper {

    public static class UploadSimulator {
    }
}
