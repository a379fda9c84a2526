/*
 * Data-binding implementation for the user info layout that only resolves view references: the
 * public constructor walks the root tree once with mapBindings, and the private constructor casts
 * each found view and hands it to the superclass fields. No variable or observable field drives
 * any view, so a rebind only clears the pending flag. mDirtyFlags links invalidateAll,
 * hasPendingBindings and executeBindings: the first marks work pending and schedules a rebind, the
 * second reports it and the third resets it.
 */
package com.telvono.behance.databinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.telvono.network.profile.ui.customviews.UserAboutView;
import com.telvono.network.profile.ui.customviews.UserLinksView;
import com.telvono.network.profile.ui.customviews.UserLocationView;
import com.telvono.network.profile.ui.customviews.UserMilestonesView;
import com.telvono.network.profile.ui.customviews.UserResume;
import com.telvono.network.profile.ui.customviews.UserSocialMediaView;
import com.telvono.network.profile.ui.customviews.UserStatisticView;
import com.telvono.network.profile.ui.customviews.UserTeamView;
import com.telvono.network.profile.ui.customviews.UserWebsiteView;
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
    // ids take slots 1 to 20 and the array holds 21 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telvono.behance.R.id.followersStatistic, 1);
    sViewsWithIds.put(com.telvono.behance.R.id.nameText, 2);
    sViewsWithIds.put(com.telvono.behance.R.id.titleText, 3);
    sViewsWithIds.put(com.telvono.behance.R.id.appreciationsStatistic, 4);
    sViewsWithIds.put(com.telvono.behance.R.id.followingStatistic, 5);
    sViewsWithIds.put(com.telvono.behance.R.id.progressBar, 6);
    sViewsWithIds.put(com.telvono.behance.R.id.aboutView, 7);
    sViewsWithIds.put(com.telvono.behance.R.id.linksView, 8);
    sViewsWithIds.put(com.telvono.behance.R.id.locationView, 9);
    sViewsWithIds.put(com.telvono.behance.R.id.milestonesView, 10);
    sViewsWithIds.put(com.telvono.behance.R.id.socialMediaView, 11);
    sViewsWithIds.put(com.telvono.behance.R.id.emailText, 12);
    sViewsWithIds.put(com.telvono.behance.R.id.resumeView, 13);
    sViewsWithIds.put(com.telvono.behance.R.id.teamView, 14);
    sViewsWithIds.put(com.telvono.behance.R.id.websiteView, 15);
    sViewsWithIds.put(com.telvono.behance.R.id.viewsStatistic, 16);
    sViewsWithIds.put(com.telvono.behance.R.id.countText, 17);
    sViewsWithIds.put(com.telvono.behance.R.id.container, 18);
    sViewsWithIds.put(com.telvono.behance.R.id.yourStatsLink, 19);
    sViewsWithIds.put(com.telvono.behance.R.id.statisticContainer, 20);
  }

  /**
   * Starts at -1 with all bits set, so the binding counts as pending before its first
   * executeBindings; the constructor's invalidateAll then narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: mapBindings stores the view with id R.id.emailText at bindings[12], which the
    // private constructor casts to TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the superclass that no observable fields are tracked, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (UserStatisticView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (UserStatisticView) bindings[4]
        , (UserStatisticView) bindings[5]
        , (ProgressBar) bindings[6]
        , (UserAboutView) bindings[7]
        , (UserLinksView) bindings[8]
        , (UserLocationView) bindings[9]
        , (UserMilestonesView) bindings[10]
        , (UserSocialMediaView) bindings[11]
        , (TextView) bindings[12]
        , (UserResume) bindings[13]
        , (UserTeamView) bindings[14]
        , (UserWebsiteView) bindings[15]
        , (UserStatisticView) bindings[16]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[18], (android.widget.TextView) bindings[19], (android.widget.LinearLayout) bindings[20]);
    ((View) bindings[0]).setTag(null);
    // After the root's tag is cleared, setRootTag attaches this binding to the root view so the
    // binding can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps this write from interleaving with the check in hasPendingBindings and the
    // reset in executeBindings.
    synchronized(this) {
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
    // Stores nothing; the result is true for every variableId and object passed.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; no view property is set, so each view keeps whatever the
    // layout or other code gave it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
