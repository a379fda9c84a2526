package com.telvono.sdk.s3;

/**
 * Told how an S3 upload goes; uploadId is the request code the upload was started with.
 */
public interface BehanceS3UtilCallbacks {
    void onUploadComplete(String href, int uploadId);

    void onUploadError(Exception e, int uploadId);

    void onUploadProgress(float progress, int uploadId);
}
