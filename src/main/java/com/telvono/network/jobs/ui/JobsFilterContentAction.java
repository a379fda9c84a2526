/*
 * Two actions for JobsFilterContentFragment: mode 0 replaces the current tab's filter with an
 * empty one in the shared view model and reports it to a listener, and any other mode dismisses
 * the enclosing bottom sheet. Both look two levels up the parent chain, so they only reach the
 * listener or the sheet when the fragment sits inside a parent that is itself inside that
 * fragment; otherwise nothing happens beyond the view model update.
 */
package com.telvono.network.jobs.ui;

import androidx.fragment.app.Fragment;

import com.telvono.network.jobs.data.JobsFilter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobsFilterContentAction implements Function0 {
    // 0 resets the filter to the current tab, any other value dismisses the sheet
    public final int mode;
    public final JobsFilterContentFragment fragment;

    public JobsFilterContentAction(JobsFilterContentFragment jobsFilterContentFragment, int mode) {
        this.mode = mode;
        this.fragment = jobsFilterContentFragment;
    }

    @Override
    public final Object invoke() {
        BottomSheetDialogFragment bottomSheetDialogFragment = null;
        switch (mode) {
            case 0: {
                // The empty filter keeps only the tab; three of its fields become empty lists and
                // the other three are null.
                JobsFilter jobsFilter = new JobsFilter(fragment.getNavArgs().getFilterTab(), java.util.Collections.emptyList(), null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null);
                fragment.getSharedViewModel().setFilterForTab(jobsFilter);
                Fragment parentFragment = fragment.getParentFragment();
                Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
                // A grandparent that does not implement JobsFilterSelectListener, or a missing
                // parent, leaves the reset stored in the view model without a callback.
                JobsFilterSelectListener jobsFilterSelectListener = grandParentFragment instanceof JobsFilterSelectListener ? (JobsFilterSelectListener) grandParentFragment : null;
                if (jobsFilterSelectListener != null) {
                    jobsFilterSelectListener.onFilterSelected(jobsFilter);
                }
                return Unit.INSTANCE;
            }
            default: {
                Fragment parentFragment = fragment.getParentFragment();
                Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
                if (grandParentFragment instanceof BottomSheetDialogFragment) {
                    bottomSheetDialogFragment = (BottomSheetDialogFragment) grandParentFragment;
                }
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
