/*
 * Runnable that passes the first element of the captured list, cast to AdobeCSDKException, to the
 * callback's onError. The list must be non-empty when run, or get(0) throws
 * IndexOutOfBoundsException; any later entries are not reported.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.util.ArrayList;

class AdobeLibrarySyncManager$7 implements Runnable
{
    public final ArrayList b;
    public final IAdobeGenericRequestCallback a;
    
    public AdobeLibrarySyncManager$7(final AdobeLibrarySyncManager manager, final IAdobeGenericRequestCallback callback, final ArrayList errors) {
        this.a = callback;
        this.b = errors;
    }
    
    @Override
    public void run() {
        this.a.onError((AdobeCSDKException)this.b.get(0));
    }
}
