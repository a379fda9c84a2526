package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

/**
 * Concrete binding whose only watched field is the included review_preview_actions binding.
 */
public class FragmentReviewPreviewBindingImpl extends FragmentReviewPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Six slots: 0 is the root, 1 is the included actions layout (cast to
        // ReviewPreviewActionsBinding below), and 2 to 5 are the ids listed next. The total must
        // equal the 6 passed to mapBindings().
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"review_preview_actions"}, new int[]{1}, new int[]{R.layout.review_preview_actions});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_title, 2);
        sViewsWithIds.put(R.id.preview_image, 3);
        sViewsWithIds.put(R.id.preview_caption, 4);
        sViewsWithIds.put(R.id.preview_layout, 5);
    }
    /**
     * All bits are set, so hasPendingBindings() stays true until executeBindings() first clears them.
     */
    public long dirtyFlags = -1L;

    public FragmentReviewPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

}
    private  FragmentReviewPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.telvono.behance.databinding.ReviewPreviewActionsBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding binding = this.actionsBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        executeBindingsOn(actionsBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is dropped before actionsBinding is queried, so the nested check holds no lock
        // of this binding.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2L stays set here. Bit 0x1L is set later by onChangeActionsBinding.
                // Example: 0x2L, then 0x3L if the actions change before executeBindings().
                dirtyFlags = 0x2L;
        }
        actionsBinding.invalidateAll();
            requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsBinding((com.telvono.behance.databinding.ReviewPreviewActionsBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeActionsBinding(com.telvono.behance.databinding.ReviewPreviewActionsBinding ActionsBinding, int fieldId) {
        // Field id 0 alone sets 0x1L and returns true. Every other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): actionsBinding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
