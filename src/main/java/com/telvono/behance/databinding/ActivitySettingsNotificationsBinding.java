/*
 * Holds the binding for a long layout of rows built from LinearLayouts, MaterialCheckBoxes and
 * SwitchCompats, plus a header text, a title LinearLayout and an included toolbar binding. The
 * constructor takes the layout's views as positional arguments and passes the root and local field
 * count to ViewDataBinding. It exposes the header text, the title layout and the toolbar binding
 * as final fields.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.telvono.becore.databinding.ItemToolbarWithBackTitleBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ActivitySettingsNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;


  @NonNull
  public final LinearLayout titleLayout;

  /**
   * This is the binding object of the included toolbar layout. It is separate from the TextView
   * constructor argument named toolbar.
   */
  @NonNull
  public final ItemToolbarWithBackTitleBinding toolbarBinding;

  /**
   * Dozens of arguments arrive in a fixed order, and many share the types LinearLayout or
   * MaterialCheckBox. Any change to this parameter list must be matched in the caller, or the
   * wrong views will bind without a compile error.
   */
  public ActivitySettingsNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emailNotifeventJobsPostedOnLayout1,
      LinearLayout emailNotifeventJobsPostedOnLayout, MaterialCheckBox materialCheckBox2,
      LinearLayout emailNotifeventEditorialLayout, SwitchCompat notifitemView,
      LinearLayout emailNotifeventSystemMessageLayout, MaterialCheckBox materialCheckBox3,
      LinearLayout emailNotifeventJobRecommendationLayout, MaterialCheckBox materialCheckBox4,
      LinearLayout emailNotifeventEventInvitationLayout, MaterialCheckBox materialCheckBox5,
      LinearLayout recommendedNewsLayout, MaterialCheckBox materialCheckBox6,
      LinearLayout emailNotifeventTeamFollowLayout, MaterialCheckBox materialCheckBox7,
      LinearLayout emailNotifeventProjectPublishmentLayout, MaterialCheckBox materialCheckBox8,
      LinearLayout emailNotifeventNewsLayout, MaterialCheckBox materialCheckBox9,
      LinearLayout emailNotifTeamJobOppsLayout, MaterialCheckBox materialCheckBox10,
      LinearLayout emailNotifCommentModerationLayout, MaterialCheckBox materialCheckBox11,
      LinearLayout emailNotifCommentModerationSwitchLayout, MaterialCheckBox commentModerationCheckBox,
      SwitchCompat commentOnProjectsSwitch, LinearLayout emailNotifCommentReplyLayout,
      MaterialCheckBox materialCheckBox12, LinearLayout emailNotifReacOnCommentLayout,
      LinearLayout emailNotifFollowerLayout, MaterialCheckBox materialCheckBox13,
      LinearLayout emailNotifFollowedByLayout, MaterialCheckBox materialCheckBox14,
      TextView headerText, LinearLayout titleLayout, TextView emailNotifeventSubtitle,
      TextView toolbar, MaterialCheckBox materialCheckBox, ItemToolbarWithBackTitleBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);


    // headerText is taken from near the end of the argument list, not from the first positions.
    this.headerText = headerText;


    this.titleLayout = titleLayout;

    this.toolbarBinding = toolbarBinding;
  }
}
