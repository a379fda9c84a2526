/*
 * Abstract base fragment for a sign-in screen. It builds the sign-in, sign-up or provider page URL
 * for the current mode, follows network connectivity, and switches between a loader and an
 * embedded error view. onViewCreated wires up the error child fragment, the circle loader and the
 * reachability object. onStart registers NetWorkObserver and starts the reachability notifier, and
 * onStop undoes both. Status changes and onResume go either to onBackOnline, which hides the error
 * view and retries shared-account sign-in, or to wentOffline, which shows an offline message.
 * Shared-account sign-in fetches a token in the background and hands each result to
 * authResultHandler, which queues it while it has no client.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachability;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.common.AdobeAuthErrorViewFragment;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.spectrum.spectrumcircleloader.SpectrumCircleLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;

/**
 * Abstract, so a subclass supplies the page itself. The public fields are state shared with
 * subclasses; of the boolean flags, the base class writes only pageLoading,
 * showErrorOnWebPageError and loaderShown.
 */
public abstract class AdobeAuthSignInFragment extends Fragment {
    /**
     * Declared as the single-client handler, but trySharedAdobeIdSignIn casts it to
     * AuthResultHandlerForTryingSSO. When shared sign-in is used it must hold that subtype, or the
     * cast throws ClassCastException.
     */
    public AuthResultHandlerForSingleClient authResultHandler;
    /**
     * Created in onViewCreated and committed into the container held by errorView.
     * showErrorMessage writes text through this fragment and toggles visibility through the view.
     */
    public AdobeAuthErrorViewFragment errorViewFragment;
    public View errorView;
    /**
     * Null when the inflated layout has no loader view, so showLoader checks it before use.
     */
    public SpectrumCircleLoader circleLoader;
    /**
     * Non-null only between onStart and onStop. A fresh instance is made each start, so the
     * removal in onStop matches the instance that was added.
     */
    public NetWorkObserver networkObserver = null;
    /**
     * Picks the branch in buildSignInURL. 2 is sign-up with query parameters, 3 is the bare
     * sign-up URL, 4, 5, 7 and 8 are provider sign-in with apple, microsoft, line and kakao, and 6
     * is the passkeys deep-link flow. 9 is the jump URL, and any other value, including the
     * default 1, is plain login.
     */
    public int signInMode = 1;
    public boolean pageLoading = false;
    public boolean pageFinished = false;
    public boolean retryPending = false;
    /**
     * Set in onViewCreated and cleared in onDestroyView. onStart, onResume, handleErrorCondition
     * and the observer use it without a null check, so they rely on a view having been created.
     */
    public AdobeNetworkReachability networkReachability = null;
    /**
     * Set true whenever an error message is put on screen and reset to false in onBackOnline.
     */
    public boolean showErrorOnWebPageError;
    public SharedAdobeIdTokenAccessor sharedTokenAccessor;
    /**
     * Turns on the shared-account path. sharedTokenAccessor is then recreated in onCreateView and
     * on every trySharedAdobeIdSignIn call.
     */
    public boolean useSharedAdobeId;
    public boolean loaderShown = false;
    /** A load of the sign-in page is under way; a shared token is ready to use; the load is a retry. */
    public boolean errorPending;
    public boolean sharedTokenReady;
    public boolean isRetrying;

    /**
     * Turns network-status notifications from the local notification center into onBackOnline or
     * wentOffline calls on the enclosing fragment.
     */
    public class NetWorkObserver implements Observer {
        @Override
        public final void update(Observable observable, Object notification) {
            // notification is cast before the id is checked, so any payload that is not an
            // AdobeNotification throws ClassCastException.
            if (((AdobeNotification) notification).getId() != AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification) {
                // A notification with any other id is only logged, and the UI state is left
                // untouched.
                AdobeLogger.log(Level.ERROR, "Authentication", "Expected a network status changed message!", null);
            } else if (AdobeAuthSignInFragment.this.networkReachability.isOnline()) {
                AdobeAuthSignInFragment.this.onBackOnline();
            } else {
                AdobeAuthSignInFragment.this.wentOffline();
            }
        }
    }

    /**
     * Empty hook that subclasses may override; the base class never calls it.
     */
    public void onPageStarted() {
    }

    /**
     * Returns without doing anything when the fragment is not attached, because getString needs a
     * host context and throws otherwise.
     */
    public void handleErrorCondition() {
        if (isAdded()) {
            this.showErrorOnWebPageError = true;
            this.pageLoading = false;
            // Online means the page itself failed, so a string resource for a page error is shown.
            // Offline goes to wentOffline and its offline message.
            if (this.networkReachability.isOnline()) {
                showErrorMessage(getString(2132083079));
                AdobeLogger.log(Level.INFO, "Authentication", " WebPage error", null);
                return;
            }
            wentOffline();
            AdobeLogger.log(Level.INFO, "Authentication", " Handle error condition offline", null);
        }
    }

    /**
     * Runs on resume and on each online notification. It leaves the error view hidden and clears
     * the web-page error flag before retrying sign-in.
     */
    public final void onBackOnline() {
        if (this.errorView != null) {
            this.errorView.setVisibility(View.VISIBLE);
        }
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }
        this.showErrorOnWebPageError = false;
        // The return value is ignored. With useSharedAdobeId false this call does nothing.
        trySharedAdobeIdSignIn();
        AdobeLogger.log(Level.INFO, "Authentication", " cameOnline", null);
    }

    /**
     * Builds the IMS URL for the current sign-in mode, or returns null when it cannot be built.
     */
    public final URL buildSignInURL() {
        // On a null base URL or a MalformedURLException, each branch logs and then returns null.
        int mode = this.signInMode;
        if (mode == 2) {
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            String signUpUrl = service.getSignUpURL().toString();
            AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();
            // Example: with the PAC feature on, idp_flow is create_account.progressive_account;
            // with it off, it is create_account.
            String idpFlow = AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PAC)
                    ? "create_account.progressive_account" : "create_account";
            Uri.Builder builder = Uri.parse(signUpUrl).buildUpon()
                    .appendQueryParameter("redirect_uri", "signin://complete")
                    .appendQueryParameter("scope", service.getClientScope())
                    .appendQueryParameter("idp_flow", idpFlow)
                    .appendQueryParameter("client_id", service.getClientID())
                    .appendQueryParameter("dc", String.valueOf(authManager.dataCenter))
                    .appendQueryParameter("client_version", AdobeCSDKFoundation.appName + "_" + AdobeCSDKFoundation.appVersion)
                    .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale());
            if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_ENROLLMENT_ENABLED)) {
                builder.appendQueryParameter("native_passkeys", "true");
            }
            // TextUtils.isEmpty is true for both null and "", so puser is added only when a
            // preferred user name is present.
            if (!TextUtils.isEmpty(authManager.preferredUser)) {
                builder.appendQueryParameter("puser", authManager.preferredUser);
            }
            // Extra parameters are added after the fixed ones, so they come last in the query
            // string.
            AdobeAuthIdentityManagementService.appendExtraParameters(builder);
            String builtUrl = builder.build().toString();
            // Order is appendGrantTypeParams (only for non-authorization grants), then appendClientParams,
            // then finalizeURL.
            String finalUrl = AdobeAuthIdentityManagementService.finalizeURL(service.appendClientParams(
                    service.grantType != AdobeAuthIMSGrantType.AdobeAuthIMSGrantTypeAuthorization
                            ? service.appendGrantTypeParams(builtUrl) : builtUrl));
            try {
                return new URL(finalUrl);
            } catch (MalformedURLException e) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Malformed url", e);
            }
        } else if (mode == 3) {
            // The sign-up URL is returned unchanged, with no query parameters; it is null whenever
            // getSignUpURL returns null.
            return AdobeAuthIdentityManagementService.getSharedInstance().getSignUpURL();
        } else if (mode == 4) {
            // Provider sign-in through apple. It adds redirect_uri from the service and the
            // service's idp flow. Unlike plain login, it adds no dc, prompt, puser,
            // native_passkeys or extra parameters.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl != null) {
                Uri uri = Uri.parse(signInUrl.toString()).buildUpon()
                        .appendQueryParameter("redirect_uri", service.getRedirectURI())
                        .appendQueryParameter("idp_flow", AdobeAuthIdentityManagementService.getIdpFlow())
                        .appendQueryParameter("provider_id", "apple")
                        .appendQueryParameter("client_id", service.getClientID())
                        .appendQueryParameter("client_version", AdobeCSDKFoundation.appName + "_" + AdobeCSDKFoundation.appVersion)
                        .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale()).build();
                try {
                    return new URL(uri.toString());
                } catch (MalformedURLException e) {
                    AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
                }
            } else {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
            }
        } else if (mode == 5) {
            // Same shape as the apple branch, with provider_id set to microsoft.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl != null) {
                Uri uri = Uri.parse(signInUrl.toString()).buildUpon()
                        .appendQueryParameter("redirect_uri", service.getRedirectURI())
                        .appendQueryParameter("idp_flow", AdobeAuthIdentityManagementService.getIdpFlow())
                        .appendQueryParameter("provider_id", "microsoft")
                        .appendQueryParameter("client_id", service.getClientID())
                        .appendQueryParameter("client_version", AdobeCSDKFoundation.appName + "_" + AdobeCSDKFoundation.appVersion)
                        .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale()).build();
                try {
                    return new URL(uri.toString());
                } catch (MalformedURLException e) {
                    AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
                }
            } else {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
            }
        } else if (mode == 6) {
            // Passkeys deep-link flow with no provider_id. Example: with PAC on, idp_flow is
            // passkeys.deep_link.web.progressive_account, otherwise passkeys.deep_link.web.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl != null) {
                String idpFlow = AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PAC)
                        ? "passkeys.deep_link.web.progressive_account" : "passkeys.deep_link.web";
                Uri uri = Uri.parse(signInUrl.toString()).buildUpon()
                        .appendQueryParameter("redirect_uri", service.getRedirectURI())
                        .appendQueryParameter("idp_flow", idpFlow)
                        .appendQueryParameter("client_id", service.getClientID())
                        .appendQueryParameter("client_version", AdobeCSDKFoundation.appName + "_" + AdobeCSDKFoundation.appVersion)
                        .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale()).build();
                try {
                    return new URL(uri.toString());
                } catch (MalformedURLException e) {
                    AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
                }
            } else {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
            }
        } else if (mode == 7) {
            // Same shape as the apple branch, with provider_id line and no client_version
            // parameter.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl != null) {
                Uri uri = Uri.parse(signInUrl.toString()).buildUpon()
                        .appendQueryParameter("redirect_uri", service.getRedirectURI())
                        .appendQueryParameter("idp_flow", AdobeAuthIdentityManagementService.getIdpFlow())
                        .appendQueryParameter("provider_id", "line")
                        .appendQueryParameter("client_id", service.getClientID())
                        .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale()).build();
                try {
                    return new URL(uri.toString());
                } catch (MalformedURLException e) {
                    AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
                }
            } else {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
            }
        } else if (mode == 8) {
            // Provider kakao, also without client_version. A null base URL returns null at once
            // instead of falling through to the final return.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl == null) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
                return null;
            }
            Uri uri = Uri.parse(signInUrl.toString()).buildUpon()
                    .appendQueryParameter("redirect_uri", service.getRedirectURI())
                    .appendQueryParameter("idp_flow", AdobeAuthIdentityManagementService.getIdpFlow())
                    .appendQueryParameter("provider_id", "kakao")
                    .appendQueryParameter("client_id", service.getClientID())
                    .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale()).build();
            try {
                return new URL(uri.toString());
            } catch (MalformedURLException e) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
            }
        } else if (mode == 9) {
            // Both failure paths here log and also call reportError with a fixed code, either
            // JUMP_URL_EMPTY or JUMP_URL_BUILD_FAILED.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            if (TextUtils.isEmpty(null)) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Jump URL is null or empty", null);
                AdobeAuthIdentityManagementService.reportError("JUMP_URL_EMPTY", "Jump URL is null or empty");
                return null;
            }
            try {
                Uri.Builder builder = Uri.parse(null).buildUpon();
                builder.appendQueryParameter("client_id", service.getClientID());
                builder.appendQueryParameter("redirect_uri", service.getRedirectURI());
                // The device id is passed through hashDeviceId before it goes into the query.
                builder.appendQueryParameter("hashed_device_id",
                        AdobeAuthIdentityManagementService.hashDeviceId(service.getDeviceID()));
                return new URL(builder.build().toString());
            } catch (Exception e) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Failed to prepare jump URL with query parameters: null", e);
                // The message falls back to the exception's simple class name. Example: a
                // NullPointerException with no message gives "Failed to prepare jump URL:
                // NullPointerException, jumpUrl=null".
                AdobeAuthIdentityManagementService.reportError("JUMP_URL_BUILD_FAILED",
                        "Failed to prepare jump URL: "
                        + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName())
                        + ", jumpUrl=null");
            }
        } else {
            // Plain login, used for the default mode 1 and for every mode not matched above.
            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
            URL signInUrl = service.getSignInURL();
            if (signInUrl == null) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is null", null);
                return null;
            }
            String idpFlow = AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PAC)
                    ? "login.progressive_account" : "login";
            String signInUrlString = signInUrl.toString();
            AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();
            Uri.Builder builder = Uri.parse(signInUrlString).buildUpon()
                    .appendQueryParameter("redirect_uri", "signin://complete")
                    .appendQueryParameter("idp_flow", authManager.t2OnlyLogin ? "login_t2_only" : idpFlow)
                    .appendQueryParameter("client_id", service.getClientID())
                    .appendQueryParameter("dc", String.valueOf(authManager.dataCenter))
                    .appendQueryParameter("client_version", AdobeCSDKFoundation.appName + "_" + AdobeCSDKFoundation.appVersion)
                    .appendQueryParameter("prompt", "login")
                    .appendQueryParameter("locale", AdobeAuthIdentityManagementService.getLocale());
            if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.PASSKEY_ENROLLMENT_ENABLED)) {
                builder.appendQueryParameter("native_passkeys", "true");
            }
            if (!TextUtils.isEmpty(authManager.preferredUser)) {
                builder.appendQueryParameter("puser", authManager.preferredUser);
            }
            AdobeAuthIdentityManagementService.appendExtraParameters(builder);
            Uri uri = builder.build();
            try {
                return new URL(uri.toString());
            } catch (MalformedURLException e) {
                AdobeLogger.log(Level.ERROR, "AuthIMS", "Sign in url is malformed", e);
            }
        }
        // Reached after a caught MalformedURLException, after a null base URL in modes 4 to 7, and
        // after the jump-URL catch.
        return null;
    }

    /**
     * Same as the online path of handleErrorCondition, but it shows the caller's message with no
     * connectivity check. A null message shows the error view with the text it already had.
     */
    public void showWebPageError(String message) {
        if (isAdded()) {
            this.showErrorOnWebPageError = true;
            this.pageLoading = false;
            showErrorMessage(message);
            AdobeLogger.log(Level.INFO, "Authentication", " WebPage error", null);
        }
    }

    /**
     * Always false in the base class; a subclass can override it.
     */
    public boolean shouldRetryOnError() {
        return false;
    }

    /**
     * Returns true when no background fetch was started, either because shared sign-in is off or
     * because no shared account exists. Returns false once a fetch has been posted, and its result
     * then arrives through authResultHandler.
     */
    public boolean trySharedAdobeIdSignIn() {
        if (this.useSharedAdobeId) {
            this.sharedTokenAccessor = new SharedAdobeIdTokenAccessor();
            // No shared account means an immediate return, without contacting the helper.
            if (!AdobeCSDKAdobeIdAuthenticatorHelper.isSharedAccountAvailable(getActivity())) {
                return true;
            }
            AdobeCSDKAdobeIdAuthenticatorHelper helper = AdobeCSDKAdobeIdAuthenticatorHelper.getInstance();
            FragmentActivity activity = getActivity();
            AdobeCSDKAdobeIdAuthenticatorHelper.ICSDKAdobeIdAuthTokenResultHandler resultHandler =
                    new AdobeCSDKAdobeIdAuthenticatorHelper.ICSDKAdobeIdAuthTokenResultHandler() {
                @Override
                public final void onResult(AdobeCSDKAdobeIdAuthenticatorHelper.SharedAccountRequestResultData sharedAccountRequestResultData) {
                    AuthResultHandlerForTryingSSO authResultHandlerForTryingSSO = (AuthResultHandlerForTryingSSO) AdobeAuthSignInFragment.this.authResultHandler;
                    // A null result delivers data with a null token, but only if a client is set.
                    // Unlike the failed case, nothing is queued when the client is null.
                    if (sharedAccountRequestResultData == null) {
                        TrySSOQueuedData trySSOQueuedData = new TrySSOQueuedData();
                        trySSOQueuedData.tokenDetails = null;
                        if (authResultHandlerForTryingSSO.client != null) {
                            authResultHandlerForTryingSSO.processData(trySSOQueuedData);
                        }
                    } else if (sharedAccountRequestResultData.failed) {
                        TrySSOQueuedData failedData = new TrySSOQueuedData();
                        if (authResultHandlerForTryingSSO.client != null) {
                            authResultHandlerForTryingSSO.processData(failedData);
                            return;
                        }
                        authResultHandlerForTryingSSO.hasPendingData = true;
                        authResultHandlerForTryingSSO.pendingData = failedData;
                    } else {
                        AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails tokenDetails = sharedAccountRequestResultData.tokenDetails;
                        // An expired token is removed from the shared account store and then
                        // treated as if no token came back.
                        if (tokenDetails != null && AdobeCSDKAdobeIdAuthenticatorHelper.isTokenExpired(tokenDetails)) {
                            AdobeCSDKAdobeIdAuthenticatorHelper.removeSharedAccountToken(AdobeAuthSignInFragment.this.getActivity());
                            sharedAccountRequestResultData.tokenDetails = null;
                        }
                        AdobeCSDKAdobeIdAuthenticatorHelper.TokenDetails tokenDetails2 = sharedAccountRequestResultData.tokenDetails;
                        // hasToken is set only when both the token details and their access token
                        // are present. It is never reset here.
                        if (!(tokenDetails2 == null || tokenDetails2.accessToken == null)) {
                            authResultHandlerForTryingSSO.hasToken = true;
                        }
                        TrySSOQueuedData tokenData = new TrySSOQueuedData();
                        tokenData.tokenDetails = tokenDetails2;
                        // lastData is updated on every result that did not fail, even when that
                        // result is only queued.
                        authResultHandlerForTryingSSO.lastData = tokenData;
                        // A queued result skips the device id step below, so the device id is only
                        // saved when a client is present.
                        if (authResultHandlerForTryingSSO.client == null) {
                            authResultHandlerForTryingSSO.hasPendingData = true;
                            authResultHandlerForTryingSSO.pendingData = tokenData;
                            return;
                        }
                        // The shared account's device id is copied into the service and saved
                        // under "DeviceId" before the data is processed.
                        if (!(tokenDetails2 == null || tokenDetails2.deviceId == null)) {
                            AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
                            service.deviceId = tokenData.tokenDetails.deviceId;
                            service.saveValue(service.deviceId, "DeviceId");
                        }
                        authResultHandlerForTryingSSO.processData(tokenData);
                    }
                }
            };
            final AdobeCSDKAdobeIdAuthenticatorHelper.FetchAuthTokenInBackground background =
                    helper.new FetchAuthTokenInBackground(activity, null, resultHandler);
            // execute is posted to the main looper, so the fetch always starts from the main
            // thread, whichever thread calls this method.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public final void run() {
                    background.execute();
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Empty class; this code only creates instances of it.
     */
    public class SharedAdobeIdTokenAccessor {
    }

    /**
     * errorViewFragment must already be created (in onViewCreated) when message is non-null. With
     * null, the error view is shown with whatever message it already had.
     */
    public final void showErrorMessage(String message) {
        // A null message keeps the error fragment's current text, and the view is still made
        // visible.
        if (message != null) {
            this.errorViewFragment.showErrorMessage(message);
        }
        View view = this.errorView;
        // errorView is null when the layout has no error container, and then nothing is shown.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loader and hides the error view. Only the flag is set when there is no loader
     * view.
     */
    public void showLoader() {
        this.loaderShown = true;
        if (this.circleLoader != null) {
            this.circleLoader.setVisibility(View.VISIBLE);
        }
        if (this.errorView != null) {
            this.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Calls getString, so it needs the fragment to be attached. It is reached from the observer,
     * from onResume and from the offline path of handleErrorCondition.
     */
    public final void wentOffline() {
        this.pageLoading = false;
        showErrorMessage(getString(2132083073));
        AdobeLogger.log(Level.INFO, "Authentication", " wentOffline", null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance survives configuration changes. Fields such as signInMode and
        // authResultHandler then persist while the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the sign-in layout resource without attaching it, since the fragment manager
        // adds the returned view to the container.
        View inflate = layoutInflater.inflate(2131624056, viewGroup, false);
        if (this.useSharedAdobeId) {
            this.sharedTokenAccessor = new SharedAdobeIdTokenAccessor();
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        // Dropped together with the view; onViewCreated fetches it again when the view is rebuilt.
        this.networkReachability = null;
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Brings the UI in line with current connectivity on every resume, because changes that
        // happen while stopped produce no notification.
        if (this.networkReachability.isOnline()) {
            onBackOnline();
        } else {
            wentOffline();
        }
        AdobeLogger.log(Level.INFO, "Authentication", "Started SignIn page", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.networkObserver = new NetWorkObserver();
        // Registered before the notifier starts, so the first status change finds the observer in
        // place.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().addObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, this.networkObserver);
        // Paired with the static stopNotifier call in onStop.
        this.networkReachability.startNotifier(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        AdobeNetworkReachabilityUtil.stopNotifier();
        // Removed with the same id and the same observer instance that onStart added.
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().removeObserver(AdobeInternalNotificationID.AdobeNetworkStatusChangeNotification, this.networkObserver);
        this.networkObserver = null;
        AdobeLogger.log(Level.INFO, "Authentication", "Stopped SignIn page", null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentManager fragmentManager = getFragmentManager();
        // A new error fragment is made for every view, so a rebuilt view never reuses the one from
        // the old view.
        this.errorViewFragment = new AdobeAuthErrorViewFragment();
        View findViewById = view.findViewById(2131427707);
        this.errorView = findViewById;
        // The child fragment is committed only when both the container and a fragment manager
        // exist. Otherwise errorViewFragment stays unattached, though showErrorMessage still calls
        // into it.
        if (!(findViewById == null || fragmentManager == null)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(2131427707, this.errorViewFragment, null);
            transaction.commit();
        }
        SpectrumCircleLoader spectrumCircleLoader = (SpectrumCircleLoader) view.findViewById(2131427706);
        this.circleLoader = spectrumCircleLoader;
        if (spectrumCircleLoader != null) {
            // Indeterminate mode shows the loader spinning with no progress value.
            spectrumCircleLoader.setIndeterminate(true);
        }
        // Fetched last, and onStart and onResume read it once the view exists.
        this.networkReachability = AdobeNetworkReachabilityUtil.getReachability();
    }
}
