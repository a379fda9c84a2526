/*
 * Callback for a role change: onComplete on success, or the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeChangeCollaborationRoleCallback extends IAdobeCollaborationErrorCallback {
    void onComplete();
}
