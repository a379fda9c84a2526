package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;

/**
 * An element of a library: the manifest node (a) that holds its id, type and metadata.
 */
public class AdobeLibraryElement {
    public final AdobeDCXManifestNode a;

    public AdobeLibraryElement(AdobeDCXManifestNode node) {
        this.a = node;
    }

    /** The element's id. */
    public String e() {
        return a != null ? a.d() : null;
    }

    /** The element's GUID: the id of its node. */
    public String g() {
        return e();
    }

    /** The manifest node of the element. */
    public AdobeDCXManifestNode h() {
        return a;
    }

    /** The "library#modified" value of the node, or null. */
    public Object i() {
        return a != null ? a.a.opt("library#modified") : null;
    }

    /** The element's type, e.g. "application/vnd.adobe.element.image+dcx". */
    public String j() {
        return a != null ? a.a.optString("type", null) : null;
    }
}
