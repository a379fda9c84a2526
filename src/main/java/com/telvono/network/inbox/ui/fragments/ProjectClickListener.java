/*
 * Click handler for two unrelated screens, chosen by variant. Variant 0 handles a freelance
 * project proposal button: it logs a cancel or decline event to AnalyticsManager and then shows a
 * BehanceAlertDialog asking the user to confirm. Variant 1 handles a tap on a profile work item by
 * passing the item's id to the view holder's project list action listener. The subject and host
 * fields are untyped and are cast back in onClick according to variant.
 */
package com.telvono.network.inbox.ui.fragments;

import android.view.View;

import com.telvono.behance.R;
import com.telvono.becore.ui.fragments.BehanceAlertDialog;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.inbox.data.FreelanceProject;
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider;
import com.telvono.network.profile.data.ProjectListActionListener;
import com.telvono.network.profile.data.viewItem.ProjectViewItem;
import com.telvono.network.profile.ui.viewholders.ProfileWorkViewHolder;

public final class ProjectClickListener implements View.OnClickListener {
    // 0: project proposal actions, 1: profile work item click
    public final int variant;
    /**
     * Holds a FreelanceProject for variant 0 or a ProjectViewItem for variant 1, while host holds
     * the matching ProjectProposalFragment or ProfileWorkViewHolder.
     */
    public final Object subject;
    public final Object host;
    public final boolean flag;

    /**
     * Builds variant 0. Here isCancel chooses the branch in onClick: true logs a cancellation, false logs
     * a decline, and each then shows its own confirmation dialog.
     */
    public ProjectClickListener(boolean isCancel, FreelanceProject freelanceProject, ProjectProposalFragment projectProposalFragment) {
        this.variant = 0;
        this.flag = isCancel;
        this.subject = freelanceProject;
        this.host = projectProposalFragment;
    }

    /**
     * Builds variant 1, and onClick casts subject and host back to these two types.
     */
    public ProjectClickListener(ProjectViewItem projectViewItem, ProfileWorkViewHolder profileWorkViewHolder, boolean flag) {
        this.variant = 1;
        this.subject = projectViewItem;
        this.host = profileWorkViewHolder;
        this.flag = flag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AnalyticsManager analyticsManager;
        String amountText;
        String projectIdText;
        switch (this.variant) {
            case 0:
                FreelanceProject freelanceProject = (FreelanceProject) this.subject;
                ProjectProposalFragment fragment = (ProjectProposalFragment) this.host;
                ProjectProposalFragment.Companion companion = ProjectProposalFragment.companion;
                if (this.flag) {
                    analyticsManager = AnalyticsManager.INSTANCE;
                    // The cancel branch accepts a null project: String.valueOf then turns the
                    // missing amount and id into the text "null", while a project with id 42 gives
                    // "42".
                    String pendingPaymentAmount = freelanceProject != null ? freelanceProject.getPendingPaymentAmount() : null;
                    amountText = String.valueOf(pendingPaymentAmount) + "";
                    projectIdText = String.valueOf(freelanceProject != null ? Integer.valueOf(freelanceProject.getProjectId()) : null);
                    analyticsManager.getClass();
                    AnalyticsManager.logFreelanceProposalCanceled(amountText, projectIdText + "", "project_proposal");
                    BehanceAlertDialog.Companion companion2 = BehanceAlertDialog.Companion;
                    // Title, description and two button label resources come first, then the
                    // cancel dialog passes ProposalLazyProvider(19) and a ProposalActionCallback
                    // bound to the fragment with argument 2.
                    BehanceAlertDialog newInstance = companion2.newInstance(R.string.inbox_freelance_project_remove_project_title_new, R.string.inbox_freelance_project_remove_project_description_new, null, null, R.string.alert_dialog_cta_confirm, R.string.freelance_alert_dialog_cta_keep_proposal, null, null, new ProposalLazyProvider(19), new ProposalActionCallback(fragment, 2), false);
                    // Showing through the fragment's child fragment manager ties the dialog to the
                    // proposal fragment, and both branches use the same tag.
                    newInstance.show(fragment.getChildFragmentManager(), "PROJECT_PROPOSAL_TAG");
                    return;
                }
                analyticsManager = AnalyticsManager.INSTANCE;
                // The decline branch reads the project without a null check, so it needs a
                // non-null project.
                String pendingPaymentAmount2 = freelanceProject.getPendingPaymentAmount();
                amountText = String.valueOf(pendingPaymentAmount2) + "";
                projectIdText = String.valueOf(freelanceProject.getProjectId());
                analyticsManager.getClass();
                AnalyticsManager.logFreelanceProposalDeclined(amountText, projectIdText + "", "project_proposal");
                // Compared with the cancel dialog, the two callback arguments are in swapped
                // positions, with ProposalActionCallback(fragment, 0) first and
                // ProposalLazyProvider(17) second.
                BehanceAlertDialog.Companion.newInstance(R.string.inbox_freelance_project_decline_title, R.string.inbox_freelance_project_decline_decription_new, null, null, R.string.freelance_alert_dialog_cta_keep_proposal, R.string.discard_message_cta_destructive, null, null, new ProposalActionCallback(fragment, 0), new ProposalLazyProvider(17), false).show(fragment.getChildFragmentManager(), "PROJECT_PROPOSAL_TAG");
                return;
            default:
                ProjectViewItem item = (ProjectViewItem) this.subject;
                ProfileWorkViewHolder holder = (ProfileWorkViewHolder) this.host;
                // The holder's action listener opens the project.
                ProjectListActionListener projectListActionListener = holder.getProjectListActionListener();
                int id = item.getId();
                // Only the integer id is passed on, always with false as the second argument.
                projectListActionListener.onProjectClicked(id, false);
                return;
        }
    }
}
