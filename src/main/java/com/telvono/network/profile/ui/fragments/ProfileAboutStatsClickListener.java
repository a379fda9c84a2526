/*
 * Handles taps on the statistics area of a profile About tab, with the action chosen by the type
 * code passed in at construction. Every branch logs one analytics event and then opens a screen
 * for the user's id. Types 0 and 1 (all stats, appreciations) both open statistic details and pass
 * whether the profile item is a creator pro. Type 2 opens the followers list, and any other value
 * opens the following list; both pass whether the item is a team.
 */
package com.telvono.network.profile.ui.fragments;

import android.view.View;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.behancefoundation.data.user.BehanceUser;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class ProfileAboutStatsClickListener implements View.OnClickListener {
    public final ProfileTabAboutFragment fragment;
    public final int type;
    public final BehanceUser user;
    public final ProfileInfoViewItem item;

    /**
     * type is 0 for all stats, 1 for appreciations, 2 for followers and any other value for
     * following. The user supplies the id, and the item supplies the pro and team flags.
     */
    public ProfileAboutStatsClickListener(ProfileTabAboutFragment profileTabAboutFragment, BehanceUser behanceUser, ProfileInfoViewItem profileInfoViewItem, int type) {
        this.type = type;
        this.fragment = profileTabAboutFragment;
        this.user = behanceUser;
        this.item = profileInfoViewItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_ALL_STATS_TAP);
                // Types 0 and 1 open the same screen and differ only in the analytics event they
                // log.
                BehanceActivityLauncher.launchStatisticDetails(fragment.getActivity(), user.getId(), item.isCreatorPro());
                return;
            }
            case 1: {
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_STATS_APPRECIATIONS_TAP);
                BehanceActivityLauncher.launchStatisticDetails(fragment.getActivity(), user.getId(), item.isCreatorPro());
                return;
            }
            case 2: {
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_STATS_FOLLOWERS_TAP);
                // true requests followers; the default branch passes false to get the following
                // list for the same id.
                BehanceActivityLauncher.launchUserFollow(fragment.getActivity(), user.getId(), true, item.isTeam());
                return;
            }
            default: {
                AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_ABOUT_STATS_FOLLOWING_TAP);
                BehanceActivityLauncher.launchUserFollow(fragment.getActivity(), user.getId(), false, item.isTeam());
                return;
            }
        }
    }
}
