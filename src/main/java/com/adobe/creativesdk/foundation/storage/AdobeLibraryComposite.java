package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComposite;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXNode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeLibraryCollection;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A library: a composite (f) whose root holds the library's name and type and whose child nodes
 * are its elements, in a collection of libraries. Readers hold the library between H() and L();
 * changes go between b() and k(), which keeps them in the composite's directory.
 */
public class AdobeLibraryComposite {

    /** The type of a library's composite. */
    public static final String LIBRARY_TYPE = "application/vnd.adobe.library+dcx";

    /** The composite of the library. */
    public AdobeDCXComposite f;

    /** Held while the library is read or changed. */
    public final ReentrantLock b = new ReentrantLock();

    /** The collection that the library belongs to. */
    public final AdobeLibraryCollection parent;

    private int changeDepth;

    /** A new library with the name, of the library type. */
    public AdobeLibraryComposite(String name, AdobeLibraryCollection parent) throws AdobeLibraryException {
        this(name, parent, LIBRARY_TYPE);
    }

    /** A new library with the name and the type, its composite kept in the collection's directory. */
    public AdobeLibraryComposite(String name, AdobeLibraryCollection parent, String type) throws AdobeLibraryException {
        this.parent = parent;
        String id = UUID.randomUUID().toString();
        try {
            this.f = AdobeDCXComposite.F(null, id, parent != null ? parent.pathForLibrary(id) : null);
        } catch (AdobeDCXException e) {
            throw new AdobeLibraryException(AdobeLibraryErrorCode.AdobeLibraryErrorInvalidElement, "The library can't be made", e);
        }
        AdobeDCXNode root = new AdobeDCXNode(f.p().a.c.getRootNode().a);
        root.c(name, "name");
        root.c(type, "type");
        if (parent != null) {
            parent.add(this);
        }
    }

    /** The library of an existing composite. */
    public AdobeLibraryComposite(AdobeDCXComposite composite, AdobeLibraryCollection parent, String type) throws AdobeLibraryException {
        if (composite == null) {
            throw new AdobeLibraryException(AdobeLibraryErrorCode.AdobeLibraryErrorInvalidElement, "The library has no composite");
        }
        this.parent = parent;
        this.f = composite;
        if (type != null && f.p().a.c.getType() == null) {
            new AdobeDCXNode(f.p().a.c.getRootNode().a).c(type, "type");
        }
        if (parent != null) {
            parent.add(this);
        }
    }

    /** The id of the library: its composite's id. */
    public String y() {
        return f != null ? f.getCompositeId() : null;
    }

    public String getName() {
        return f != null ? f.p().getName() : null;
    }

    /** The composite of the library. */
    public AdobeDCXComposite n() {
        return f;
    }

    /** Starts reading the library. */
    public void H() {
        b.lock();
    }

    /** Ends reading the library. */
    public void L() {
        b.unlock();
    }

    /** Checks that the library can still be changed: a deleted library has no composite. */
    public void a() {
        if (f == null) {
            AdobeLogger.log(Level.ERROR, "AdobeLibraryComposite", "The library was deleted and can't be changed", null);
        }
    }

    /** Starts a change of the library; changes can nest. */
    public void b() {
        b.lock();
        changeDepth++;
    }

    /** Ends a change of the library; the outermost end keeps the changes in the composite's directory. */
    public void k() throws AdobeLibraryException {
        try {
            if (changeDepth > 0 && --changeDepth == 0 && f != null) {
                f.f();
            }
        } catch (AdobeDCXException e) {
            throw new AdobeLibraryException(AdobeLibraryErrorCode.AdobeLibraryErrorFileWriteFailure, "The library's changes can't be kept", e);
        } finally {
            if (b.isHeldByCurrentThread()) {
                b.unlock();
            }
        }
    }
}
