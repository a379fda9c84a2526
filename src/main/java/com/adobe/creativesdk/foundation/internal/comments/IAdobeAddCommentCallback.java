/*
 * Reports the outcome of adding a comment through two no-argument methods, one for failure and one
 * for success.
 */
package com.adobe.creativesdk.foundation.internal.comments;

public interface IAdobeAddCommentCallback {
    void onError();

    void onSuccess();
}
