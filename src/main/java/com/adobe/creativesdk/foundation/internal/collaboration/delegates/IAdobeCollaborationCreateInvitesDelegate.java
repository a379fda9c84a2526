/*
 * Callback telling that invites were created; failures come through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationCreateInvitesDelegate extends IAdobeCollaborationErrorCallback {
    void onInvitesCreated();
}
