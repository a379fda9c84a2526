/*
 * Serves as one callback object for many unrelated library and app interfaces. Each method casts
 * the stored target to the class that its interface call expects and forwards to it. Where one
 * interface has several possible targets, the type code picks the branch, and methods with only
 * one branch ignore it. The only state is the target and the type set at construction, so a caller
 * must pair them with the interface it will invoke; a mismatched target fails with a
 * ClassCastException on the first call.
 */
package com.telvono.network.profile.ui.viewmodels;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.telvono.network.settings.FontComparisonFragment;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.slider.LabelFormatter;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.samsung.android.sdk.iap.lib.activity.DialogActivity;
import com.samsung.android.sdk.iap.lib.dialog.BaseDialogFragment;
import com.samsung.android.sdk.iap.lib.service.ConsumePurchasedItems;
import com.samsung.android.sdk.iap.lib.service.OwnedProduct;
import com.samsung.android.sdk.iap.lib.task.AsyncTaskCallback;
import com.samsung.android.sdk.iap.lib.vo.ErrorVo;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

/**
 * Type values are split between methods by their case labels: accept uses 0 to 6 and beyond, d
 * uses 14 to 16 plus a default, handle uses 20, then uses 22, construct uses 25 and b uses 28,
 * each with a default for other values.
 */
public final class CompositeCallback implements Consumer, LabelFormatter, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, Deferred.DeferredHandler, Continuation, Transformer, ObjectConstructor, BaseDialogFragment.OnClickListener, AsyncTaskCallback {
    /**
     * Receiver of every forwarded call; its runtime class must match whatever the invoked method
     * casts it to.
     */
    public final Object target;
    /**
     * Read only by the methods that switch on it; for the others any value behaves the same.
     */
    public final int type;

    public CompositeCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.samsung.android.sdk.iap.lib.dialog.BaseDialogFragment.OnClickListener
    public void a() {
        Activity dialogActivity = (DialogActivity) this.target;
        int i = DialogActivity.a;
        // Closes the dialog's host activity when the dialog button is clicked.
        dialogActivity.finish();
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Codes 0 to 6 forward the item to a user-follow callback, and every other code, including
        // negatives, forwards it to a view-pager team callback. The code only selects the cast,
        // and the item is passed on unchanged, so the callback's own type decides what the item
        // means.
        switch (this.type) {
            case 0:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 1:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 2:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 3:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 4:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 5:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 6:
                ((UserFollowCallback) this.target).invoke(obj);
                return;
            case 7:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
            case 8:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
            case 9:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
            case 10:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
            case 11:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
            default:
                ((ViewPagerTeamCallback) this.target).invoke(obj);
                return;
        }
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        // Hands each session event to a static helper on the logger target, which produces the
        // transformed value.
        return EventGDTLogger.a((EventGDTLogger) this.target, (SessionEvent) obj);
    }

    @Override // com.samsung.android.sdk.iap.lib.task.AsyncTaskCallback
    public void b(ErrorVo errorVo, ArrayList arrayList) {
        // Code 28 completes a consume-purchase request, and any other code completes an
        // owned-products request, which also stores the returned list. Both store the error before
        // calling their completion method with it, so that method can read the stored value.
        switch (this.type) {
            case 28:
                ConsumePurchasedItems consumePurchasedItems = (ConsumePurchasedItems) this.target;
                Log.i("ConsumePurchasedItems", "ConsumePurchasedItems.onCompleted()");
                consumePurchasedItems.a = errorVo;
                consumePurchasedItems.a(errorVo);
                return;
            default:
                OwnedProduct ownedProduct = (OwnedProduct) this.target;
                Log.i("OwnedProduct", "OwnedProduct.onCompleted()");
                ownedProduct.h = arrayList;
                ownedProduct.a = errorVo;
                ownedProduct.a(errorVo);
                return;
        }
    }

    @Override // com.google.android.material.shape.MaterialShapeDrawable.OnCornerSizeChangeListener
    public void c(float f) {
        MaterialButton materialButton = (MaterialButton) this.target;
        // Scales the new corner size by 0.11 and truncates toward zero; for example, 50f gives 5.5
        // and then 5.
        int i = (int) (0.11f * f);
        // The button is refreshed and redrawn only when the scaled value differs from the stored
        // one, which skips redundant redraws when the size changes only slightly.
        if (materialButton.S != i) {
            materialButton.S = i;
            materialButton.j();
            materialButton.invalidate();
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Code 25 builds the object through a helper that takes a Class, and any other code
        // through one that takes a reflective Constructor, so the target must be the matching
        // kind.
        switch (this.type) {
            case 25:
                return ConstructorConstructor.k((Class) this.target);
            default:
                return ConstructorConstructor.l((Constructor) this.target);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object d() {
        int i = this.type;
        // Runs inside a synchronization guard. Codes 15 and 16 return the store's result, while 14
        // and the default return null after their side effects.
        switch (i) {
            case 14:
                ((Uploader) this.target).i.b();
                return null;
            case 15:
                return ((ClientHealthMetricsStore) this.target).e();
            case 16:
                return ((EventStore) this.target).j();
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                // Passes each transport context from the initializer's b.d0() to c.a with 1, one
                // call per context; if the iterable is empty, nothing is scheduled.
                for (TransportContext transportContext : (Iterable<TransportContext>) workInitializer.b.d0()) {
                    workInitializer.c.a(transportContext, 1);
                }
                return null;
        }
    }

    @Override // com.google.android.material.slider.LabelFormatter
    public String e(float f) {
        // Formats the slider value as pixels plus its density-independent equivalent, dividing by
        // the display density of the fragment's resources; for example, 6f at density 2.0 gives
        // 6.0px (3.0dp). No locale is passed, so the default locale decides the decimal separator.
        return String.format("%.1fpx (%.1fdp)", Arrays.copyOf(new Object[]{Float.valueOf(f), Float.valueOf(f / ((FontComparisonFragment) this.target).getResources().getDisplayMetrics().density)}, 2));
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        // Code 20 hands the provider to the native-component proxy, and any other code passes it
        // to the remote-config helper, with the target cast as a remote-config listener.
        switch (this.type) {
            case 20:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
        int i = BottomSheetDragHandleView.t;
        // Returns the drag handle's result as the answer to whether the accessibility action was
        // handled.
        return bottomSheetDragHandleView.c();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Code 22 continues the task through the session-reporting coordinator, and any other code
        // passes the task, together with a countdown latch target, to a utility helper.
        switch (this.type) {
            case 22:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            default:
                return Utils.b((CountDownLatch) this.target, task);
        }
    }
}
