/*
 * Shows a confirmation dialog for blocking users. newInstance puts the ids and name into the
 * arguments Bundle, onAttach reads them back, and onCreateView uses them to fill the message.
 * Tapping block posts them as a fragment result under REQUEST_KEY_BLOCK_USERS on the parent
 * fragment manager and closes the dialog. Cancel only closes it.
 */
package com.telvono.network.blockuser

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.BlockUserConfirmationDialogBinding

class BlockUserConfirmation : DialogFragment() {
    lateinit var binding: BlockUserConfirmationDialogBinding
    /**
     * This stays empty if the arguments lack the list or hold something other than an ArrayList,
     * and a block tap then sends an empty list.
     */
    var userIdsToBlock: ArrayList<Long> = ArrayList()
    var username: String? = null

    companion object {
        private const val ARGS_USER_IDS_TO_BLOCK = "ARGS_USER_IDS_TO_BLOCK"
        private const val ARGS_USERNAME = "ARGS_USERNAME"
        const val REQUEST_KEY_BLOCK_USERS = "REQUEST_KEY_BLOCK_USERS"

        /**
         * The single id is wrapped in a one-element list, for example 42 becomes [42], because the
         * arguments and the result both carry a list of ids.
         */
        fun newInstance(userId: Long, name: String) = BlockUserConfirmation().apply {
            arguments = Bundle().apply {
                putSerializable(ARGS_USER_IDS_TO_BLOCK, arrayListOf(userId))
                putString(ARGS_USERNAME, name)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { requiredArguments ->
            requiredArguments.getSerializable(ARGS_USER_IDS_TO_BLOCK)?.let { (it as? ArrayList<Long>)?.let { userIds -> userIdsToBlock = userIds } }
            username = requiredArguments.getString(ARGS_USERNAME)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Behance)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the window background means the window draws nothing of its own behind the
        // inflated layout.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.block_user_confirmation_dialog,
            container,
            false
        )

        // Without a name, the message keeps whatever text the layout gives it.
        username?.let {
            binding.messageText.text = resources.getString(R.string.block_confirm_cancel_action_format, it)
        }

        // The screen that showed this dialog blocks the users (its listener of REQUEST_KEY_BLOCK_USERS).
        binding.blockButton.setOnClickListener {
            // The keys "USER_IDS" and "USER_NAME" are plain literals, so a listener must read the
            // result with exactly these strings.
            parentFragmentManager.setFragmentResult(REQUEST_KEY_BLOCK_USERS, Bundle().apply {
                putSerializable("USER_IDS", userIdsToBlock)
                putString("USER_NAME", username)
            })
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

}
