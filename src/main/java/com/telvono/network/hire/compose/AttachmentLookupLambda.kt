package com.telvono.network.hire.compose

import androidx.compose.runtime.State
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel

/**
 * True when no upload item refers to the attachment any more.
 */
private fun attachmentLookupLambda(uiItems: State<List<UploadAttachmentsViewModel.UploadItem>>): (PlacedAttachment) -> Boolean {
    // Reads uiItems.value on every call, so the result follows the current list, not the one
    // present when the lambda was made.
    return { attachment -> uiItems.value.none { attachment.uri == it.uri } }
}

/**
 * Stores the entered message in the hire screen's state.
 */
private fun messageChangeLambda(viewModel: HireFreelanceViewModel): (String) -> Unit {
    return { value ->
        viewModel.onMessageChanged(value)
    }
}
