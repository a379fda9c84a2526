package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a request on a whole composite (create, delete, archive): it receives the composite
 * when the request succeeded, or the error that stopped it. Implementers override one name of
 * each pair; each forwards to the other.
 */
public interface IAdobeDCXCompositeRequestCompletionHandler {
    default void a(AdobeDCXComposite composite) {
        onSuccess(composite);
    }

    default void onSuccess(AdobeDCXComposite composite) {
        a(composite);
    }

    default void h(AdobeCSDKException error) {
        onError(error);
    }

    default void onError(AdobeCSDKException error) {
        h(error);
    }
}
