package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderMediaAttachmentBindingImpl extends ViewholderMediaAttachmentBinding {

    /**
     * View id to bindings slot. Slot 0 is the root FrameLayout, so three ids need an array of
     * four.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429160, 1);
        sViewsWithIds.put(2131429424, 2);
        sViewsWithIds.put(2131430817, 3);
    }

    public ViewholderMediaAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, null, sViewsWithIds) );
    }

    private ViewholderMediaAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 feed the card, the image and the thumbnail in that order. Renumbering a
        // map entry moves which view lands in which field.
        super(bindingComponent, root, 0, (CardView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3]);
        // Starts fully dirty; j() then resets the flag to 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout)bindings[0]).setTag((Object)null);
        this.r(root);
        this.j();
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object obj) {
        // No observed fields, so every field change report is declined.
        return false;
    }
}
