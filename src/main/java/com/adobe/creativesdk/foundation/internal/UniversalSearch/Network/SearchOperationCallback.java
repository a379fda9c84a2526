/*
 * Callback pair with no arguments that reports only whether a search operation failed or
 * succeeded.
 */
package com.adobe.creativesdk.foundation.internal.UniversalSearch.Network;

public interface SearchOperationCallback {
    void onError();

    void onSuccess();
}
