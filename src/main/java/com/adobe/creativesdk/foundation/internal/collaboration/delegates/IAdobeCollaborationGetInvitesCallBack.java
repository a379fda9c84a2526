/*
 * Callback delivering a list of invites, or an error through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

import java.util.ArrayList;

public interface IAdobeCollaborationGetInvitesCallBack extends IAdobeCollaborationErrorCallback {
    void onInvitesReceived(ArrayList arrayList);
}
