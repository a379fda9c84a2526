/*
 * Runnable that finishes one component's hash check during staging, under a lock shared with the
 * other components of the same branch.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

class AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2$1 implements Runnable {
    public final AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2 c;
    public final AdobeCSDKException a;
    public final String b;

    public AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2$1(AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2 hashHandler, AdobeCSDKException error, String newHash) {
        this.c = hashHandler;
        this.a = error;
        this.b = newHash;
    }

    @Override
    public final void run() {
        AdobeCSDKException err = this.a;
        // String literals are interned, so every block synchronized on "accessLock" shares this
        // one monitor.
        synchronized ("accessLock") {
            // A non-null a[0] means a failure was already reported, so later results are dropped.
            if (this.c.a[0] == null) {
                // An unchanged hash means the component can be marked as unmodified
                if (!(err != null || this.b == null || !AdobeDCXUtils.a(this.c.b, this.b))) {
                    this.c.c.t("unmodified");
                    this.c.c.q(this.c.d.e());
                    this.c.c.r(this.c.b);
                    try {
                        if (false) {
                            throw (AdobeDCXException) null;
                        }
                        // Writes the updated component into the mutable branch; a failure here
                        // replaces err and is reported below.
                        this.c.e.a.m(this.c.c, null, false);
                    } catch (AdobeDCXException e) {
                        err = e;
                    }
                }
                int[] iArr = this.c.f;
                iArr[0] = iArr[0] - 1;
                // The handler l.b runs when the counter reaches zero or at the first error. For
                // example, with three components and no errors, the third result reports a null
                // error.
                if (this.c.f[0] == 0 || err != null) {
                    this.c.l.b(this.c.g, this.c.h, this.c.i, this.c.j, this.c.k, err);
                    this.c.a[0] = err;
                }
            }
        }
    }
}
