/*
 * Binds the notification settings layout. A static table lists one included toolbar layout and 38
 * keyed views. The public constructor has mapBindings() fill a 40-slot array from the root, and
 * the private constructor passes those slots, cast by position, to the superclass. The toolbar
 * binding is attached as a child, so invalidateAll(), hasPendingBindings() and executeBindings()
 * each forward to it. mDirtyFlags is the only own state and is guarded by locking on this:
 * onFieldChange() raises bit 0, invalidateAll() replaces it with bit 1, and executeBindings()
 * clears it without setting any view property.
 */
package com.telvono.behance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingsNotificationsBindingImpl extends ActivitySettingsNotificationsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry per bindings slot; 40 here, the same count the public constructor passes to
        // mapBindings().
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        String[] layouts = new String[]{"item_toolbar_with_back_title"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{2131624464};
        // Parent slot 0, the root, holds one include named item_toolbar_with_back_title whose
        // binding lands in slot 1; the three parallel arrays must stay the same length and in
        // step.
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        // Keys are view ids and values are slots in the bindings array; slots 2 through 39 are
        // filled this way, 38 entries, so each value must stay unique for each slot to get one
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131429847, 2);
        sViewsWithIds.put(2131429849, 3);
        sViewsWithIds.put(2131429848, 4);
        sViewsWithIds.put(2131429296, 5);
        sViewsWithIds.put(2131427990, 6);
        sViewsWithIds.put(2131427991, 7);
        sViewsWithIds.put(2131427986, 8);
        sViewsWithIds.put(2131428012, 9);
        sViewsWithIds.put(2131428015, 10);
        sViewsWithIds.put(2131429866, 11);
        sViewsWithIds.put(2131428016, 12);
        sViewsWithIds.put(2131428017, 13);
        sViewsWithIds.put(2131428013, 14);
        sViewsWithIds.put(2131428014, 15);
        sViewsWithIds.put(2131428018, 16);
        sViewsWithIds.put(2131428019, 17);
        sViewsWithIds.put(2131428000, 18);
        sViewsWithIds.put(2131428001, 19);
        sViewsWithIds.put(2131427992, 20);
        sViewsWithIds.put(2131427993, 21);
        sViewsWithIds.put(2131427996, 22);
        sViewsWithIds.put(2131427997, 23);
        sViewsWithIds.put(2131428004, 24);
        sViewsWithIds.put(2131428005, 25);
        sViewsWithIds.put(2131427994, 26);
        sViewsWithIds.put(2131427995, 27);
        sViewsWithIds.put(2131427987, 28);
        sViewsWithIds.put(2131427988, 29);
        sViewsWithIds.put(2131427998, 30);
        sViewsWithIds.put(2131427999, 31);
        sViewsWithIds.put(2131428002, 32);
        sViewsWithIds.put(2131428003, 33);
        sViewsWithIds.put(2131428010, 34);
        sViewsWithIds.put(2131428011, 35);
        sViewsWithIds.put(2131428008, 36);
        sViewsWithIds.put(2131428009, 37);
        sViewsWithIds.put(2131428006, 38);
        sViewsWithIds.put(2131428007, 39);
    }
    // bit 0: toolbar binding changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * mapBindings() walks the root once and returns 40 slots: slot 0 the root, slot 1 the included
     * toolbar binding and slots 2 to 39 the keyed views.
     */
    public ActivitySettingsNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the arguments, not the slot numbers, decides which superclass field each view
     * fills: slot 8 goes first, slot 28 second, and so on down to slot 1 last.
     */
    private ActivitySettingsNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange(), which only handles localFieldId 0. Views are
        // passed by position, so many same-typed neighbours would compile but bind the wrong view
        // if two were swapped.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // attach the included toolbar binding to this one
        ViewDataBinding toolbar = this.toolbarBinding;
        // Links the toolbar to this binding as its container; this step is skipped when the
        // include slot is null.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // invalidateAll() runs last because it reads toolbarBinding, which super has set by now. It also
        // overwrites the -1 start value, so after construction the flags equal 0x2.
        invalidateAll();
    }

    /**
     * Requests a full rebind by setting bit 1 alone, which drops any pending bit 0. It then
     * forwards to the toolbar before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this, so a concurrent onFieldChange()
        // cannot interleave with the reset.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // toolbarBinding is dereferenced without a check here and in hasPendingBindings() and executeBindings(), so these methods
        // require the include to be present.
        toolbarBinding.invalidateAll();
        // requestRebind() schedules a later pass instead of binding at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first; any set bit, such as 0x2 right after construction, answers
        // true without asking the toolbar.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own flags are 0, so the toolbar decides: with 0 here and a pending
        // toolbar, the result is still true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one tracked; any other id, or a fieldId other than 0, returns
        // false, which tells the caller no rebind is needed.
        if (localFieldId == 0) {
            com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding toolbar = (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) object;
            if (fieldId == 0) {
                synchronized(this) {
                    // OR keeps a pending full-rebind bit: 0x2 becomes 0x3 and 0x0 becomes 0x1.
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clears all own flags under the lock, then calls executeBindingsOn() on the toolbar outside it.
     */
    @Override
    public final void executeBindings() {
        // The flags are cleared before the toolbar runs, so a bit that onFieldChange() sets while
        // the toolbar binds survives for the next pass instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // This binding sets no views of its own, so the toolbar's pending work is the whole pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
