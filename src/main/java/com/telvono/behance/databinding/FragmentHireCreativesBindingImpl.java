/*
 * Binds the hire-creatives fragment layout to typed view fields. The static table gives each view
 * id a slot, and the public constructor has the base class fill a 22-slot array from the inflated
 * tree. The private constructor then passes slots 1 to 21 to the superclass as typed views.
 * Nothing is observed or computed from data, so the dirty flag only records whether a first bind
 * is still owed, and executeBindings just clears it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telvono.becore.ui.components.EmptyStatesView;
public class FragmentHireCreativesBindingImpl extends FragmentHireCreativesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
    // view, so the highest slot, 21, makes the array length 22 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.backButton, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.filterButton, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomContainerBarrier, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.footerBarrier, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.creativesList, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.emptyState, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.searchButton, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.dimView, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.motionLayout, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.headerContainer, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomContainer, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.sortButton, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.searchInput, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.searchContainer, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.searchUnderline, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.refreshLayout, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.hintText, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 21);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to the single 0x1 flag.
   */
  private long mDirtyFlags = -1;

  public FragmentHireCreativesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 22 must exceed the highest slot in sViewsWithIds. sIncludes is null because this
    // layout pulls in no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentHireCreativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of locally observed fields, which matches onFieldChange observing
    // nothing. Each cast must match the view type at that id, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (ImageButton) bindings[2]
        , (Barrier) bindings[3]
        , (Barrier) bindings[4]
        , (RecyclerView) bindings[5]
        , (EmptyStatesView) bindings[6]
        , (TextView) bindings[7]
        , (ImageButton) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[11]
        , (MotionLayout) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (ImageButton) bindings[15]
        , (AppCompatEditText) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (SwipeRefreshLayout) bindings[19]
        , (TextView) bindings[20]
        , (ConstraintLayout) bindings[21]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the root can later be mapped back to it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag this binding has, and it stands for a full rebind.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the base class instead of running it right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a bind is still owed. executeBindings is the only method here that sets
      // the flags back to zero.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing anything, because this binding holds no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so a field change never marks anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole bind here, since no expressions exist; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
