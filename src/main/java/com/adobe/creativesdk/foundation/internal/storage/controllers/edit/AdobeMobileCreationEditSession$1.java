/*
 * Adapts the storage session's edit callback to the session's own callback. Session completion and
 * plain completion are both forwarded as one onComplete call to the editCallback stored on the
 * session.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageSessionEditCallback;

class AdobeMobileCreationEditSession$1 implements IAdobeStorageSessionEditCallback {
    public final AdobeMobileCreationEditSession session;

    public AdobeMobileCreationEditSession$1(AdobeMobileCreationEditSession session) {
        this.session = session;
    }

    @Override
    public final void onSessionCompleted() {
        this.session.editCallback.onComplete();
    }

    @Override
    public final void onComplete() {
        this.session.editCallback.onComplete();
    }
}
