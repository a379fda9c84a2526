/*
 * Handles taps on two profile header controls, and which action runs is fixed by the constructor
 * that built the listener. The follow action logs a follow or following tap, depending on the
 * item's current follow state. It then makes the follow button unclickable and asks the fragment's
 * view model to toggle following. The other action logs a completed-projects tap and opens the
 * completed-projects screen for the item's id.
 */
package com.telvono.network.profile.ui.base;

import android.view.View;

import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class ProfileInfoClickListener implements View.OnClickListener {
    public final ProfileInfoViewItem item;
    // 0: follow button, 1: completed projects
    public final int type;
    public final BaseProfileFragment fragment;

    /**
     * Sets type 0, the follow action. The two constructors differ only in argument order, and that
     * order alone selects the behaviour.
     */
    public ProfileInfoClickListener(ProfileInfoViewItem profileInfoViewItem, BaseProfileFragment baseProfileFragment) {
        this.type = 0;
        this.item = profileInfoViewItem;
        this.fragment = baseProfileFragment;
    }

    /**
     * Sets type 1, the completed-projects action.
     */
    public ProfileInfoClickListener(BaseProfileFragment baseProfileFragment, ProfileInfoViewItem profileInfoViewItem) {
        this.type = 1;
        this.fragment = baseProfileFragment;
        this.item = profileInfoViewItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The event reflects the state before the toggle, so tapping while already
                // following logs a following tap.
                if (item.is_following()) {
                    BaseProfileFragment.Companion.trackMenuTap(fragment, AnalyticsEventType.PROFILE_FOLLOWING_TAP);
                } else {
                    BaseProfileFragment.Companion.trackMenuTap(fragment, AnalyticsEventType.PROFILE_FOLLOW_TAP);
                }
                // Blocks further taps before the toggle is requested, so a second tap cannot send
                // another toggle; this listener never makes the button clickable again.
                fragment.getBinding().followButton.setClickable(false);
                fragment.getViewModel().toggleFollow();
                return;
            }
            // Any type other than 0 lands here, although only 1 is set by the constructors.
            default: {
                BaseProfileFragment.Companion.trackMenuTap(fragment, AnalyticsEventType.PROFILE_PROJECTS_COMPLETED_TAP);
                BehanceActivityLauncher.launchCompletedProjects(fragment.requireContext(), item.getId(), false);
                return;
            }
        }
    }
}
