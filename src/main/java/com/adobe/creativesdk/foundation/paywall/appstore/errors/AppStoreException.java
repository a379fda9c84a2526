/*
 * A checked failure that carries an AppStoreError kind and a readable description, so callers can
 * branch on the kind and still report the text.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.errors;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public class AppStoreException extends AdobeCSDKException {
    private final AppStoreError appStoreError;
    private final String description;

    public AppStoreException(AppStoreError appStoreError, String description) {
        // The base receives null, so the description text is kept in this class's own field and
        // served by the overridden getDescription.
        super(null);
        this.appStoreError = appStoreError;
        this.description = description;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    public final AppStoreError getAppStoreError() {
        return this.appStoreError;
    }
}
