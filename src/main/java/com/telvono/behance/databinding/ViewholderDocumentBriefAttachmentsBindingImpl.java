/*
 * Binds the document attachment row layout to ViewholderDocumentBriefAttachmentsBinding.
 * mapBindings walks the row into four slots. Slot 0 holds the root, and slots 1 to 3 hold the
 * views whose ids viewIdIndex lists, one of them a Guideline. The private constructor casts these
 * by slot into the superclass, clears the root's tag, stores itself on the root and calls
 * invalidateAll(). From then on, dirtyFlags stays non-zero until executeBindings() runs.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewholderDocumentBriefAttachmentsBindingImpl extends ViewholderDocumentBriefAttachmentsBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their slot in the bindings array
    static {
        viewIdIndex.put(2131429162, 1);
        viewIdIndex.put(2131429389, 2);
        viewIdIndex.put(2131429163, 3);
    }

    public ViewholderDocumentBriefAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private ViewholderDocumentBriefAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 feeds nameView and slot 2 the Guideline, so the argument order does not follow
        // slot order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (Guideline) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings() clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout; any value passed is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
}
