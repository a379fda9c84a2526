/*
 * Holds typed view references for an attachment preview dialog. Fifteen slots, the root plus
 * fourteen id-mapped views, are passed to the parent in slot order. Among them are a PhotoView, a
 * TextureView, two progress bars, a CardView and several text views. There are no includes or
 * watched fields, so the dirty word has one bit and a bind pass only clears it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
public class AttachmentPreviewDialogFragmentBindingImpl extends AttachmentPreviewDialogFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes follow the parent constructor's argument order, not the view tree. For example,
    // photoView at 5 is cast to PhotoView and textureView at 6 to TextureView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.linearContainer, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.captionText, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.photoView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.textureView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.cardOuter, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailImage, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.progressBarLarge, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.textView3, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.textView2, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.footerSubtext, 14);
  }

  private long mDirtyFlags = -1;

  public AttachmentPreviewDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots: root at 0 plus ids 1 to 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AttachmentPreviewDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the element type in the layout; a mismatch throws ClassCastException
    // when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
        , (android.view.TextureView) bindings[6]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // Tags the root so the library can later return this binding for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag, since the local field count is 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending from construction until the first executeBindings, and again after any
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set without storing a value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change is ever accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass; there are no expressions or children to run.
      mDirtyFlags = 0;
    }
  }
}
