/*
 * Completes one step of the controller's paywall flow, with the step chosen by caseId at
 * construction. Each step works on the controller's current process: it stores purchase data or
 * profile results on it and drives it onward. That means running or restoring a workflow, claiming
 * a receipt with AIS, or reporting a completed purchase or restore to NGL. When no process exists,
 * a step reports to the controller's errorHandler instead. A profile result received while a
 * user-triggered process is current marks an NGL run as pending, and the purchase-list step clears
 * that mark once its workflow has run. The license step hands the result to the client and resets
 * the controller's cache and processes, while any unlisted caseId forwards an app-store setup
 * result to the controller.
 */
package com.adobe.creativesdk.foundation.paywall;

import android.os.Handler;
import android.os.Looper;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventSubcategory;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.enums.CSDKStatusCode;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingException;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLWorkflowHelper;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.ais.AdobeAppStoreIntegrationSession;
import com.adobe.creativesdk.foundation.paywall.analytics.AdobeBillingAnalyticsEventKt;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreSetUpResult;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseDetailsInfo;
import com.adobe.creativesdk.foundation.paywall.appstore.PurchaseInfo;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

import java.util.List;

// caseId selects which step of the controller's paywall flow this callback completes.
public final class PayWallResultCallback implements IAdobeGenericCompletionCallback{

    public final PayWallController controller;
    /**
     * Values 0 through 5 choose a flow step; any other value treats the payload as an app-store
     * setup result.
     */
    public final int caseId;

    public PayWallResultCallback(PayWallController payWallController, int id) {
        this.caseId = id;
        this.controller = payWallController;
    }

    @Override
    public void onCompletion(Object payload) {
        // Each case casts the payload to the type its step expects, so a caseId paired with the
        // wrong payload throws ClassCastException.
        switch (this.caseId) {
            case 0:
                List purchaseInfoList = (List) payload;
                AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : fetchNGLWorkFlow", null);
                PayWallProcess payWallProcess = this.controller.currentProcess;
                if (payWallProcess != null) {
                    payWallProcess.purchaseInfoList = purchaseInfoList;
                    // nglProcessPending is cleared only after runWorkflow returns. When there is
                    // no process, the flag is left as it was.
                    payWallProcess.runWorkflow();
                    this.controller.nglProcessPending = false;
                } else {
                    this.controller.errorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "fetchNGLWorkFlow : No payWallProcess", null));
                }
                break;
            case 1:
                AdobeNGLProfileResult profileResult = (AdobeNGLProfileResult) payload;
                PayWallErrorCallback payWallErrorCallback = this.controller.errorHandler;
                AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : onWorkFlowReceived", null);
                PayWallProcess process = this.controller.currentProcess;
                // The no-workflow branch below reads this flag to decide whether a waiting
                // NGL-triggered process should also be finished.
                if (process instanceof UserTriggeredPayWallProcess) {
                    this.controller.nglProcessPending = true;
                }

                Workflow workflow = profileResult.workflow;
                if (process != null) {
                    // Stored before the workflow is inspected, so handlers such as CHANGE_ID can
                    // read it back from the process.
                    process.profileResult = profileResult;
                    if (workflow != null && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
                        // Renderer analytics hook: only its arguments are evaluated.
                        PayWallRenderer.getInstance();
                        this.controller.currentProcess.getWorkflowName();
                        this.controller.currentProcess.appStoreGateway.getAppStoreId();
                        PayWallController payWallController = this.controller;
                        // Any app-store workflow other than RESTORE_PURCHASE is reported to
                        // handlePayWallError when the controller holds an errorCallback. The
                        // switch below still runs afterwards.
                        if (payWallController.errorCallback != null && !workflow.getId().equals(Workflow.NGLId.RESTORE_PURCHASE)) {
                            payWallController.handlePayWallError(new PayWallException(PayWallError.RestoreNotApplicableToBeCalledByClientApp,
                                    "onWorkFlowReceived : " + workflow.getId() + "Restore is not applicable", null));
                        }
                        // The restore case sets the workflow's subscription ids on the process
                        // before onRestoreWorkflow runs. An id not listed here becomes an
                        // ErrorFromNGL error.
                        switch (workflow.getId()) {
                            case START_PURCHASE:
                                this.controller.currentProcess.updateWorkflow();
                                break;
                            case RESTORE_PURCHASE:
                                this.controller.currentProcess.setRestoreProductIds(workflow.getSubscriptionIds());
                                this.controller.currentProcess.onRestoreWorkflow();
                                break;
                            case CHANGE_ID:
                                PayWallProcess changeIdProcess = this.controller.currentProcess;
                                AdobeNGLProfileResult changeIdResult = changeIdProcess.profileResult;
                                if (changeIdResult != null) {
                                    // The same profile result fills both PayWallData arguments
                                    // here, whereas the license step passes null as the first one.
                                    changeIdProcess.postNotification(new PayWallData(changeIdResult, changeIdResult), "PayWallData");
                                }
                                break;
                            default:
                                payWallErrorCallback.onError(new PayWallException(PayWallError.ErrorFromNGL,
                                        "onWorkFlowReceived : Unknown workflow ID from NGL : " + workflow.getId(), null));
                                break;
                        }
                    } else if (workflow == null) {
                        this.controller.currentProcess.onNoWorkflow();
                        NGLTriggeredPayWallProcess nglTriggeredPayWallProcess = this.controller.nglTriggeredProcess;
                        if (nglTriggeredPayWallProcess != null) {
                            boolean isNGLProcessPending = this.controller.nglProcessPending;
                            // The waiting NGL-triggered process is finished with the same profile
                            // only when a different process is current and nglProcessPending is
                            // set. After that the controller no longer holds it.
                            if (!(this.controller.currentProcess instanceof NGLTriggeredPayWallProcess)) {
                                if (nglTriggeredPayWallProcess != null && isNGLProcessPending) {
                                    nglTriggeredPayWallProcess.profileResult = profileResult;
                                    nglTriggeredPayWallProcess.onNoWorkflow();
                                    this.controller.nglTriggeredProcess = null;
                                }
                            }
                        }
                    }
                } else {
                    payWallErrorCallback.onError(new PayWallException(PayWallError.ErrorFromClientApp, "onWorkFlowReceived : No payWallProcess", null));
                }
                break;
            case 2:
                PurchaseInfo purchaseInfo = (PurchaseInfo) payload;
                AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController :onNewPurchaseDoneFromAppStore", null);
                PayWallProcess purchaseProcess = this.controller.currentProcess;
                if (purchaseProcess != null) {
                    purchaseProcess.purchaseInfo = purchaseInfo;
                    // A null purchase has already been stored on the process. It is reported as
                    // PurchaseInfoIsNull through the process's own error callback rather than the
                    // controller's handler.
                    if (purchaseInfo != null) {
                        String desc = "App store purchase completed | workFlow:" + purchaseProcess.getWorkflowName() + " | productId:" + purchaseProcess.purchaseInfo.getProductId();
                        AdobeBillingAnalyticsEventKt.trackAppStoreEvent(AdobeAnalyticsEventSubcategory.AppStorePurchaseComplete, purchaseProcess.purchaseInfo.getProductId(), CSDKStatusCode.SUCCESS, desc);
                        // Renderer analytics hook: only its arguments are evaluated.
                        PayWallRenderer.getInstance();
                        purchaseProcess.getWorkflowName();
                        purchaseProcess.appStoreGateway.getAppStoreId();
                        // purchaseInfoCallback receives the whole purchase before tokenCallback
                        // receives only its purchase token.
                        purchaseProcess.purchaseInfoCallback.onCompletion(purchaseProcess.purchaseInfo);
                        purchaseProcess.tokenCallback.onCompletion(purchaseProcess.purchaseInfo.appStorePurchase.purchaseToken);
                        return;
                    }
                    purchaseProcess.errorCallback.onError(new PayWallException(PayWallError.PurchaseInfoIsNull, "onNewPurchaseDoneFromAppStore : AdobePayWallHelper's onBackPressed() called before process completion?", null));
                    return;
                }
                this.controller.errorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "onNewPurchaseDoneFromAppStore : No payWallProcess", null));
                break;
            case 3:
                PurchaseInfo claimedPurchaseInfo = (PurchaseInfo) payload;
                AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController :claimPurchase", null);
                PayWallProcess claimProcess = this.controller.currentProcess;
                if (claimProcess != null) {
                    claimProcess.purchaseInfo = claimedPurchaseInfo;
                    // The claim counts as a restore only when the process's workflow id is
                    // RESTORE_PURCHASE. That flag both enables the analytics event and is passed
                    // to the claim.
                    final boolean isRestore = claimProcess.getWorkflow() != null && claimProcess.getWorkflow().getId().equals(Workflow.NGLId.RESTORE_PURCHASE);
                    if (claimProcess.purchaseInfo == null) {
                        // Unlike the purchase step, a null purchase here is posted as an Error
                        // notification on the process, and no error callback is called.
                        claimProcess.postNotification(new AdobeAuthException(
                                new PayWallException(PayWallError.PurchaseInfoIsNull, "onPurchaseAvailableForAISClaim : Purchase Info was null", null)), "Error");
                        return;
                    }
                    if (isRestore) {
                        String restoreDesc = "desc:Restore flow claim receipt initiated | store:" + claimProcess.appStoreGateway.getAppStoreName();
                        AdobeBillingAnalyticsEventKt.trackAppStoreEvent(AdobeAnalyticsEventSubcategory.AisRestoreClaimStart, claimProcess.purchaseInfo.getProductId(), CSDKStatusCode.SUCCESS, restoreDesc);
                    }
                    // The AIS result goes to PayWallProcess$11, built with the restore flag, and
                    // failures go to the process's error callback. A main-looper Handler is passed
                    // along with them.
                    AdobeAppStoreIntegrationSession.getInstance().claimReceipt(claimProcess.purchaseInfo, claimProcess.getAppPackageName(), claimProcess.appStoreGateway.getAppStoreName(), isRestore,
                            new PayWallProcess$11(claimProcess, isRestore), claimProcess.errorCallback, new Handler(Looper.getMainLooper()));
                    return;
                }
                this.controller.errorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "claimPurchase : No payWallProcess", null));
                break;
            case 4:
                String response = (String) payload;
                // Without an application context the payload is dropped and no callback fires.
                if (AdobeCSDKFoundation.applicationContext != null) {
                    PayWallProcess entitleProcess = this.controller.currentProcess;
                    if (entitleProcess != null) {
                        // The response is saved as statusText before the signed-out check, so it
                        // is kept even when this step stops there.
                        entitleProcess.statusText = response;
                        final IAdobeGenericErrorCallback errorCallback = entitleProcess.errorCallback;
                        if (PayWallProcess.isUserSignedOut()) {
                            return;
                        }
                        try {
                            // Ends quietly when the process has no workflow to answer.
                            if (entitleProcess.getWorkflow() == null && entitleProcess.currentWorkflow == null) {
                                return;
                            }
                            // statusText was just set from the payload, so this check catches a
                            // missing purchase or a null response string.
                            if (entitleProcess.purchaseInfo == null || entitleProcess.statusText == null) {
                                errorCallback.onError(new PayWallException(PayWallError.PurchaseInfoIsNull, "entitleUser : AdobePayWallHelper's onBackPressed() called before process completion?", null));
                                return;
                            }
                            // Same precedence as in PayWallErrorCallback: currentWorkflow wins,
                            // and otherwise getWorkflow() is used and copied into currentWorkflow.
                            Workflow.NGLId nglId = entitleProcess.currentWorkflow != null ? entitleProcess.currentWorkflow.getId() : entitleProcess.getWorkflow().getId();
                            if (entitleProcess.currentWorkflow == null) {
                                entitleProcess.currentWorkflow = entitleProcess.getWorkflow();
                            }
                            switch (nglId) {
                                case START_PURCHASE:
                                    String changePlanType = null;
                                    PurchaseInfo currentPurchaseInfo = entitleProcess.purchaseInfo;
                                    // Only a PurchaseDetailsInfo that reports a plan switch
                                    // contributes a change-plan type. If its mode maps to none,
                                    // the error is logged and the response is built with null, as
                                    // for an ordinary purchase.
                                    if ((currentPurchaseInfo instanceof PurchaseDetailsInfo) && ((PurchaseDetailsInfo) currentPurchaseInfo).isPlanSwitch()) {
                                        SwitchPlanMode switchPlanMode = ((PurchaseDetailsInfo) currentPurchaseInfo).switchPlanMode;
                                        changePlanType = switchPlanMode.getChangePlanType();
                                        if (changePlanType == null) {
                                            AdobeLogger.log(Level.ERROR, "PayWallProcess", "entitleUser: Unknown switch plan mode " + switchPlanMode, null);
                                        }
                                    }
                                    // Product ids are joined with commas, so ids a and b give
                                    // "a,b". The completed response is written onto
                                    // currentWorkflow, and NGL's profile answer returns through
                                    // the process's resultCallback.
                                    entitleProcess.currentWorkflow.setResponse(NGLWorkflowHelper.getPurchaseCompletedResponse(entitleProcess.statusText, String.join(",", entitleProcess.purchaseInfo.getProductIds()), entitleProcess.appStoreGateway.getAppStoreId(), changePlanType));
                                    AdobeNextGenerationLicensingManager.getInstance().fetchProfileWithWorkflow(AdobeCSDKFoundation.accessToken, entitleProcess.purchaseInfoList, entitleProcess.currentWorkflow, entitleProcess.resultCallback, entitleProcess.errorCallback, entitleProcess.appStoreGateway.getAppStoreName(), entitleProcess.getAppPackageName(), new Handler(Looper.getMainLooper()));
                                    break;
                                case RESTORE_PURCHASE:
                                    // Restore writes onto getWorkflow() instead of
                                    // currentWorkflow, and it sends its profile to
                                    // PayWallProcess$12 rather than resultCallback.
                                    entitleProcess.getWorkflow().setResponse(NGLWorkflowHelper.getRestoreCompletedResponse(entitleProcess.statusText, String.join(",", entitleProcess.purchaseInfo.getProductIds()), entitleProcess.appStoreGateway.getAppStoreId()));
                                    AdobeNextGenerationLicensingManager.getInstance().fetchProfileWithWorkflow(AdobeCSDKFoundation.accessToken, entitleProcess.purchaseInfoList, entitleProcess.getWorkflow(), new PayWallProcess$12(entitleProcess), entitleProcess.errorCallback, entitleProcess.appStoreGateway.getAppStoreName(), entitleProcess.getAppPackageName(), new Handler(Looper.getMainLooper()));
                                    break;
                                default:
                                    break;
                            }
                            // Cleared for every id. A thrown NGL exception skips this line and
                            // leaves currentWorkflow set.
                            entitleProcess.currentWorkflow = null;
                        } catch (AdobeNextGenerationLicensingException e) {
                            e.printStackTrace();
                            errorCallback.onError(new PayWallException(PayWallError.ErrorFromNGL, e.getErrorCode(), "entitleUser : error while setting response field in workflow description : " + e.getDescription(), null, e));
                        }
                    } else {
                        this.controller.errorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "entitleUser : No payWallProcess", null));
                    }
                }
                break;
            case 5:
                AdobeNGLProfileResult licenseResult = (AdobeNGLProfileResult) payload;
                PayWallErrorCallback doneErrorHandler = this.controller.errorHandler;
                AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController :onPayWallProcessDone", null);
                PayWallProcess finishedProcess = this.controller.currentProcess;
                if (finishedProcess != null) {
                    // With both a license and a purchase, the product id is saved and the license
                    // delivered. With only a license, it is delivered as is. With no license
                    // nothing reaches the client, but the cleanup below still runs.
                    if (licenseResult != null && finishedProcess.purchaseInfo != null) {
                        AdobeLogger.log(Level.DEBUG, "PayWallController", "AdobePayWallController : passNGLLicenseToClientApp", null);
                        if (this.controller.currentProcess != null) {
                            // Renderer analytics hook: only its arguments are evaluated.
                            PayWallRenderer.getInstance();
                            this.controller.currentProcess.getWorkflowName();
                            this.controller.currentProcess.appStoreGateway.getAppStoreId();
                            PurchaseInfo purchasedInfo = this.controller.currentProcess.purchaseInfo;
                            if (purchasedInfo != null) {
                                // Saves the purchased product id in the shared keychain under the
                                // key CurrentPurchasedProductId.
                                AdobeAuthKeychain.sharedKeychain.saveValue(purchasedInfo.getProductId(), "CurrentPurchasedProductId");
                            }
                            // restoreProductIds is cleared only on this purchase path, not when a
                            // license arrives without a purchase.
                            this.controller.currentProcess.restoreProductIds = null;
                            PayWallData payWallData = new PayWallData(null, licenseResult);
                            IAdobeGenericCompletionCallback clientCallback = this.controller.completionCallback;
                            if (clientCallback != null) {
                                // The client's completionCallback is optional; when it is unset,
                                // the license is not passed anywhere.
                                clientCallback.onCompletion(payWallData);
                            }
                        } else {
                            doneErrorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "passNGLLicenseToClientApp : No payWallProcess", null));
                        }
                    } else if (licenseResult != null) {
                        PayWallData resultData = new PayWallData(null, licenseResult);
                        IAdobeGenericCompletionCallback dataCallback = this.controller.completionCallback;
                        if (dataCallback != null) {
                            dataCallback.onCompletion(resultData);
                        }
                    }
                    // cache.clear and reset run only while a process is current. The NGL-triggered
                    // and user-triggered processes are then reset too, each only if present.
                    if (this.controller.currentProcess != null) {
                        this.controller.cache.clear();
                        this.controller.currentProcess.reset();
                    } else {
                        doneErrorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "onDestroy : No payWallProcess", null));
                    }
                    PayWallProcess nglTriggeredProcess = this.controller.nglTriggeredProcess;
                    if (nglTriggeredProcess != null) {
                        nglTriggeredProcess.reset();
                    }
                    PayWallProcess userTriggeredProcess = this.controller.userTriggeredProcess;
                    if (userTriggeredProcess != null) {
                        userTriggeredProcess.reset();
                    }
                } else {
                    doneErrorHandler.onError(new PayWallException(PayWallError.ErrorFromClientApp, "onPayWallProcessDone : No payWallProcess", null));
                }
                break;
            default:
                // A null result is replaced by a failed result with store UNKNOWN, so
                // onAppStoreSetUpDone always receives a value.
                AppStoreSetUpResult appStoreSetUpResult = (AppStoreSetUpResult) payload;
                if (appStoreSetUpResult != null) {
                    this.controller.onAppStoreSetUpDone(appStoreSetUpResult);
                } else {
                    this.controller.onAppStoreSetUpDone(new AppStoreSetUpResult(false, PayWallController.AppStoreName.UNKNOWN));
                }
                break;
        }
    }
}
