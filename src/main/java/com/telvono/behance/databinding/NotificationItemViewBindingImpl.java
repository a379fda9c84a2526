/*
 * Binds three click listeners of a notification row to its views. The constructors map a
 * seven-slot view array through mapBindings() and hand it to the superclass, then invalidateAll()
 * marks everything pending. Each setter stores its listener in an inherited field, ORs one bit
 * into dirtyFlags, notifies the property and requests a rebind. executeBindings() takes and clears
 * the bits under the instance lock and sets each changed listener on its view. setVariable()
 * routes BR ids to the setters.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.BR;

public class NotificationItemViewBindingImpl extends NotificationItemViewBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2 and 4 each mark one listener as changed, and bit 8 marks all three; the -1 set in
     * the constructor lasts only until invalidateAll() replaces it.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430739, 3);
        sViewsWithIds.put(2131429867, 4);
        sViewsWithIds.put(2131429863, 5);
        sViewsWithIds.put(2131429865, 6);
    }

    public NotificationItemViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }


    private NotificationItemViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go in the superclass's parameter order, not slot order: 1 is an ImageView, 5 the
        // Barrier, 2 the Button, 6 and 3 ImageViews and 4 a TextView.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (Barrier) objArr[5], (Button) objArr[2], (ImageView) objArr[6], (TextView) objArr[4], (ImageView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(view);
        // This replaces the -1 with 8, so the first executeBindings() applies all three listeners, including
        // null ones.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags in one locked step means a setter running during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener secondaryListener = this.secondaryClickListener;
        View.OnClickListener itemListener = this.itemClickListener;
        View.OnClickListener primaryListener = this.primaryClickListener;
        // Each dirty bit belongs to one listener
        long secondaryDirty = flags & 9;
        // Mask 10 is bit 2 plus bit 8: with flags 8 from invalidateAll(), 8 & 10 = 8, so
        // avatarView gets the listener even when it is null.
        long itemDirty = flags & 10;
        // Mask 12 is bit 4 plus bit 8: after only setItemClickListener(), flags is 1 and 1 & 12 =
        // 0, so rootLayout keeps its current listener.
        if ((flags & 12) != 0) {
            this.rootLayout.setOnClickListener(primaryListener);
        }
        if (itemDirty != 0) {
            this.avatarView.setOnClickListener(itemListener);
        }
        if (secondaryDirty != 0) {
            this.actionButton.setOnClickListener(secondaryListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 8 alone matches all three masks in
            // executeBindings().
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPrimaryClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
        synchronized (this) {
            // Bit 2 pairs with itemClickListener, which executeBindings() applies to avatarView. Field and bit
            // must change together.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.avatarClickListener);
        requestRebind();
    }

    @Override
    public final void setSecondaryClickListener(View.OnClickListener onClickListener) {
        this.primaryClickListener = onClickListener;
        synchronized (this) {
            // Bit 4 pairs with primaryClickListener, which executeBindings() applies to rootLayout.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.clickListener);
        requestRebind();
    }

    @Override
    public final void setItemClickListener(View.OnClickListener onClickListener) {
        this.secondaryClickListener = onClickListener;
        synchronized (this) {
            // Bit 1 pairs with secondaryClickListener, which executeBindings() applies to actionButton.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.followUnfollowClickListener);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the three listener ids, and other ids change nothing. A value that
        // isn't a View.OnClickListener throws ClassCastException at the cast before any field or
        // bit changes, while null is stored like any listener.
        boolean variableSet = true;
        if (BR.avatarClickListener == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        } else if (BR.clickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        } else if (BR.followUnfollowClickListener == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
