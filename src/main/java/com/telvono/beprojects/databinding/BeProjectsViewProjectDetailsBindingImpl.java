/*
 * Ties the project-details layout to its typed view fields, including a blur overlay, a
 * height-capped comment list and a plain RecyclerView for modules. Views are looked up once
 * through the id table into an 18-slot array, then cast in slot order for the abstract binding.
 * After that only a dirty flag is kept, set by invalidateAll and cleared by executeBindings, since
 * no data is bound.
 */
package com.telvono.beprojects.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.telvono.becore.ui.views.MaxHeightRecyclerView;
import eightbitlab.com.blurview.BlurView;
public class BeProjectsViewProjectDetailsBindingImpl extends BeProjectsViewProjectDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the seventeen ids take slots 1 to 17, and the array size below is 18.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.beprojects.R.id.shareButton, 1);
    sViewsWithIds.put(com.telvono.beprojects.R.id.actionCard, 2);
    sViewsWithIds.put(com.telvono.beprojects.R.id.titleView, 3);
    sViewsWithIds.put(com.telvono.beprojects.R.id.coverImage, 4);
    sViewsWithIds.put(com.telvono.beprojects.R.id.likeButton, 5);
    sViewsWithIds.put(com.telvono.beprojects.R.id.commentButton, 6);
    sViewsWithIds.put(com.telvono.beprojects.R.id.infoCard, 7);
    sViewsWithIds.put(com.telvono.beprojects.R.id.ownerAvatar, 8);
    sViewsWithIds.put(com.telvono.beprojects.R.id.ownerCard, 9);
    sViewsWithIds.put(com.telvono.beprojects.R.id.contentLayout, 10);
    sViewsWithIds.put(com.telvono.beprojects.R.id.commentList, 11);
    sViewsWithIds.put(com.telvono.beprojects.R.id.placeholderLayout, 12);
    sViewsWithIds.put(com.telvono.beprojects.R.id.blurOverlay, 13);
    sViewsWithIds.put(com.telvono.beprojects.R.id.moduleList, 14);
    sViewsWithIds.put(com.telvono.beprojects.R.id.frameContainer, 15);
    sViewsWithIds.put(com.telvono.beprojects.R.id.menuButton, 16);
    sViewsWithIds.put(com.telvono.beprojects.R.id.dividerView, 17);
  }

  /**
   * All bits are set at the start; any non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1;

  public BeProjectsViewProjectDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private BeProjectsViewProjectDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields. The casts follow the table: commentList is slot 11 and is cast to
    // MaxHeightRecyclerView, so the view with that id must be of that type or the cast fails.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (CardView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[6]
        , (CardView) bindings[7]
        , (ImageView) bindings[8]
        , (CardView) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (MaxHeightRecyclerView) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (BlurView) bindings[13]
        , (RecyclerView) bindings[14]
        , (FrameLayout) bindings[15]
        , (ImageButton) bindings[16]
        , (View) bindings[17]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view after its layout tag was cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because nothing else is tracked.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ignores the value and reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, as none are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire rebind; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
