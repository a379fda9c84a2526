/*
 * Binds the service inquiry card layout. Its root contains one included inquiry CTA layout and
 * twenty-two id-mapped views. The constructor passes twenty-three child references to the parent
 * class in slot order, keeps the included binding and registers it as contained. invalidateAll,
 * hasPendingBindings and executeBindings each cover that included binding as well. Dirty bit 0x1
 * belongs to local field 0, and bit 0x2 marks a full invalidation.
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
import androidx.constraintlayout.widget.Guideline;
public class ViewInboxServiceInquiryCardBindingImpl extends ViewInboxServiceInquiryCardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // The include occupies slot 7 under the root at slot 0. Slot 7 is therefore skipped in
    // sViewsWithIds, because mapBindings stores the included layout's binding there instead of a
    // view.
    sIncludes.setIncludes(0,
        new String[] {"layout_inbox_inquiry_cta"},
        new int[] {7},
        new int[] {com.telvono.behance.R.layout.layout_inbox_inquiry_cta});
    // Mapped slots run from 1 to 6 and from 8 to 23, leaving 0 for the root and 7 for the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.vertical_divider, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.cta_container, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.navigation_arrow, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.location_icon, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.thumbnailImage, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.dateText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.messageText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.footer_gradient_overlay, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.select_button, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.guide_begin, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.statusIcon, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.footerCard, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.priceText, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.countText, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.timeText, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.declinedStatus, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.invalidServiceIndicator, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.serviceInfoButton, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.servicePricingImageContainer, 23);
  }

  @Nullable
  private final LayoutInboxInquiryCtaBinding mboundView7;
  private long mDirtyFlags = -1;

  public ViewInboxServiceInquiryCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 24 slots cover the root, twenty-two views and the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private ViewInboxServiceInquiryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single case in onFieldChange. Each cast must
    // agree with the view type at that slot in the layout, or construction fails with a
    // ClassCastException.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (LayoutInboxInquiryCtaBinding) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (CardView) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[12]
        , (TextView) bindings[13]
        , (Guideline) bindings[14]
        , (ImageView) bindings[15]
        , (CardView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.ImageButton) bindings[22], (android.widget.FrameLayout) bindings[23]);
    ((View) bindings[0]).setTag(null);
    // This must be set before invalidateAll below, which calls invalidateAll on it.
    this.mboundView7 = (LayoutInboxInquiryCtaBinding) bindings[7];
    // Marking the included binding as contained makes it part of this binding instead of a
    // separate root binding.
    setContainedBinding(this.mboundView7);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x2 is set, keeping 0x1 free to record a change in local field 0.
      mDirtyFlags = 0x2L;
    }
    // The included layout is invalidated together with this one, so neither is left with stale
    // views.
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending work here, even when this binding's
    // own flags are 0.
    if (mboundView7.hasPendingBindings()) {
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
            // Example: after invalidateAll the flags are 0x2. This change makes them 0x3, and
            // executeBindings later clears them to 0.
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
    // The included binding is run after the flags are cleared, so its views are refreshed in the
    // same pass.
    executeBindingsOn(mboundView7);
  }
}
