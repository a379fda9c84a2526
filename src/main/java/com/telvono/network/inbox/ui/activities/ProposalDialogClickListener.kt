package com.telvono.network.inbox.ui.activities

import android.view.View
import com.telvono.behance.R
import com.telvono.becore.ui.fragments.BehanceAlertDialog

/**
 * Confirms sending a new proposal, or saves an edited one, depending on [type].
 */
class ProposalDialogClickListener(val activity: BaseProposalActivity, val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Type 0 must be built with a CreateProposalActivity and other types with an
                // EditProposalActivity, or the cast throws.
                val self = activity as CreateProposalActivity
                // The form is read from the view model's state when send is pressed, not when
                // the dialog opens.
                val onPositiveAction = CreateProposalViewModelFunction(self, 1)
                val recipientName =
                    self.intent.extras?.getString("ARG_RECIPIENT_NAME")

                // The dialog is not cancelable, so the user must tap send or cancel. Cancel does
                // nothing further.
                BehanceAlertDialog.newInstance(
                    title = self.getString(R.string.proposal_send_confirmation_title),
                    message = self.getString(
                        R.string.proposal_send_confirmation_desc,
                        recipientName
                    ),
                    posBtn = self.getString(R.string.proposal_send),
                    negBtn = self.getString(R.string.cancel),
                    // The dialog's ok button shows posBtn and runs onNegativeAction (as the
                    // proposal's cancel and decline confirmations use it)
                    onPositiveAction = {},
                    onNegativeAction = { onPositiveAction.invoke() }
                ).apply { isCancelable = false }.show(self.supportFragmentManager, "TAG_SEND_PROPOSAL")
            }

            else -> {
                val self = activity as EditProposalActivity
                // Editing saves straight away, without a confirmation dialog.
                self.viewModel.editProposal()
            }
        }
    }
}
