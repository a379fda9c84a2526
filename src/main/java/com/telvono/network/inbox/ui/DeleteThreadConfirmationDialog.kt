/*
 * Shows a dialog that asks for confirmation before a message thread is deleted. newInstance stores
 * the thread id and the source's enum name in the arguments bundle, and onAttach reads both back
 * into the public fields before the view exists. onCreateView then inflates the data-bound layout
 * and gives the description and title texts their own DeleteThreadClickListener, which receives
 * this fragment.
 */
package com.telvono.network.inbox.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.DeleteThreadConfirmationDialogBinding

class DeleteThreadConfirmationDialog : DialogFragment() {

    /**
     * Set only in onCreateView, so any access before the view is created throws.
     */
    lateinit var binding : DeleteThreadConfirmationDialogBinding
    var threadIdToDelete: String = ""
    var deleteSource: DeleteThreadSource = DeleteThreadSource.GENERAL

    companion object {
        private const val ARGS_THREAD_ID_TO_DELETE = "ARGS_THREAD_ID_TO_DELETE"
        private const val ARGS_DELETE_THREAD_SOURCE = "ARGS_DELETE_THREAD_SOURCE"

        fun newInstance(threadId: String, deleteThreadSource: DeleteThreadSource): DeleteThreadConfirmationDialog {
            return DeleteThreadConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString(ARGS_THREAD_ID_TO_DELETE, threadId)
                    // Stored as the enum name, which fromString turns back into a
                    // DeleteThreadSource in onAttach.
                    putString(ARGS_DELETE_THREAD_SOURCE, deleteThreadSource.name)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clears the window's default background, so the inflated layout is all that is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing id is logged and becomes an empty string rather than failing.
        threadIdToDelete = arguments?.getString(ARGS_THREAD_ID_TO_DELETE) ?: run {
            Log.e("DeleteThreadConfirmationDialog", "Missing argument $ARGS_THREAD_ID_TO_DELETE")
            ""
        }
        deleteSource = DeleteThreadSource.fromString(
            arguments?.getString(ARGS_DELETE_THREAD_SOURCE)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.delete_thread_confirmation_dialog, container, false)

        binding.descriptionText.setOnClickListener(DeleteThreadClickListener(this, 0))
        binding.titleText.setOnClickListener(DeleteThreadClickListener(this, 1))

        return binding.root
    }
}
