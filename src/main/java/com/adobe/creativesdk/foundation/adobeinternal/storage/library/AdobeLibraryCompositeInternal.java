/*
 * Adds internal operations to a library composite that work directly on the DCX composite held in
 * field f. One looks up an element's primary representation, first among the element's components
 * and then among manifest nodes reached from it, between calls to H() and L(). Another renames the
 * composite while holding lock b, with the write wrapped in b() and k().
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXCompositeMutableBranch;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifestNode;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryComposite;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryRepresentation;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An internal extension to an AdobeLibraryComposite
 *
 */
public class AdobeLibraryCompositeInternal extends AdobeLibraryComposite {

    public boolean h = false;

    public AdobeLibraryCompositeInternal(String elementName, AdobeLibraryCollection parent) throws AdobeLibraryException {
        super(elementName, parent);
    }

    public AdobeLibraryCompositeInternal(String elementName, AdobeLibraryCollection parent, String type) throws AdobeLibraryException {
        super(elementName, parent, type);
    }

    public AdobeLibraryCompositeInternal(AdobeDCXComposite composite, AdobeLibraryCollection parent, String type) throws AdobeLibraryException {
        super(composite, parent, type);
    }

    /**
     * Returns null when f or the element's manifest node is null, or when no role equals "primary"
     * exactly (case-sensitive); H() and L() run on every path that does not throw.
     */
    public final AdobeLibraryRepresentation N(AdobeLibraryElement parent) {
        AdobeLibraryRepresentation representation = null;

        this.H();

        AdobeDCXManifestNode parentNode = parent.h();
        if ((this.f != null) && (parentNode != null)) {
            // first try to find a direct 'rendition' with 'primary' role
            ArrayList<AdobeDCXComponent> components = this.f.p().a.f(parentNode);
            if (components != null) {
                for (AdobeDCXComponent component : components) {
                    String role = component.getRel();
                    if (role != null) {
                        if (role.equals("primary")) {
                            representation = new AdobeLibraryRepresentation(component);
                            break;
                        }
                    }
                }
            }

            // didn't find any primaries directly associated with the element,
            // try getting to it through a relationship to an element.
            if (representation == null) {
                // Used only when no component matched; the representation is then built from the
                // manifest node instead of from a component.
                Iterator iterator = this.f.p().a.d(parentNode).iterator();
                while (iterator.hasNext()) {
                    AdobeDCXManifestNode element = (AdobeDCXManifestNode) iterator.next();

                    // library#rel takes precedence: a node with library#rel="alt" and
                    // relationship="primary" is not a match, while one with only
                    // relationship="primary" is.
                    String role = (String) element.a.opt("library#rel");
                    if (role == null) {
                        role = (String) element.a.opt("relationship");
                    }
                    if (role != null) {
                        if (role.equals("primary")) {
                            representation = new AdobeLibraryRepresentation(element);
                            break;
                        }
                    }
                }
            }
        }

        super.L();

        return representation;
    }

    /**
     * Calls a() before taking lock b; the lock is released in finally even if a step throws, and
     * nothing is written when f is null.
     */
    public final void O(String name) {
        AdobeDCXCompositeMutableBranch mu;

        a();

        b.lock();

        try {
            if (this.f != null) {
                this.b();

                mu = this.f.p();
                if (mu != null) {
                    // set the name
                    String trimmedName = ((name != null) && (name.length() > 0)) ? name.trim() : null;
                    if ((trimmedName != null) && (trimmedName.length() <= 0)) {
                        trimmedName = null;
                    }

                    mu.x(trimmedName);
                }
                try {
                    // Runs even when p() returned null, closing the change started by b(); a
                    // failure here is only logged and never reaches the caller.
                    this.k();
                } catch (AdobeLibraryException e) {
                    AdobeLogger.log(Level.ERROR, "AdobeLibraryComposite.setName", "failed in endChanges", e);
                }
            }
        } finally {
            b.unlock();
        }
    }

    @Override
    public final AdobeDCXComposite n() {
        // Returns the field itself, so callers share the composite with this object.
        return this.f;
    }

}
