package com.adobe.engagementsdk;

/**
 * Defines the error codes used by Engagement SDK to report errors.
 * The client should treat this as a simple enumeration.
 */
public class AdobeEngagementErrorCode {
    /**
     * Error with unknown cause.
     */
    public static final int AdobeEngagementErrorCodeUnknownError = 100000;
    /**
     * Sophia parameters are unavailable.
     */
    public static final int AdobeEngagementErrorCodeSophiaParamsUnavailable = 100001;
    /**
     * Device id not received.
     */
    public static final int AdobeEngagementErrorCodeDeviceIdNotReceivedError = 100002;
    /**
     * Does not have a user.
     */
    public static final int AdobeEngagementErrorCodeNoUserError = 100003;
    /**
     * Rule engine not initialized.
     */
    public static final int AdobeEngagementErrorCodeRuleEngineNotInitializedError = 100004;
    /**
     * Rule engine initialization error.
     */
    public static final int AdobeEngagementErrorCodeRuleEngineInitializeError = 100005;
    /**
     * Rule engine shutdown error.
     */
    public static final int AdobeEngagementErrorCodeRuleEngineShutDownError = 100006;
    /**
     * JNI initialization error.
     */
    public static final int AdobeEngagementErrorCodeJNIInitializationError = 100007;
    /**
     * Sophia user profile is missing.
     */
    public static final int AdobeEngagementErrorCodeSophiaUserProfileMissing = 100008;
    /**
     * Error in parsing JSON.
     */
    public static final int AdobeEngagementErrorCodeJSONParsingError = 100009;
    /**
     * User file could not be read.
     */
    public static final int AdobeEngagementErrorCodeCannotGetUserFile = 100013;
    /**
     * File already downloaded.
     */
    public static final int AdobeEngagementErrorCodeFileAlreadyDownloaded = 100014;
    /**
     * There are additional downloads waiting in the queue.
     */
    public static final int AdobeEngagementErrorCodeAdditionalDownloadsWaiting = 100015;
    /**
     * A matching algorithm could not be found.
     */
    public static final int AdobeEngagementErrorCodeAlgorithmNotFound = 100016;
    /**
     * Security public key is invalid.
     */
    public static final int AdobeEngagementErrorCodeInvalidSecurityPublicKey = 100017;
    /**
     * Waiting for a key.
     */
    public static final int AdobeEngagementErrorCodeWaitingForKey = 100032;
    /**
     * Invalid IMS environment for AEP.
     */
    public static final int AdobeEngagementErrorCodeInvalidImsEnvironmentForAep = 100033;
    /**
     * Failed to get AEP ECID.
     */
    public static final int AdobeEngagementErrorCodeFailedToGetAepEcid = 100034;
    /**
     * AEP is disabled.
     */
    public static final int AdobeEngagementErrorCodeAepDisabled = 100035;
    /**
     * There is no User Profile for the user.
     */
    public static final int AdobeEngagementErrorCodeNoUserProfileError = 100036;
    /**
     * AEP Offers URI template is invalid.
     */
    public static final int AdobeEngagementErrorCodeAepOfferURITemplate = 100037;
    /**
     * Wait state: localized content not found.
     */
    public static final int AdobeEngagementErrorCodeWaitStateLocaleNotFound = 100110;
    /**
     * Wait state: default localized content not found.
     */
    public static final int AdobeEngagementErrorCodeWaitStateDefaultLocaleNotFound = 100111;
    /**
     * System is offline or has no internet.
     */
    public static final int AdobeEngagementErrorCodeDeviceOffline = 100112;
    /**
     * Low memory.
     */
    public static final int AdobeEngagementErrorCodeLowMemoryError = 100113;
    /**
     * WebView initialization failed.
     */
    public static final int AdobeEngagementErrorCodeWebViewInitializationError = 100114;
    /**
     * Workflow is disabled.
     */
    public static final int AdobeEngagementErrorCodeWorkflowDisabled = 100115;
    /**
     * Error reported by the client.
     */
    public static final int AdobeEngagementErrorCodeClientReportedError = 100116;
    /**
     * Sophia DCS response is broken.
     */
    public static final int AdobeEngagementErrorCodeSophiaDcsBrokenError = 30001;
    /**
     * URL provided by SophiaDcs wasn't valid.
     */
    public static final int AdobeEngagementErrorCodeSophiaUrlBrokenError = 30003;
    /**
     * Sophia content is broken.
     */
    public static final int AdobeEngagementErrorCodeSophiaContentBrokenError = 30004;
    /**
     * Transient error, Please try again later.
     */
    public static final int AdobeEngagementErrorCodeTransientError = 300000;
    /**
     * Error fetching license.
     */
    public static final int AdobeEngagementErrorCodeFetchLicenseError = 400001;
    /**
     * No license after purchase.
     */
    public static final int AdobeEngagementErrorCodeNoLicenseAfterPurchase = 400002;
    /**
     * StoreFront is null.
     */
    public static final int AdobeEngagementErrorCodeStoreFrontIsNil = 400003;
    /**
     * Signature is invalid.
     */
    public static final int AdobeEngagementErrorCodeSignatureInvalid = 400004;
    /**
     * Certificate validation failed.
     */
    public static final int AdobeEngagementErrorCodeCertificateValidationFailed = 400005;
    /**
     * WebView error
     */
    public static final int AdobeEngagementErrorCodeWebViewError = 400006;
    /**
     * Product already purchased.
     */
    public static final int AdobeEngagementErrorCodeAlreadyPurchased = 400007;
    /**
     * Product already purchased in Enterprise account.
     */
    public static final int AdobeEngagementErrorCodeAlreadyPurchasedEnterprise = 400008;
    /**
     * Purchase restricted.
     */
    public static final int AdobeEngagementErrorCodePurchaseRestricted = 400009;
    /**
     * Adobe Commerce profile error.
     */
    public static final int AdobeEngagementErrorCodeAdobeCommerceProfileError = 400010;
    /**
     * Server Error.
     */
    public static final int AdobeEngagementErrorCodeHttpServerError = 500;
    /**
     * Bad Request.
     */
    public static final int AdobeEngagementErrorCodeHttpBadRequest = 400;
    /**
     * Unauthorised Access.
     */
    public static final int AdobeEngagementErrorCodeHttpUnauthorized = 401;
    /**
     * Operation forbidden.
     */
    public static final int AdobeEngagementErrorCodeHttpForbidden = 403;
    /**
     * Resource not found.
     */
    public static final int AdobeEngagementErrorCodeHttpNotFound = 404;
    /**
     * Too many requests.
     */
    public static final int AdobeEngagementErrorCodeHttpTooManyRequests = 429;
    /**
     * Server temporarily unavailable.
     */
    public static final int AdobeEngagementErrorCodeHttpServiceUnavailable = 503;
    /**
     * Date parsing failed.
     */
    public static final int AdobeEngagementErrorCodeDateParseException = 500001;
    /**
     * Adobe ID change required.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeChangeAdobeID = 8;
    /**
     * Invalid TouchApp.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeInvalidTouchApp = 10;
    /**
     * Invalid product.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeInvalidProduct = 11;
    /**
     * Access token is invalid.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeInvalidAccessToken = 13;
    /**
     * Invalid store.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeInvalidStore = 12;
    /**
     * Store not available.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeStoreUnavailable = 15;
    /**
     * Claim accepted.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeAccepted = 1;
    /**
     * Subscription is already active.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeAlreadyActiveSubscription = 2;
    /**
     * Receipt expired.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeReceiptExpired = 3;
    /**
     * Mandatory parameter is missing.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeMandatoryParamMissing = 4;
    /**
     * Non type 1 user.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeNonTypeOneUser = 5;
    /**
     * In-App purchase not found.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodePurchaseNotFound = 6;
    /**
     * In-App Purchase validation failed.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeValidationFailed = 7;
    /**
     * The same receipt is already being processed.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeAlreadyProcessingSameReceipt = 9;
    /**
     * Internal server error.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeInternalServerError = 14;
    //If none of the above error codes match
    /**
     * None of the other types of errors detected.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionClaimStatusCodeNone = 0;
    /**
     * Error with unknown cause.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeUnknown = 0;
    /**
     * Malformed response received from AIS server.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeMalformedResponse = 1;
    /**
     * Invalid receipt claim dictionary.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeInvalidClaimDictionary = 2;
    /**
     * Invalid App ID.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeInvalidAppID = 3;
    /**
     * JSON serialization failed.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeJSONSerializationFailed = 4;
    /**
     * Invalid store name.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeInvalidStoreName = 5;
    /**
     * Invalid offer group.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeInvalidOfferGroup = 6;
    /**
     * Mandatory Parameter is missing.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeMandatoryParameterMissing = 7;
    /**
     * Non type 1 user.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeNonTypeOneUser = 8;
    /**
     * Invalid product data.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeInvalidProductData = 9;
    /**
     * Forbidden.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeForbidden = 10;
    /**
     * Blocked country.
     */
    public static final int AdobeEngagementErrorCodeAdobeAisSessionErrorCodeBlockedCountry = 11;
    /**
     * Not initialized.
     */
    public static final int AdobeEngagementErrorCodeNotInitialized = 1000031;
    /**
     * Network request timed out.
     */
    public static final int AdobeEngagementErrorCodeNetworkTimeOut = 600001;
    /**
     * Empty network response.
     */
    public static final int AdobeEngagementErrorCodeEmptyNetworkResponse = 600002;
    /**
     * Network is offline.
     */
    public static final int AdobeEngagementErrorCodeNetworkOffline = 600003;
    /**
     * Malformed Json Schema.
     */
    public static final int AdobeEngagementErrorCodeInvalidJSONSchemaError = 1000010;
    /**
     * JSON did not follow schema.
     */
    public static final int AdobeEngagementErrorCodeJSONDidNotMatchSchemaError = 1000011;
    /**
     * JSON Tree is invalid.
     */
    public static final int AdobeEngagementErrorCodeInvalidJSONError = 1000012;
    /**
     * This message already exists for the user.
     */
    public static final int AdobeEngagementErrorCodeInAppMessageDuplicateMessageId = 1000022;
    /**
     * In App Message not found.
     */
    public static final int AdobeEngagementErrorCodeInAppMessageNotFound = 1000020;
    /**
     * Product information is missing.
     */
    public static final int AdobeEngagementErrorCodeProductInformationMissing = 1000021;
    /**
     * Purchase error.
     */
    public static final int AdobeEngagementErrorCodePurchaseError = 1000024;
    /**
     * Restore error.
     */
    public static final int AdobeEngagementErrorCodeRestoreError = 1000023;
    /**
     * Multiple active products received.
     */
    public static final int AdobeEngagementErrorCodeMultipleActiveProductsReceived = 1000025;
    /**
     * A JNI Error occurred
     */
    public static final int AdobeEngagementErrorCodeJNIError = 1000026;
    /**
     * Initial setup for eSDK is not done.
     */
    public static final int AdobeEngagementErrorCodeEsdkInitialSetupNotDoneError = 1000027;
    /**
     * No JNI callback found.
     */
    public static final int AdobeEngagementErrorCodeJNINoCallBackError = 1000028;
    /**
     * Unknown JNI data type encountered.
     */
    public static final int AdobeEngagementErrorCodeJNIUnknownType = 1000029;
    /**
     * InApp Rating Error.
     */
    public static final int AdobeEngagementErrorCodeInAppRatingError = 1000030;
    /*
     * Android App Store Error.
     */
    /**
     * Android paywall error.
     */
    public static final int AdobeEngagementErrorCodeAndroidPaywallError = 700000;
    /**
     * An error occurred at AIS server.
     */
    public static final int AdobeEngagementErrorCodeErrorFromAisServer = 700001;
    /**
     * Request JSON creation failed.
     */
    public static final int AdobeEngagementErrorCodeRequestJsonCreationFailed = 700002;
    /**
     * Response JSON parsing failed.
     */
    public static final int AdobeEngagementErrorCodeResponseJsonParsingFailed = 700003;
    /**
     * Purchase info is null.
     */
    public static final int AdobeEngagementErrorCodePurchaseInfoIsNull = 700004;
    /**
     * Service is temporarily unavailable.
     */
    public static final int AdobeEngagementErrorCodeServiceTemporarilyUnavailable = 700005;
    /**
     * App Store billing is unavailable.
     */
    public static final int AdobeEngagementErrorCodeAppStoreBillingUnavailable = 700010;
    /**
     * App Store developer error.
     */
    public static final int AdobeEngagementErrorCodeAppStoreDeveloperError = 700011;
    /**
     * App Store produced an error.
     */
    public static final int AdobeEngagementErrorCodeAppStoreError = 700012;
    /**
     * Requested feature not supported by the App Store.
     */
    public static final int AdobeEngagementErrorCodeAppStoreFeatureNotSupported = 700013;
    /**
     * Item is already owned.
     */
    public static final int AdobeEngagementErrorCodeAppStoreItemAlreadyOwned = 700014;
    /**
     * Item is not owned.
     */
    public static final int AdobeEngagementErrorCodeAppStoreItemNotOwned = 700015;
    /**
     * Requested product is not available for purchase.
     */
    public static final int AdobeEngagementErrorCodeAppStoreItemUnavailable = 700016;
    /**
     * App Store service is disconnected.
     */
    public static final int AdobeEngagementErrorCodeAppStoreServiceDisconnected = 700017;
    /**
     * App Store service command timed out.
     */
    public static final int AdobeEngagementErrorCodeAppStoreServiceTimeout = 700018;
    /**
     * App Store service is unavailable.
     */
    public static final int AdobeEngagementErrorCodeAppStoreServiceUnavailable = 700019;
    /**
     * User cancelled the App Store purchase flow.
     */
    public static final int AdobeEngagementErrorCodeAppStoreUserCanceled = 700020;
    /**
     * App Store product details list is empty.
     */
    public static final int AdobeEngagementErrorCodeAppStoreProductDetailsListEmpty = 700021;
    /**
     * App Store product is already acknowledged.
     */
    public static final int AdobeEngagementErrorCodeAppStoreProductAlreadyAcknowledged = 700022;
    /**
     * App Store purchase info is null.
     */
    public static final int AdobeEngagementErrorCodeAppStorePurchaseInfoNull = 700023;
    /**
     * App Store account is not available on the device.
     */
    public static final int AdobeEngagementErrorCodeAppStoreAccountNotAvailable = 700024;
    /**
     * Unknown error occured while performing an App Store action.
     */
    public static final int AdobeEngagementErrorCodeAppStoreUnknown = 700025;
    /**
     * Cancelled by user.
     */
    public static final int AdobeEngagementErrorCodeCancelledByUser = 10;
    /**
     * Cancelled by client.
     */
    public static final int AdobeEngagementErrorCodeCancelledByClient = 20;
    /**
     * Content signing - data not stale.
     */
    public static final int AdobeEngagementErrorCodeDataNotStale = 200000;
    /**
     * CSDK authentication state is not synced.
     */
    public static final int AdobeEngagementErrorCodeCsdkIsAuthenticatedNotSynced = 800000;
}
