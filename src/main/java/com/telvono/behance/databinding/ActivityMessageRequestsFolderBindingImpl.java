package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageRequestsFolderBindingImpl extends ActivityMessageRequestsFolderBinding  {

    // Bit 0: full rebind pending.
    public long mDirtyFlags = -1L;

    public ActivityMessageRequestsFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fragment container is the root itself. mapBindings runs with count 1 and no include
        // or id tables, so slot 0 is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityMessageRequestsFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so o() always returns false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[0]
            );
        this.fragmentContainer.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void e() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public final void j() {
        synchronized(this) {
                // Bit 0 is the only flag. Once set, h() reports true until e() clears it.
                mDirtyFlags = 0x1L;
        }
            q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
