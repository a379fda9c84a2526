/*
 * Callback telling that a collaborator was removed; errors come through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationRemoveCollaboratorCallback extends IAdobeCollaborationErrorCallback {
    void onCollaboratorRemoved();
}
