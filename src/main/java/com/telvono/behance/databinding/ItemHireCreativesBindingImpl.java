/*
 * Data-binding implementation for the hire-creatives list item, a card with header, avatar, cover
 * and project images, name, title, location, skills, rate and price texts, dividers and several
 * chip rows. It only resolves references: the public constructor fills a 43-slot array from the
 * root tree, and the private one casts slots 1 to 42 into the superclass fields. No variable or
 * observable field is bound, so invalidateAll, hasPendingBindings and executeBindings only record
 * and clear pending state.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
public class ItemHireCreativesBindingImpl extends ItemHireCreativesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each put gives a view id its slot, and the slot number must equal that view's position in
    // the private constructor's super call; e.g. projectImage3 at 31 becomes bindings[31], cast to
    // ShapeableImageView. Adding a view needs a new id here, a larger array size in the public
    // constructor and a matching argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.headerImage, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.cardView, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.contentLayout, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.privacyAnchor, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.dividerView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.locationText, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.skillsText, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.avatarImage, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.coverImage, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.badgeImage, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.checkImage, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.rateText, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.rootContainer, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.countText, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.footerLayout, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.arrowImage, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.privacyDividerLong, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.priceText, 20);
    sViewsWithIds.put(com.telvono.behance.R.id.timeText, 21);
    sViewsWithIds.put(com.telvono.behance.R.id.topDivider, 22);
    sViewsWithIds.put(com.telvono.behance.R.id.bottomDivider, 23);
    sViewsWithIds.put(com.telvono.behance.R.id.container, 24);
    sViewsWithIds.put(com.telvono.behance.R.id.userName, 25);
    sViewsWithIds.put(com.telvono.behance.R.id.userLocation, 26);
    sViewsWithIds.put(com.telvono.behance.R.id.respondsQuickly, 27);
    sViewsWithIds.put(com.telvono.behance.R.id.proBadge, 28);
    sViewsWithIds.put(com.telvono.behance.R.id.projectImage1, 29);
    sViewsWithIds.put(com.telvono.behance.R.id.projectImage2, 30);
    sViewsWithIds.put(com.telvono.behance.R.id.projectImage3, 31);
    sViewsWithIds.put(com.telvono.behance.R.id.projectImage4, 32);
    sViewsWithIds.put(com.telvono.behance.R.id.chipsContainer, 33);
    sViewsWithIds.put(com.telvono.behance.R.id.priorityChipsContainer, 34);
    sViewsWithIds.put(com.telvono.behance.R.id.services, 35);
    sViewsWithIds.put(com.telvono.behance.R.id.freelance, 36);
    sViewsWithIds.put(com.telvono.behance.R.id.fulltime, 37);
    sViewsWithIds.put(com.telvono.behance.R.id.featured, 38);
    sViewsWithIds.put(com.telvono.behance.R.id.completedProjects, 39);
    sViewsWithIds.put(com.telvono.behance.R.id.servicesSpaceChips, 40);
    sViewsWithIds.put(com.telvono.behance.R.id.spaceChips, 41);
    sViewsWithIds.put(com.telvono.behance.R.id.featuredSpaceChips, 42);
  }

  /**
   * The initial -1 marks the binding as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ItemHireCreativesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 is one more than the highest slot, 42, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private ItemHireCreativesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of tracked observable fields. mapBindings leaves a slot null when no view
    // in the tree carries its id, and that null goes to the superclass unchecked, whereas the bind
    // methods of the ViewBinding classes throw.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[3]
        , (Barrier) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ShapeableImageView) bindings[10]
        , (ShapeableImageView) bindings[11]
        , (ImageView) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (LinearLayout) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (View) bindings[22]
        , (View) bindings[23], (android.view.View) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.ImageView) bindings[28], (com.google.android.material.imageview.ShapeableImageView) bindings[29], (com.google.android.material.imageview.ShapeableImageView) bindings[30], (com.google.android.material.imageview.ShapeableImageView) bindings[31], (com.google.android.material.imageview.ShapeableImageView) bindings[32], (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.view.View) bindings[40], (android.view.View) bindings[41], (android.view.View) bindings[42]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, setRootTag attaches this binding to the root so it can be
    // found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, since this layout has nothing else to track.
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
    boolean variableSet = true;
    // Returns true for any id without storing the object.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no observable fields, no change can request a rebind through this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock pairs with the check in hasPendingBindings, which returns false from
    // here until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
