package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import java.util.List;

/** One version of a composite (the current one, or the one last pulled or pushed): its manifest and files. */
public class AdobeDCXCompositeBranch {
    public final AdobeDCXBranchCore a;

    public AdobeDCXCompositeBranch(AdobeDCXBranchCore core) {
        this.a = core;
    }

    /** Every component of the branch. */
    public List<AdobeDCXComponent> c() {
        return a.c.c();
    }

    /** The etag of the branch's manifest on the server. */
    public String f() {
        return a.c.F();
    }

    public String getName() {
        return a.c.getName();
    }
}
