/*
 * Forwards each progress value reported by a network task, unchanged, to the storage response
 * callback's f method, so the callback sees the same number the task reported.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.library;

import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkHttpTaskHandleListener;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;

class AdobeCommunitySession$10 implements IAdobeNetworkHttpTaskHandleListener {
    public final AdobeCommunitySession communitySession;
    public final AdobeStorageSession.IStorageResponseCallback callback;

    public AdobeCommunitySession$10(AdobeCommunitySession session, AdobeStorageSession.IStorageResponseCallback callback) {
        this.communitySession = session;
        this.callback = callback;
    }

    @Override
    public final void a(double progress) {
        this.callback.f(progress);
    }
}
