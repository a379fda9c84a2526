/*
 * Creates the concrete card binding by finding the layout's views once and handing them to the
 * base class as typed fields. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root ConstraintLayout. The private constructor reads
 * the slots back by the same numbers. No method here reads a variable or observes a field, so the
 * dirty flag only records and clears a single pending rebind.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public class ViewInboxSegmentCardBindingImpl extends ViewInboxSegmentCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index. For example, R.id.border maps to slot 5, and the constructor
        // passes bindings[5] as the border field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expiredSegmentContainer, 1);
        sViewsWithIds.put(R.id.expiredSegmentLabel, 2);
        sViewsWithIds.put(R.id.segmentPreviewContainer, 3);
        sViewsWithIds.put(R.id.segmentPreview, 4);
        sViewsWithIds.put(R.id.border, 5);
        sViewsWithIds.put(R.id.outerBorder, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewInboxSegmentCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is root slot 0 plus the six id slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewInboxSegmentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.telvono.network.stories.ui.views.SimpleContentView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first binding pass is scheduled
        // during construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed until executeBindings resets it to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the same lock that invalidateAll uses; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
