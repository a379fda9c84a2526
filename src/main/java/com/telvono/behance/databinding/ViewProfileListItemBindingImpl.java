/*
 * Builds the profile row binding from an inflated card. mapBindings returns seven slots, and the
 * casts hand them to the base constructor as the card, guideline, name, avatar, badge, arrow and
 * content arguments. The constructor then untags the card, registers the binding on the root and
 * schedules a rebind. The dirty flag is the only state; invalidateAll sets it to 1 and
 * executeBindings sets it to 0.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewProfileListItemBindingImpl extends ViewProfileListItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A long can hold 64 dirty bits, but this class only ever writes -1, 1 and 0.
     */
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131429299, 1);
        sViewsWithIds.put(2131430089, 2);
        sViewsWithIds.put(2131430087, 3);
        sViewsWithIds.put(2131430088, 4);
        sViewsWithIds.put(2131430866, 5);
        sViewsWithIds.put(2131429749, 6);
    }

    public ViewProfileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest index in sViewsWithIds, 6, plus one for slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ViewProfileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (Guideline) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            );
        // cardView came from slot 0, the root, so it is not null at this point.
        this.cardView.setTag(null);
        this.setRootTag(root);
        // Called after all fields are assigned. It sets the flag to 1 and then calls requestRebind().
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction dirtyFlags is 1, so this returns true; after
            // executeBindings it is 0, and the method falls through to false.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
