/*
 * Base binding holding twenty views in final fields: TextViews, a ProgressBar, two LinearLayouts
 * and custom views from the profile customviews package. A subclass passes every view into the
 * constructor, which hands the component, root and local field count to ViewDataBinding and then
 * stores each view in its field. The class is abstract, so only a concrete subclass can build it.
 */
package com.telvono.behance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvono.network.profile.ui.customviews.UserAboutView;
import com.telvono.network.profile.ui.customviews.UserLinksView;
import com.telvono.network.profile.ui.customviews.UserLocationView;
import com.telvono.network.profile.ui.customviews.UserMilestonesView;
import com.telvono.network.profile.ui.customviews.UserResume;
import com.telvono.network.profile.ui.customviews.UserSocialMediaView;
import com.telvono.network.profile.ui.customviews.UserStatisticView;
import com.telvono.network.profile.ui.customviews.UserTeamView;
import com.telvono.network.profile.ui.customviews.UserWebsiteView;

public abstract class FragmentUserInfoBinding
  extends ViewDataBinding
{
  /**
   * Four fields share the UserStatisticView type, so the constructor's parameter order is the only
   * thing that tells them apart.
   */
  public final UserAboutView aboutView;
  public final UserStatisticView appreciationsStatistic;
  public final LinearLayout container;
  public final TextView countText;
  public final TextView emailText;
  public final UserStatisticView followersStatistic;
  public final UserStatisticView followingStatistic;
  public final UserLinksView linksView;
  public final UserLocationView locationView;
  public final UserMilestonesView milestonesView;
  public final TextView nameText;
  public final ProgressBar progressBar;
  public final UserResume resumeView;
  public final UserSocialMediaView socialMediaView;
  public final TextView titleText;
  public final UserTeamView teamView;
  public final UserWebsiteView websiteView;
  public final UserStatisticView viewsStatistic;
  public final android.widget.TextView yourStatsLink;
  public final android.widget.LinearLayout statisticContainer;
  
  /**
   * Parameters arrive in the subclass's slot order, not field order. Because several share a type,
   * swapping two UserStatisticView or TextView arguments still compiles but puts views into the
   * wrong fields.
   */
  public FragmentUserInfoBinding(Object bindingComponent, View root, int localFieldCount, UserStatisticView followersStatistic, TextView nameText, TextView titleText, UserStatisticView appreciationsStatistic, UserStatisticView followingStatistic, ProgressBar progressBar, UserAboutView aboutView, UserLinksView linksView, UserLocationView locationView, UserMilestonesView milestonesView, UserSocialMediaView socialMediaView, TextView emailText, UserResume resumeView, UserTeamView teamView, UserWebsiteView websiteView, UserStatisticView viewsStatistic, TextView countText, LinearLayout container, android.widget.TextView yourStatsLink, android.widget.LinearLayout statisticContainer)
  {
    // The super call must come first. The field stores after it are independent of one another.
    super(bindingComponent, root, localFieldCount);
    this.yourStatsLink = yourStatsLink;
    this.statisticContainer = statisticContainer;
    this.followersStatistic = followersStatistic;
    this.nameText = nameText;
    this.titleText = titleText;
    this.appreciationsStatistic = appreciationsStatistic;
    this.followingStatistic = followingStatistic;
    this.progressBar = progressBar;
    this.aboutView = aboutView;
    this.linksView = linksView;
    this.locationView = locationView;
    this.milestonesView = milestonesView;
    this.socialMediaView = socialMediaView;
    this.emailText = emailText;
    this.resumeView = resumeView;
    this.teamView = teamView;
    this.websiteView = websiteView;
    this.viewsStatistic = viewsStatistic;
    this.countText = countText;
    this.container = container;
  }
}
