/*
 * Wraps a paywall failure kind, its description and extra data in an exception. Each constructor
 * fills at most one of the AIS, app-store and licensing error fields and leaves the others null,
 * so a caller checks the getter that matches the kind.
 */
package com.adobe.creativesdk.foundation.paywall.errors;

import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;

import java.util.HashMap;

/**
 * A paywall failure: its kind and, where another service gave it, that service's error.
 */
public class PayWallException extends AdobeCSDKException {
    private final PayWallError errorCode;
    private final String description;
    private AISErrorCode aisError;
    private AppStoreError appStoreError;
    private AdobeNextGenerationLicensingErrorCode nglError;

    public PayWallException(PayWallError errorCode, String description, HashMap<String, Object> data) {
        super(data);
        this.errorCode = errorCode;
        this.description = description;
    }

    public PayWallException(PayWallError errorCode, AISErrorCode aisError, String description, HashMap<String, Object> data) {
        // Chains to the base constructor so that the kind, description and data are set first; the
        // AIS code is the only extra field this one sets.
        this(errorCode, description, data);
        this.aisError = aisError;
    }

    public PayWallException(PayWallError errorCode, AppStoreError appStoreError, String description, HashMap<String, Object> data) {
        this(errorCode, description, data);
        this.appStoreError = appStoreError;
    }

    public PayWallException(PayWallError errorCode, AdobeNextGenerationLicensingErrorCode nglError, String description,
                            HashMap<String, Object> data) {
        // Passes null details, so no cause exception is attached.
        this(errorCode, nglError, description, data, null);
    }

    public PayWallException(PayWallError errorCode, AdobeNextGenerationLicensingErrorCode nglError, String description,
                            HashMap<String, Object> data, Exception details) {
        // Unlike the other constructors, this one hands a cause to the base exception along with
        // the data.
        super(data, details);
        this.errorCode = errorCode;
        this.description = description;
        this.nglError = nglError;
    }

    public PayWallError getErrorCode() {
        return errorCode;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * Null unless the exception was built with an AIS error code.
     */
    public AISErrorCode getAISError() {
        return aisError;
    }

    /**
     * Null unless the exception was built with an app-store error.
     */
    public AppStoreError getAppStoreError() {
        return appStoreError;
    }
}
