package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;

public class MoodboardAddCoownerFragmentBindingImpl extends MoodboardAddCoownerFragmentBinding {
    /**
     * Sized 8, the same bound-view count that the constructor passes to mapBindings().
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIdToIndex;
    /**
     * All bits start set. The constructor's invalidateAll() call replaces them with 2.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layoutNames = new String[]{"item_toolbar_with_back_title"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{2131624464};
        // The three arrays are parallel: entry 0 of each describes the same included toolbar,
        // whose binding ends up at boundViews[2].
        includes.setIncludes(1, layoutNames, indexes, layoutIds);
        // View ids mapped to their index in the bound views.
        viewIdToIndex = new SparseIntArray();
        // Indexes 0 to 2 hold the root, the list container and the toolbar binding, so named ids
        // start at 3. The highest, 7, makes the count 8.
        viewIdToIndex.put(2131429311, 3);
        viewIdToIndex.put(2131430319, 4);
        viewIdToIndex.put(2131428910, 5);
        viewIdToIndex.put(2131430173, 6);
        viewIdToIndex.put(2131430806, 7);
    }

    public MoodboardAddCoownerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdToIndex));
    }

    private MoodboardAddCoownerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] boundViews) {
        // A localFieldCount of 1 is for the included toolbar binding, which onFieldChange() sees as local
        // field 0.
        super(bindingComponent, root, 1, (ImageView) boundViews[5], (View) boundViews[3], (EditText) boundViews[6], (FrameLayout) boundViews[4], (ItemToolbarWithBackTitleBinding) boundViews[2], (LinearLayout) boundViews[1], (RecyclerView) boundViews[7]);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Link the included toolbar binding to this one.
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }

        // The list container at index 1 has its tag cleared just like the root.
        this.listContainer.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is tracked. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        ItemToolbarWithBackTitleBinding toolbar = (ItemToolbarWithBackTitleBinding) object;
        // Only field id 0 of the toolbar counts as a change. Other ids leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records a toolbar change and bit 2 is set by invalidateAll(). OR-ing keeps both.
            this.dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // This binding's flags are cleared before the included toolbar binding is called.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2. Bit 1 stays reserved for toolbar changes reported through onFieldChange().
            this.dirtyFlags = 2L;
        }

        // The toolbar's invalidateAll() runs before this binding's requestRebind().
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
