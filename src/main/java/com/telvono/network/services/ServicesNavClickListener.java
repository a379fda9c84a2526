/*
 * One click listener serves three screens of the services flow, and the kind decides how the
 * untyped target is cast and what the click does. Kind 0 closes the project reviews activity. Kind
 * 1 hands the selected timeline back to the previous navigation entry and then dismisses the
 * timeline fragment. Any other kind finishes the activity that hosts the services fragment. The
 * target must match the kind, otherwise the cast throws a ClassCastException.
 */
package com.telvono.network.services;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline;
import com.telvono.network.services.viewmodel.ServiceTimelineViewModel;

import java.util.List;

public final class ServicesNavClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Owner of the click, whose runtime type must match the kind as listed in onClick.
     */
    public final Object target;

    public ServicesNavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FreelanceProjectReviewsActivity activity = (FreelanceProjectReviewsActivity) target;
                FreelanceProjectReviewsActivity.Companion companion = FreelanceProjectReviewsActivity.Companion;
                activity.finish();
                break;
            }
            case 1: {
                ServiceTimelineFragment fragment = (ServiceTimelineFragment) target;
                // With no earlier back stack entry there is nowhere to deliver the result, so the
                // hand-back is skipped but the fragment is still dismissed.
                NavBackStackEntry previousEntry = FragmentKt.findNavController(fragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedStateHandle = previousEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        ServiceTimelineViewModel serviceTimelineViewModel = fragment.viewModelLazy.getValue();
                        // The current timelines value may be null, in which case selectedTimeline
                        // stays null and null is stored as the result.
                        List<FreelanceServiceTimeline> list = serviceTimelineViewModel.getTimelines().getValue();

                        FreelanceServiceTimeline selectedTimeline = null;
                        if (list != null) {
                            // First timeline marked as selected, or null
                            for (FreelanceServiceTimeline timeline : list) {
                                // Only the first selected entry counts; with items A, B
                                // (selected), C (selected), B is handed back.
                                if (timeline.isSelected) {
                                    selectedTimeline = timeline;
                                    break;
                                }
                            }
                        }

                        // Hand the selection back to the previous destination
                        savedStateHandle.set("ARG_SELECTED_TIMELINE", selectedTimeline);
                    }
                }
                fragment.dismiss();
                break;
            }
            default: {
                ServicesFragment servicesFragment = (ServicesFragment) target;
                Activity activity = servicesFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
        }
    }
}
