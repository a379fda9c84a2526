/*
 * Single shared coordinator that chooses which pay-wall process runs and funnels its results and
 * errors back. checkAndProcessWorkFlow picks or reuses a user-triggered or NGL-triggered process,
 * then starts app store setup through startPayWallSetUpProcess. onAppStoreSetUpDone forwards the
 * setup result to that process and, once, runs a pending NGL workflow alongside a user-triggered
 * one. Both processes receive the same controller-owned result callbacks and one error handler, so
 * results from either come back here. Static helpers classify errors as offline or
 * unauthenticated, and isPayWallRequired combines these checks to decide whether a failure should
 * lead to the pay wall.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingErrorCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISErrorCode;
import com.adobe.creativesdk.foundation.paywall.ais.error.AISException;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PayWallController {
    /**
     * Created lazily in getInstance; the constructor is private.
     */
    public static PayWallController instance;
    public final PayWallResultCallback appStoreSetUpCallback;
    public final CopyOnWriteArrayList listeners;
    public final PayWallResultCallback productListCallback;
    public final PayWallResultCallback profileResultCallback;
    public final PayWallResultCallback purchaseInfoCallback;
    public final PayWallResultCallback restorePurchaseCallback;
    public final PayWallResultCallback secondProfileResultCallback;
    public final PayWallResultCallback stringResultCallback;
    public final PayWallErrorCallback errorHandler;
    public final ConcurrentHashMap cache;
    /**
     * The process that setup and setup-done calls act on; checkAndProcessWorkFlow replaces it.
     */
    public PayWallProcess currentProcess;
    /**
     * Client error callback; handlePayWallError may clear it after reporting.
     */
    public IAdobeGenericErrorCallback errorCallback;
    public IAdobeGenericCompletionCallback completionCallback;
    /**
     * Starts true and is cleared the first time onAppStoreSetUpDone runs the NGL workflow
     * alongside another process, so that run happens at most once per controller.
     */
    public boolean nglProcessPending = true;
    /**
     * Cached processes are reused, so later calls switch back to the same instance instead of
     * building a new one.
     */
    public UserTriggeredPayWallProcess userTriggeredProcess;
    public NGLTriggeredPayWallProcess nglTriggeredProcess;
    public NGLTriggeredPayWallProcess nglEmptyTriggeredProcess;

    // App Store names that Adobe supports.
    public enum AppStoreName {
        ANDROID,
        SAMSUNG,
        SAMSUNG_FORCED_DEBUG,
        UNKNOWN,
    }

    public static boolean isNetworkOfflineError(AdobeCSDKException adobeCSDKException) {
        if (adobeCSDKException instanceof AdobeNextGenerationLicensingException) {
            // Each known exception type is judged only by its own offline code, so one of these
            // types with another code counts as not offline even when the device is offline.
            return ((AdobeNextGenerationLicensingException) adobeCSDKException).getErrorCode().equals(AdobeNextGenerationLicensingErrorCode.NetworkOffline);
        }
        if (adobeCSDKException instanceof AISException) {
            return ((AISException) adobeCSDKException).getErrorCode().equals(AISErrorCode.NetworkOffline);
        }
        if (adobeCSDKException instanceof PayWallException) {
            return ((PayWallException) adobeCSDKException).getErrorCode().equals(PayWallError.NetworkOffline);
        }
        // Any other exception, including null, falls back to the live reachability check.
        return !AdobeNetworkReachabilityUtil.getSharedInstance().isOnline();
    }

    /**
     * Returns true when the shared auth manager reports no signed-in user, and then also reports
     * UserNotAuthenticated to the callback if one is given; with a null callback only the result
     * is returned.
     */
    public static boolean checkUserNotAuthenticated(IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        boolean isAuthenticated = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.isAuthenticated();
        if (!isAuthenticated) {
            new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED);
            if (iAdobeGenericErrorCallback != null) {
                iAdobeGenericErrorCallback.onError(new PayWallException(PayWallError.UserNotAuthenticated, "userNotAuthenticated : User is not authenticated", null));
            }
        }
        return !isAuthenticated;
    }

    public static PayWallController getInstance() {
        if (instance == null) {
            instance = new PayWallController();
        }
        return instance;
    }

    private PayWallController() {
        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : PayWallController Setup", null);
	// Each result callback is a PayWallResultCallback told apart by its own int code, so one class
	// serves all seven result kinds.
	this.appStoreSetUpCallback = new PayWallResultCallback(this, 6);
	this.productListCallback = new PayWallResultCallback(this, 0);
	this.profileResultCallback = new PayWallResultCallback(this, 1);
	this.purchaseInfoCallback = new PayWallResultCallback(this, 2);
	this.restorePurchaseCallback = new PayWallResultCallback(this, 3);
	this.stringResultCallback = new PayWallResultCallback(this,4);
	this.secondProfileResultCallback = new PayWallResultCallback(this, 5);
        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : getErrorCallback", null);
	this.errorHandler = new PayWallErrorCallback(this);
	this.listeners = new CopyOnWriteArrayList<>();
	this.cache = new ConcurrentHashMap<>();
    }

    public final void checkAndProcessWorkFlow(IAdobeGenericCompletionCallback iAdobeGenericCompletionCallback, boolean userTriggered) {
        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : checkAndProcessWorkFlow", null);
	// The completion callback is stored even when the guard below skips all other work.
	this.completionCallback = iAdobeGenericCompletionCallback;
        // Without an app id and without a user trigger, the call does nothing further.
        if (userTriggered || AdobeCSDKFoundation.appId != null) {
            PayWallController payWallController = this;
            AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : markUserTriggeredPayWall", null);
            PayWallErrorCallback errorHandler = this.errorHandler;
            PayWallResultCallback secondProfileResult = this.secondProfileResultCallback;
            PayWallResultCallback stringResult = this.stringResultCallback;
            PayWallResultCallback restorePurchase = this.restorePurchaseCallback;
            PayWallResultCallback purchaseInfo = this.purchaseInfoCallback;
            PayWallResultCallback profileResult = this.profileResultCallback;
            PayWallResultCallback productList = this.productListCallback;
            PayWallResultCallback appStoreSetUp = this.appStoreSetUpCallback;
            if (userTriggered) {
                // A user trigger replaces any non-user process, reusing the cached user process
                // when one exists.
                if (!(payWallController.currentProcess instanceof UserTriggeredPayWallProcess)) {
                    UserTriggeredPayWallProcess userTriggeredPayWallProcess = payWallController.userTriggeredProcess;
                    PayWallController controller = payWallController;
                    if (userTriggeredPayWallProcess != null) {
                        controller.currentProcess = userTriggeredPayWallProcess;
                    } else {
                        UserTriggeredPayWallProcess newUserProcess = new UserTriggeredPayWallProcess(appStoreSetUp, productList, profileResult, purchaseInfo, restorePurchase, stringResult, secondProfileResult, errorHandler);
                        controller.userTriggeredProcess = newUserProcess;
                        controller.currentProcess = newUserProcess;
                    }
                }
            } else if (!(payWallController.currentProcess instanceof NGLTriggeredPayWallProcess)) {
                PayWallProcess payWallProcess = payWallController.currentProcess;
                // Keep a process that is already in a start-purchase workflow
                if (payWallProcess == null || payWallProcess.getWorkflow() == null || payWallProcess.getWorkflow().getId() != Workflow.NGLId.START_PURCHASE) {
                    NGLTriggeredPayWallProcess nglProcess = payWallController.nglTriggeredProcess;
                    if (nglProcess != null) {
                        payWallController.currentProcess = nglProcess;
                    } else {
                        NGLTriggeredPayWallProcess newNglProcess = new NGLTriggeredPayWallProcess(appStoreSetUp, productList, profileResult, purchaseInfo, restorePurchase, stringResult, secondProfileResult, errorHandler);
                        payWallController.nglTriggeredProcess = newNglProcess;
                        payWallController.currentProcess = newNglProcess;
                    }
                }
            }
            PayWallProcess process = payWallController.currentProcess;
            // The listeners list is handed over as the queried product ids only to non-NGL
            // processes.
            if (!(process == null || (process instanceof NGLTriggeredPayWallProcess))) {
                process.setQueriedProductIds(payWallController.listeners);
            }
            // The offline check comes after the process is chosen, so the choice is kept and the
            // error goes to the shared error handler instead of setup starting.
            if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                errorHandler.onError(new PayWallException(PayWallError.NetworkOffline, "Network Offline", null));
            } else {
                payWallController.startPayWallSetUpProcess(payWallController.currentProcess, null);
            }
        }
    }

    public final void onAppStoreSetUpDone(AppStoreSetUpResult appStoreSetUpResult) {
        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : onAppStoreSetUpDone", null);
	// A result with success false leads to no action in this method.
	if (appStoreSetUpResult.success) {
            PayWallProcess payWallProcess = this.currentProcess;
            if (payWallProcess != null) {
                payWallProcess.onAppStoreSetUpDone(appStoreSetUpResult);
                // Trace: a user process is current, an NGL process is cached and nglProcessPending
                // is true, so the flag is cleared and the NGL workflow runs. A second success
                // finds the flag false and only forwards. When the NGL process is itself current,
                // nothing more runs.
                if (this.nglTriggeredProcess != null) {
                    boolean pending = this.nglProcessPending;
                    PayWallProcess current = this.currentProcess;
                    if (!(current instanceof NGLTriggeredPayWallProcess)) {
                        NGLTriggeredPayWallProcess nglProcess = this.nglTriggeredProcess;
                        if (nglProcess != null) {
                            if (pending) {
                                this.nglProcessPending = false;
                                nglProcess.runWorkflow();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    return;
                }
                return;
            }
            // Reached only on a successful setup with no current process.
            this.errorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "onAppStoreSetUpDone : No payWallProcess", null));
        }
    }

    public final void handlePayWallError(PayWallException payWallException) {
        IAdobeGenericErrorCallback iAdobeGenericErrorCallback = this.errorCallback;
        if (iAdobeGenericErrorCallback != null) {
            iAdobeGenericErrorCallback.onError(payWallException);
            // After reporting, the callback is kept only for an ErrorFromAIS error whose
            // description lacks the manual-restore text; any other error clears it, so later
            // errors reach it only if it is set again.
            this.errorCallback = (payWallException.getErrorCode().equals(PayWallError.ErrorFromAIS) && !payWallException.getDescription().contains("Manual restore with no purchase?")) ? this.errorCallback : null;
        }
    }

    /**
     * Whether an error ends the client's error callback: every error does but an AIS error other
     * than a manual restore with no purchase, which the same callback hears again.
     */
    public static boolean shouldClearErrorCallback(AdobeCSDKException adobeCSDKException) {
        return !(adobeCSDKException instanceof AISException) || adobeCSDKException.getDescription().contains("Manual restore with no purchase?");
    }

    public final boolean isPayWallRequired(AdobeCSDKException adobeCSDKException) {
        PayWallProcess payWallProcess = this.currentProcess;
        // A current process with no workflow yields false at once, while a null process is let
        // through to the checks.
        if (payWallProcess == null || payWallProcess.getWorkflow() != null) {
            PayWallProcess process = this.currentProcess;
            // START_PURCHASE is matched by comparing its enum name with the workflow name.
            boolean isStartPurchase = process != null && process.getWorkflowName().equals(Workflow.NGLId.START_PURCHASE.name());
            boolean isAisError = adobeCSDKException instanceof AISException;
            boolean isStartPurchaseAisError = isStartPurchase && isAisError;
            boolean isAuthenticated = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.isAuthenticated();
            // Example: an AIS error while online and signed in returns true, unless the current
            // workflow is START_PURCHASE, in which case it returns false; any offline error
            // returns false.
            if (!isNetworkOfflineError(adobeCSDKException) && isAuthenticated && !isStartPurchaseAisError) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-null error callback passed in receives failures instead of the shared errorHandler,
     * and on success it is handed to the process's startSetUp.
     */
    public final void startPayWallSetUpProcess(PayWallProcess payWallProcess, IAdobeGenericErrorCallback iAdobeGenericErrorCallback) {
        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : startPayWallSetUpProcess", null);
        PayWallErrorCallback payWallErrorCallback = this.errorHandler;
        if (payWallProcess != null) {
            // An UNKNOWN store name on the SDK blocks setup with ErrorFromClientApp.
            if (AdobeCSDKFoundation.appStoreName != AppStoreName.UNKNOWN) {
                payWallProcess.startSetUp(iAdobeGenericErrorCallback);
                return;
            }
            PayWallException payWallException = new PayWallException(PayWallError.ErrorFromClientApp, "startPayWallSetUpProcess : PayWall calling client app passed Invalid App Store name", null);
            if (iAdobeGenericErrorCallback != null) {
                iAdobeGenericErrorCallback.onError(payWallException);
            } else {
                payWallErrorCallback.onError(payWallException);
            }
        } else {
            PayWallException noProcessException = new PayWallException(PayWallError.ErrorFromClientApp, "startPayWallSetUpProcess : No payWallProcess", null);
            if (iAdobeGenericErrorCallback != null) {
                iAdobeGenericErrorCallback.onError(noProcessException);
            } else {
                payWallErrorCallback.onError(noProcessException);
            }
        }
    }
}
