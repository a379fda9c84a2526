package com.telvono.sdk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.sdk.R;

public class BsdkDialogCopyrightHelperBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_flipper, 1);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_allow_use, 2);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_allow_commercial_use, 3);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_allow_deriv, 4);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_share_alike, 5);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_recommendation, 6);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_back, 7);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_cancel, 8);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_no, 9);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_yes, 10);
        sViewsWithIds.put(R.id.bsdk_dialog_copyright_helper_accept, 11);
    }
    // views
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperAccept;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperAllowCommercialUse;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperAllowDeriv;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperAllowUse;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperBack;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperCancel;
    @NonNull
    public final android.widget.ViewFlipper bsdkDialogCopyrightHelperFlipper;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperNo;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperRecommendation;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperShareAlike;
    @NonNull
    public final com.telvono.sdk.ui.customviews.BehanceSDKTextView bsdkDialogCopyrightHelperYes;

    /**
     * The root is kept private, so callers reach only the eleven child views through public
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout bsdkDialogCopyrightHelperRoot;

    /**
     * Starts at -1 so every bit reads as dirty. The constructor's invalidateAll then narrows it to
     * the single bit 0x1. Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1;

    public BsdkDialogCopyrightHelperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 12 slots, the root plus the eleven ids in the table. For example, the flipper
        // id maps to 1, so the ViewFlipper arrives in bindings[1]. A table entry above 11 would
        // fall outside this array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bsdkDialogCopyrightHelperAccept = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[11];
        this.bsdkDialogCopyrightHelperAllowCommercialUse = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[3];
        this.bsdkDialogCopyrightHelperAllowDeriv = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[4];
        this.bsdkDialogCopyrightHelperAllowUse = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[2];
        this.bsdkDialogCopyrightHelperBack = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[7];
        this.bsdkDialogCopyrightHelperCancel = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[8];
        this.bsdkDialogCopyrightHelperFlipper = (android.widget.ViewFlipper) bindings[1];
        this.bsdkDialogCopyrightHelperNo = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[9];
        this.bsdkDialogCopyrightHelperRecommendation = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[6];
        this.bsdkDialogCopyrightHelperShareAlike = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[5];
        this.bsdkDialogCopyrightHelperYes = (com.telvono.sdk.ui.customviews.BehanceSDKTextView) bindings[10];
        this.bsdkDialogCopyrightHelperRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag once the root has been located. Afterwards the root no longer
        // carries the string that bind compares, so passing the same view to bind again throws.
        this.bsdkDialogCopyrightHelperRoot.setTag(null);
        // Stores this binding on the root view so the library can later find the binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once. hasPendingBindings reports
        // true until that pass zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id and value are accepted, nothing is stored, and the
        // result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can ever request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock invalidateAll uses, so a request made
            // during this pass is kept for the next one. The copied value goes unused because no
            // expressions depend on it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout against root, attaching it only when attachToRoot is
        // true, and returns the binding, which is cast here.
        return (BsdkDialogCopyrightHelperBinding)DataBindingUtil.<BsdkDialogCopyrightHelperBinding>inflate(inflater, com.telvono.behance.R.layout.bsdk_dialog_copyright_helper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the root's layout attributes are not
        // resolved against any container, then sends the view through bind's tag check.
        return bind(inflater.inflate(com.telvono.behance.R.layout.bsdk_dialog_copyright_helper, null, false), bindingComponent);
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BsdkDialogCopyrightHelperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
         // Only a view that still carries this layout's marker tag is accepted. A view from
         // another layout, or one whose tag was already cleared by an earlier binding, raises a
         // RuntimeException that shows the tag actually found.
         if (!"layout/bsdk_dialog_copyright_helper_0".equals(view.getTag())) {
             throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
         }
        return new BsdkDialogCopyrightHelperBinding(bindingComponent, view);
    }
}
