/*
 * Concrete spam alert binding that maps 6 view ids to slots 1 to 6 and builds itself from a root
 * view by running mapBindings over 7 slots. The private constructor passes slot 6 as the dismiss
 * button and slot 5 as the report button. It also casts the image at slot 1, the texts at slots 2
 * and 3 and the barrier at slot 4. Any cast throws ClassCastException if the view at that slot has
 * a different type.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentInboxSpamAlertBindingImpl extends FragmentInboxSpamAlertBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131427921, 1);
        sViewsWithIds.put(2131430664, 2);
        sViewsWithIds.put(2131427922, 3);
        sViewsWithIds.put(2131428084, 4);
        sViewsWithIds.put(2131429414, 5);
        sViewsWithIds.put(2131429225, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public FragmentInboxSpamAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentInboxSpamAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] components) {
        super(bindingComponent, root, (Button)components[6], (Button)components[5]);
        // Every bit stays set until invalidateAll replaces the value with 1 and schedules the
        // first bind.
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView)components[1];
        TextView textView = (TextView)components[3];
        Barrier barrier = (Barrier)components[4];
        TextView otherTextView = (TextView)components[2];
        ((ConstraintLayout)components[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
