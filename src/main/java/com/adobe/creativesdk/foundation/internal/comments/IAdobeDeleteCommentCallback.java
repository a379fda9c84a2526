/*
 * Reports the outcome of deleting a comment through two no-argument methods, one for failure and
 * one for success.
 */
package com.adobe.creativesdk.foundation.internal.comments;

public interface IAdobeDeleteCommentCallback {
    void onError();

    void onSuccess();
}
