/*
 * Base callback whose onError, with no arguments, is inherited by the collaboration callbacks that
 * extend it.
 */
package com.adobe.creativesdk.foundation.internal.collaboration.delegates;

public interface IAdobeCollaborationErrorCallback {
    void onError();
}
