/*
 * Handles a ResultState delivered to the attachment preview dialog. On success it stores the
 * returned URL in the fragment's fileAttachment and posts an AttachmentPreviewRunnable to run 200
 * ms later. On error it shows a long toast, and any other state is ignored. The mode chooses the
 * view that posts the runnable and the mode handed to it: mode 0 posts on footerSubtext with
 * runnable mode 1, and any other mode posts on footerText with runnable mode 0.
 */
package com.telvono.network.inbox.ui.fragments

import android.widget.Toast
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBinding

class AttachmentPreviewResultHandler(
    val mode: Int,
    val binding: AttachmentPreviewDialogFragmentBinding,
    val fragment: AttachmentPreviewDialogFragment,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // Any argument that is not a ResultState throws ClassCastException here.
        val result = it as ResultState<*>
        when (mode) {
            0 -> {
                when (result) {
                    is ResultState.Success<*> -> {
                        (result.data as String?)?.let { url ->
                            fragment.fileAttachment = fragment.fileAttachment.copy(downloadUrl = url)
                            binding.footerSubtext.postDelayed(
                                AttachmentPreviewRunnable(1, binding, fragment),
                                200
                            )
                        }
                    }

                    is ResultState.Error -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.error_while_loading,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
            }

            else -> {
                when (result) {
                    is ResultState.Success<*> -> {
                        (result.data as String?)?.let { url ->
                            fragment.fileAttachment = fragment.fileAttachment.copy(downloadUrl = url)
                            binding.footerText.postDelayed(
                                AttachmentPreviewRunnable(0, binding, fragment),
                                200
                            )
                        }
                    }

                    is ResultState.Error -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            R.string.error_while_loading,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    else -> {}
                }
            }
        }
    }
}
