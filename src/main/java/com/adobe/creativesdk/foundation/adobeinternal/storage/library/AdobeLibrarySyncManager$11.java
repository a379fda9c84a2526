/*
 * Turns the outcome of a resource request into either a Boolean for the completion callback or an
 * exception for the error callback. On success it compares the returned item's etag with the
 * string from ((AdobeLibraryCompositeInternal) b).f.p().f(). A match reports false; otherwise it
 * reports true.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;

class AdobeLibrarySyncManager$11 implements IAdobeDCXResourceRequestCompletionHandler
{
    public final AdobeLibraryComposite b;
    public final IAdobeGenericCompletionCallback c;
    public final IAdobeGenericErrorCallback d;
    /**
     * Starts as true and is set to false only on a match. It is never set back, so once it is
     * false, any later call on this handler also reports false.
     */
    public boolean a;
    
    public AdobeLibrarySyncManager$11(final AdobeLibrarySyncManager manager, final AdobeLibraryComposite composite, final IAdobeGenericCompletionCallback completionCallback, final IAdobeGenericErrorCallback errorCallback) {
        this.b = composite;
        this.c = completionCallback;
        this.d = errorCallback;
        this.a = true;
    }
    
    @Override
    public void a(final AdobeStorageResourceItem adobeStorageResourceItem, final AdobeCSDKException ex) {
        // Success needs both a non-null item and a null exception. A null item with a null
        // exception goes to onError with null.
        if (adobeStorageResourceItem != null && ex == null) {
            if (adobeStorageResourceItem.etag.equals(((AdobeLibraryCompositeInternal)this.b).f.p().f())) {
                this.a = false;
            }
            final Boolean result = this.a;
            this.c.onCompletion(result);
        }
        else {
            this.d.onError(ex);
        }
    }
}
