/*
 * Callback telling that a user was invited; errors come through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationInviteUserCallBack extends IAdobeCollaborationErrorCallback {
    void onUserInvited();
}
