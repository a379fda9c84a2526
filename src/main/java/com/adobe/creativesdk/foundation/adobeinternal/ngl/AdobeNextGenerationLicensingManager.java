/*
 * Drives license-profile requests against the shared licensing session and records each stage as a
 * pay-wall state event. The three entry points are queryProfile, fetchLicensesFromReceipts and
 * fetchProfileWithWorkflow. Each one reports an onStart event, then hands getAccessProfile a
 * completion object and an error object from this package. Those objects parse the response
 * through handleProfileResponse, report onSuccess or onError, and pass the outcome to the caller's
 * callbacks. reportQueryResult covers the two query states and reportWorkflowResult covers the
 * workflow-result state, while getProfileResult maps the session's cached profile the same way.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import android.os.Handler;
import android.text.TextUtils;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingSession;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLProfileHelper;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.PayWallController;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.DataSource;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.PayWallState;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.PayWallStateParameters;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener.PayWallStateProgress;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance, created lazily by getInstance; it holds the licensing session singleton
 * fetched when it is constructed.
 */
public class AdobeNextGenerationLicensingManager {
    public final AdobeNextGenerationLicensingSession licensingSession;
    public static AdobeNextGenerationLicensingManager instance;

    /**
     * Synchronized so that concurrent first calls create only one manager; later calls return the
     * stored instance.
     */
    public static synchronized AdobeNextGenerationLicensingManager getInstance() {
        if (instance == null) {
            instance = new AdobeNextGenerationLicensingManager();
        }
        return instance;
    }

    private AdobeNextGenerationLicensingManager() {
        licensingSession = AdobeNextGenerationLicensingSession.getInstance();
    }

    /**
     * Matches the profileStatus strings PROFILE_UNAVAILABLE, PROFILE_AVAILABLE, PROFILE_EXPIRED
     * and PROFILE_DENIED one to one; any other string is mapped to null rather than to a constant.
     */
    public enum ProfileStatus {
        AdobeNextGenerationProfileStatusUnavailable,
        AdobeNextGenerationProfileStatusAvailable,
        AdobeNextGenerationProfileStatusExpired,
        AdobeNextGenerationProfileStatusDenied
    }

    /**
     * Builds the app-store request object with keys subscriptionData, storeName and storeAppId, or
     * returns null when no receipt is usable. Each element is cast to String, so a non-String
     * element throws ClassCastException. Example: receipts ["", "r1", null] keep only r1 and give
     * subscriptionData ["r1"]. Receipts ["", null] leave the array empty and return null, as does
     * a null or empty list.
     */
    public static JSONObject buildAppStoreParams(final String appStoreName, final String appStoreId, final List receipts) throws JSONException {
        if (receipts == null || receipts.isEmpty()) {
            return null;
        }

        JSONObject appStoreParams = new JSONObject();
        JSONArray subscriptionData = new JSONArray();
        for (final Object receipt: receipts){
            if (TextUtils.isEmpty((String) receipt)){
                continue;
            }
            subscriptionData.put(receipt);
        }
        // Checked after filtering because a non-empty list may hold only blank receipts.
        if (subscriptionData.length() == 0) {
            return null;
        }
        appStoreParams.put("subscriptionData", subscriptionData);
        // JSONObject.put with a null value removes the key instead of storing it, so a null name
        // or id simply leaves that key out.
        appStoreParams.put("storeName", appStoreName);
        appStoreParams.put("storeAppId", appStoreId);
        return appStoreParams;
    }

    /**
     * Builds a state record for the query states: QueryCommerceNGLWorkflow when isBanner is true,
     * otherwise QueryNGLUserProfile, with the NGL source and the current time. onStart copies the
     * request fields, and onSuccess stores them with the result through setSuccessResult. onError
     * copies the fields and records the error only when exception is non-null. appStoreName must
     * match a PayWallController.AppStoreName constant exactly, because valueOf throws
     * IllegalArgumentException otherwise and NullPointerException on null.
     */
    public static void reportQueryResult(boolean isBanner, final PayWallStateProgress flag, final String storeId, final JSONObject requestJson, final JSONObject appStoreJson, boolean forceRefresh, final AdobeNGLProfileResult result, final String appStoreName, final AdobeCSDKException exception) {
        final long eventTime = System.currentTimeMillis();
        PayWallState queryRequest = isBanner ? PayWallState.QueryCommerceNGLWorkflow : PayWallState.QueryNGLUserProfile;
        DataSource source = DataSource.NGL;
        PayWallController.AppStoreName storeName = PayWallController.AppStoreName.valueOf(appStoreName);
        PayWallStateParameters parameters = new PayWallStateParameters(source, queryRequest, storeName, eventTime);
        switch (flag) {
            case onStart:
                parameters.storeId = storeId;
                parameters.requestJson = requestJson;
                parameters.appStoreJson = appStoreJson;
                parameters.forceRefresh = forceRefresh;
                break;
            case onSuccess:
                parameters.setSuccessResult(storeId, result, appStoreJson, forceRefresh);
                break;
            case onError:
                if (exception != null) {
                    parameters.storeId = storeId;
                    parameters.requestJson = requestJson;
                    parameters.appStoreJson = appStoreJson;
                    parameters.forceRefresh = forceRefresh;
                    // Licensing exceptions are kept as they are. Any other exception is wrapped as
                    // UnknownError carrying its description and, if present, its details, so
                    // recordError receives a licensing exception in both branches.
                    if (exception instanceof AdobeNextGenerationLicensingException) {
                        parameters.error = (AdobeNextGenerationLicensingException) exception;
                    } else {
                        parameters.error = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.UnknownError, exception.getDescription());
                        if (exception.getDetails() != null) {
                            parameters.error.setDetails(exception.getDetails());
                        }
                    }
                    parameters.recordError(parameters.error);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Follows the same pattern as reportQueryResult for the ReportCommerceNGLWorkflowResult state,
     * except that forceRefresh is passed as true in every case. onStart fills in the request only
     * when workflow is non-null. onError sets fields and records the error only when both
     * exception and workflow are non-null.
     */
    public static void reportWorkflowResult(final PayWallStateProgress flag, final String storeId, final JSONObject appStoreJson, final Workflow workflow, final AdobeNGLProfileResult result, final String appStoreName, final AdobeCSDKException exception) {
        final long eventTime = System.currentTimeMillis();
        DataSource source = DataSource.NGL;
        PayWallState queryRequest = PayWallState.ReportCommerceNGLWorkflowResult;
        PayWallController.AppStoreName storeName = PayWallController.AppStoreName.valueOf(appStoreName);
        PayWallStateParameters parameters = new PayWallStateParameters(source, queryRequest, storeName, eventTime);
        switch (flag) {
            case onStart:
                if (workflow != null) {
                    parameters.setWorkflowRequest(storeId, workflow, appStoreJson, true);
                }
                break;
            case onSuccess:
                parameters.setSuccessResult(storeId, result, appStoreJson, true);
                break;
            case onError:
                if (exception != null && workflow != null) {
                    parameters.setWorkflowRequest(storeId, workflow, appStoreJson, true);
                    if (exception instanceof AdobeNextGenerationLicensingException) {
                        parameters.error = (AdobeNextGenerationLicensingException) exception;
                    } else {
                        parameters.error = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.UnknownError, exception.getDescription());
                        if (exception.getDetails() != null) {
                            parameters.error.setDetails(exception.getDetails());
                        }
                    }
                    parameters.recordError(parameters.error);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns a session response into a ProfileStatus using NGLProfileHelper.getProfile and its
     * profileStatus string. It returns null alike for a missing profile, an unrecognised status
     * and a parse failure. On a JSONException it reports a ResponseJSONParsingFailed error under
     * the state given by queryRequest, then calls errorBlock before returning null. queryRequest
     * therefore picks which report method runs, and any other state is not reported.
     */
    public static ProfileStatus handleProfileResponse(final AdobeNextGenerationLicensingManager profileManager, final JSONObject response, final IAdobeGenericErrorCallback errorBlock, final PayWallState queryRequest, final String storeId, final JSONObject requestJson, final JSONObject appStoreRequestJson, boolean forceRefresh, final Workflow workflow, final String appStoreName) {
        // Parse the response into ProfileStatus
        try {
            JSONObject profile = NGLProfileHelper.getProfile(response);

            ProfileStatus profileStatus;
            if (profile == null) {
                profileStatus = null;
            } else {
                // getString throws JSONException when the key is absent, which moves control to
                // the catch block. getProfileResult repeats the same mapping, so a new status
                // string must be added in both places.
                switch (profile.getString("profileStatus")) {
                    case "PROFILE_AVAILABLE":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusAvailable;
                        break;
                    case "PROFILE_DENIED":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusDenied;
                        break;
                    case "PROFILE_UNAVAILABLE":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusUnavailable;
                        break;
                    case "PROFILE_EXPIRED":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusExpired;
                        break;
                    default:
                        profileStatus = null;
                }
            }

            return profileStatus;
        } catch (JSONException e) {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingManager", "Error in parsing the ngl Profile Json : " + e.getMessage(), null);
            AdobeNextGenerationLicensingException error = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed, " getProfileStatusFromNGLProfileJSON : Error in parsing the ngl Profile Json");

            // Only QueryCommerceNGLWorkflow marks the report as a banner query;
            // QueryNGLUserProfile reports with isBanner false.
            boolean isBanner = queryRequest == PayWallState.QueryCommerceNGLWorkflow;
            switch (queryRequest) {
                case QueryCommerceNGLWorkflow:
                case QueryNGLUserProfile:
                    reportQueryResult(isBanner, AdobePayWallStateListener.PayWallStateProgress.onError, storeId, requestJson, appStoreRequestJson, forceRefresh, null, appStoreName, error);
                    break;
                case ReportCommerceNGLWorkflowResult:
                    reportWorkflowResult(AdobePayWallStateListener.PayWallStateProgress.onError, storeId, appStoreRequestJson, workflow, null, appStoreName, error);
                    break;
                default:
                    break;
            }
            // Called unconditionally, so errorBlock must not be null; the entry methods return
            // early on a null errorBlock before any request starts.
            errorBlock.onError(error);
            return null;
        }
    }

    /**
     * Reads the session's cached profile and wraps it with its mapped status. Returns null when
     * nothing is cached, or when reading the cache or a missing profileStatus key throws
     * JSONException. Returns a result with a null status when there is no profile or the status
     * string is unrecognised.
     */
    public final AdobeNGLProfileResult getProfileResult() {
        AdobeNGLProfileResult result;
        try {
            final JSONObject ngProfile = licensingSession.getCachedProfile();
            if (ngProfile == null) {
                return null;
            }

            ProfileStatus profileStatus;

            JSONObject profile = NGLProfileHelper.getProfile(ngProfile);
            if (profile == null) {
                profileStatus = null;
            } else {
                switch (profile.getString("profileStatus")) {
                    case "PROFILE_AVAILABLE":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusAvailable;
                        break;
                    case "PROFILE_DENIED":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusDenied;
                        break;
                    case "PROFILE_UNAVAILABLE":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusUnavailable;
                        break;
                    case "PROFILE_EXPIRED":
                        profileStatus = ProfileStatus.AdobeNextGenerationProfileStatusExpired;
                        break;
                    default:
                        profileStatus = null;
                }
            }

            result = new AdobeNGLProfileResult(profileStatus, ngProfile);
        } catch (JSONException e) {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingManager", e.getMessage(), null);
            result = null;
        }
        return result;
    }


    /**
     * Starts a profile query for a request the caller builds. The banner flag comes from searching
     * the request's JSON text for the BANNER_WORKFLOW constant name, so request must not be null.
     * For example, a request whose text contains "BANNER_WORKFLOW" anywhere is reported under
     * QueryCommerceNGLWorkflow. successBlock is later called without a check, so it must be
     * non-null as well.
     */
    public final void queryProfile(final String cachedProfile, final JSONObject request, final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> successBlock, final IAdobeGenericErrorCallback errorBlock, final Handler callbackHandler) {
        if (errorBlock == null) {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingManager", "SuccessBlock/ErrorBlock shouldn't be null", null);
            return;
        }

        final boolean isBanner = request.toString().contains(NGLWorkflowType.BANNER_WORKFLOW.name());
        if (isBanner) {
            AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 Banner START Time : " + System.currentTimeMillis(), null);
        } else {
            AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 START Time : " + System.currentTimeMillis(), null);
        }
        // The onStart report is made before the session call, so it comes ahead of the completion
        // or error report for the same query.
        reportQueryResult(isBanner, AdobePayWallStateListener.PayWallStateProgress.onStart, cachedProfile, request, null, true, null, AdobeCSDKFoundation.appStoreName.name(), null);

        // Both trailing booleans are true: the first becomes the reported forceRefresh if parsing
        // fails, and the second becomes the reported forceRefresh on success.
        IAdobeGenericCompletionCallback<JSONObject> ngSuccess = new ProfileQueryCompletion(this, isBanner, errorBlock, cachedProfile, request, true, true, successBlock);
        IAdobeGenericErrorCallback<AdobeCSDKException> ngError = new ProfileQueryError(this, isBanner, cachedProfile, request, errorBlock);
        // cachedProfile goes to the session and is also reported as the store id. No app-store
        // params are sent, and a refresh is forced.
        licensingSession.getAccessProfile(cachedProfile, request, null, true, ngSuccess, ngError, callbackHandler);
    }

    /**
     * Requests licenses for store receipts, reporting under the banner query state throughout.
     * Receipts become app-store params first. A JSON failure there is reported as
     * RequestJSONCreationFailed and passed to errorBlock without contacting the session. A list
     * with no usable receipt gives null params, and the request still goes ahead.
     */
    public final void fetchLicensesFromReceipts(final String cachedProfile, final List subscriptionData, final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> completionCallback, final IAdobeGenericErrorCallback errorBlock, final String appStoreName, final String appStoreId, boolean forceRefresh, final Handler callbackHandler) {

        if (completionCallback == null || errorBlock == null) {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingManager", "SuccessBlock/ErrorBlock shouldn't be null", null);
            return;
        }

        JSONObject appStoreParams;
        try {
            appStoreParams = buildAppStoreParams(appStoreName, appStoreId, subscriptionData);
        } catch (JSONException e) {
            final String description = "buildAppStoreParamsJSON : Error in creating appStoreParams JSON : " + e.getMessage();
            final AdobeNextGenerationLicensingException NGFetchListLicenseError = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.RequestJSONCreationFailed, description);
            reportQueryResult(true, AdobePayWallStateListener.PayWallStateProgress.onError, cachedProfile, null, null, false, null, appStoreName, NGFetchListLicenseError);
            errorBlock.onError(NGFetchListLicenseError);

            e.printStackTrace();
            AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "Error occured in creating JSONObject from list of receipts : " + e.getMessage(), null);
            return;
        }

        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 START Time : " + System.currentTimeMillis(), null);
        reportQueryResult(true, AdobePayWallStateListener.PayWallStateProgress.onStart, cachedProfile, null, appStoreParams, forceRefresh, null, appStoreName, null);

        // The flag passed to the callbacks records whether the cache was empty. It is true
        // whenever forceRefresh is set; otherwise it is true only if no profile is cached.
        // Example: forceRefresh false with a cached profile gives false, and if reading the cache
        // throws, the flag stays true.
        boolean isProfileCacheNil = true;
        if (!forceRefresh) {
            try {
                isProfileCacheNil = licensingSession.getCachedProfile() == null;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        IAdobeGenericCompletionCallback<JSONObject> ngSuccessBlock = new ProfileFetchCompletion(this, errorBlock, cachedProfile, appStoreParams, isProfileCacheNil, appStoreName, completionCallback);
        IAdobeGenericErrorCallback<AdobeCSDKException> ngErrorBlock = new ProfileFetchError(this, cachedProfile, appStoreParams, isProfileCacheNil, appStoreName, errorBlock);
        // The caller's forceRefresh reaches the session unchanged here, and the request JSON is
        // null.
        licensingSession.getAccessProfile(cachedProfile, null, appStoreParams, forceRefresh, ngSuccessBlock, ngErrorBlock, callbackHandler);
    }

    /**
     * Sends a workflow result together with receipt params and forces a refresh. The workflow is
     * serialised first, so a failure there is reported with ResponseJSONParsingFailed and no
     * app-store params. A null workflow is allowed; it leaves the request JSON null, and the
     * workflow reports then set no request data.
     */
    public final void fetchProfileWithWorkflow(final String cachedProfile, final List subscriptionData,
                                         final Workflow workflow, final IAdobeGenericCompletionCallback<AdobeNGLProfileResult> completionCallback,
                                         final IAdobeGenericErrorCallback errorBlock, final String appStoreName, final String appStoreId, final Handler callbackHandler) {

        if (completionCallback == null || errorBlock == null) {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingManager", "SuccessBlock/ErrorBlock shouldn't be null", null);
            return;
        }

        JSONObject workflowValueJson = null;
        if (workflow != null) {
            try {
                workflowValueJson = workflow.toJson();
            } catch (JSONException e) {
                final String description = "getNGLProfileWithWorkflow : Error in creating workflow result JSONObject : " + e.getMessage();
                final AdobeNextGenerationLicensingException ngError = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed, description);
                reportWorkflowResult(AdobePayWallStateListener.PayWallStateProgress.onError, cachedProfile, null, workflow, null, appStoreName, ngError);
                errorBlock.onError(ngError);
                return;
            }
        }

        JSONObject appStoreParams;
        try {
            appStoreParams = buildAppStoreParams(appStoreName, appStoreId, subscriptionData);
        } catch (JSONException e) {
            final String description = "buildAppStoreParamsJSON : Error in creating appStoreParams JSON : " + e.getMessage();
            final AdobeNextGenerationLicensingException NGFetchListLicenseError = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.RequestJSONCreationFailed, description);
            reportWorkflowResult(AdobePayWallStateListener.PayWallStateProgress.onError, cachedProfile, null, workflow, null, appStoreName, NGFetchListLicenseError);
            errorBlock.onError(NGFetchListLicenseError);

            e.printStackTrace();
            AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "Error occured in creating JSONObject from list of receipts : " + e.getMessage(), null);
            return;
        }

        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-2 Start Time : " + System.currentTimeMillis(), null);
        // onStart is reported only after both JSON objects exist, so a build failure produces an
        // onError report with no start report.
        reportWorkflowResult(AdobePayWallStateListener.PayWallStateProgress.onStart, cachedProfile, appStoreParams, workflow, null, appStoreName, null);

        IAdobeGenericCompletionCallback<JSONObject> ngSuccessBlock = new WorkflowQueryCompletion(this, errorBlock, cachedProfile, workflowValueJson, appStoreParams, workflow, appStoreName, completionCallback);
        IAdobeGenericErrorCallback<AdobeCSDKException> ngErrorBlock = new WorkflowQueryError(this, cachedProfile, appStoreParams, workflow, appStoreName, errorBlock);
        // workflowValueJson is sent as the session's request JSON and appStoreParams as its
        // app-store JSON.
        licensingSession.getAccessProfile(cachedProfile, workflowValueJson, appStoreParams, true, ngSuccessBlock, ngErrorBlock, callbackHandler);
    }

}
