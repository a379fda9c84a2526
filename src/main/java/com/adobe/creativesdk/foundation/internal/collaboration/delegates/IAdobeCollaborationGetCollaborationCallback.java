/*
 * Callback telling that a collaboration was received; errors come through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationGetCollaborationCallback extends IAdobeCollaborationErrorCallback {
    void onCollaborationReceived();
}
