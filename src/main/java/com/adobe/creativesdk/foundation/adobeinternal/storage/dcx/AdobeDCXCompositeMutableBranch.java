package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/** The branch of a composite that the app changes; its changes are kept by the composite's f(). */
public class AdobeDCXCompositeMutableBranch extends AdobeDCXCompositeBranch {

    public AdobeDCXCompositeMutableBranch(AdobeDCXBranchCore core) {
        super(core);
    }

    /** Renames the composite; null takes the name away. */
    public void x(String name) {
        new AdobeDCXNode(a.c.getRootNode().a).c(name, "name");
    }
}
