/*
 * Wraps one in-app message identified by an experience id, and holds the static handlers that
 * gather pricing, license and profile context before a message is shown. The constructor queries
 * the native layer once for the message type, default flag, support data and analytics metadata,
 * then caches them in fields. When a message is triggered, getContextAndConfirmation finds the
 * message, fetches product data for its SKUs, and may fetch the active subscription. It then calls
 * launchIAM, which merges everything into one JSON dictionary and hands it to the registered
 * client callback on the main thread. Any failure along the way is turned into an "error" entry
 * and goes through the same launch path.
 */
package com.adobe.engagementsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.ProductDetailsOnDemand;
import com.adobe.creativesdk.foundation.paywall.ProductPriceDetails;
import com.adobe.creativesdk.foundation.paywall.ais.dao.Product;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is data associated with an InAppMessage that can be obtained through the properties in this class.
 * In order to get a reference to the InAppMessage object you must obtain it through one of
 * {@link AdobeEngagementInAppMessages} methods.
 */
public final class AdobeEngagementInAppMessage {
    /**
     * Log tag passed to the engagement logger and AdobeLogger calls in this class.
     */
    private static String TAG = "com.adobe.engagementsdk.AdobeEngagementInAppMessage";
    /**
     * Package-private so the static handlers below can match messages by id without the getter.
     * equals and getDisplayState also rely on it being non-null.
     */
    String experienceId;

    /**
     * Every cached field is filled here by a synchronous native call. Later changes on the native
     * side are not reflected unless a new instance is created.
     */
    AdobeEngagementInAppMessage(final String experienceId) {
        this.experienceId = experienceId;
        this.isDefault = this.getNativeIsDefault(experienceId);
        this.messageType = getNativeMessageType(this.experienceId);
        this.supportData = getNativeSupportData(this.experienceId);
        this.sophiaAnalyticsData = getNativeSophiaAnalyticsData(this.experienceId);
    }

    /**
     * Maps the native type string to the enum. Any other value, including null, leaves the default
     * Other. For example "WaitState" yields the WaitState type, while "Unknown" yields Other.
     */
    private AdobeEngagementInAppMessageType getNativeMessageType(String experienceId) {
        AdobeEngagementInAppMessageType messageType = AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeOther;
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getMessageType", experienceId);
        Object returnData = result.getData();

        if ("SinglePlanPaywall".equals(returnData)) {
            messageType = AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeSinglePlanPaywall;
        } else if ("MultiPlanPaywall".equals(returnData)) {
            messageType = AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeMultiPlanPaywall;
        } else if ("Subscription".equals(returnData)) {
            messageType = AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeSubscription;
        } else if ("WaitState".equals(returnData)) {
            messageType = AdobeEngagementInAppMessageType.AdobeEngagementInAppMessageTypeWaitState;
        }

        return messageType;
    }

    /**
     * Only a Boolean.TRUE result counts as default. A null result or a non-Boolean value such as
     * the string "true" gives false.
     */
    private boolean getNativeIsDefault(String experienceId) {
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::isDefault", experienceId);
        Object returnData = result.getData();

        return Boolean.TRUE.equals(returnData);
    }

    /**
     * Starts with an empty map, so callers always get a non-null, mutable map even when the native
     * call returns no data.
     */
    private Map getNativeSupportData(String experienceId) {
        Map<String, Object> supportData = new HashMap<>();
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessageManager::getSupportData", experienceId);
        Object returnData = result.getData();
        if (null != returnData) {
            // The native result is expected to be a JSONObject here; a different non-null type
            // would fail the cast.
            JSONObject supportDataJson = (JSONObject)returnData;
            JSONArray skusJson = supportDataJson.optJSONArray("AdobeEngagementPaywallSKUs");
            if (null != skusJson) {
                ArrayList<String> skuList = new ArrayList<>();
                int count = skusJson.length();
                for (int i = 0; i < count; i++) {
                    // Empty entries are dropped. For example ["A", "", "B"] becomes the list [A,
                    // B] under the same key.
                    String sku = skusJson.optString(i);
                    if (null == sku || sku.isEmpty()) {
                        continue;
                    }

                    skuList.add(skusJson.optString(i));
                }
                // The key is only present when the native JSON has a SKU array; an empty array
                // still produces an empty list.
                supportData.put("AdobeEngagementPaywallSKUs", skuList);
            }
        }
        return supportData;
    }

    private JSONObject getNativeSophiaAnalyticsData(String experienceId) {
        JSONObject sophiaAnalyticsDataJson = null;
        try {
            // The native metadata comes back as bytes and is decoded with the platform default
            // charset before parsing.
            byte[] sophiaAnalyticsData = n_esdk_getSophiaMetadata(experienceId);
            String jsonString = new String(sophiaAnalyticsData);
            sophiaAnalyticsDataJson = new JSONObject(jsonString);
        } catch (JSONException jsonException) {
            // A parse failure is only logged, so the analytics field stays null and callers of the
            // getter must handle null.
            AdobeEngagementLogger.error(TAG, jsonException.getMessage());
        }

        return sophiaAnalyticsDataJson;
    }

    /**
     * Set once in the constructor and only read afterwards.
     */
    private boolean isDefault;
    private AdobeEngagementInAppMessageType messageType;
    /**
     * Raw Map holding the same object built by getNativeSupportData. The setter and remover below
     * mutate it in place.
     */
    private Map supportData;
    private JSONObject sophiaAnalyticsData;

    /**
     * The type of this InAppMessage.
     *
     * @return the type of this message.
     * @see AdobeEngagementInAppMessageType
     */
    public AdobeEngagementInAppMessageType getMessageType() {
        return this.messageType;
    }

    /**
     * When the datastream is downloaded it may include messages that are defaults for each type.
     *
     * @return is this message a default message for its type?
     */
    public boolean getIsDefault() {
        return this.isDefault;
    }

    /**
     * Config maintains an extensible blob of data that supports additional functionality.
     * These key value pairs instrument functionality on the platform.
     *
     * @return all the extensible key value data associated with this InAppMessage.
     */
    public Map getSupportData() {
        // Returns the live map, not a copy, so changes made by the caller are visible through this
        // instance.
        return supportData;
    }

    /**
     * Config maintains an extensible blob of data that supports additional functionality.
     * These key value pairs instrument functionality on the platform.
     * This allows for some override or additional data fetched from within the application.
     *
     * @param key   the extensible data parameter name to store
     * @param value the value for this parameter
     */
    public void setSupportData(final String key, final Object value) {
        // Overwrites any value already stored under the key, including the native SKU list.
        this.supportData.put(key, value);
    }

    /**
     * Config maintains an extensible blob of data that supports additional functionality.
     * These key value pairs instrument functionality on the platform.
     * This removes the current value for the given key, if there is one.
     *
     * @param key the extensible data parameter name that should be removed.
     */
    public void removeSupportData(final String key) {
        this.supportData.remove(key);
    }

    /**
     * Each InAppMessage has a uniquely identifiable id.
     *
     * @return the experience id of this InAppMessage.
     */
    public String getExperienceId() {
        return this.experienceId;
    }

    /**
     * Config maintains an extensible blob of Sophia analytics data that has metadata
     * about the message.
     *
     * @return all the Sophia analytics data for this message.
     */
    public JSONObject getSophiaAnalyticsData() {
        return this.sophiaAnalyticsData;
    }

    /**
     * Launches this InAppMessage.
     */
    public void display() {
        // Hands only the experience id to the manager; the cached fields of this instance are not
        // passed along.
        AdobeEngagementInAppMessageManager.launch(this.experienceId);
    }

    /**
     * Dismisses this InAppMessage in the background.
     */
    public void dismiss() {
        // Queued on the background native call with a null callback, so this returns before the
        // dismissal completes and reports no result.
        AdobeEngagementInternal.getInstance().callCppBackground("InAppMessageManager::dismiss", this.experienceId, null);
    }

    @Override
    public boolean equals(final Object other) {
        // Two messages are equal when their experience ids match. This is what lets List.contains
        // in getDisplayState find a message even when the list holds a different instance.
        if (other instanceof AdobeEngagementInAppMessage) {
            AdobeEngagementInAppMessage o = (AdobeEngagementInAppMessage) other;
            return o.experienceId.equals(this.experienceId);
        }
        // Non-message arguments fall back to identity comparison.
        return super.equals(other);
    }

    /**
     * Gets the display state of this in-app message.
     *
     * @return display state of in-app message
     */
    public AdobeEngagementInAppMessageDisplayState getDisplayState() {
        // The checks run in priority order. The active message counts as displayed even if it is
        // also delayed. A message missing from the current list counts as destroyed before the
        // delayed set is consulted.
        AdobeEngagementInAppMessages inAppMessages = AdobeEngagement.getInstance().getInAppMessages();
        if (this.experienceId.equals(inAppMessages.getActiveMessageId()))
            return AdobeEngagementInAppMessageDisplayState.AdobeEngagementInAppMessageDisplayStateDisplayed;
        else if (!inAppMessages.getList().contains(this))
            return AdobeEngagementInAppMessageDisplayState.AdobeEngagementInAppMessageDisplayStateDestroyed;
        else if (inAppMessages.getDelayedMessages().contains(this.experienceId))
            return AdobeEngagementInAppMessageDisplayState.AdobeEngagementInAppMessageDisplayStatePendingRender;

        return AdobeEngagementInAppMessageDisplayState.AdobeEngagementInAppMessageDisplayStateNotTriggered;
    }

    /**
     * Native entry point for a message trigger. data must be a JSONObject with optional
     * "messageId", "source", "skus" (comma-separated) and "eventData" (a JSON string).
     */
    static void getContextAndConfirmation(final Object data, final NativeAsyncCallbackResult callback) {
        JSONObject options = (JSONObject) data;
        String updatedMessageId = "";
        String triggerSource = "";
        String productIDs = "";
        JSONObject eventData2 = new JSONObject();
        // Fields read before a failure keep their values. For example, a missing "eventData" makes
        // new JSONObject("") throw, leaving the id, source and SKUs set and the event data empty.
        try {
            updatedMessageId = options.optString("messageId");
            triggerSource = options.optString("source");
            productIDs = options.optString("skus");
            eventData2 = new JSONObject(options.optString("eventData"));
        } catch (Exception exception) {
            /// move on
        }
        AdobeEngagementInAppMessages messages = AdobeEngagement.getInstance().getInAppMessages();
        // Refreshes the message list first, so the lookup below sees messages added by the latest
        // workflow update. The completion handler is a no-op.
        messages.handleWorkflowUpdated(() -> { });

        AdobeEngagementInAppMessage m = null;
        // The loop does not break, so if several entries share the id, the last one wins.
        for (AdobeEngagementInAppMessage inAppMessage : messages.getList()) {
            if (inAppMessage.experienceId.equals(updatedMessageId)) {
                m = inAppMessage;
            }
        }
        // With no matching message the method returns without invoking the callback.
        if (m == null) {
            return;
        }

        // In mock mode all three context objects come from stored JSON, and no product or profile
        // request is made.
        if (AdobeEngagementPaywallMockUtil.isPaywallMockEnabled()) {
            JSONObject license = AdobeEngagementPaywallMockUtil.getJsonObjectForKey("licenseJson");
            JSONObject profile = AdobeEngagementPaywallMockUtil.getJsonObjectForKey("profileJson");
            JSONObject sku = AdobeEngagementPaywallMockUtil.getJsonObjectForKey("priceDetailsJson");
            launchIAM(eventData2, triggerSource, callback, m, sku, license, profile, null);
            return;
        }

        // No SKUs means there is nothing to price, so the message launches with only the base
        // context and event.
        if (TextUtils.isEmpty(productIDs)) {
            launchIAM(eventData2, triggerSource, callback, m, null, null, null, null);
            return;
        }

        // Split without trimming, so "a, b" yields "a" and " b" as product ids.
        final List<String> productIds = new ArrayList<>(Arrays.asList(productIDs.split(",")));
        final JSONObject eventData = eventData2;
        final String triggerSource2 = triggerSource;
        final AdobeEngagementInAppMessage inAppMessage = m;
        // The success handler acts only on the condition below. Signed out, any non-empty set of
        // detail sources is enough. Signed in, it waits until exactly two sources are present and
        // records that AIS info was fetched.
        AdobePayWallHelper.getInstance().requestProductData(productIds, productDetailsOnDemand -> {
            if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
                if (!productDetailsOnDemand.detailsSources.isEmpty()) {
                    AdobeEngagementAction.setHasFetchedAISInfo(false);
                    processProductData(callback, productIds, eventData, triggerSource2, inAppMessage, productDetailsOnDemand);
                }
            } else {
                // signed in: wait until details from both sources are available
                if (productDetailsOnDemand.detailsSources.size() == 2) {
                    AdobeEngagementAction.setHasFetchedAISInfo(true);
                    processProductData(callback, productIds, eventData, triggerSource2, inAppMessage, productDetailsOnDemand);
                }
            }
        }, exception -> {
            // A fetch failure is logged as an analytics error event and then still launches the
            // message with an error entry, so the client sees the failure.
            try {
                final String em = exception.getMessage();
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {
                    {
                        put("type", "error");
                        put("event.error_type", "InAppMessageError");
                        put("event.error_description", "Failed to fetch product data. Error: " + em);
                        put("event.error_code", 0);
                    }
                });
            } catch (JSONException jsonException) {
                AdobeEngagementLogger.error(TAG, jsonException.getMessage());
            }
            handleErrorInIAM(eventData, triggerSource2, callback, inAppMessage, exception);
        });
    }

    /**
     * Pre-fetches product data for the given SKUs so later requests can use it. Results are only
     * logged and errors are ignored.
     */
    static void cacheSKUProductInfo(final Object data) {
        JSONObject options = (JSONObject) data;
        String productIDs = options.optString("skus");
        if (TextUtils.isEmpty(productIDs)) {
            return;
        }

        final List<String> productIds = new ArrayList<>(Arrays.asList(productIDs.split(",")));
        // Reachable even though the string is non-empty: ",".split(",") returns an empty array, so
        // "," gives an empty list.
        if (productIds.isEmpty())
            return;

        AdobePayWallHelper.getInstance().requestProductData(productIds, productDetailsOnDemand -> {
            if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
                AdobeLogger.log(Level.DEBUG, TAG, "Cached productIds: " + productIDs);
            } else {
                // Signed-in users only log once both detail sources have arrived, matching the
                // condition used when launching.
                if (productDetailsOnDemand.detailsSources.size() == 2) {
                    AdobeLogger.log(Level.DEBUG, TAG, "Cached productIds: " + productIDs);
                }
            }
        }, exception -> {
        });
    }

    /**
     * Replies with the user context JSON from Utils.getContext. If no profile is loaded yet, it
     * first forces a profile refresh and reads the context inside that callback. Both failure
     * paths reply with error code 100036.
     */
    static void refreshUserContext(final Object data, final NativeAsyncCallbackResult callback) {
        AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();
        if (authManager.getUserProfile() == null) {
            AdobePayWallHelper.getInstance().forceRefreshUserProfile(adobeNGLProfileResult -> {
                Result result = Utils.getContext();
                if (result.getData() != null) {
                    JSONObject userData = (JSONObject) result.getData();
                    callback.call(new Result(userData));
                } else {
                    callback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK",
                            "User data not present")));
                }
            }, exception -> callback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK",
                    exception.getDescription()))));
        } else {
            Result result = Utils.getContext();
            if (result.getData() != null) {
                JSONObject userData = (JSONObject) result.getData();
                callback.call(new Result(userData));
            } else {
                callback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK",
                        "User data not present")));
            }
        }
    }

    /**
     * Always forces a profile refresh, then replies with {"nglProfile": {...}} built by
     * parseProfileInfo. A refresh error replies with code 100036 and the exception description.
     */
    static void refreshLicenseContext(final Object data, final NativeAsyncCallbackResult callback) {
        AdobePayWallHelper.getInstance().forceRefreshUserProfile(adobeNGLProfileResult -> {
            JSONObject context = new JSONObject();
            JSONObject nglProfile = new JSONObject();
            parseProfileInfo(nglProfile, adobeNGLProfileResult);
            try {
                context.put("nglProfile", nglProfile);
            } catch (final JSONException e) {
                AdobeLogger.log(Level.ERROR, TAG, "Error adding JSON Object");
            }
            callback.call(new Result(context));
        }, exception -> callback.call(new Result(new AdobeEngagementException(100036, "AdobeEngagementErrorCategoryCSDK",
                exception.getDescription()))));
    }

    /**
     * Builds the "error" entry for launchIAM. Defaults are the exception class name, its message
     * and code -1. For a PayWallException, the app-store error is mapped first, the AIS error
     * second, and the description replaces the message.
     */
    private static void handleErrorInIAM(final JSONObject payload, final String source, final NativeAsyncCallbackResult callback,
                                         final AdobeEngagementInAppMessage message, final AdobeCSDKException error) {
        String errorType = error.getClass().getName();
        String errorDescription = error.getMessage();
        int errorCode = -1;
        if (error instanceof PayWallException) {
            AdobeEngagementErrorHelper.MappedCsdkError mappedCsdkError = null;
            PayWallException ex = (PayWallException) error;
            if (ex.getAppStoreError() != null) {
                mappedCsdkError = AdobeEngagementErrorHelper.getCsdkErrorFromAppStoreError(ex.getAppStoreError());
            } else if (ex.getAISError() != null) {
                mappedCsdkError = AdobeEngagementErrorHelper.getCsdkErrorFromAisError(ex.getAISError());
            }

            // If neither error source maps, the type stays the class name and the code stays -1.
            if (mappedCsdkError != null) {
                errorType = mappedCsdkError.getType();
                errorCode = mappedCsdkError.getCode();
            }
            errorDescription = ex.getDescription();
        }
        JSONObject errorJson = new JSONObject();
        try {
            errorJson.put("type", "error");
            errorJson.put("code", errorCode);
            errorJson.put("error_type", errorType);
            errorJson.put("description", errorDescription);
        } catch (JSONException e) {
            /// Do nothing
        }

        // Launches with only the error set; SKU, license and profile context are left out.
        launchIAM(payload, source, callback, message, null, null, null, errorJson);
    }

    /**
     * Builds the SKU pricing JSON for each requested product, then decides whether the active
     * subscription must also be fetched before launching. Any price parsing failure stops the
     * whole flow with error 700000 and no launch.
     */
    private static void processProductData(final NativeAsyncCallbackResult callback, final List<String> productIds,
                                           final JSONObject event0, final String source, final AdobeEngagementInAppMessage message, final ProductDetailsOnDemand productDetailsOnDemand) {
        Map<String, ProductPriceDetails> priceDetails = productDetailsOnDemand.priceDetailsByProductId;
        JSONObject skuJson = new JSONObject();
        JSONObject licenseJson = new JSONObject();
        JSONObject nglProfileResultJson = new JSONObject();
        // Profile info comes from the cached NGL entitlement rather than a fresh request. If that
        // entitlement is null, the object stays empty.
        parseProfileInfo(nglProfileResultJson, AdobeEngagementInternal.getInstance().getNGLEntitlement());

        for (String productId : productIds) {
            JSONObject price;
            try {
                price = parsePriceDetails(priceDetails, productId);
                // parsePriceDetails returns null for a product without store details, and org.json
                // put with a null value removes the key. Such products are therefore simply absent
                // from skuJson.
                skuJson.put(productId, price);
            } catch (JSONException e) {
                try {
                    final String pwer = e.getMessage();
                    AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {
                        {
                            put("type", "error");
                            put("event.error_type", "InAppMessageError");
                            put("event.error_description", "Failed to parse pricing and product details. Error: " + pwer);
                            put("event.error_code", 0);
                        }
                    });
                } catch (JSONException jsonException) {
                    AdobeEngagementLogger.error(TAG, jsonException.getMessage());
                }
                callback.call(new Result(new AdobeEngagementException(700000, e)));
                return;
            }
        }

        // For an entitled user, or a license mode other than empty, FREEMIUM or PAID, the active
        // product is looked up so license info can be added.
        if (needsAISForActiveSubscription(nglProfileResultJson)) {
            AdobePayWallHelper.getInstance().requestActiveProductsDetail(list -> {
                if (!list.isEmpty()) {
                    // Only the first active product is used. License info is filled only if its id
                    // also appears in the fetched price details with product info attached.
                    ProductPriceDetails details = priceDetails.get(list.get(0).getProductId());
                    if (details != null && details.getProductDetails() != null) {
                        Product productDetails = details.getProductDetails();
                        Product.ProductInfo info = productDetails.getProductInfo();
                        if (info != null) {
                            parseLicenseInfo(licenseJson, productDetails.getProductID(), info);
                        }
                    }
                    String lastSKU = list.get(0).getProductId();
                    AdobeEngagementAction.setLastActiveSku(lastSKU);
                }
                // The launch needs at least one priced SKU. When none were found, neither
                // launchIAM nor the callback is invoked.
                if (skuJson.length() > 0) {
                    launchIAM(event0, source, callback, message, skuJson, licenseJson, nglProfileResultJson, null);
                }
            }, e -> {
                try {
                    final String pwer = e.getMessage();
                    AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {
                        {
                            put("type", "error");
                            put("event.error_type", "InAppMessageError");
                            put("event.error_description", "Failed to fetch Active Product Details. Error: " + pwer);
                            put("event.error_code", 0);
                        }
                    });
                } catch (JSONException jsonException) {
                    AdobeEngagementLogger.error(TAG, jsonException.getMessage());
                }
                handleErrorInIAM(event0, source, callback, message, e);
            });
        } else {
            // Same rule as above: nothing launches when no SKU could be priced.
            if (skuJson.length() > 0) {
                launchIAM(event0, source, callback, message, skuJson, licenseJson, nglProfileResultJson, null);
            }
        }
    }

    /**
     * Returns true when entitled, or when the license mode is set to something other than FREEMIUM
     * or PAID. For example {"appLicenseMode":"TRIAL"} gives true, while
     * {"appLicenseMode":"PAID","isEntitled":false} gives false.
     */
    private static boolean needsAISForActiveSubscription(JSONObject profileJson) {
        boolean isEntitled = profileJson.optBoolean("isEntitled");
        // A missing key reads as "", which counts as empty. This happens when parseProfileInfo
        // stored a null mode, because put with null drops the key.
        String appLicenseModel = profileJson.optString("appLicenseMode");
        boolean isEmpty = appLicenseModel.isEmpty();
        boolean isFreemium = "FREEMIUM".equals(appLicenseModel);
        boolean isPaid = "PAID".equals(appLicenseModel);

        return !(isEmpty || isFreemium || isPaid) || isEntitled;
    }

    private static void parseProfileInfo(JSONObject nglJson, AdobeNGLProfileResult profileResult) {
        // A null result leaves nglJson empty, so optBoolean and optString later fall back to false
        // and "".
        if (profileResult == null) {
            return;
        }

        try {
            JSONObject profileJson = profileResult.profileJson == null ? null : profileResult.profileJson.optJSONObject("mobileProfile");
            AdobeNextGenerationLicensingManager.ProfileStatus status = profileResult.status;
            // Entitlement is true only for the Available profile status; every other status gives
            // false.
            nglJson.put("isEntitled", status == AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable);
            // Always written as false; nothing in this method sets it to true.
            nglJson.put("hasDesignBundle", false);

            boolean isChangeId = false;
            Workflow workflow = profileResult.workflow;
            String maskedEmail = "";
            if (workflow != null) {
                isChangeId = workflow.getId() == Workflow.NGLId.CHANGE_ID;
                // Takes the first non-empty masked address. If all are empty, or there is no
                // workflow, the value stays "".
                for (String email : workflow.getMaskedMails()) {
                    if (!TextUtils.isEmpty(email)) {
                        maskedEmail = email;
                        break;
                    }
                }
            }
            nglJson.put("isChangeIdWorkflow", isChangeId);
            nglJson.put("maskedEmail", maskedEmail);
            // The mode comes from the nested "mobileProfile" object. Without one, a null is put,
            // which removes the key.
            nglJson.put("appLicenseMode", profileJson != null ? profileJson.optString("appLicenseMode") : null);
        } catch (final JSONException e) {
            try {
                final String pwer = e.getMessage();
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {
                    {
                        put("type", "error");
                        put("event.error_type", "InAppMessageError");
                        put("event.error_description", "Failed to parse profile info. Error: " + pwer);
                        put("event.error_code", 0);
                    }
                });
            } catch (JSONException jsonException) {
                AdobeEngagementLogger.error(TAG, jsonException.getMessage());
            }
        }

    }

    /**
     * Returns null when the product is unknown or has no store details, and the caller relies on
     * this to skip it. Otherwise it builds one SKU entry from the store details and the optional
     * AIS product.
     */
    private static JSONObject parsePriceDetails(Map<String, ProductPriceDetails> priceDetails, String productId) throws JSONException {
        ProductPriceDetails productPriceDetails = priceDetails.get(productId);
        if (productPriceDetails == null || productPriceDetails.getAppStoreProductDetails() == null) {
            return null;
        }

        AppStoreProductDetails appStoreProductDetails = productPriceDetails.getAppStoreProductDetails();
        JSONObject jsonObject = new JSONObject();

        // The trial is reported as a day count, so the unit is fixed to "day". A one-week trial,
        // for example, is stored as "7".
        jsonObject.put("trialUnit", "day");
        jsonObject.put("trial", getDurationFromProductSubscriptionPeriod(
                appStoreProductDetails.getFreeTrialPeriod(),
                true));
        jsonObject.put("price", appStoreProductDetails.getPriceAmount());
        jsonObject.put("localizedDescription", appStoreProductDetails.getDescription());
        jsonObject.put("localizedTitle", appStoreProductDetails.getTitle());
        jsonObject.put("currency", appStoreProductDetails.getPriceCurrencyCode());
        jsonObject.put("duration", getDurationFromProductSubscriptionPeriod(
                appStoreProductDetails.getSubscriptionPeriod(),
                false));
        Product product = productPriceDetails.getProductDetails();
        if (product != null) {
            // The consumed flags are added only when AIS product details exist.
            jsonObject.put("introOfferConsumed", product.isIntroOfferConsumed());
            jsonObject.put("freeTrialConsumed", product.isFreeTrialConsumed());
        }

        return jsonObject;
    }

    /**
     * Adds the active SKU, purchase date, expiry date and status to the license JSON. A null
     * subscription status becomes "". Failures are logged as analytics events and leave the keys
     * written so far.
     */
    private static void parseLicenseInfo(JSONObject eventJson, String sku, Product.ProductInfo productInfo) {
        try {
            eventJson.put("activeSKU", sku);
            eventJson.put("purchaseDate", productInfo.getPurchaseDate());
            eventJson.put("expiryDate", productInfo.getExpiryDate());
            eventJson.put("status", productInfo.getSubscriptionStatus() == null ? "" : productInfo.getSubscriptionStatus().toString());
        } catch (final JSONException e) {
            try {
                final String pwer = e.getMessage();
                AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {
                    {
                        put("type", "error");
                        put("event.error_type", "InAppMessageError");
                        put("event.error_description", "Failed to parse license info. Error: " + pwer);
                        put("event.error_code", 0);
                    }
                });
            } catch (JSONException jsonException) {
                AdobeEngagementLogger.error(TAG, jsonException.getMessage());
            }
        }
    }

    /**
     * Merges the base user context, the event and each non-null context into one dictionary under
     * fixed keys: "event", "sku", "license", "nglProfile" and "error". It then wraps them with the
     * message and callback as display parameters.
     */
    private static void launchIAM(final JSONObject eventJson, final String source, final NativeAsyncCallbackResult callback,
            final AdobeEngagementInAppMessage message, final JSONObject context0, final JSONObject context1, final JSONObject context2,
                                  final JSONObject error) {
        Result result = Utils.getContext();
        JSONObject dictionary = new JSONObject();
        // If the base context fails, the dictionary starts empty and "event" is not added, but the
        // other keys below still are.
        if (!result.isFailure()) {
            dictionary = (JSONObject) result.getData();
            try {
                dictionary.put("event", eventJson);
            } catch (JSONException jsonException) {
                // nothing
            }
        }
        if (context0 != null) {
            try {
                dictionary.put("sku", context0);
            } catch (JSONException jsonException) {
                // nothing
            }
        }
        if (context1 != null) {
            try {
                dictionary.put("license", context1);
            } catch (JSONException jsonException) {
                // nothing
            }
        }
        if (context2 != null) {
            try {
                dictionary.put("nglProfile", context2);
            } catch (JSONException jsonException) {
                // nothing
            }
        }
        if (error != null) {
            try {
                dictionary.put("error", error);
            } catch (JSONException jsonException) {
                // nothing
            }
        }

        AdobeEngagementInAppMessageTriggerSource triggerSource;
        // The callers pass values from optString or initialized strings, so source is never null
        // here. Any unrecognized value, including "", maps to the client source.
        switch (source) {
            case "push":
                triggerSource = AdobeEngagementInAppMessageTriggerSource.AdobeEngagementInAppMessageTriggerSourcePushNotification;
                break;
            case "url":
                triggerSource = AdobeEngagementInAppMessageTriggerSource.AdobeEngagementInAppMessageTriggerSourceUrl;
                break;
            case "rule":
                triggerSource = AdobeEngagementInAppMessageTriggerSource.AdobeEngagementInAppMessageTriggerSourceRuleEngine;
                break;
            case "chain":
                triggerSource = AdobeEngagementInAppMessageTriggerSource.AdobeEngagementInAppMessageTriggerSourceChainedMessage;
                break;
            default:
                triggerSource = AdobeEngagementInAppMessageTriggerSource.AdobeEngagementInAppMessageTriggerSourceClient;
                break;
        }
        final AdobeEngagementInAppMessageDisplayParameters parameters = new AdobeEngagementInAppMessageDisplayParameters(callback, message, dictionary, triggerSource);
        // With a registered client callback, the trigger is delivered on the main thread. Without
        // one, default display options are applied immediately on the current thread.
        AdobeEngagementInAppMessagesCallback messageCallback = AdobeEngagement.getInstance().getInAppMessages().getCallback();
        if (null != messageCallback) {
            // deliver the trigger to the client callback on the main thread
            new Handler(Looper.getMainLooper()).post(() -> messageCallback.handleMessageTrigger(parameters));
        } else {
            parameters.callback(new AdobeEngagementInAppMessageDisplayOptions());
        }
    }

    /**
     * Turns a store subscription period into a readable duration, or into a day count when trial
     * is true. A store other than the two handled returns the period unchanged, even for trials.
     */
    private static String getDurationFromProductSubscriptionPeriod(String period, boolean trial) {
        String regex;
        final PayWallController.AppStoreName appStoreName = AdobeCSDKFoundation.appStoreName;
        String year, month, week, day;

        switch (appStoreName) {
            case ANDROID:
                // Google Play uses ISO-8601 periods. Group 1 is the sign and groups 2 to 5 are
                // years, months, weeks and days.
                regex = "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?";
                year = "Year";
                month = "Month";
                week =  "Week";
                day = "Day";
                break;
            case SAMSUNG:
                // The Samsung format uses unit words, and a bare trailing number is read as days.
                // For example "7" fills group 5 and gives 7 days.
                regex = "([-+]?)(?:([-+]?[0-9]+)YEAR)?(?:([-+]?[0-9]+)MONTH)?(?:([-+]?[0-9]+)WEEK)?(?:([-+]?[0-9]+))?";
                year = "Year";
                month = "Month";
                week =  "Week";
                day = "Day";
                break;
            default:
                return period;
        }

        StringBuilder stringBuilder = new StringBuilder();

        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(period);

        String pluralSuffix = "s";
        // Indexed by regex group number, so slots 0 and 1 are unused placeholders and slot 2 lines
        // up with the year group.
        String[] singularFormatters = {"", "", year, month, week, day};
        String[] pluralFormatters = {"", "", year + pluralSuffix, month + pluralSuffix, week + pluralSuffix, day + pluralSuffix};

        Map<Integer, Integer> periodMapping = new HashMap<>();

        if (matcher.matches()) {
            for (int i = 2; i <= 5; i++) {
                String match = matcher.group(i);
                if (!TextUtils.isEmpty(match)) {
                    int number = Integer.parseInt(match);
                    // A count of one drops the number, so "P1M" becomes "Month", while "P3M"
                    // becomes "3Months" with no space.
                    if (number == 1) {
                        stringBuilder.append(singularFormatters[i]);
                    } else {
                        stringBuilder.append(number);
                        stringBuilder.append(pluralFormatters[i]);
                    }
                    // Records each parsed count by group so the trial branch can total the days.
                    periodMapping.put(i, number);
                }
            }
        } else {
            // Input that does not match is returned as is in the non-trial case. For a trial it
            // yields "0", because no counts were recorded.
            stringBuilder.append(period);
        }
        if (trial) {
            Integer y = periodMapping.get(2);
            Integer m = periodMapping.get(3);
            Integer w = periodMapping.get(4);
            Integer d = periodMapping.get(5);
            // Approximates with 365-day years and 30-day months. For example "P1M1W" gives 30 + 7
            // = 37 days.
            int days = 0;
            if (y != null) {
                days += y * 365;
            }

            if (m != null) {
                days += m * 30;
            }

            if (w != null) {
                days += w * 7;
            }

            if (d != null) {
                days += d;
            }

            return String.valueOf(days);
        }

        return stringBuilder.toString();
    }

    /**
     * Native method returning the analytics metadata for an experience id as bytes.
     * getNativeSophiaAnalyticsData decodes these bytes and parses them as JSON.
     */
    native static private byte[] n_esdk_getSophiaMetadata(String experienceId);

}
