/*
 * Three callbacks report a library merge's progress, failure or success, each given the library id
 * and operation.
 */
package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

public interface IAdobeLibraryMergerCallback {

    void onMergeProgress(String libraryId, String mergeOp);

    void onMergeFailed(String libraryId, String mergeOp);

    void onMergeSucceeded(String libraryId, String mergeOp);
}
