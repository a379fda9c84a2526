package com.adobe.creativesdk.foundation.paywall.ais.error;

/**
 * Errors of the app store integration service.
 */
public enum AISErrorCode {
    AdobeChangedUserIdConflict,
    AlreadyActiveSubscription,
    AlreadyProcessingSameReceipt,
    AppStoreUnavailable,
    ErrorFromAISServer,
    ImsCountryEmbargoed,
    InternalServerError,
    InvalidAccessToken,
    InvalidProduct,
    InvalidStoreName,
    InvalidTouchApp,
    MandatoryParamMissing,
    NetworkOffline,
    NonTypeOneUser,
    PurchaseInfoIsNull,
    PurchaseNotFound,
    ReceiptExpired,
    ReceiptValidationFailed,
    RequestJSONCreationFailed,
    ResponseJSONParsingFailed,
    ServiceTemporarilyUnavailable,
    UnknownError;

    /**
     * The code for a status text of the app store integration service, matched to the names
     * without regard to case or underscores ("PURCHASE_NOT_FOUND" is PurchaseNotFound); any
     * other text is UnknownError.
     */
    public static AISErrorCode fromString(String status) {
        if (status != null) {
            String key = status.replace("_", "");
            for (AISErrorCode code : values()) {
                if (code.name().equalsIgnoreCase(key)) {
                    return code;
                }
            }
        }
        return UnknownError;
    }
}
