package com.telvono.belive.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLiveAboutToolsBindingImpl extends ItemLiveAboutToolsBinding  {

    /**
     * Four views in slots 1 to 4 plus the root in slot 0, so 5 is passed to l.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131430666, 1);
        sViewsWithIds.put(2131428126, 2);
        sViewsWithIds.put(2131430669, 3);
        sViewsWithIds.put(2131429017, 4);
    }

    public ItemLiveAboutToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLiveAboutToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The barrier is slot 2 but passed first. Title is slot 4 and subtitle slot 3, both
        // TextView, so mixing them up raises no error.
        super(bindingComponent, root, 0
            , (Barrier) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        r(root);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    /**
     * True while any bit is set. The lock covers only the read, so a concurrent j() or e() can
     * change the flags right after.
     */
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
