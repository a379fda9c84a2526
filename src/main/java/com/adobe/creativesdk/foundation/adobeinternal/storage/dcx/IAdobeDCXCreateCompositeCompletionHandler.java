package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

/** Callback for making a composite (from an archive or a directory): the error, or the composite. */
public interface IAdobeDCXCreateCompositeCompletionHandler {
    void a(AdobeCSDKException error);

    void b(AdobeDCXComposite composite);
}
