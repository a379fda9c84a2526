/*
 * Binds the info-page layout: a swipe-refresh root holding a scroll view, an empty-state text, a
 * message, a chip, and an included user-info layout that has its own binding. The public
 * constructor resolves views through mapBindings using the include table and the id table. It then
 * hands the resolved array to the private constructor, which wires the fields, links the included
 * binding and marks everything dirty. mDirtyFlags uses two bits: 0x1 when the included binding
 * reports a full change, and 0x2 for a whole invalidation. executeBindings clears both bits and
 * rebinds only the included layout, because no variables of its own are bound.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.behance.BR;

public class InfoPageContentBindingImpl extends InfoPageContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding-array indexes 3 to 6, which the private constructor reads
     * back when it casts each view.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Sized for seven binding slots, the same count passed to mapBindings below. Only slot 1
        // holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"fragment_user_info"},
            new int[] {2},
            new int[] {com.telvono.behance.R.layout.fragment_user_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telvono.behance.R.id.info_page_content_scroll, 3);
        sViewsWithIds.put(com.telvono.behance.R.id.info_page_content_no_info_text, 4);
        sViewsWithIds.put(com.telvono.behance.R.id.message, 5);
        sViewsWithIds.put(com.telvono.behance.R.id.emptyAboutTooltip, 6);
    }

    public InfoPageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoPageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the included userInfo binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (FragmentUserInfoBinding) bindings[2]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.refreshLayout.setTag(null);
        // Registers the included binding as contained in this one, so its rebinds are driven from
        // executeBindingsOn here.
        setContainedBinding(this.userInfo);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x2 at this
        // point.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-invalidation bit. The included binding is invalidated as well,
                // so both layouts rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (userInfo.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPageContentUserInfo((FragmentUserInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPageContentUserInfo(FragmentUserInfoBinding InfoPageContentUserInfo, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true. A change to any single field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before rebinding, so a change that arrives during
            // executeBindingsOn sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(userInfo);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
