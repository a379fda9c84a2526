/*
 * Handles the call-to-action tap on the project reviews screen: a flag in the launching intent
 * decides whether it opens the profile of the stored user or closes the activity.
 */
package com.telvono.network.services;

import android.view.View;

import com.telvono.network.ui.utils.BehanceActivityLauncher;

public final class ProjectReviewsCtaClickListener implements View.OnClickListener {
    public final FreelanceProjectReviewsActivity activity;
    public final long userId;

    public ProjectReviewsCtaClickListener(FreelanceProjectReviewsActivity activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        // The extra defaults to false, so an intent that lacks it closes the screen instead of
        // opening a profile.
        if (activity.getIntent().getBooleanExtra("ARG_NAVIGATE_TO_PROFILE_ON_CTA", false)) {
            BehanceActivityLauncher.launchProfile(activity, userId);
        } else {
            activity.finish();
        }
    }
}
