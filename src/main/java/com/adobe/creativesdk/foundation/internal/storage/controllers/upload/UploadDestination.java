/*
 * Self-typed interface for upload targets, each exposing a string id.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

public interface UploadDestination<T extends UploadDestination<T>> {
	String getId();
}
