/*
 * Fills ItemViewUserActivityBinding from a sixteen-slot array built by mapBindings. Fifteen keyed
 * views occupy slots 1 to 15, slot 0 is the outer card, and the private constructor casts each
 * slot into its argument position. It then clears the outer card's tag, registers on root and
 * requests a rebind. With no variables, a rebind only clears dirtyFlags.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import eightbitlab.com.blurview.BlurView;

public class ItemViewUserActivityBindingImpl extends ItemViewUserActivityBinding {

    /**
     * Each listed key maps to one slot from 1 to 15, with no slot repeated. Adding a view needs a
     * new key, a new slot and a larger count in the public constructor.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131427490, 1);
        viewIdMap.put(2131430086, 2);
        viewIdMap.put(2131430017, 3);
        viewIdMap.put(2131430266, 4);
        viewIdMap.put(2131430108, 5);
        viewIdMap.put(2131428112, 6);
        viewIdMap.put(2131430082, 7);
        viewIdMap.put(2131430081, 8);
        viewIdMap.put(2131430080, 9);
        viewIdMap.put(2131430079, 10);
        viewIdMap.put(2131429839, 11);
        viewIdMap.put(2131430203, 12);
        viewIdMap.put(2131430202, 13);
        viewIdMap.put(2131430201, 14);
        viewIdMap.put(2131430218, 15);
    }

    public ItemViewUserActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    /**
     * Besides the slots named in the comment below, titleView reads slot 3, timeView 10,
     * blurOverlay 9, messageView 7, detailView 5, coverImage 14, coverBlurView 13, cardOne 12 and
     * badgeImage 4.
     */
    private ItemViewUserActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // Slot order differs from argument order. For example, avatar is slot 6,
        // thumbnailImage slot 2, nameView slot 11 and contentLayout slot 15. Each cast must match
        // the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindingComponents[1], (ImageView) bindingComponents[6], (TextView) bindingComponents[11], (TextView) bindingComponents[3], (TextView) bindingComponents[10], (BlurView) bindingComponents[9], (CardView) bindingComponents[8], (TextView) bindingComponents[7], (ImageView) bindingComponents[2], (TextView) bindingComponents[5], (ImageView) bindingComponents[14], (BlurView) bindingComponents[13], (CardView) bindingComponents[12], (FrameLayout) bindingComponents[15], (ImageView) bindingComponents[4], (CardView) bindingComponents[0]);
        // cardTwo is slot 0, the one slot with no key, and it is the view whose tag is cleared
        // here.
        this.cardTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Worked sequence: the field starts at -1L and the constructor's invalidateAll() sets 1L, so
     * this returns true until executeBindings() stores 0L.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
