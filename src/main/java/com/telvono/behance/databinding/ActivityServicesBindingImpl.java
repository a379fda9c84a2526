package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityServicesBindingImpl extends ActivityServicesBinding {

    public ActivityServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // one slot with no includes and no id table, so the only view read is bindings[0]
        this(bindingComponent, root, l(bindingComponent, root, 1, null, null));
    }
    private ActivityServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing for o() to watch
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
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

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    /**
     * all bits start set; the constructor's j() narrows this to 0x1
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
