/*
 * Callback telling that an invite response finished, or the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationAcceptOrRejectInviteCallBack extends IAdobeCollaborationErrorCallback {
    void onInviteResponded();
}
