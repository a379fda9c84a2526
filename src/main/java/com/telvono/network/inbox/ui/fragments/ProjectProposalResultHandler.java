/*
 * Handles the result of a proposal action for the project proposal fragment. A success with
 * non-null data logs a confirmation event and pops the back stack, while an error shows a long
 * toast and logs the error message under the proposal error type. Modes 0 and 1 log the
 * decline-confirmation event, and any other mode logs the cancel-confirmation event. Results that
 * are neither success nor error, and successes with null data, change nothing.
 */
package com.telvono.network.inbox.ui.fragments;

import android.widget.Toast;

import com.telvono.becore.data.ResultState;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.AnalyticsEventType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.analytics.AnalyticsManager;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ProjectProposalResultHandler implements Function1 {
    public final int mode;
    public final ProjectProposalFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        ResultState resultState = (ResultState) result;
        switch (this.mode) {
            case 0: {
                ProjectProposalFragment.Companion companion = ProjectProposalFragment.companion;
                if (resultState instanceof ResultState.Success) {
                    // A success with null data leaves the fragment on screen and logs nothing.
                    if (((ResultState.Success) resultState).data != null) {
                        AnalyticsManager.logEvent(AnalyticsEventType.DECLINE_PROPOSAL_CONFIRMATION_PROMPT_YES);
                        // The event is logged before the pop, and the pop on the parent manager
                        // runs asynchronously.
                        this.fragment.getParentFragmentManager().popBackStack();
                    }
                } else if (resultState instanceof ResultState.Error) {
                    // A long toast is shown before the error is logged with an empty
                    // parameter map.
                    Toast.makeText(this.fragment.requireContext(), 2132084356, Toast.LENGTH_LONG).show();
                    // The result's error message goes to the logger at ERROR level under
                    // PROJECT_PROPOSAL_ERROR.
                    AnalyticsManager.logError(AnalyticsErrorType.PROJECT_PROPOSAL_ERROR,
                            ((ResultState.Error) resultState).errorMessage, MapsKt.emptyMap(), BehanceLoggerLevel.ERROR);
                }
                return Unit.INSTANCE;
            }
            // Same as mode 0 in every step, including the decline event.
            case 1: {
                ProjectProposalFragment.Companion companion = ProjectProposalFragment.companion;
                if (resultState instanceof ResultState.Success) {
                    if (((ResultState.Success) resultState).data != null) {
                        AnalyticsManager.logEvent(AnalyticsEventType.DECLINE_PROPOSAL_CONFIRMATION_PROMPT_YES);
                        this.fragment.getParentFragmentManager().popBackStack();
                    }
                } else if (resultState instanceof ResultState.Error) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    Toast.makeText(this.fragment.requireContext(), 2132084356, Toast.LENGTH_LONG).show();
                    AnalyticsManager.logError(AnalyticsErrorType.PROJECT_PROPOSAL_ERROR,
                            ((ResultState.Error) resultState).errorMessage, MapsKt.emptyMap(), BehanceLoggerLevel.ERROR);
                }
                return Unit.INSTANCE;
            }
            // Reached for mode 2 and for any other value; only the logged event differs from the
            // other branches.
            default: {
                ProjectProposalFragment.Companion companion = ProjectProposalFragment.companion;
                if (resultState instanceof ResultState.Success) {
                    if (((ResultState.Success) resultState).data != null) {
                        AnalyticsManager.logEvent(AnalyticsEventType.CANCEL_PROPOSAL_CONFIRMATION_PROMPT_YES);
                        this.fragment.getParentFragmentManager().popBackStack();
                    }
                } else if (resultState instanceof ResultState.Error) {
                    Toast.makeText(this.fragment.requireContext(), 2132084356, Toast.LENGTH_LONG).show();
                    AnalyticsManager.logError(AnalyticsErrorType.PROJECT_PROPOSAL_ERROR,
                            ((ResultState.Error) resultState).errorMessage, MapsKt.emptyMap(), BehanceLoggerLevel.ERROR);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any mode other than 0 or 1 selects the cancel branch.
     */
    public ProjectProposalResultHandler(ProjectProposalFragment projectProposalFragment, int mode) {
        this.mode = mode;
        this.fragment = projectProposalFragment;
    }
}
