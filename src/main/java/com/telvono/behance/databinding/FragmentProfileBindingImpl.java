/*
 * Constructs the profile binding from an inflated MotionLayout root. mapBindings walks the tree
 * once and fills fifty-one slots using the id map, and the private constructor casts the slots
 * into the parent's fifty-three parameters. The root is then untagged, registered with this
 * binding and marked dirty. The layout has no variables or observed fields, so the only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.telvono.behance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {
    /**
     * Static and shared, filled when the class loads. Slots 33 to 50 are keyed by resource
     * constants and the rest by int literals; both are just int keys.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending. The overridden methods read and write it only
     * inside synchronized (this).
     */
    public long mDirtyFlags;

    // Layout view ids and their indices in the bindings array
    static {
        sViewsWithIds.put(2131428124, 1);
        sViewsWithIds.put(2131430400, 2);
        sViewsWithIds.put(2131428803, 3);
        sViewsWithIds.put(2131429697, 4);
        sViewsWithIds.put(2131428112, 5);
        sViewsWithIds.put(2131430046, 6);
        sViewsWithIds.put(2131430703, 7);
        sViewsWithIds.put(2131430704, 8);
        sViewsWithIds.put(2131430791, 9);
        sViewsWithIds.put(2131430792, 10);
        sViewsWithIds.put(2131428052, 11);
        sViewsWithIds.put(2131429226, 12);
        sViewsWithIds.put(2131429228, 13);
        sViewsWithIds.put(2131430529, 14);
        sViewsWithIds.put(2131430526, 15);
        sViewsWithIds.put(2131430527, 16);
        sViewsWithIds.put(2131428694, 17);
        sViewsWithIds.put(2131429148, 18);
        sViewsWithIds.put(2131429152, 19);
        sViewsWithIds.put(2131428767, 20);
        sViewsWithIds.put(2131429385, 21);
        sViewsWithIds.put(2131429217, 22);
        sViewsWithIds.put(2131429699, 23);
        sViewsWithIds.put(2131429358, 24);
        sViewsWithIds.put(2131430728, 25);
        sViewsWithIds.put(2131428603, 26);
        sViewsWithIds.put(2131428605, 27);
        sViewsWithIds.put(2131428865, 28);
        sViewsWithIds.put(2131428866, 29);
        sViewsWithIds.put(2131430066, 30);
        sViewsWithIds.put(2131430848, 31);
        sViewsWithIds.put(2131430065, 32);
        // A key put twice keeps only the later slot, so each id in this block must be distinct.
        sViewsWithIds.put(com.telvono.behance.R.id.hireButton, 33);
        sViewsWithIds.put(com.telvono.behance.R.id.contactButton, 34);
        sViewsWithIds.put(com.telvono.behance.R.id.collaborateButton, 35);
        sViewsWithIds.put(com.telvono.behance.R.id.creatorBadge, 36);
        sViewsWithIds.put(com.telvono.behance.R.id.hireMeButton, 37);
        sViewsWithIds.put(com.telvono.behance.R.id.conversationButton, 38);
        sViewsWithIds.put(com.telvono.behance.R.id.bannerIcon, 39);
        sViewsWithIds.put(com.telvono.behance.R.id.menuIcon, 40);
        sViewsWithIds.put(com.telvono.behance.R.id.badgeIcon, 41);
        sViewsWithIds.put(com.telvono.behance.R.id.headlineText, 42);
        sViewsWithIds.put(com.telvono.behance.R.id.countText, 43);
        sViewsWithIds.put(com.telvono.behance.R.id.captionText, 44);
        sViewsWithIds.put(com.telvono.behance.R.id.websiteText, 45);
        sViewsWithIds.put(com.telvono.behance.R.id.chipsContainer, 46);
        sViewsWithIds.put(com.telvono.behance.R.id.featured, 47);
        sViewsWithIds.put(com.telvono.behance.R.id.featuredSpaceChips, 48);
        sViewsWithIds.put(com.telvono.behance.R.id.completedProjects, 49);
        sViewsWithIds.put(com.telvono.behance.R.id.infoLayout, 50);
    }

    /**
     * The public entry point: mapBindings does the single tree walk, and the private constructor
     * below does the casting.
     */
    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 slots: the root plus the 50 ids above. Adding an id needs a matching increase here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: slot 11 becomes bioText, slot 0 motionLayout and slot 32
        // progressBar, and slots 33 to 50 go in order to hireButton through infoLayout. A view of
        // the wrong type at any slot throws ClassCastException here, while a null slot yields a
        // null field.
        super(bindingComponent, root, 0, (TextView) bindings[11], (ImageView) bindings[5], (ImageView) bindings[1], (Barrier) bindings[26], (Barrier) bindings[27], (LinearLayout) bindings[17], (TextView) bindings[20], (ImageView) bindings[3], (LinearLayout) bindings[28], (TextView) bindings[29], (TextView) bindings[18], (View) bindings[19], (Button) bindings[22], (TextView) bindings[12], (TextView) bindings[13], (Button) bindings[24], (LinearLayout) bindings[21], (ImageView) bindings[4], (Button) bindings[23], (ImageView) bindings[6], (MotionLayout) bindings[0], (ProgressBar) bindings[32], (TabLayout) bindings[30], (ImageView) bindings[2], (Barrier) bindings[15], (View) bindings[16], (Barrier) bindings[14], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[25], (TextView) bindings[9], (TextView) bindings[10], (ViewPager2) bindings[31], (ImageView) bindings[2], (Button) bindings[25], (Button) bindings[33], (Button) bindings[34], (Button) bindings[35], (ImageView) bindings[36], (Button) bindings[37], (ImageButton) bindings[38], (ImageView) bindings[39], (ImageView) bindings[40], (ImageView) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (LinearLayout) bindings[46], (TextView) bindings[47], (View) bindings[48], (TextView) bindings[49], (LinearLayout) bindings[50]);
        // Starts with every bit set; invalidateAll three lines down narrows it to 1.
        this.mDirtyFlags = -1;
        // Reaches the root through the field that super has just assigned from slot 0, and clears
        // that view's tag.
        this.motionLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings treats any nonzero value as pending.
            this.mDirtyFlags = 1;
        }
        // Called outside the lock, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call, since the constructor registers no observed fields (count
        // 0).
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views. Resetting to 0 makes hasPendingBindings return false
            // until the next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }
}
