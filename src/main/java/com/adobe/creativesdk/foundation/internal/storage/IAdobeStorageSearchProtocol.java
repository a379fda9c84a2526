/*
 * Declares no methods, so it serves only as a type to implement.
 */
package com.adobe.creativesdk.foundation.internal.storage;

public abstract interface IAdobeStorageSearchProtocol
{

    
}
