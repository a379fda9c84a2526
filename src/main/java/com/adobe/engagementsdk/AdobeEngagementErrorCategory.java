package com.adobe.engagementsdk;

/**
 * Defines the error categories used by Engagement SDK to report errors.
 * The client should treat this as a simple enumeration.
 */
public class AdobeEngagementErrorCategory {

    /**
     * Error category for an AIS failure.
     */
    public static final String AdobeEngagementErrorCategoryAis = "AdobeEngagementErrorCategoryAis";

    /**
     * Error category for an AEP failure.
     */
    public static final String AdobeEngagementErrorCategoryAep = "AdobeEngagementErrorCategoryAep";

    /**
     * Error category for an AEP Offers failure.
     */
    public static final String AdobeEngagementErrorCategoryAepOffer = "AdobeEngagementErrorCategoryAepOffer";

    /**
     * Error category for a License failure.
     */
    public static final String AdobeEngagementErrorCategoryLicense = "AdobeEngagementErrorCategoryLicense";

    /**
     * Error category for an In-App Message failure.
     */
    public static final String AdobeEngagementErrorCategoryInAppMessage = "AdobeEngagementErrorCategoryInAppMessage";

    /**
     * Error category for an In-App Rating failure.
     */
    public static final String AdobeEngagementErrorCategoryInAppRating = "AdobeEngagementErrorCategoryInAppRating";

    /**
     * Error category for a PushNotification failure.
     */
    public static final String AdobeEngagementErrorCategoryPushNotification = "AdobeEngagementErrorCategoryPushNotification";

    /**
     * Error category for a Communication failure.
     */
    public static final String AdobeEngagementErrorCategoryCommunication = "AdobeEngagementErrorCategoryCommunication";

    /**
     * Error category for an Android App Store failure.
     */
    public static final String AdobeEngagementErrorCategoryAndroidAppStore = "AdobeEngagementErrorCategoryAndroidAppStore";

    /**
     * Error category for a WebView failure.
     */
    public static final String AdobeEngagementErrorCategoryWebView = "AdobeEngagementErrorCategoryWebView";

    /**
     * Error category for a Workflow failure.
     */
    public static final String AdobeEngagementErrorCategoryWorkflow = "AdobeEngagementErrorCategoryWorkflow";

    /**
     * Error category for a Rule Engine failure.
     */
    public static final String AdobeEngagementErrorCategoryRuleEngine = "AdobeEngagementErrorCategoryRuleEngine";

    /**
     * Error category for a Profile failure.
     */
    public static final String AdobeEngagementErrorCategoryProfileAttributes = "AdobeEngagementErrorCategoryProfileAttributes";

    /**
     * Error category for a JSON Parsing failure.
     */
    public static final String AdobeEngagementErrorCategoryJSONParsing = "AdobeEngagementErrorCategoryJSONParsing";

    /**
     * Error category for a Generic failure.
     */
    public static final String AdobeEngagementErrorCategoryGeneric = "AdobeEngagementErrorCategoryGeneric";

    /**
     * Error category for a Client Reported Error failure.
     */
    public static final String AdobeEngagementErrorCategoryClientReported = "AdobeEngagementErrorCategoryClientReported";

    /**
     * Error category for a CSDK failure.
     */
    public static final String AdobeEngagementErrorCategoryCSDK = "AdobeEngagementErrorCategoryCSDK";

    /**
     * Error category for a error in usage of arguments.
     */
    public static final String AdobeEngagementErrorCategoryArguments = "AdobeEngagementErrorCategoryArguments";

    /**
     * Error category for a temporary failure.
     */
    public static final String AdobeEngagementErrorCategoryTemporary = "AdobeEngagementErrorCategoryTemporary";

    /**
     * Error category for an Unknown Action failure.
     */
    public static final String AdobeEngagementErrorCategoryUnknownAction = "AdobeEngagementErrorCategoryUnknownAction";

    /**
     * Error category for an Authentication failure. Every category value equals its constant's
     * name, so compare categories as strings with equals; changing a value changes what existing
     * checks match.
     */
    public static final String AdobeEngagementErrorCategoryAuthentication = "AdobeEngagementErrorCategoryAuthentication";

    /**
     * Error category for a Network failure.
     */
    public static final String AdobeEngagementErrorCategoryNetwork = "AdobeEngagementErrorCategoryNetwork";

    /**
     * Error category for a Sophia failure.
     */
    public static final String AdobeEngagementErrorCategorySophia = "AdobeEngagementErrorCategorySophia";

    /**
     * Error category for an ESDK initial setup failure. This string is distinct from
     * AdobeEngagementErrorCategoryEsdkInitialSetup, so callers must compare against the exact
     * constant that was reported.
     */
    public static final String AdobeEngagementErrorCategoryESDKIntialSetup = "AdobeEngagementErrorCategoryESDKIntialSetup";

    /**
     * Error category for an App Settings action failure.
     */
    public static final String AdobeEngagementErrorCategoryAppSettingsAction = "AdobeEngagementErrorCategoryAppSettingsAction";

    /**
     * Error category for a Deep Link action failure.
     */
    public static final String AdobeEngagementErrorCategoryDeepLinkAction = "AdobeEngagementErrorCategoryDeepLinkAction";

    /**
     * Error category for an App Rating action failure.
     */
    public static final String AdobeEngagementErrorCategoryAppRatingAction = "AdobeEngagementErrorCategoryAppRatingAction";

    /**
     * Error category for an External Browser action failure.
     */
    public static final String AdobeEngagementErrorCategoryExternalBrowserAction = "AdobeEngagementErrorCategoryExternalBrowserAction";

    /**
     * Error category for an In-App Browser action failure.
     */
    public static final String AdobeEngagementErrorCategoryInAppBrowserAction = "AdobeEngagementErrorCategoryInAppBrowserAction";

    /**
     * Error category for a Login action failure.
     */
    public static final String AdobeEngagementErrorCategoryLoginAction = "AdobeEngagementErrorCategoryLoginAction";

    /**
     * Error category for a Logout action failure.
     */
    public static final String AdobeEngagementErrorCategoryLogoutAction = "AdobeEngagementErrorCategoryLogoutAction";

    /**
     * Error category for a Manage Subscription action failure.
     */
    public static final String AdobeEngagementErrorCategoryManageSubscriptionAction = "AdobeEngagementErrorCategoryManageSubscriptionAction";

    /**
     * Error category for a Restore Purchase action failure.
     */
    public static final String AdobeEngagementErrorCategoryRestorePurchaseAction = "AdobeEngagementErrorCategoryRestorePurchaseAction";

    /**
     * Error category for a Purchase action failure.
     */
    public static final String AdobeEngagementErrorCategoryPurchaseAction = "AdobeEngagementErrorCategoryPurchaseAction";

    /**
     * Error category for an Enable Workflow action failure.
     */
    public static final String AdobeEngagementErrorCategoryEnableWorkflowAction = "AdobeEngagementErrorCategoryEnableWorkflowAction";

    /**
     * Error category for a Disable Workflow action failure.
     */
    public static final String AdobeEngagementErrorCategoryDisableWorkflowAction = "AdobeEngagementErrorCategoryDisableWorkflowAction";

    /**
     * Error category for a Refresh License action failure.
     */
    public static final String AdobeEngagementErrorCategoryRefreshLicenseAction = "AdobeEngagementErrorCategoryRefreshLicenseAction";

    /**
     * Error category for a Reload IAM action failure.
     */
    public static final String AdobeEngagementErrorCategoryReloadIAMAction = "AdobeEngagementErrorCategoryReloadIAMAction";

    /**
     * Error category for an In-App Message action failure.
     */
    public static final String AdobeEngagementErrorCategoryInAppMessageAction = "AdobeEngagementErrorCategoryInAppMessageAction";

    /**
     * Error category for an App Event action failure.
     */
    public static final String AdobeEngagementErrorCategoryAppEventAction = "AdobeEngagementErrorCategoryAppEventAction";

    /**
     * Error category for a Log Sharing action failure.
     */
    public static final String AdobeEngagementErrorCategoryLogSharingAction = "AdobeEngagementErrorCategoryLogSharingAction";

    /**
     * Error category for a Content Signing failure.
     */
    public static final String AdobeEngagementErrorCategoryContentSigning = "AdobeEngagementErrorCategoryContentSigning";

    /**
     * Error category for an IO failure.
     */
    public static final String AdobeEngagementErrorCategoryIO = "AdobeEngagementErrorCategoryIO";

    /**
     * Error category for a duplicate In-App Message id.
     */
    public static final String AdobeEngagementErrorCategoryDuplicateInAppMessageId = "AdobeEngagementErrorCategoryDuplicateInAppMessageId";

    /**
     * Error category for a JNI communication exception.
     */
    public static final String AdobeEngagementErrorCategoryJNICommunicationException = "AdobeEngagementErrorCategoryJNICommunicationException";

    /**
     * Error category for an eSDK initial setup failure. Its value differs in spelling and case
     * from AdobeEngagementErrorCategoryESDKIntialSetup, so the two are separate categories and a
     * check against one never matches the other.
     */
    public static final String AdobeEngagementErrorCategoryEsdkInitialSetup = "AdobeEngagementErrorCategoryEsdkInitialSetup";
}
