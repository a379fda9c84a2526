/*
 * Builds the reply-to-review binding from an inflated tree. mapBindings places eight id-tagged
 * views into slots 1 to 8 of a nine-slot array, with the root at slot 0. The private constructor
 * casts them to the superclass parameters, and the dirty flag alone tracks pending rebinds.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentReplyToReviewBindingImpl extends FragmentReplyToReviewBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        // Eight entries fill slots 1 to 8, which is why mapBindings is given 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131430378, 1);
        sViewsWithIds.put(2131430229, 2);
        sViewsWithIds.put(2131428625, 3);
        sViewsWithIds.put(2131429450, 4);
        sViewsWithIds.put(2131429089, 5);
        sViewsWithIds.put(2131428112, 6);
        sViewsWithIds.put(2131430226, 7);
        sViewsWithIds.put(2131430359, 8);
    }

    public FragmentReplyToReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 6 is the avatar, 3 the author name, 5 the reply container, 4 the card, 7 the input, 2
     * the post label, 8 the send button and 1 the divider view. The divider is passed but not kept
     * by the superclass.
     */
    private FragmentReplyToReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Moves the flag from all bits set to 0x1, so exactly one pending rebind is reported after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is pending. The check runs under the lock shared with
     * invalidateAll and executeBindings.
     */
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag, because this layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
