/*
 * Reports the outcome of fetching comments through two no-argument methods, one for failure and
 * one for success.
 */
package com.adobe.creativesdk.foundation.internal.comments;

public interface IAdobeGetCommentsCallback {
    void onError();

    void onSuccess();
}
