/*
 * Builds library elements backed by a mutable manifest node held in b. The string constructor
 * first makes a fresh node through createManifestNodeWithName, which stamps an identifier, the
 * subtype, timestamps and creator details. It then hands that node to the node constructor. i and
 * j read their values back from b.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXMutableManifestNode;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeLibraryElement;

import java.util.Date;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeLibraryMutableElement extends AdobeLibraryElement {
    public final AdobeDCXMutableManifestNode b;

    public AdobeLibraryMutableElement(AdobeDCXMutableManifestNode manifestNode) {
	super(manifestNode);
	// Keeps the mutable node in b so the overrides below can read from it directly.
	this.b = manifestNode;
    }

    public AdobeLibraryMutableElement (String elementName, String elementSubtype) throws JSONException
    {
	this(createManifestNodeWithName(elementName, elementSubtype));
    }

    private static AdobeDCXMutableManifestNode createManifestNodeWithName(String elementName, String elementSubtype)
	    throws JSONException
    {
	//create new node.
	AdobeDCXMutableManifestNode node = AdobeDCXMutableManifestNode.g(elementName);

	//Add default metadata to manifest node.
	UUID libraryIdentifierUUID = UUID.randomUUID();
	node.j(libraryIdentifierUUID.toString());
	node.l(elementSubtype);

	Date currentDate = new Date();
	JSONObject modifiedJson = new JSONObject();

	// A JSONException from any put is caught and logged at DEBUG, so the node still gets its
	// timestamps along with whatever keys were set before the failure.
	try {
	    String userId = AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID();
	    modifiedJson.put("userId", userId);

	    String deviceName = Util.getDeviceName();
	    modifiedJson.put("device", deviceName);

	    String deviceId = AdobeAuthIdentityManagementService.getSharedInstance().getDeviceID();
	    modifiedJson.put("deviceId", deviceId);

	    String appName = AdobeLibraryUtils.c() + "-" + AdobeLibraryUtils.d();
	    modifiedJson.put("app", appName);
	} catch (JSONException ex) {
	    AdobeLogger.log(Level.DEBUG, "AdobeLibraryMutableElement.createManifestNodeWithName", ex.getMessage(), null);
	}


	// Created and modified share one millisecond value from a single Date, so a new element's two
	// timestamps are equal.
	node.m(currentDate.getTime(), "library#created");
	node.m(currentDate.getTime(), "library#modified");
	// The same modifiedJson object is passed for both the created and modified data keys.
	node.m(modifiedJson, "library#createdData");
	node.m(modifiedJson, "library#modifiedData");

	node.k(libraryIdentifierUUID.toString());

	return node;
    }

    public Object o() {
	return b;
    }

    @Override
    public Object i() {
	// Returns the raw stored value; opt gives null when the key is missing, as does a null b.
	if (b != null)
	    return b.a.opt("library#modified");
	else
	    return null;
    }

    @Override
    public String j() {
	if (this.b != null) {
	    // Reads f() from the mutable node, or null when there is no node.
	    return b.f();
	} else {
	    return null;
	}
    }
}
