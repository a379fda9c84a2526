/*
 * Concrete binding for a filter screen that includes six child layouts inside one LinearLayout.
 * mapBindings creates the six child bindings at slots 2 to 7 and fills slots 8 to 11 with the four
 * id-matched views. The constructor hands the children to the base class and registers each as
 * contained. Invalidation, pending checks and execution each visit every child in one fixed order.
 * This class's own mask only records which child reported a change, or that a full rebind was
 * requested.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvono.behance.BR;
import com.telvono.behance.R;

public class FragmentDiscoverFiltersBindingImpl extends FragmentDiscoverFiltersBinding {

    /**
     * The include names and slot numbers are parallel lists. The first name,
     * fragment_overall_categories, gets slot 2 and the last, fragment_discover_filters_sort, gets
     * slot 7. The table is sized 12 to match mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids map to slots 8 to 11. Slot 0 is the root ConstraintLayout and slot 1 the LinearLayout
     * holding the includes. Example: view_top_of_apply_button at slot 10 is cast to Button and
     * becomes applyButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"fragment_overall_categories", "fragment_discover_filters_common", "fragment_discover_filters_availability", "fragment_discover_filters_image", "fragment_discover_filters_location", "fragment_discover_filters_sort"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.fragment_overall_categories, R.layout.fragment_discover_filters_common, R.layout.fragment_discover_filters_availability, R.layout.fragment_discover_filters_image, R.layout.fragment_discover_filters_location, R.layout.fragment_discover_filters_sort});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.buttons_barrier, 9);
        sViewsWithIds.put(R.id.view_top_of_apply_button, 10);
        sViewsWithIds.put(R.id.reset_button, 11);
    }
    // Pending-change bits: one per included filter layout (0x1..0x20), 0x40 full rebind
    public long mDirtyFlags = -1L;

    public FragmentDiscoverFiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Declares six observed local fields, one per child binding. Each child is cast from the slot
     * its include received. Example: slot 2, fragment_overall_categories, becomes categoriesFilter
     * as the seventh argument.
     */
    private FragmentDiscoverFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.telvono.behance.databinding.FragmentDiscoverFiltersAvailabilityBinding) bindings[4]
            , (com.telvono.behance.databinding.FragmentDiscoverFiltersCommonBinding) bindings[3]
            , (com.telvono.behance.databinding.FragmentDiscoverFiltersImageBinding) bindings[5]
            , (com.telvono.behance.databinding.FragmentDiscoverFiltersLocationBinding) bindings[6]
            , (com.telvono.behance.databinding.FragmentOverallCategoriesBinding) bindings[2]
            , (com.telvono.behance.databinding.FragmentDiscoverFiltersSortBinding) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Each child is registered as contained only if present, so its rebind requests go through
        // this binding. invalidateAll and hasPendingBindings later call every child without a null
        // check, so all six includes are expected to exist.
        ViewDataBinding availability = this.availabilityFilter;
        if (availability != null) {
            setContainedBinding(availability);
        }
        ViewDataBinding common = this.commonFilter;
        if (common != null) {
            setContainedBinding(common);
        }
        ViewDataBinding image = this.imageFilter;
        if (image != null) {
            setContainedBinding(image);
        }
        ViewDataBinding location = this.locationFilter;
        if (location != null) {
            setContainedBinding(location);
        }
        ViewDataBinding categories = this.categoriesFilter;
        if (categories != null) {
            setContainedBinding(categories);
        }
        ViewDataBinding sort = this.sortFilter;
        if (sort != null) {
            setContainedBinding(sort);
        }
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the mask to the full-rebind bit alone, dropping any per-child bits. It then invalidates
     * each child so their own bindings recompute, and requests a single rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        categoriesFilter.invalidateAll();
        commonFilter.invalidateAll();
        availabilityFilter.invalidateAll();
        imageFilter.invalidateAll();
        locationFilter.invalidateAll();
        sortFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as its own mask is non-zero or a child reports pending work, so
     * children after that one are not queried. The lock guards only the read of the mask.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categoriesFilter.hasPendingBindings()) {
            return true;
        }
        if (commonFilter.hasPendingBindings()) {
            return true;
        }
        if (availabilityFilter.hasPendingBindings()) {
            return true;
        }
        if (imageFilter.hasPendingBindings()) {
            return true;
        }
        if (locationFilter.hasPendingBindings()) {
            return true;
        }
        if (sortFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Local field ids follow their own numbering, not slot order: 0 location, 1 availability, 2
     * categories, 3 common, 4 sort, 5 image. Example: a whole-binding change from the sort child
     * arrives as id 4 and sets 0x10. Unknown ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocationFilter((com.telvono.behance.databinding.FragmentDiscoverFiltersLocationBinding) object, fieldId);
            case 1 :
                return onChangeAvailabilityFilter((com.telvono.behance.databinding.FragmentDiscoverFiltersAvailabilityBinding) object, fieldId);
            case 2 :
                return onChangeCategoriesFilter((com.telvono.behance.databinding.FragmentOverallCategoriesBinding) object, fieldId);
            case 3 :
                return onChangeCommonFilter((com.telvono.behance.databinding.FragmentDiscoverFiltersCommonBinding) object, fieldId);
            case 4 :
                return onChangeSortFilter((com.telvono.behance.databinding.FragmentDiscoverFiltersSortBinding) object, fieldId);
            case 5 :
                return onChangeImageFilter((com.telvono.behance.databinding.FragmentDiscoverFiltersImageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its child's bit only for BR._all and returns true so the base class
     * schedules a rebind. Any narrower field id sets nothing and returns false.
     */
    private boolean onChangeLocationFilter(com.telvono.behance.databinding.FragmentDiscoverFiltersLocationBinding LocationFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvailabilityFilter(com.telvono.behance.databinding.FragmentDiscoverFiltersAvailabilityBinding AvailabilityFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategoriesFilter(com.telvono.behance.databinding.FragmentOverallCategoriesBinding CategoriesFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonFilter(com.telvono.behance.databinding.FragmentDiscoverFiltersCommonBinding CommonFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortFilter(com.telvono.behance.databinding.FragmentDiscoverFiltersSortBinding SortFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageFilter(com.telvono.behance.databinding.FragmentDiscoverFiltersImageBinding ImageFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the children, so a change reported while a child binds leaves
     * a fresh bit for the next pass. Each child then executes its own pending bindings, in the
     * same order invalidateAll uses.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(categoriesFilter);
        executeBindingsOn(commonFilter);
        executeBindingsOn(availabilityFilter);
        executeBindingsOn(imageFilter);
        executeBindingsOn(locationFilter);
        executeBindingsOn(sortFilter);
    }

    /**
     * Returns true for any id and stores nothing, since no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
