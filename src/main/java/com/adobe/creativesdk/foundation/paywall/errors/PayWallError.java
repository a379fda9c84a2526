/*
 * The kinds of paywall failure a PayWallException carries; several of them name the service whose
 * own error the exception may also hold.
 */
package com.adobe.creativesdk.foundation.paywall.errors;

/**
 * Errors of the paywall.
 */
public enum PayWallError {
    AddOnBaseProductNotFound,
    ErrorFromAIS,
    ErrorFromAppStore,
    ErrorFromClientApp,
    ErrorFromNGL,
    InvalidConfiguration,
    InvalidProductId,
    InvalidPromotionalId,
    ItemAlreadyOwned,
    NetworkOffline,
    PurchaseInfoIsNull,
    PurchaseTokenMismatchFromNGLAndAppStore,
    RestoreNotApplicableToBeCalledByClientApp,
    UnableToRestorePurchase,
    UnknownError,
    UserNotAuthenticated
}
