/*
 * Callback that does not extend the error base: its onError takes an integer code, and success
 * delivers a link string.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationPublicLinkCallBack {
    void onError(int errorCode);

    void onPublicLinkReceived(String link);
}
