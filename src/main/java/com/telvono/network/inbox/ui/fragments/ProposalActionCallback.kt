package com.telvono.network.inbox.ui.fragments

/**
 * The confirming button of a proposal dialog: 0 and 1 decline the proposal, any other value
 * cancels the viewer's own proposal.
 */
class ProposalActionCallback(
    private val fragment: ProjectProposalFragment,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 1 -> fragment.viewModel.declineFreelanceProjectProposal(fragment.project.id)
            else -> fragment.viewModel.cancelFreelanceProjectProposal(fragment.project.id)
        }
    }
}
