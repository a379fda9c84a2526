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
                // Title, body and file id are read when send is pressed, not when the dialog
                // opens. Title and body are trimmed at that point.
                val onPositiveAction: () -> Unit = {
                    self.viewModel.createProposal(
                        self.viewModel.title.value.trim(),
                        self.viewModel.inputValue.value.trim(),
                        "INBOX_PROPOSAL",
                        self.viewModel.briefFileId.value
                    )
                }
                val recipientName =
                    self.intent.extras?.getString("ARG_RECIPIENT_NAME")

                // The dialog is not cancelable, so the user must tap send or cancel. Cancel does
                // nothing further.
                BehanceAlertDialog.newInstance(
                    titleTxt = self.getString(R.string.proposal_send_confirmation_title),
                    messageTxt = self.getString(
                        R.string.proposal_send_confirmation_desc,
                        recipientName
                    ),
                    positiveBtnTxt = self.getString(R.string.proposal_send),
                    negativeBtnTxt = self.getString(R.string.cancel),
                    positiveCallback = { onPositiveAction() },
                    negativeCallback = {},
                    isCancelable = false
                ).show(self.supportFragmentManager, "TAG_SEND_PROPOSAL")
            }

            else -> {
                val self = activity as EditProposalActivity
                // Editing saves straight away, without a confirmation dialog.
                self.editProposalViewModel.editProposal()
            }
        }
    }
}
