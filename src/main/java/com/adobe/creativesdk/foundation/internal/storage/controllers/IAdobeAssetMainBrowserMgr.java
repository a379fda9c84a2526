/*
 * Marker interface with no methods to implement.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

public interface IAdobeAssetMainBrowserMgr {
}
