/*
 * Binds the hire-me inquiry card layout. Its root contains one included inquiry CTA layout and
 * thirteen id-mapped views. The constructor passes the fourteen child references to the parent
 * class in slot order, keeps its own handle on the included binding, and registers that binding as
 * contained. invalidateAll, hasPendingBindings and executeBindings each reach into the included
 * binding as well. Dirty bit 0x1 is for local field 0 and bit 0x2 is for a full invalidation.
 */
package com.telvono.behance.databinding;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
public class ViewInboxHireMeInquiryCardBindingImpl extends ViewInboxHireMeInquiryCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits at slot 10 under the root at slot 0. Slot 10 is left out of sViewsWithIds
    // because mapBindings fills it with the included layout's binding, not with a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0,
        new String[] {"layout_inbox_inquiry_cta"},
        new int[] {10},
        new int[] {com.telvono.behance.R.layout.layout_inbox_inquiry_cta});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.headerBottomSpacer, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.headerBottomRow, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.rootLayout, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.budgetText, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailImage, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.dateText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.statusText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.ctaText, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.footerText, 14);
  }

  @Nullable
  private final LayoutInboxInquiryCtaBinding mboundView10;
  private long mDirtyFlags = -1;

  public ViewInboxHireMeInquiryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 15 slots hold the root at 0, views at 1 through 9 and 11 through 14, and the included
    // binding at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewInboxHireMeInquiryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. It matches the single localFieldId case handled in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (LinearLayout) bindings[4]
        , (CardView) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (LayoutInboxInquiryCtaBinding) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]);
    ((View) bindings[0]).setTag(null);
    // This must be assigned before invalidateAll below, because invalidateAll and
    // hasPendingBindings call into it.
    this.mboundView10 = (LayoutInboxInquiryCtaBinding) bindings[10];
    // Registering the included binding as contained ties it to this one, so it is treated as part
    // of this binding rather than as a separate root.
    setContainedBinding(this.mboundView10);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit is set here. Bit 0x1 is left for onFieldChange.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so both have a rebind pending.
    mboundView10.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are clear, pending work in the included layout still
    // counts.
    if (mboundView10.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized(this) {
            // Example: after invalidateAll the flags are 0x2. A change here makes them 0x3, and
            // executeBindings then resets them to 0.
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The included layout's pending bindings run after this binding's flags have been cleared.
    executeBindingsOn(mboundView10);
  }
}
