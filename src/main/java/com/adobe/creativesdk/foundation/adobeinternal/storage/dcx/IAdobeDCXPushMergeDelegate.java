/*
 * Declares an empty marker interface with no members to implement.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

public abstract interface IAdobeDCXPushMergeDelegate {}
