/*
 * Binds the review row layout: a LinearLayout root at slot 0 and sixteen id-mapped views at slots
 * 1 to 16. The public constructor asks mapBindings for 17 slots. The private constructor casts the
 * slots in the parent constructor's parameter order, then clears the root tag, stores the binding
 * on the root and marks it dirty. No variables or observed fields exist, so the dirty-flag cycle
 * only records whether a rebind is pending.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemFreelanceProjectReviewBindingImpl extends ItemFreelanceProjectReviewBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_bottom_divider, 1);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_layout, 2);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_avatar, 3);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_name, 4);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_day, 5);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_status, 6);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_headline, 7);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_stars, 8);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_rating, 9);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_middle_divider, 10);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_review_text, 11);
        sViewsWithIds.put(com.telvono.behance.R.id.reviews_info_thumbnail, 12);
        sViewsWithIds.put(com.telvono.behance.R.id.review, 13);
        sViewsWithIds.put(com.telvono.behance.R.id.replyContainer, 14);
        sViewsWithIds.put(com.telvono.behance.R.id.replyBody, 15);
        sViewsWithIds.put(com.telvono.behance.R.id.replyButton, 16);
    }

    public ItemFreelanceProjectReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 for replyButton, so adding an id means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ItemFreelanceProjectReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional, as in the parent. For example, bindings[3], reviews_avatar, lands in
        // avatarView, and the last four slots, 13 to 16, fill review, replyContainer, replyBody
        // and replyButton.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            , (TextView) bindings[4], (android.widget.TextView) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[15], (android.widget.Button) bindings[16]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout and stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing outside can mark this binding dirty; only invalidateAll
        // does.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
