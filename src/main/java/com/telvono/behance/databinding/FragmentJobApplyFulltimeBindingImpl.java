/*
 * Builds the full-time apply binding from an inflated root and keeps its included toolbar binding
 * in step. The public constructor has mapBindings fill a 41-slot array from sIncludes and
 * sViewsWithIds. The private constructor casts slots into the parent's arguments, links the
 * toolbar, tags the root and calls invalidateAll(). Bit 0x1 records a toolbar change reported
 * through onFieldChange() and bit 0x2 a full invalidation; executeBindings() clears both and then
 * runs the toolbar's pass.
 */
package com.telvono.behance.databinding;

import android.view.View;

public class FragmentJobApplyFulltimeBindingImpl extends FragmentJobApplyFulltimeBinding   {

    /**
     * Sized 41 to match the array that mapBindings builds in the public constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
                // Puts the item_toolbar_with_back_title binding in slot 1 under root slot 0, which
                // is why the id table starts at 2.
                sIncludes.setIncludes(0, new String[]{"item_toolbar_with_back_title"}, new int[]{1}, new int[]{2131624464});
                sViewsWithIds = new android.util.SparseIntArray();
                // Keys map to slots 2 through 40, and the constructor reads each slot once under
                // the type it casts to.
                sViewsWithIds.put(2131428794, 2);
                sViewsWithIds.put(2131429698, 3);
                sViewsWithIds.put(2131429703, 4);
                sViewsWithIds.put(2131429506, 5);
                sViewsWithIds.put(2131430090, 6);
                sViewsWithIds.put(2131429416, 7);
                sViewsWithIds.put(2131429420, 8);
                sViewsWithIds.put(2131429419, 9);
                sViewsWithIds.put(2131429414, 10);
                sViewsWithIds.put(2131428112, 11);
                sViewsWithIds.put(2131430046, 12);
                sViewsWithIds.put(2131429815, 13);
                sViewsWithIds.put(2131429614, 14);
                sViewsWithIds.put(2131429514, 15);
                sViewsWithIds.put(2131428043, 16);
                sViewsWithIds.put(2131428076, 17);
                sViewsWithIds.put(2131430062, 18);
                sViewsWithIds.put(2131428971, 19);
                sViewsWithIds.put(2131428972, 20);
                sViewsWithIds.put(2131428970, 21);
                sViewsWithIds.put(2131428173, 22);
                sViewsWithIds.put(2131428174, 23);
                sViewsWithIds.put(2131428042, 24);
                sViewsWithIds.put(2131430069, 25);
                sViewsWithIds.put(2131429062, 26);
                // R.id keys from here fill slots 27 to 40, which the constructor passes after the
                // toolbar argument.
                sViewsWithIds.put(com.telvono.behance.R.id.proBadge, 27);
                sViewsWithIds.put(com.telvono.behance.R.id.jobTitle, 28);
                sViewsWithIds.put(com.telvono.behance.R.id.jobLocation, 29);
                sViewsWithIds.put(com.telvono.behance.R.id.projectDetail, 30);
                sViewsWithIds.put(com.telvono.behance.R.id.postedAgo, 31);
                sViewsWithIds.put(com.telvono.behance.R.id.profileImg, 32);
                sViewsWithIds.put(com.telvono.behance.R.id.pro1, 33);
                sViewsWithIds.put(com.telvono.behance.R.id.pro2g, 34);
                sViewsWithIds.put(com.telvono.behance.R.id.pro3g, 35);
                sViewsWithIds.put(com.telvono.behance.R.id.pro4, 36);
                sViewsWithIds.put(com.telvono.behance.R.id.btnSubmit, 37);
                sViewsWithIds.put(com.telvono.behance.R.id.contentContainer, 38);
                sViewsWithIds.put(com.telvono.behance.R.id.bottomApplyContainer, 39);
                sViewsWithIds.put(com.telvono.behance.R.id.input, 40);
            }
    /**
     * All bits are set until the constructor's invalidateAll() leaves only 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Example: R.id.btnSubmit maps to slot 37, which is cast to Button and passed as the parent's
     * btnSubmit argument; it ends up in both btnSubmit and actionButton.
     */
    public FragmentJobApplyFulltimeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentJobApplyFulltimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar; the first argument, sendBtn, is
        // slot 24 cast to Button.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.telvono.becore.ui.components.EmptyStatesView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) bindings[1], (android.widget.ImageView) bindings[27], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.ImageView) bindings[32], (com.google.android.material.imageview.ShapeableImageView) bindings[33], (com.google.android.material.imageview.ShapeableImageView) bindings[34], (com.google.android.material.imageview.ShapeableImageView) bindings[35], (com.google.android.material.imageview.ShapeableImageView) bindings[36], (android.widget.Button) bindings[37], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[39], (android.widget.EditText) bindings[40]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Link the included toolbar binding back to this one
        androidx.databinding.ViewDataBinding toolbar = this.toolbar;
        // Makes this binding the toolbar's container, so rebinds the toolbar requests are routed
        // through this binding.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Tags the root view with this binding.
        setRootTag(root);
        // Invalidating after the link lets the cascade in invalidateAll() reach a toolbar already
        // tied to this binding.
        invalidateAll();
    }

    /**
     * Clears the local bits, then forwards executeBindingsOn() to the toolbar.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // Runs outside the lock, so only one monitor is held at a time.
        executeBindingsOn(toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A true result from the toolbar's hasPendingBindings() also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0 with field id 0 sets bit 0x1 and asks for a rebind; field id 3 on field
     * 0, or field id 0 on field 2, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding Toolbar = (com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding) variable;
            if (fieldId == 0) {
                synchronized(this) {
                        // ORing keeps a pending 0x2, so 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets only the initial-bind bit, discarding a pending 0x1, then calls invalidateAll() on the toolbar as
     * well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment: 0x3 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        // Resets the toolbar's flags as well, so its next pass covers all of its bindings.
        toolbar.invalidateAll();
        // Schedules the pass that ends in executeBindings().
        requestRebind();
    }

    /**
     * Accepts any id and value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
