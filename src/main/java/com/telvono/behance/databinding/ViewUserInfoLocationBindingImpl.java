package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no variables. The dirty flag only marks the pending initial bind.
 */
public class ViewUserInfoLocationBindingImpl extends ViewUserInfoLocationBinding  {

    /**
     * Slots 1 to 3 are id-mapped, and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    // view ids and their indexes in the bindings array
    static {
        sViewsWithIds.put(2131429629, 1);
        sViewsWithIds.put(2131429622, 2);
        sViewsWithIds.put(2131429628, 3);
    }

    public ViewUserInfoLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 means the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewUserInfoLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // locationText comes from slot 3 and countryText from slot 1, not in table order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared first, then this binding is attached to it.
        this.setRootTag(root);
        // Runs last so q() sees assigned fields.
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            // Any nonzero bit counts as pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        // The local field count is 0, so no change notification applies.
        return false;
    }

}
