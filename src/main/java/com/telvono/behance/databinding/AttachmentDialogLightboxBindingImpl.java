/*
 * Binds the lightbox layout. sViewsWithIds keys eight views to slots 1 to 8, mapBindings() fills a
 * nine-slot array with the root in slot 0, and the constructor passes the slots to the superclass.
 * There are no includes or observed fields, so mDirtyFlags has a single bit that invalidateAll()
 * sets and executeBindings() clears, and no view property is set.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttachmentDialogLightboxBindingImpl extends AttachmentDialogLightboxBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428714, 1);
        sViewsWithIds.put(2131429778, 2);
        sViewsWithIds.put(2131429002, 3);
        sViewsWithIds.put(2131430818, 4);
        sViewsWithIds.put(2131429018, 5);
        sViewsWithIds.put(2131429608, 6);
        // The last two keys use named ids rather than literal numbers; they fill slots 7 and 8,
        // which the constructor passes as downloadProgress and loadProgress.
        sViewsWithIds.put(com.telvono.behance.R.id.downloadProgress, 7);
        sViewsWithIds.put(com.telvono.behance.R.id.loadProgress, 8);
    }
    // bit 0: full rebind requested
    public long mDirtyFlags = -1L;

    public AttachmentDialogLightboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null means there is no include table; the 9 is one root slot plus eight keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AttachmentDialogLightboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange() has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.VideoView) bindings[4]
            , (android.widget.ProgressBar) bindings[7], (android.widget.ProgressBar) bindings[8]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll() then replaces the -1 start value
        // with 0x1 so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag. invalidateAll() sets it and then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings() first runs, because
        // invalidateAll() leaves 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
