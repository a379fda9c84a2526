/*
 * Connects the project-info dialog layout to its typed view fields without binding any data to
 * them. The static id table tells mapBindings which view goes into which slot of a 36-entry array.
 * The private constructor casts slots 1 to 35 in order and hands them to the abstract binding.
 * After that, the dirty flag only records whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.telvono.beprojects.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.network.ui.components.InsetPaddedNestedScrollView;
public class BeProjectsDialogFragmentProjectInfoBindingImpl extends BeProjectsDialogFragmentProjectInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id is paired with its slot in the bindings array. Slot 0 is kept for the root
    // view, so ids start at 1, and the highest slot, 35, gives the array size of 36 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.imageView, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.imageView2, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.infoContainer, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.toolsList, 5);
    sViewsWithIds.put(com.telvono.beprojects.R.id.toolsGroup, 6);
    sViewsWithIds.put(com.telvono.beprojects.R.id.view2, 7);
    sViewsWithIds.put(com.telvono.beprojects.R.id.categoriesList, 8);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView2, 9);
    sViewsWithIds.put(com.telvono.beprojects.R.id.fieldsList, 10);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView3, 11);
    sViewsWithIds.put(com.telvono.beprojects.R.id.tagsList, 12);
    sViewsWithIds.put(com.telvono.beprojects.R.id.publishedText, 13);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView5, 14);
    sViewsWithIds.put(com.telvono.beprojects.R.id.createdText, 15);
    sViewsWithIds.put(com.telvono.beprojects.R.id.updatedText, 16);
    sViewsWithIds.put(com.telvono.beprojects.R.id.licenseGroup, 17);
    sViewsWithIds.put(com.telvono.beprojects.R.id.creditsGroup, 18);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView8, 19);
    sViewsWithIds.put(com.telvono.beprojects.R.id.headerLayout, 20);
    sViewsWithIds.put(com.telvono.beprojects.R.id.headerImage, 21);
    sViewsWithIds.put(com.telvono.beprojects.R.id.headerTitleText, 22);
    sViewsWithIds.put(com.telvono.beprojects.R.id.extrasGroup, 23);
    sViewsWithIds.put(com.telvono.beprojects.R.id.footerGroup, 24);
    sViewsWithIds.put(com.telvono.beprojects.R.id.footerText, 25);
    sViewsWithIds.put(com.telvono.beprojects.R.id.scrollView, 26);
    sViewsWithIds.put(com.telvono.beprojects.R.id.mediaList, 27);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView11, 28);
    sViewsWithIds.put(com.telvono.beprojects.R.id.mediaGroup, 29);
    sViewsWithIds.put(com.telvono.beprojects.R.id.mediaCountText, 30);
    sViewsWithIds.put(com.telvono.beprojects.R.id.descriptionGroup, 31);
    sViewsWithIds.put(com.telvono.beprojects.R.id.descriptionList, 32);
    sViewsWithIds.put(com.telvono.beprojects.R.id.sectionList, 33);
    sViewsWithIds.put(com.telvono.beprojects.R.id.textView13, 34);
    sViewsWithIds.put(com.telvono.beprojects.R.id.imageView4, 35);
  }

  /**
   * Starts with every bit set, so any non-zero state reads as a pending rebind.
   */
  private long mDirtyFlags = -1;

  public BeProjectsDialogFragmentProjectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills the array by the table above, so the table
    // fixes which constructor argument each view becomes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private BeProjectsDialogFragmentProjectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed fields; none are tracked, which is why onFieldChange returns
    // false. For example, headerTitleText is slot 22, so bindings[22] is cast to TextView and
    // passed as the twenty-second view argument.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (RecyclerView) bindings[5]
        , (Group) bindings[6]
        , (View) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (Group) bindings[17]
        , (Group) bindings[18]
        , (TextView) bindings[19]
        , (ConstraintLayout) bindings[20]
        , (ImageView) bindings[21]
        , (TextView) bindings[22]
        , (Group) bindings[23]
        , (Group) bindings[24]
        , (TextView) bindings[25]
        , (InsetPaddedNestedScrollView) bindings[26]
        , (RecyclerView) bindings[27]
        , (TextView) bindings[28]
        , (Group) bindings[29]
        , (TextView) bindings[30]
        , (Group) bindings[31]
        , (RecyclerView) bindings[32]
        , (RecyclerView) bindings[33]
        , (TextView) bindings[34]
        , (ImageView) bindings[35]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag was cleared just before this; setRootTag then attaches this binding to
    // the root so it can be looked up from the view.
    setRootTag(root);
    // Marks the binding dirty and asks for a first rebind once construction is done.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0 is used, and setting it keeps hasPendingBindings true until the next
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; every id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated here; clearing the flags is the whole rebind, so hasPendingBindings
      // turns false afterwards.
      mDirtyFlags = 0;
    }
  }
}
