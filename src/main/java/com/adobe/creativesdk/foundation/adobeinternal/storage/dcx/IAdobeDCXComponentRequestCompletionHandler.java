package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/**
 * Callback for a component request (an upload, download or copy of one component of a composite).
 * It receives the component that the request produced, or the error that stopped it.
 */
public interface IAdobeDCXComponentRequestCompletionHandler {
    void a(AdobeDCXComponent component, AdobeCSDKException error);
}
