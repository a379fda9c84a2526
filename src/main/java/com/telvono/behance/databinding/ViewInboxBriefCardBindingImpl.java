/*
 * Fills the card binding from an inflated tree of thirty slots, one of which holds the nested
 * LayoutInboxInquiryCtaBinding. The constructor maps views and the include, passes them up in
 * parameter order, adopts the nested binding, records itself on the root and marks itself dirty.
 * executeBindings, hasPendingBindings and invalidateAll each cover both bindings, and a change
 * reported by the nested binding sets a dirty bit here.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewInboxBriefCardBindingImpl extends ViewInboxBriefCardBinding {

    /**
     * Its arrays are indexed by the slot of the view that contains the include; only slot 0 is
     * set.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 (value 2) marks a full invalidate and bit 0 (value 1) a change from the nested
     * binding; -1 sets both before the first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root, slot 0, contains one include; its binding lands in slot 1 and is matched by
        // the layout name and resource id given here.
        sIncludes.setIncludes(0,
            new String[] {"layout_inbox_inquiry_cta"}, new int[] {1},
            new int[] {2131624475});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428204, 2);
        sViewsWithIds.put(2131429449, 3);
        sViewsWithIds.put(2131429318, 4);
        sViewsWithIds.put(2131429371, 5);
        sViewsWithIds.put(2131429370, 6);
        sViewsWithIds.put(2131429443, 7);
        sViewsWithIds.put(2131429004, 8);
        sViewsWithIds.put(2131429719, 9);
        sViewsWithIds.put(2131428762, 10);
        sViewsWithIds.put(2131428759, 11);
        sViewsWithIds.put(2131428760, 12);
        sViewsWithIds.put(2131428758, 13);
        sViewsWithIds.put(2131429717, 14);
        sViewsWithIds.put(2131429714, 15);
        sViewsWithIds.put(2131430631, 16);
        sViewsWithIds.put(2131428597, 17);
        sViewsWithIds.put(2131430090, 18);
        sViewsWithIds.put(2131429416, 19);
        sViewsWithIds.put(2131429420, 20);
        sViewsWithIds.put(2131429419, 21);
        sViewsWithIds.put(2131429414, 22);
        sViewsWithIds.put(2131429297, 23);
        sViewsWithIds.put(2131428903, 24);
        sViewsWithIds.put(2131428907, 25);
        sViewsWithIds.put(2131429050, 26);
        sViewsWithIds.put(com.telvono.behance.R.id.companyRow, 27);
        sViewsWithIds.put(com.telvono.behance.R.id.declineContainer, 28);
        sViewsWithIds.put(com.telvono.behance.R.id.editedBriefLabel, 29);
    }

    public ViewInboxBriefCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots hold the root, the included binding and twenty-eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewInboxBriefCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 1 matches the single local field id 0 handled in onFieldChange. Views are passed
        // in the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (CardView) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[8]
            , (TextView) bindings[26]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[22]
            , (ImageView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[20]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (LayoutInboxInquiryCtaBinding) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[27], (android.widget.LinearLayout) bindings[28], (android.widget.TextView) bindings[29]);
        // Slot 0 is the root ConstraintLayout and is stored as footerLayout, so this clears the
        // root's tag.
        this.footerLayout.setTag(null);
        // the included layout reports its changes to this binding
        if (this.inquiryCta != null) {
            setContainedBinding(this.inquiryCta);
        }
        setRootTag(root);
        // Runs after setContainedBinding, since invalidateAll also invalidates inquiryCta.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after clearing this binding's flags, so both end
        // up current.
        executeBindingsOn(inquiryCta);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a clean parent with a dirty nested binding
        // still reports true.
        if (inquiryCta.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Value 2 is the full-invalidate bit; it replaces any earlier bits rather than adding
            // to them.
            mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes it.
        inquiryCta.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeInquiryCta((LayoutInboxInquiryCtaBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeInquiryCta(LayoutInboxInquiryCtaBinding InquiryCta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // ORs in bit 0 and keeps any other bit. For example, after invalidateAll sets
                    // 2, a change makes the flags 3, and executeBindings later resets them to 0.
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change was handled and a rebind is
                // needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
