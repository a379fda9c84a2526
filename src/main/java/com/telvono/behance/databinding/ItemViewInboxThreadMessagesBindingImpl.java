/*
 * Concrete binding for the inbox thread message item. A static table gives 16 view ids their slot
 * numbers, mapBindings fills a 17-slot array from the inflated tree, and the private constructor
 * passes each slot to the abstract parent, with slot 0 as the root. The layout has no binding
 * variables, so the dirty flags only record whether the first bind is still pending, and
 * executeBindings just clears them.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.R;

public class ItemViewInboxThreadMessagesBindingImpl extends ItemViewInboxThreadMessagesBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 16; slot 0 is not listed because the constructor reads the root from
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.periodicTimeStamp, 3);
        sViewsWithIds.put(R.id.recipientNameView, 4);
        sViewsWithIds.put(R.id.messageContentCardView, 5);
        sViewsWithIds.put(R.id.segmentPreviewContainer, 6);
        sViewsWithIds.put(R.id.segmentPreview, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(R.id.recipientAvatar, 9);
        sViewsWithIds.put(R.id.senderMessageContentCardView, 10);
        sViewsWithIds.put(R.id.senderSegmentPreviewContainer, 11);
        sViewsWithIds.put(R.id.senderSegmentPreview, 12);
        sViewsWithIds.put(R.id.senderMessage, 13);
        sViewsWithIds.put(R.id.endAnchor, 14);
        sViewsWithIds.put(R.id.timeStamp, 15);
        sViewsWithIds.put(R.id.sendingStateText, 16);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemViewInboxThreadMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, the root plus the 16 mapped ids; adding a view to sViewsWithIds
        // needs this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemViewInboxThreadMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's alphabetical parameter order, for example endAnchor
        // comes first from slot 14 and timeStamp last from slot 15.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (com.telvono.network.stories.ui.views.SimpleContentView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.telvono.network.stories.ui.views.SimpleContentView) bindings[12]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
        );
        // Clears the tag data binding put on the root at inflation, before setRootTag stores this
        // binding on the root so a later lookup on that view can find it.
        this.messageItemRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written under the instance lock; requestRebind then schedules
        // executeBindings instead of running it at once.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a bind only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
