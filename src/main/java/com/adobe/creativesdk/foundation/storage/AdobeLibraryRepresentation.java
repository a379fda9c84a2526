package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * One representation of a library element (an image, a colour, ...): the component or the
 * manifest node that holds it, read through its JSON. This one can't be changed; the library's
 * mutable representation can.
 */
public class AdobeLibraryRepresentation {
    private final AdobeDCXComponent component;
    private final AdobeDCXManifestNode node;

    public AdobeLibraryRepresentation() {
        this.component = null;
        this.node = null;
    }

    public AdobeLibraryRepresentation(AdobeDCXComponent component) {
        this.component = component;
        this.node = null;
    }

    public AdobeLibraryRepresentation(AdobeDCXManifestNode node) {
        this.component = null;
        this.node = node;
    }

    private JSONObject json() {
        if (component != null) {
            return component.json;
        }
        return node != null ? node.a : null;
    }

    /** The names of the representation's values. */
    public ArrayList a() {
        ArrayList keys = new ArrayList();
        JSONObject json = json();
        if (json != null) {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                keys.add(iterator.next());
            }
        }
        return keys;
    }

    /** The value under the name, or null. */
    public Object f(String property) {
        JSONObject json = json();
        return json != null ? json.opt(property) : null;
    }

    /** The type of the representation, e.g. "image/png". */
    public String h() {
        JSONObject json = json();
        return json != null ? json.optString("type", null) : null;
    }

    /** The order of the representation among its element's ones. */
    public int getOrder() {
        JSONObject json = json();
        return json != null ? json.optInt("library#representationOrder", 0) : 0;
    }

    /** Sets the order; only a mutable representation can. */
    public void p(int order) {
        throw new UnsupportedOperationException("The representation can't be changed");
    }

    /** Sets the value under the name; only a mutable representation can. */
    public void q(Object value, String property) throws AdobeLibraryException {
        throw new AdobeLibraryException(AdobeLibraryErrorCode.AdobeLibraryErrorRepresentationNotMutable, "The representation can't be changed");
    }
}
