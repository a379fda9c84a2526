/*
 * Binds a LinearLayout-rooted layout that has one included toolbar layout and no variables. The
 * static block describes the 22-slot bindings array: slot 0 holds the root, slot 1 the include,
 * and slots 2 to 21 views found by id. The constructor casts those slots into the base class. The
 * toolbar binding is the one observed local field: its changes arrive through onFieldChange case 0
 * and set bit 0 of dirtyFlags, while invalidateAll sets bit 1. invalidateAll, hasPendingBindings
 * and executeBindings each also forward to the toolbar binding.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.google.android.material.slider.RangeSlider;

public class FragmentFontComparisonBindingImpl extends FragmentFontComparisonBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray viewIndexMap;

    static {
        // 22 matches the slot count given to mapBindings. The include is registered under slot 0,
        // the root, and placed at slot 1, which is why viewIndexMap starts at 2.
        includedLayouts =  new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0, new String[] {"item_toolbar_with_back_title"}, new int[] {1}, new int[] {2131624464});
        viewIndexMap = new android.util.SparseIntArray();
        // Keys are not in ascending order within each group of four; the constructor's casts
        // depend only on the slot each key maps to.
        viewIndexMap.put(2131429430, 2);
        viewIndexMap.put(2131429432, 3);
        viewIndexMap.put(2131429431, 4);
        viewIndexMap.put(2131429588, 5);
        viewIndexMap.put(2131429587, 6);
        viewIndexMap.put(2131429590, 7);
        viewIndexMap.put(2131429589, 8);
        viewIndexMap.put(2131429230, 9);
        viewIndexMap.put(2131427502, 10);
        viewIndexMap.put(2131427501, 11);
        viewIndexMap.put(2131427500, 12);
        viewIndexMap.put(2131427503, 13);
        viewIndexMap.put(2131427506, 14);
        viewIndexMap.put(2131427505, 15);
        viewIndexMap.put(2131427504, 16);
        viewIndexMap.put(2131427507, 17);
        viewIndexMap.put(2131430276, 18);
        viewIndexMap.put(2131430275, 19);
        viewIndexMap.put(2131430274, 20);
        viewIndexMap.put(2131430277, 21);
    }
    
    
    
    /**
     * Every bit is set at first; the constructor's invalidateAll then leaves exactly bit 1, value
     * 2.
     */
    public long dirtyFlags = -1L;

    public FragmentFontComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // includedLayouts is passed here, unlike in the other bindings, so that mapBindings can
        // put the toolbar's binding object in slot 1 instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIndexMap));
    }
    private FragmentFontComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, which is case 0 in onFieldChange. Indices are
        // not in parameter order: addSizeButton comes from 12, pairingsCheckBox from 2 and the
        // toolbar from 1.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (Button) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (Spinner) bindings[9]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[3]
            , (RangeSlider) bindings[6]
            , (TextView) bindings[5]
            , (RangeSlider) bindings[8]
            , (TextView) bindings[7]
            , (Button) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (ItemToolbarWithBackTitleBinding) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the toolbar binding to this one as its containing binding; this is skipped when
        // slot 1 held no binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 (value 2) marks a full invalidation, kept apart from bit 0, which
            // onChangeToolbarBinding sets for toolbar changes.
            dirtyFlags = 2L;
        }
        // The included toolbar is invalidated as well, so a full rebind covers both bindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only one declared by the 1 in the
                // constructor. Any other id returns false without touching the flags.
                return onChangeToolbarBinding((com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object, fieldId);
        }
        return false;
    }
    // A change of any property (field id 0) of the included toolbar marks it dirty.
    private boolean onChangeToolbarBinding(com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding ToolbarBinding, int fieldId) {
        // The fieldId here is the one passed to onFieldChange. Only 0 sets the bit; any other value is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bit 1 if a full invalidation is already pending, so flags of 2
                    // become 3.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The flags are cleared before the toolbar executes, so a toolbar change flagged during
        // that run survives for the next rebind.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
