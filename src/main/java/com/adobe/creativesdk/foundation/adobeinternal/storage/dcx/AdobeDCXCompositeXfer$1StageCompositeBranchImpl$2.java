/*
 * Hash-completion callback used while staging a branch. It carries one component's context plus
 * two arrays shared across all components: the first-error slot a and the pending counter f. It
 * hands the hash result to a runnable that updates the component and the counter.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.adobeinternal.remix.AdobeRemixData;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.IHashCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.List;

class AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2 implements IHashCompletionHandler {
    public final AdobeDCXCompositeXfer$1StageCompositeBranchImpl l;
    /**
     * One-element arrays let every callback for the branch read and write the same first error and
     * count.
     */
    public final AdobeCSDKException[] a;
    public final String b;
    public final AdobeDCXMutableComponent c;
    public final AdobeDCXComponent d;
    public final AdobeDCXCompositeMutableBranch e;
    public final int[] f;
    public final AdobeDCXComposite g;
    public final AdobeDCXManifest h;
    public final AdobeDCXCompositeBranch i;
    public final AdobeRemixData j;
    public final List k;

    public AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2(AdobeDCXCompositeXfer$1StageCompositeBranchImpl stageImpl, AdobeCSDKException[] errors, String newHash, AdobeDCXMutableComponent mutableComponent, AdobeDCXComponent component, AdobeDCXCompositeMutableBranch mutableCopy, int[] pendingCounter, AdobeDCXComposite composite, AdobeDCXManifest compositeManifest, AdobeDCXCompositeBranch compositeBranch, AdobeRemixData remixData, List results) {
        this.l = stageImpl;
        this.a = errors;
        this.b = newHash;
        this.c = mutableComponent;
        this.d = component;
        this.e = mutableCopy;
        this.f = pendingCounter;
        this.g = composite;
        this.h = compositeManifest;
        this.i = compositeBranch;
        this.j = remixData;
        this.k = results;
    }

    @Override
    public final void a(String hash) {
        AdobeDCXException error = null;
        // A null hash becomes an AdobeDCXErrorFileIO error, which the runnable treats as a failure
        // and reports at once.
        if (hash == null) {
            error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorFileIO, "Hash is null");
        }
        // The error and hash go to the runnable, which does all of the bookkeeping under the
        // shared lock.
        new Thread(new AdobeDCXCompositeXfer$1StageCompositeBranchImpl$2$1(this, error, hash)).run();
    }
}
