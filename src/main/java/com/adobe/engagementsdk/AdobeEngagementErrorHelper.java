/*
 * Translates AIS error codes and app store error values into MappedCsdkError pairs, each a type
 * string and an integer code. Two static lookup tables are filled once, when the class loads, by
 * instance initializers of anonymous HashMap subclasses. Both getters read from those tables and
 * fall back to the table's unknown entry when there is no mapping, so a null argument also gets
 * the fallback. The tables are non-final, package-visible static fields, so any class in this
 * package can replace or change them, and each lookup returns the same shared MappedCsdkError
 * instance.
 */
package com.adobe.engagementsdk;

import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper for mapping errors to C-SDK errors.
 */
class AdobeEngagementErrorHelper {

    /**
     * Static string for C-SDK error to be used for reporting AIS purchase error cases.
     */
    private static final String AdobeAisSessionClaimStatusErrorDomain = "AdobeAISSessionClaimStatusErrorDomain";

    /**
     * Static string for reporting AIS session error cases.
     */
    private static final String AdobeAisSessionErrorDomain = "AdobeAISSessionErrorDomain";

    /**
     *  Mapping for AIS error code to C-SDK error.
     */
    static Map<AISErrorCode, MappedCsdkError> aisErrorMap = new HashMap<AISErrorCode, MappedCsdkError>() {{
        // This is the only AIS entry in the session domain. Its code 11 also appears below for
        // InvalidProduct in the claim-status domain, so only the (type, code) pair, not the code
        // alone, tells the two errors apart.
        put(AISErrorCode.ImsCountryEmbargoed, new MappedCsdkError(AdobeAisSessionErrorDomain, 11));
        // Claim-status codes run from 2 to 15 in the order declared here, and each is used once
        // within this domain.
        put(AISErrorCode.AlreadyActiveSubscription, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 2));
        put(AISErrorCode.ReceiptExpired, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 3));
        put(AISErrorCode.MandatoryParamMissing, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 4));
        put(AISErrorCode.NonTypeOneUser, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 5));
        put(AISErrorCode.PurchaseNotFound, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 6));
        put(AISErrorCode.ReceiptValidationFailed, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 7));
        put(AISErrorCode.AdobeChangedUserIdConflict, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 8));
        put(AISErrorCode.AlreadyProcessingSameReceipt, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 9));
        put(AISErrorCode.InvalidTouchApp, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 10));
        put(AISErrorCode.InvalidProduct, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 11));
        put(AISErrorCode.InvalidStoreName, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 12));
        put(AISErrorCode.InvalidAccessToken, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 13));
        put(AISErrorCode.InternalServerError, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 14));
        put(AISErrorCode.AppStoreUnavailable, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, 15));
        // This entry is the fallback that getCsdkErrorFromAisError returns for unmapped codes;
        // without it that method would return null for them.
        put(AISErrorCode.UnknownError, new MappedCsdkError(AdobeAisSessionClaimStatusErrorDomain, -1 ));

        // These entries use a repeated literal category string rather than a constant, so renaming
        // the category means editing every literal, including those for NetworkOffline and the
        // entries below it.
        put(AISErrorCode.ErrorFromAISServer, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 700001));
        put(AISErrorCode.RequestJSONCreationFailed, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 700002));
        put(AISErrorCode.ResponseJSONParsingFailed, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 700003));

        // This code sits outside the 7000xx values used by the other entries in this category.
        put(AISErrorCode.NetworkOffline, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 600003));

        // These entries continue the 7000xx sequence at 700004 and 700005 after the NetworkOffline
        // entry.
        put(AISErrorCode.PurchaseInfoIsNull, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 700004));
        put(AISErrorCode.ServiceTemporarilyUnavailable, new MappedCsdkError("AdobeEngagementErrorCategoryAis", 700005));
    }};

    /**
     * Mapping for Android AppStore error code to C-SDK error.
     */

    static Map<AppStoreError, MappedCsdkError> appStoreErrorMap = new HashMap<AppStoreError, MappedCsdkError>() {{
        // App store codes run consecutively from 700010 to 700025 and do not overlap any code in
        // the AIS table.
        put(AppStoreError.AppStoreBillingUnavailable, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700010));
        put(AppStoreError.AppStoreDeveloperError, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700011));
        put(AppStoreError.AppStoreError, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700012));
        put(AppStoreError.AppStoreFeatureNotSupported, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700013));
        put(AppStoreError.AppStoreItemAlreadyOwned, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700014));
        put(AppStoreError.AppStoreItemNotOwned, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700015));
        put(AppStoreError.AppStoreItemUnavailable, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700016));
        put(AppStoreError.AppStoreServiceDisconnected, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700017));
        put(AppStoreError.AppStoreServiceTimeout, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700018));
        put(AppStoreError.AppStoreServiceUnavailable, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700019));
        put(AppStoreError.AppStoreUserCanceled, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700020));

        // These entries continue the sequence from 700021 up to 700024.
        put(AppStoreError.AppStoreProductDetailsListEmpty, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700021));
        put(AppStoreError.AppStoreProductAlreadyAcknowledged, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700022));
        put(AppStoreError.AppStorePurchaseInfoNull, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700023));
        put(AppStoreError.AppStoreAccountNotAvailable, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700024));

        //Else occurrence for AppStore API error codes that aren't supported/fall under default case.
        put(AppStoreError.AppStoreUnknown, new MappedCsdkError("AdobeEngagementErrorCategoryAndroidAppStore", 700025));
    }};

    /**
     * Internal method - Returns C-SDK error for corresponding AIS Error.
     * @param aisErrorCode AIS Error code
     * @return Mapped C-SDK error
     */
    static MappedCsdkError getCsdkErrorFromAisError(AISErrorCode aisErrorCode) {
        // HashMap.get returns null both for a constant with no entry and for a null argument; both
        // cases take the fallback below.
        MappedCsdkError mappedCsdkError = aisErrorMap.get(aisErrorCode);
        if (mappedCsdkError == null) {
            // For example, an AISErrorCode constant missing from the table yields type
            // AdobeAISSessionClaimStatusErrorDomain with code -1.
            return aisErrorMap.get(AISErrorCode.UnknownError);
        }
        return mappedCsdkError;
    }

    /**
     * Internal method - Returns C-SDK error for corresponding AppStore Error.
     * @param appStoreErrorCode AppStoreError code
     * @return Mapped C-SDK error
     */
    static MappedCsdkError getCsdkErrorFromAppStoreError(AppStoreError appStoreErrorCode) {
        // As with the AIS lookup, a missing key or a null argument yields null here and falls
        // through to the unknown entry.
        MappedCsdkError mappedCsdkError = appStoreErrorMap.get(appStoreErrorCode);
        if (mappedCsdkError == null) {
            // For example, an AppStoreError value missing from the table yields category
            // AdobeEngagementErrorCategoryAndroidAppStore with code 700025.
            return appStoreErrorMap.get(AppStoreError.AppStoreUnknown);
        }
        return mappedCsdkError;
    }

    /**
     * C-SDK mapped error.
     */
    static class MappedCsdkError {
        /**
         * Both fields are final and there are no setters, so the shared instances held in the maps
         * cannot be altered through this class.
         */
        private final String type;
        private final int code;

        /**
         * Constructs an MappedCsdkError instance.
         * @param type C-SDK error type
         * @param code C-SDK error code
         */
        MappedCsdkError(String type, int code) {
            // The type string is stored as given, without any null check.
            this.type = type;
            this.code = code;
        }

        /**
         * Return C-SDK error type.
         * @return C-SDK error type
         */
        String getType() {
            return type;
        }

        /**
         * Return C-SDK error code.
         * @return C-SDK error code
         */
        int getCode() {
            return code;
        }
    }
}
