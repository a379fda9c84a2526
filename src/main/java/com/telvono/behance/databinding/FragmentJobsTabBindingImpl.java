/*
 * Builds the jobs tab binding. mapBindings fills a 34-slot array from the root CoordinatorLayout,
 * with slots 1 to 33 keyed through sViewsWithIds, and the private constructor casts each slot by
 * position into the parent's fields. With no includes, local fields or variables, the only state
 * is pendingFlags under the instance lock, which invalidateAll() sets and executeBindings()
 * clears.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Concrete jobs-tab binding with no local fields. pendingFlags is -1 initially, 1 after invalidateAll() and 0
 * after executeBindings().
 */
public class FragmentJobsTabBindingImpl extends FragmentJobsTabBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each key maps to a slot. Slots 1 to 20 use numeric keys and slots 21 to 33 use R.id
        // constants, in the same order as the parent's trailing parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430635, 1);
        sViewsWithIds.put(2131429540, 2);
        sViewsWithIds.put(2131428096, 3);
        sViewsWithIds.put(2131429280, 4);
        sViewsWithIds.put(2131428106, 5);
        sViewsWithIds.put(2131428107, 6);
        sViewsWithIds.put(2131428105, 7);
        sViewsWithIds.put(2131428104, 8);
        sViewsWithIds.put(2131430439, 9);
        sViewsWithIds.put(2131430442, 10);
        sViewsWithIds.put(2131430443, 11);
        sViewsWithIds.put(2131430441, 12);
        sViewsWithIds.put(2131430440, 13);
        sViewsWithIds.put(2131429439, 14);
        sViewsWithIds.put(2131429507, 15);
        sViewsWithIds.put(2131429174, 16);
        sViewsWithIds.put(2131429182, 17);
        sViewsWithIds.put(2131429177, 18);
        sViewsWithIds.put(2131430466, 19);
        sViewsWithIds.put(2131429541, 20);
        sViewsWithIds.put(com.telvono.behance.R.id.titleText, 21);
        sViewsWithIds.put(com.telvono.behance.R.id.tabLayout, 22);
        sViewsWithIds.put(com.telvono.behance.R.id.infoRow, 23);
        sViewsWithIds.put(com.telvono.behance.R.id.infoRowDivider, 24);
        sViewsWithIds.put(com.telvono.behance.R.id.jobsCountText, 25);
        sViewsWithIds.put(com.telvono.behance.R.id.infoRowActionButton, 26);
        sViewsWithIds.put(com.telvono.behance.R.id.filterIndicator, 27);
        sViewsWithIds.put(com.telvono.behance.R.id.availabilityCheckRow, 28);
        sViewsWithIds.put(com.telvono.behance.R.id.genericAvailabilityContainer, 29);
        sViewsWithIds.put(com.telvono.behance.R.id.singleAvailabilityCheckContainer, 30);
        sViewsWithIds.put(com.telvono.behance.R.id.singleAvailabilityCheckIcon, 31);
        sViewsWithIds.put(com.telvono.behance.R.id.singleAvailabilityCheckTitle, 32);
        sViewsWithIds.put(com.telvono.behance.R.id.editAvailabilityButton, 33);
    }

    /**
     * Nonzero means a rebind is due. Every read and write of it holds the instance lock.
     */
    public long pendingFlags = -1L;

    public FragmentJobsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because the layout has none. The 34 entries cover slot 0, the
        // root, plus the 33 view slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }

    private FragmentJobsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The casts follow the parent's parameter order: for example, slot
        // 3 goes to applyButtonContainer, slot 2 to jobSegmentTabs and slot 20 to viewPager. A
        // slot whose view has another type throws ClassCastException here.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[3],
                (ImageView) bindings[8],
                (TextView) bindings[7],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[16],
                (ImageView) bindings[18],
                (ImageButton) bindings[17],
                (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[14],
                (TextView) bindings[15],
                (TabLayout) bindings[2],
                (ViewPager2) bindings[20],
                (ConstraintLayout) bindings[9],
                (ImageView) bindings[13],
                (TextView) bindings[12],
                (ImageView) bindings[10],
                (TextView) bindings[11],
                (ImageButton) bindings[19],
                (TextView) bindings[1], (android.widget.TextView) bindings[21], (com.google.android.material.tabs.TabLayout) bindings[22], (android.widget.LinearLayout) bindings[23], (android.view.View) bindings[24], (android.widget.TextView) bindings[25], (android.widget.ImageButton) bindings[26], (android.view.View) bindings[27], (android.widget.LinearLayout) bindings[28], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[30], (android.widget.ImageView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.ImageButton) bindings[33]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be looked up from its root view.
        setRootTag(root);
        // Sets pendingFlags to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are updated, so clearing the flag is all a rebind does here.
            pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings() and invalidateAll() use.
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier value, including the initial -1, is replaced by 1.
            pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so every id reaches default. The false result tells the library
        // not to rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
