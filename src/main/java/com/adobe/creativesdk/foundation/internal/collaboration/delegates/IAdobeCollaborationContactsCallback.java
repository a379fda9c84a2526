/*
 * Callback delivering a list of collaboration contacts, or an error through the inherited onError.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

import java.util.ArrayList;

public interface IAdobeCollaborationContactsCallback extends IAdobeCollaborationErrorCallback {
    void onContactsReceived(ArrayList csdkAdobeCollaborationContacts);
}
