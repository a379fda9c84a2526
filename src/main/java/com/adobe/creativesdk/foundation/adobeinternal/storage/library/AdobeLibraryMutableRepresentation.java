/*
 * A library representation backed either by a mutable manifest node in c or by a mutable component
 * in d. Each typed constructor sets one of the two and nulls the other. Reads in a, f and h use
 * only c and return empty results when it is absent. Writes in p and q go to r(), which is c, when
 * it is set, and to d otherwise.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableComponent;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXNode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryException;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryRepresentation;

import java.util.ArrayList;
import java.util.Iterator;

public class AdobeLibraryMutableRepresentation extends AdobeLibraryRepresentation {
    /**
     * The no-argument and AdobeDCXComponent constructors leave both d and c unset.
     */
    public AdobeDCXMutableComponent d;
    public AdobeDCXMutableManifestNode c;

    /**
     * Instantiates a new Adobe library representation.
     */
    public AdobeLibraryMutableRepresentation() {
    }

    /**
     * Instantiates a new Adobe library representation.
     *
     * @param node the node
     */
    public AdobeLibraryMutableRepresentation(AdobeDCXComponent node) {
	super(node);
    }

    @Override
    public ArrayList a() {

	if (c != null) {
	    // Copies the key names of c.a in iterator order. A component-backed instance gets an empty
	    // list.
	    Iterator<String> iterator = c.a.keys();
	    ArrayList keys = new ArrayList();
	    while ( iterator.hasNext()){
		keys.add(iterator.next());
	    }
	    return keys;
	}

	return new ArrayList();
    }
    /**
     * Instantiates a new Adobe library representation.
     *
     * @param node the node
     */
    public AdobeLibraryMutableRepresentation(AdobeDCXMutableManifestNode node) {
	super(node);
	this.c = node;
	this.d = null;

    }
    /**
     * Instantiates a new Adobe library representation.
     *
     * @param node the node
     */
    public AdobeLibraryMutableRepresentation(AdobeDCXMutableComponent node) {
	super(node);
	this.d = node;
	this.c = null;

    }

    public Object r() {
	return c;
    }


    @Override
    public Object f(String property) {

	// Looks up the key exactly as given, unlike q, which appends "#data". A value written by q
	// with "color" is read back here as f("color#data").
	if (c != null )

	    return c.a.opt(property);
	else
	    return null;

    }

    @Override
    public String h() {
	return c != null ? c.f() : null;
    }

    @Override
    public final void p(int order) {
	if (r() != null) {
	    // The AdobeDCXNode test runs first, so an object that matches both types goes through
	    // c(...).
	    if (r() instanceof AdobeDCXNode)
		((AdobeDCXNode) this.r()).c(order, "library#representationOrder");

	    else if (r() instanceof AdobeDCXMutableManifestNode)
		((AdobeDCXMutableManifestNode) this.r()).m(order, "library#representationOrder");

	}
	else
	    d.u(order, "library#representationOrder");
    }

    @Override
    public void q(Object value, String property) throws AdobeLibraryException {
	// Both checks run before any write, so a rejected key leaves the node and the component
	// unchanged.
	if (property == null) {
	    throw AdobeLibraryUtils.b(
		    AdobeLibraryErrorCode.AdobeLibraryErrorNamespaceNotFoundForKey,
		    null, null, null);
	}

	if (property.equals("library")) {
	    throw AdobeLibraryUtils.b(
		    AdobeLibraryErrorCode.AdobeLibraryErrorRepresentationReservedKey, null,
		    null, null);
	}
	if (this.r() != null) {

	    // The value is stored under property plus "#data"; for example, "color" becomes
	    // "color#data".
	    if (r() instanceof AdobeDCXNode)
		((AdobeDCXNode) r()).c(
			value,
			property + "#data");
	    else if (r() instanceof AdobeDCXMutableManifestNode)
		((AdobeDCXMutableManifestNode) r()).m(value,
			property + "#data");
	}

	else
	    d.u(value, property + "#data");
    }
}
