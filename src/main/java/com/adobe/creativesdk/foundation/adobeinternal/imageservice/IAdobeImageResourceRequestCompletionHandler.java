/*
 * Declares an empty interface, so implementers supply no methods.
 */
package com.adobe.creativesdk.foundation.adobeinternal.imageservice;

public interface IAdobeImageResourceRequestCompletionHandler {
}
