/*
 * Fills the header binding's view fields once and then only tracks whether a rebind is pending.
 * The id table places ten views in slots 1 to 10 of an 11-slot array that mapBindings fills from
 * the root, and the constructor casts them in that order. invalidateAll and executeBindings set
 * and clear the single dirty bit.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
public class BeProjectsViewProjectDetailsHeaderBindingImpl extends BeProjectsViewProjectDetailsHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.headerImage, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.heading, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.thumbnail, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.viewsCard, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.ownerContainer, 5);
    sViewsWithIds.put(com.telvono.beprojects.R.id.creatorIcon, 6);
    sViewsWithIds.put(com.telvono.beprojects.R.id.ownerName, 7);
    sViewsWithIds.put(com.telvono.beprojects.R.id.followButton, 8);
    sViewsWithIds.put(com.telvono.beprojects.R.id.privacyLabel, 9);
    sViewsWithIds.put(com.telvono.beprojects.R.id.privacyLabelText, 10);
  }

  /**
   * Starts as all ones, so the binding is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public BeProjectsViewProjectDetailsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BeProjectsViewProjectDetailsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields. For example, followButton is slot 8, so bindings[8] is cast to Button
    // and passed eighth, matching the followButton parameter of the abstract constructor.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (CardView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]);
    ((View) bindings[0]).setTag(null);
    // The root's layout tag was just cleared; this stores the binding on the root so it can be
    // looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is kept; the id is always reported as set.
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
      mDirtyFlags = 0;
    }
  }
}
