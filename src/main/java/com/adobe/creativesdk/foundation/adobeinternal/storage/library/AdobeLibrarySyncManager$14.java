/*
 * Pull completion handler that passes the outcome to the static AdobeLibrarySyncManager.e together
 * with the captured composite and string, but only while the captured int a equals the manager's E
 * field. A failure passes a null branch with the exception, and a success passes the branch with a
 * null exception. Any AdobeCSDKException thrown by e is logged at ERROR level under the tag
 * AdobeLibraryManager with an empty message and is not rethrown.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXCompositeBranch;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.IAdobeDCXPullCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

class AdobeLibrarySyncManager$14 implements IAdobeDCXPullCompletionHandler
{
    public final int a;
    public final AdobeDCXComposite b;
    public final String c;
    public final AdobeLibrarySyncManager d;
    
    public AdobeLibrarySyncManager$14(final AdobeLibrarySyncManager manager, final int generation, final AdobeDCXComposite composite, final String text) {
        this.d = manager;
        this.a = generation;
        this.b = composite;
        this.c = text;
    }
    
    @Override
    public void a(final AdobeCSDKException ex) {
        // A mismatch with E means the outcome is ignored, with no call to e and no log entry.
        if (this.a != this.d.E) {
            return;
        }
        try {
            // keeps the catch clause below legal
            if (false) {
                throw (AdobeCSDKException) null;
            }
            AdobeLibrarySyncManager.e(this.d, this.b, this.c, null, ex);
        }
        catch (AdobeCSDKException error) {
            // The exception stops here, so callers of this handler never see a failure raised
            // inside e.
            AdobeLogger.log(Level.ERROR, "AdobeLibraryManager", "", error);
        }
    }
    
    @Override
    public void b(final AdobeDCXCompositeBranch adobeDCXCompositeBranch) {
        if (this.a != this.d.E) {
            return;
        }
        try {
            // keeps the catch clause below legal
            if (false) {
                throw (AdobeCSDKException) null;
            }
            AdobeLibrarySyncManager.e(this.d, this.b, this.c, adobeDCXCompositeBranch, null);
        }
        catch (AdobeCSDKException ex) {
            AdobeLogger.log(Level.ERROR, "AdobeLibraryManager", "", ex);
        }
    }
}
