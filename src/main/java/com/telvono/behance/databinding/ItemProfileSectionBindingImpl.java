package com.telvono.behance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemProfileSectionBindingImpl extends ItemProfileSectionBinding {

    /**
     * Starts at -1L, with every bit set, so h() reports pending work even before j() narrows the
     * value to 1.
     */
    public long dirtyFlags = -1L;

    public ItemProfileSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, l(bindingComponent, root, 1, null, null));
    }

    private ItemProfileSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        super(bindingComponent, root, 0, (TextView) bindingComponents[0]);
        this.sectionTitle.setTag(null);
        r(root);
        j();
    }

    /**
     * Sets dirtyFlags to 1 under the lock, and calls q() only after the lock is released.
     */
    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean o(int index, int field, Object value) {
        return false;
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
