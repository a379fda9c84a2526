/*
 * Handles the result of a composite request for the library whose id is a. Both success and
 * failure go through b. A null exception goes straight to C.g(composite, false). An error is
 * sorted into one of two outcomes. A deferred retry queues the id in the manager's f collection
 * under lock x and returns. A reported failure passes the first entry of list to a.s and then
 * still runs C.g.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXCompositeRequestCompletionHandler;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeSessionProtocol;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;

import java.util.ArrayList;

class AdobeLibrarySyncManager$15 implements IAdobeDCXCompositeRequestCompletionHandler
{
    public final String a;
    public final AdobeLibraryComposite b;
    public final AdobeLibrarySyncManager c;
    
    public AdobeLibrarySyncManager$15(final AdobeLibrarySyncManager manager, final String libraryId, final AdobeLibraryComposite composite) {
        this.c = manager;
        this.a = libraryId;
        this.b = composite;
    }
    
    public void b(final AdobeCSDKException ex) {
        if (ex != null) {
            final ArrayList<AdobeCSDKException> list = new ArrayList<AdobeCSDKException>();
            boolean deferred;
            // When a.z() is false, no error is reported and the id is queued for later, like every
            // other deferred case.
            if (this.c.a.z()) {
                if (ex instanceof AdobeNetworkException) {
                    switch (((AdobeNetworkException)ex).getErrorCode()) {
                        default: {
                            // For network codes not listed below, u(id, null) decides. If u
                            // returns false, the error is wrapped as
                            // AdobeLibraryErrorLeavingSharedLibrary.
                            deferred = this.c.u(this.a, null);
                            if (!deferred) {
                                list.add(AdobeLibraryUtils.b(AdobeLibraryErrorCode.AdobeLibraryErrorLeavingSharedLibrary, ex, null, this.a));
                                break;
                            }
                            break;
                        }
                        // Cancelled and network-failure errors are reported unwrapped when u
                        // declines them.
                        case AdobeNetworkErrorCancelled:
                        case AdobeNetworkErrorNetworkFailure:
                            deferred = this.c.u(this.a, null);
                            if (!deferred) {
                                list.add(ex);
                                break;
                            }
                            break;
                        // Authentication and offline errors set a.u and are treated as deferred
                        // without asking u, so this id is queued rather than passed to a.s.
                        case AdobeNetworkErrorAuthenticationFailed:
                        case AdobeNetworkErrorOffline: {
                            this.c.a.u = true;
                            list.add(AdobeLibraryUtils.b(AdobeLibraryErrorCode.AdobeLibraryErrorSyncNotAvailableDueToUserSession, ex, null, this.a));
                            deferred = true;
                            break;
                        }
                        case AdobeNetworkErrorServiceDisconnected: {
                            deferred = this.c.u(this.a, null);
                            if (!deferred) {
                                list.add(ex);
                                break;
                            }
                            // Only when u accepted the retry: reconnects the "libraries" service
                            // if the session and the service are both non-null.
                            final IAdobeSessionProtocol protocol = this.c.A;
                            if (protocol != null) {
                                final AdobeNetworkHttpService service = ((AdobeCloudServiceSession)protocol).getNetworkService("libraries");
                                if (service != null) {
                                    service.reconnect();
                                }
                            }
                            break;
                        }
                    }
                }
                else {
                    // An error that is not an AdobeNetworkException is always wrapped and
                    // reported, with no retry through u.
                    list.add(AdobeLibraryUtils.b(AdobeLibraryErrorCode.AdobeLibraryErrorLeavingSharedLibrary, ex, null, this.a));
                    deferred = false;
                }
            }
            else {
                deferred = true;
            }
            // Every deferred path returns here, so C.g is not called for this id on this pass.
            if (deferred) {
                this.c.x.lock();
                try {
                    this.c.f.add(this.a);
                }
                finally {
                    this.c.x.unlock();
                }
                return;
            }
            // Reached only when deferred is false, and each of those branches has added exactly
            // one entry, so get(0) is that single error.
            this.c.a.s(this.b, list.get(0));
        }
        // Runs after a success or a reported failure. An AdobeLibraryException from g is itself
        // reported through a.s.
        try {
            this.c.C.g(this.b, false);
        }
        catch (AdobeLibraryException libraryException) {
            this.c.a.s(this.b, libraryException);
        }
    }
    
    @Override
    public void a(final AdobeDCXComposite adobeDCXComposite) {
        // A success ignores the returned composite and reuses b with a null error.
        this.b(null);
    }
    
    @Override
    public void h(final AdobeCSDKException ex) {
        this.b(ex);
    }
}
