package com.telvono.network.inbox.ui.fragments

import android.view.View

/**
 * Click listener of [BriefDetailFragment]. Kind 1, the action of the snackbar that reports a
 * failed attachment download, tries the last tapped attachment again.
 */
class BriefDetailClickListener(val fragment: BriefDetailFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.snackbar?.dismiss()
        BriefDetailHandler(fragment, 0).invoke(fragment.fileAttachment, false)
    }
}
