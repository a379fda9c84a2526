/*
 * Adds no members to the inherited progress-callback contract.
 */
package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

import com.adobe.creativesdk.foundation.storage.IAdobeProgressCallback;

public interface IAdobeImageRequestCompletionHandler extends IAdobeProgressCallback {
}
