/*
 * Binds a last-inquiry dialog layout. A 24-slot array carries a BlurView, text and image views,
 * two CardViews, two ConstraintLayouts and a Guideline to the parent. It also carries an included
 * inquiry call-to-action binding at slot 8. That include is the only child binding, and there is
 * one local field. Invalidation, the pending check and each bind pass handle this binding's one
 * dirty-flag word under its lock, then forward to the include.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import eightbitlab.com.blurview.BlurView;
public class DialogFragmentLastInquiryBindingImpl extends DialogFragmentLastInquiryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 24 slots: root at 0, the include at 8, and id-mapped views at 1 to 7 and 9 to 23.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    // The include sits directly under the root, at parent index 0, and its binding fills slot 8.
    // Its layout id comes from this module's own R class.
    sIncludes.setIncludes(0,
        new String[] {"layout_inbox_inquiry_cta"},
        new int[] {8},
        new int[] {com.telvono.behance.R.layout.layout_inbox_inquiry_cta});
    // Indexes match the order of the parent constructor's arguments; changing one here means
    // changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.blurView, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.messageText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.closeButton, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.divider, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.layout, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.imageView, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.ctaIcon, 7);
    // Numbering jumps from 7 to 9 because slot 8 belongs to the include.
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.captionText, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.subtitleText, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.priceText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.dateText, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.headerImage, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.headerLayout, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.headerText, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.guideline, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.avatar, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.footerImage, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.detailText, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.timeText, 23);
  }

  /**
   * The same object as slot 8 and the parent's include argument, kept so this class can forward
   * calls to it.
   */
  @Nullable
  private final LayoutInboxInquiryCtaBinding mboundView8;
  /**
   * Starts with all bits set, so the binding reads as pending until the constructor's
   * invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1;

  public DialogFragmentLastInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DialogFragmentLastInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is passed as a plain View, so the divider can be any view type. Slots 14 and 20 must
    // be CardViews and slot 18 a Guideline, or construction fails with ClassCastException.
    super(bindingComponent, root, 1
        , (BlurView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (View) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (LayoutInboxInquiryCtaBinding) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (CardView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (ConstraintLayout) bindings[16]
        , (TextView) bindings[17]
        , (Guideline) bindings[18]
        , (ImageView) bindings[19]
        , (CardView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]);
    ((View) bindings[0]).setTag(null);
    this.mboundView8 = (LayoutInboxInquiryCtaBinding) bindings[8];
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(this.mboundView8);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 belongs to local field 0, so 0x2 is the full-invalidation bit.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated too, so a full rebind here also refreshes the call-to-action
    // part.
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this object's lock, so the include's own locking never nests inside it.
    if (mboundView8.hasPendingBindings()) {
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
        // Only field id 0 on local field 0 sets bit 0x1 and asks for a rebind; for example, flags
        // of 0 become 0x1.
        if (fieldId == 0) {
          synchronized(this) {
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
      // Cleared before the include binds, so a bit raised during that bind remains for the next
      // pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView8);
  }
}
