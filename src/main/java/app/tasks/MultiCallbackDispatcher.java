/*
 * Implements six callback interfaces in one class: it stores an owner plus two extra values and
 * casts them to whatever each callback needs, and kind picks the branch where one callback has two
 * uses. The product-details callback reports results or errors through the owning AppStoreGateway,
 * and the network callback hands the connection to ConfigurationDownloader or RulesLoader. The
 * critical section passes a transport event to the scheduler, the resolver starts a surface
 * processor, the cancel listener runs a cancel action or cancels a transition, and the failure
 * listener forwards to the credential provider.
 */
package app.tasks;

import analytics.AnalyticsFlushTask;

import events.QuotaCallbackRunnable;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.transition.Transition;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreGateway;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsResponseListener;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreBillingResult;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreError;
import com.adobe.creativesdk.foundation.paywall.appstore.errors.AppStoreException;
import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.internal.configuration.ConfigurationDownloader;
import com.adobe.marketing.mobile.launch.rulesengine.download.RulesLoader;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class MultiCallbackDispatcher implements SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, OnFailureListener, CancellationSignal.OnCancelListener, AppStoreProductDetailsResponseListener, NetworkCallback {
    /**
     * Kind matters only in call (6 versus anything else) and e (1 versus anything else); the other
     * callbacks ignore it, so the caller must pair owner, first and second with the interface that
     * will be invoked.
     */
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public MultiCallbackDispatcher(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(AppStoreBillingResult appStoreBillingResult, List productDetailsList) {
        Level level = Level.DEBUG;
        String tag = "AppStoreGateway";
        StringBuilder sb = new StringBuilder("PayWall AppStore Product Details END Time : ");
        ((AppStoreGateway) owner).getClass();
        androidx.datastore.preferences.protobuf.a_2.z(sb, level, tag, null);
        IAdobeGenericErrorCallback errorCallback = (IAdobeGenericErrorCallback) first;
        IAdobeGenericCompletionCallback completionCallback = (IAdobeGenericCompletionCallback) second;
        // Response code 0 means success; any other code is mapped through AppStoreError.getError
        // and sent to the error callback held in first.
        int responseCode = appStoreBillingResult.a;
        String debugMessage = appStoreBillingResult.b;
        if (responseCode != 0) {
            ((AppStoreGateway) owner).o(errorCallback, new AppStoreException(AppStoreError.getError(responseCode), android.support.v4.media.a_2.n("queryProductDetailsFromProductIds : debugMessage from app store", debugMessage)));
        } else if (productDetailsList.isEmpty()) {
            // A successful code with an empty list is still reported as an error, and getError is
            // then called with the success code 0.
            String emptyListTag = "AppStoreGateway";
            AdobeLogger.a(level, emptyListTag, "PayWall AppStore Product Details appStoreProductDetailsList is empty", null);
            ((AppStoreGateway) owner).o(errorCallback, new AppStoreException(AppStoreError.getError(responseCode), android.support.v4.media.a_2.o("queryProductDetailsFromProductIds : debugMessage from app store ", debugMessage, " AND appStoreProductDetailsList is empty")));
        } else {
            // A null completion callback means the product list is dropped, but the clear below
            // still runs, and it runs only on this success path.
            if (completionCallback != null) {
                completionCallback.g(productDetailsList);
            }
            ((AppStoreGateway) owner).d.clear();
        }
    }

    @Override
    public void call(HttpConnecting obj) {
        // Kind 6 routes to ConfigurationDownloader with a Function1 as second; every other kind
        // routes to RulesLoader with an AdobeCallback, so a wrongly paired kind fails at the
        // casts.
        switch (this.kind) {
            case 6:
                ConfigurationDownloader.a((ConfigurationDownloader) owner, (String) first, (Function1) second, (HttpConnecting) obj);
                break;
            default:
                RulesLoader.a((RulesLoader) owner, (String) first, (AdobeCallback) second, (HttpConnecting) obj);
                break;
        }
    }

    @Override
    public Object d() {
        // The guard runs this as one critical section, so both scheduler calls below happen inside
        // the same guarded block; nothing needs returning, hence null.
        DefaultScheduler defaultScheduler = (DefaultScheduler) owner;
        TransportContext transportContext = (TransportContext) first;
        EventInternal eventInternal = (EventInternal) second;
        defaultScheduler.d.a3(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public String e(CallbackToFutureAdapter.Completer completer) {
        // Kind 1 builds a QuotaCallbackRunnable of kind 2 for DefaultSurfaceProcessor, while any
        // other kind builds one of kind 3 for DualSurfaceProcessor; both hand the completer to
        // that runnable.
        switch (this.kind) {
            case 1:
                 {
                    DefaultSurfaceProcessor renderer = (DefaultSurfaceProcessor) owner;
                    DynamicRange cameraFacing = (DynamicRange) first;
                    Map surfaceTexture = (Map) second;
                    renderer.e(new QuotaCallbackRunnable(2, renderer, cameraFacing, surfaceTexture, completer), new AnalyticsFlushTask(9));
                    break;
                }
            default:
                 {
                    DualSurfaceProcessor renderer = (DualSurfaceProcessor) owner;
                    DynamicRange cameraFacing = (DynamicRange) first;
                    Map surfaceTexture = (Map) second;
                    renderer.e(new QuotaCallbackRunnable(3, renderer, cameraFacing, surfaceTexture, completer), new AnalyticsFlushTask(9));
                    break;
                }
        }
        // CallbackToFutureAdapter uses the returned string only as a debug label for the future.
        return "Init GlRenderer";
    }

    @Override
    public void onCancel() {
        Runnable cancelAction = (Runnable) owner;
        Transition transition = (Transition) first;
        Runnable onCancelled = (Runnable) second;
        // A null cancel action means the default of cancelling the transition and then running
        // onCancelled; a non-null action replaces both steps.
        if (cancelAction == null) {
            transition.cancel();
            onCancelled.run();
            return;
        }
        cancelAction.run();
    }

    @Override
    public void onFailure(Exception exception) {
        android.os.CancellationSignal cancellationSignal = (android.os.CancellationSignal) owner;
        Executor executor = (Executor) first;
        CredentialManagerCallback callback = (CredentialManagerCallback) second;
        // Forwards the three stored values plus the exception to the credential provider's static
        // failure handler.
        CredentialProviderPlayServicesImpl.$r8$lambda$Cl2BKCsAmVhsKuatXKmGSWVFLNg(cancellationSignal, executor, callback, exception);
    }
}
