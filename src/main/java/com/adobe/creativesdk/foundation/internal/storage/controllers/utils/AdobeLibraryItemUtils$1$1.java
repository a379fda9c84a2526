/*
 * Completion callback for the AdobeCommonCache call made in AdobeLibraryItemUtils$1; it keeps no
 * reference to its argument and ignores the Boolean it receives.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.utils;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;

class AdobeLibraryItemUtils$1$1 implements IAdobeGenericCompletionCallback<Boolean> {

    public AdobeLibraryItemUtils$1$1(AdobeLibraryItemUtils$1 renditionCallback) {
    }

    @Override
    public final void onCompletion(Boolean data) {

    }
}
