package com.adobe.creativesdk.foundation.internal.auth.crossapp;

import android.content.Context;
import android.text.TextUtils;

import androidx.room.d;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.DeferredActionRunner;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.analytics.AnalyticsErrorData;
import com.adobe.creativesdk.foundation.internal.analytics.CSDKAnalyticsData;
import com.adobe.creativesdk.foundation.internal.analytics.LoginAnalyticsManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeCSDKAdobeIdAuthenticatorHelper;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import events.AuthErrorTask;
import tasks.AnalyticsFlushTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Helper class for handling Cross App SSO authentication within the SDK.
 *
 * This class provides functionality to:
 * - Check if Cross App SSO is enabled
 * - Retrieve stored device credentials for authentication
 * - Handle different account scenarios (single, multiple, etc.)
 *
 * The Cross App SSO feature allows users to authenticate using credentials
 * stored by other applications on the device.
 */
public class CrossAppSSOHelper {

    /**
     * Single-thread executor: tasks submitted to it run one at a time, in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new CrossAppPreWarmThreadFactory());

    /**
     * Result of Cross App SSO credential check.
     */
    public static class CrossAppSSOResult {
        /**
         * Drives step 2 of performCrossAppLogin. Only SINGLE_ACCOUNT and
         * MULTIPLE_ACCOUNTS_SAME_EMAIL try to authenticate; the other types go straight to
         * callback.onError.
         */
        public enum ResultType {
            FEATURE_DISABLED,
            NO_CREDENTIALS_FOUND,
            SINGLE_ACCOUNT,
            MULTIPLE_ACCOUNTS_SAME_EMAIL,
            MULTIPLE_ACCOUNTS_DIFFERENT_EMAILS
        }

        public final ResultType type;
        public final Map<String, String> accounts;
        public final String email;
        public final AdobeAuthException error;

        /**
         * error is non-null for exactly the three failure types, and accounts and email are set
         * only for the two login types.
         */
        private CrossAppSSOResult(ResultType type, Map<String, String> accounts, String email, AdobeAuthException error) {
            this.type = type;
            this.accounts = accounts;
            this.email = email;
            this.error = error;
        }

        public static CrossAppSSOResult featureDisabledResult() {
            return new CrossAppSSOResult(ResultType.FEATURE_DISABLED, null, null, 
                new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_FEATURE_DISABLED));
        }

        public static CrossAppSSOResult noCredentialsResult() {
            return new CrossAppSSOResult(ResultType.NO_CREDENTIALS_FOUND, null, null, 
                new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_NO_CREDENTIALS_FOUND));
        }

        public static CrossAppSSOResult singleAccountResult(String email, Map<String, String> account) {
            return new CrossAppSSOResult(ResultType.SINGLE_ACCOUNT, account, email, null);
        }

        public static CrossAppSSOResult multipleAccountsSameEmailResult(String email, Map<String, String> account) {
            return new CrossAppSSOResult(ResultType.MULTIPLE_ACCOUNTS_SAME_EMAIL, account, email, null);
        }

        public static CrossAppSSOResult multipleAccountsDifferentEmailsResult() {
            return new CrossAppSSOResult(ResultType.MULTIPLE_ACCOUNTS_DIFFERENT_EMAILS, null, null, 
                new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_MULTIPLE_ACCOUNTS));
        }
    }

    /**
     * accountCount is sent as text. originApps is omitted when it is null or empty, as in the
     * no-credentials and feature-disabled events.
     */
    public static void trackAccountDiscovery(int accountCount, String appLoginEventTest, String originApps) {
        HashMap<String, String> accountInfo = new HashMap<>();
        accountInfo.put("accountCount", String.valueOf(accountCount));
        if (originApps != null && !originApps.isEmpty()) {
            accountInfo.put("originApps", originApps);
        }
        
        CSDKAnalyticsData trackingEvent = new CSDKAnalyticsData(
                CrossAppSSOHelper.class.getSimpleName(),
                appLoginEventTest,
                accountInfo
        );
        LoginAnalyticsManager.INSTANCE.dispatchCsdkAnalytics(trackingEvent);
        AdobeLogger.log(Level.DEBUG, CrossAppSSOHelper.class.getSimpleName(), "Emitted Cross App SSO discovery event: " + accountInfo.toString(), null);
    }
    
    /**
     * Joins source app names from a list of credential maps with ", " separator.
     * Filters out null or missing sourceAppName values.
     */
    public static String joinSourceAppNames(List<Map<String, String>> credentials) {
        // Example: names "A", missing and "B" give "A, B". An empty list, or one where no entry
        // has a name, gives "".
        StringBuilder sourceAppNames = new StringBuilder();
        for (Map<String, String> credential : credentials) {
            String sourceAppName = credential.get("sourceAppName");
            if (sourceAppName != null) {
                if (sourceAppNames.length() > 0) {
                    sourceAppNames.append(", ");
                }
                sourceAppNames.append(sourceAppName);
            }
        }
        return sourceAppNames.toString();
    }

    /**
     * Interface for Cross App SSO authentication.
     */
    public interface CrossAppSSOAuthenticator {
        /**
         * Authenticate using device token and device ID credentials.
         * 
         * @param deviceToken The device token from stored credentials
         * @param deviceID The device ID from stored credentials  
         * @param callback The authentication callback
         */
        void authenticate(String deviceToken, String deviceID, CrossAppSSOCallback callback);
    }

    /**
     * Interface for Cross App SSO authentication callback.
     */
    public interface CrossAppSSOCallback {
        void onSuccess();
        void onError(AdobeAuthException error);
    }

    /**
     * Performs the Cross App SSO login operation.
     * 
     * This method handles the complete Cross App SSO flow:
     * - Feature flag checking
     * - Credential discovery (single account, multiple accounts with same email, etc.)
     * - Authentication with stored credentials
     * - Callback response handling
     * 
     * @param context Android context for accessing ContentProviders
     * @param authenticator The authenticator to use for performing the actual authentication
     * @param callback Callback to receive the authentication result (success/error)
     */
    public static void performCrossAppLogin(final Context context, 
                                           final CrossAppSSOAuthenticator authenticator, 
                                           final CrossAppSSOCallback callback) {

        // Everything here runs on the calling thread, including a 500 ms sleep before a retry. The
        // callback is called synchronously, except on the login paths, where the authenticator
        // decides when it is called.
        Level level = Level.DEBUG;
        final String tag = CrossAppSSOHelper.class.getSimpleName();

        LoginAnalyticsManager.INSTANCE.dispatchCsdkAnalytics(new CSDKAnalyticsData(tag, "CROSS_APP_SSO_LOGIN_EVENT Login initiated"));

        // Step 1: Check if Cross App SSO is available and discover credentials
        CrossAppSSOResult result;

        if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.CROSS_APP_SSO)) {
            List<Map<String, String>> deviceCredentials = null;
            // Two attempts in total. A failed read is retried once after 500 ms. An interrupt
            // during the wait restores the interrupt flag and stops retrying.
            int maxRetries = 2;
            
            // Retry logic for transient failures
            for (int attempt = 1; attempt <= maxRetries; attempt++) {
                try {
                    deviceCredentials = new ArrayList<Map<String, String>>(CrossAppCredentialManager.Companion.getDeviceCredentials(context));
                    AdobeLogger.log(level, tag, "Successfully retrieved credentials on attempt " + attempt, null);
                    break; // Success, exit retry loop
                } catch (Exception e) {
                    AdobeLogger.log(Level.WARN, tag, "Error on attempt " + attempt + " to get credentials", e);
                    
                    if (attempt < maxRetries) {
                        try {
                            Thread.sleep(500); // Brief delay before retry
                        } catch (InterruptedException interruptEx) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                    }
                    // deviceCredentials remains null on failure
                }
            }
            
            // Ensure deviceCredentials is never null
            if (deviceCredentials == null) {
                // Failed or interrupted reads end here and are reported as NO_CREDENTIALS_FOUND,
                // not as a separate error.
                deviceCredentials = Collections.emptyList();
            }
            
            if (deviceCredentials.isEmpty()) {
                // No credentials found
                AdobeLogger.log(level, tag, "No credentials found for Cross App SSO", null);
                trackAccountDiscovery(0, "CROSS_APP_SSO_NO_CREDENTIALS_FOUND", null);
                result = CrossAppSSOResult.noCredentialsResult();
            } else {
                // Found credentials - track discovery for all cases
                AdobeLogger.log(level, tag, "Found " + deviceCredentials.size() +
                        " credentials for Cross App SSO", null);
                
                // This joined list is sent as originApps. An app name appears once for each
                // credential that carries it.
                String sourceAppNames = joinSourceAppNames(deviceCredentials);

                // Track discovery for all account scenarios
                trackAccountDiscovery(deviceCredentials.size(), "CROSS_APP_SSO_CREDENTIALS_DISCOVERED", sourceAppNames);

                // Discovery has already been tracked with the total count; each branch below sends
                // a second event for its own case.
                if (deviceCredentials.size() == 1) {
                    // Single account - proceed with direct login
                    Map<String, String> credentials = deviceCredentials.get(0);
                    String userEmail = credentials.get("emailAddress");
                    String sourceAppName = credentials.get("sourceAppName");


                    AdobeLogger.log(level, tag, "Single account found, proceeding with direct login for: " +
                            userEmail, null);

                    // Track account selection and emit analytics event
                    trackAccountDiscovery(1, "CROSS_APP_SSO_SINGLE_ACCOUNT_SELECTED", sourceAppName);
                    AdobeCSDKFoundation.executor.execute(new DeferredActionRunner(sourceAppName, 1));

                    result = CrossAppSSOResult.singleAccountResult(userEmail, credentials);
                } else {
                    // Multiple accounts - check if all have the same email address
                    String firstEmail = null;
                    // Credentials with a null or empty email are skipped in this check, so emails
                    // "a", "" and "a" count as the same. If no credential has an email, firstEmail
                    // stays null and the different-emails branch is taken.
                    boolean allSameEmail = true;

                    for (Map<String, String> account : deviceCredentials) {
                        String accountEmail = account.get("emailAddress");
                        if (accountEmail != null && !accountEmail.isEmpty()) {
                            if (firstEmail == null) {
                                firstEmail = accountEmail;
                            } else if (!firstEmail.equals(accountEmail)) {
                                allSameEmail = false;
                                break;
                            }
                        }
                    }

                    // Login uses the first credential in list order; the email check above does
                    // not choose which credential is used.
                    if (allSameEmail && firstEmail != null) {
                        // Multiple accounts with same email - proceed with direct login using first account
                        Map<String, String> firstAccount = deviceCredentials.get(0);
                        
                        AdobeLogger.log(level, tag, "Multiple accounts with same email found, proceeding with direct login for: " +
                                firstEmail, null);
                        
                        String multipleAccountsSameEmailSourceAppNames = joinSourceAppNames(deviceCredentials);
                        // Track account selection and emit analytics event
                        trackAccountDiscovery(deviceCredentials.size(), "CROSS_APP_SSO_MULTIPLE_ACCOUNTS_SAME_EMAIL", multipleAccountsSameEmailSourceAppNames);

                        AdobeCSDKFoundation.executor.execute(new d(10, deviceCredentials, multipleAccountsSameEmailSourceAppNames));

                        // Continue with normal authentication flow using first account
                        result = CrossAppSSOResult.multipleAccountsSameEmailResult(firstEmail, firstAccount);
                    } else {
                        // Multiple accounts with different emails - return error for custom error handling

                        // aggregate the source app names of all accounts found
                        StringBuilder emails = new StringBuilder();
                        for (Map<String, String> account : deviceCredentials) {
                            String email = account.get("sourceAppName");
                            if (email != null) {
                                if (emails.length() > 0) {
                                    emails.append(", ");
                                }
                                emails.append(email);
                            }
                        }

                        AdobeLogger.log(level, tag, "Multiple accounts with different emails found from apps: " +
                                emails.toString(), null);

                        String multipleAccountsDifferentEmailSourceAppNames = joinSourceAppNames(deviceCredentials);
                        // Track account selection and emit analytics event
                        trackAccountDiscovery(deviceCredentials.size(), "CROSS_APP_SSO_MULTIPLE_ACCOUNTS_DIFFERENT_EMAILS", multipleAccountsDifferentEmailSourceAppNames);

                        AdobeCSDKFoundation.executor.execute(new d(11, deviceCredentials, emails));

                        result = CrossAppSSOResult.multipleAccountsDifferentEmailsResult();
                    }
                }

            }

        } else {
            // Feature disabled
            AdobeLogger.log(level, tag, "Cross App SSO is disabled", null);
            trackAccountDiscovery(0, "CROSS_APP_SSO_FEATURE_DISABLED", null);
            result = CrossAppSSOResult.featureDisabledResult();
        }

        // This is null for the two login types; those build their own error below if credentials
        // are incomplete.
        AdobeAuthException error = result.error;

        // Step 2: Handle the result and perform authentication
        switch (result.type) {
            case FEATURE_DISABLED:
                AdobeLogger.log(level, tag, "Cross App SSO is disabled, proceeding with error callback", null);
                (callback).onError(error);
                break;

            case NO_CREDENTIALS_FOUND:
                AdobeLogger.log(level, tag, "No credentials found for Cross App SSO", null);
                (callback).onError(error);
                break;

            case SINGLE_ACCOUNT:
            case MULTIPLE_ACCOUNTS_SAME_EMAIL:
                Map<String, String> accounts = result.accounts;
                String userEmail = result.email;

                // Extract credentials
                String deviceToken = accounts.get("deviceToken");
                // Both values must be non-empty. Otherwise the authenticator is not called and the
                // caller gets ADOBE_AUTH_ERROR_CODE_INVALID_DEVICE_TOKEN.
                String deviceID = accounts.get("deviceID");
                
                // Both the device token and the device ID are required
                if (!TextUtils.isEmpty(deviceToken) && !TextUtils.isEmpty(deviceID)) {
                    AdobeLogger.log(level, tag, "Using Cross App SSO with device token for email: " + userEmail, null);
                    authenticator.authenticate(deviceToken, deviceID, new CrossAppSSOCallback() {
                        @Override
                        public void onSuccess() {
                            LoginAnalyticsManager.INSTANCE.dispatchCsdkAnalytics(new CSDKAnalyticsData(tag, "CROSS_APP_SSO_LOGIN_EVENT Login Successful"));

                            // Tokens are stored for auto registration only for the CC and DC
                            // account types, and only when no token is already auto-registered; an
                            // existing one is kept.
                            if (AdobeUXAuthManagerRestricted.accessGroupAccountType != null &&
                                    (AdobeUXAuthManagerRestricted.accessGroupAccountType.equals("com.adobe.creativesdk.foundation.auth.adobeID.CC") ||
                                            AdobeUXAuthManagerRestricted.accessGroupAccountType.equals("com.adobe.creativesdk.foundation.auth.adobeID.DC"))) {

                                boolean tokenIsAutoRegistered = AdobeCSDKAdobeIdAuthenticatorHelper.isTokenAutoRegistered(context);

                                if (!tokenIsAutoRegistered) {
                                    // Store tokens for future use via auto registration
                                    AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails tokenDetails = new AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails();
                                    tokenDetails.email = userEmail; // Store the email used for login
                                    tokenDetails.deviceId = deviceID;
                                    tokenDetails.deviceToken = deviceToken;
                                    
                                    // The stored email, device ID and token are the values
                                    // discovered from the other app, not values returned by the
                                    // authenticator.
                                    AdobeCSDKAdobeIdAuthenticatorHelper.getInstance().storeTokenDetails(context, tokenDetails);
                                }
                            }

                            AdobeCSDKFoundation.executor.execute(new AnalyticsFlushTask(10));

                            // Analytics and token storage finish before the caller is notified.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(AdobeAuthException error) {
                            // An error with no code is reported with code -1 and "Unknown error".
                            // In both cases the original error is passed to the caller, even when
                            // it is null.
                            if (error != null && error.getErrorCode() != null) {
                                // Emit error analytics
                                LoginAnalyticsManager.INSTANCE.dispatchAnalyticsError(new AnalyticsErrorData(
                                        tag,
                                        "CROSS_APP_SSO_LOGIN_EVENT",
                                        error.getErrorCode().getValue(),
                                        error.getDescription()));
                                
                                AdobeCSDKFoundation.executor.execute(new AuthErrorTask(error, 21));
                            } else {
                                // Fallback for unknown errors
                                LoginAnalyticsManager.INSTANCE.dispatchAnalyticsError(new AnalyticsErrorData(
                                        tag,
                                        "CROSS_APP_SSO_LOGIN_EVENT",
                                        -1,
                                        "Unknown error"));
                                AdobeCSDKFoundation.executor.execute(new AnalyticsFlushTask(11));
                            }
                            callback.onError(error);
                        }
                    });
                } else {
                    // Missing credentials, return error
                    AdobeLogger.log(Level.ERROR, tag, "Missing required credentials (deviceToken or deviceID)", null);
                    AdobeAuthException missingCredentialsError = new AdobeAuthException(
                            AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_INVALID_DEVICE_TOKEN);
                    callback.onError(missingCredentialsError);
                }
                break;

            // No login is attempted when emails differ; the caller gets
            // ADOBE_AUTH_ERROR_CODE_MULTIPLE_ACCOUNTS.
            case MULTIPLE_ACCOUNTS_DIFFERENT_EMAILS:
                AdobeLogger.log(level, tag, "Multiple accounts with different emails found, returning error", null);
                callback.onError(error);
                break;
        }
    }
}
