package com.adobe.creativesdk.foundation.internal.storage.photo;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.util.SynchronizedRequestHandlerWithReEntrantLock;

class AdobePhotoSession$57 extends SynchronizedRequestHandlerWithReEntrantLock<AdobePhotoSession.AdobePhotoAccountStatus> {
    public final String b;
    public final String a;
    public final AdobePhotoSession c;

    /**
     * str is stored in a and str2 in b, but getAccountStatus takes b first, so it receives the constructor
     * arguments in swapped order.
     */
    public AdobePhotoSession$57(AdobePhotoSession this$0, String str, String str2) {
        this.c = this$0;
        this.a = str;
        this.b = str2;
    }

    @Override
    public void b(IAdobeGenericCompletionCallback completion, IAdobeGenericErrorCallback error) {
        if (this.a != null) {
            this.c.getAccountStatus(this.b, this.a, completion, error);
        } else {
            this.c.getAccountStatus(this.b, null, completion, error);
        }
    }
}
