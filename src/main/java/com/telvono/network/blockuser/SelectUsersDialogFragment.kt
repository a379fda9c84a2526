/*
 * Lets the user pick someone from a list and passes that pick to a block confirmation. newInstance
 * turns each given user into a parcelable User holding its id and displayName, and onAttach reads
 * that list back. onCreateView hands the same list to a UserAdapter. Taps in the adapter flip the
 * selected flag on those shared User objects, and the done handler reads the flag to find who to
 * confirm.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.SelectUsersDialogBinding
import com.telvono.behancefoundation.data.user.BehanceUser

class SelectUsersDialogFragment : DialogFragment() {
    lateinit var binding: SelectUsersDialogBinding
    /**
     * The adapter holds this same list, so selection changes made there are seen here. It stays
     * empty when no arguments were set.
     */
    var users: List<User> = emptyList()

    companion object {
        private const val ARGS_USER_TO_CHOOSE_FROM = "ARGS_USER_TO_CHOOSE_FROM"

        fun newInstance(behanceUsers: List<BehanceUser>): SelectUsersDialogFragment {
            return SelectUsersDialogFragment().apply {
                val usersToChooseFrom = ArrayList<User>()
                for (behanceUser in behanceUsers) {
                    usersToChooseFrom.add(User(behanceUser.id, behanceUser.displayName))
                }
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGS_USER_TO_CHOOSE_FROM, usersToChooseFrom)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { requiredArguments ->
            users = requiredArguments.getParcelableArrayList<User>(ARGS_USER_TO_CHOOSE_FROM) ?: emptyList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Behance_SelectUsersDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Unlike the confirmation dialog's transparent window, this window is filled with the
        // scrim colour.
        dialog.window?.setBackgroundDrawableResource(R.color.modal_dialog_scrim_color)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_users_dialog, container, false)
        binding.userList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.userList.adapter = UserAdapter(users)

        binding.titleText.setOnClickListener {
            dismiss()
        }

        binding.doneText.setOnClickListener {
            // Ask for confirmation before blocking the selected user
            val selectedUser = users.firstOrNull { it.selected } ?: return@setOnClickListener
            // The confirmation is shown on the same parent fragment manager, so its block result
            // reaches that manager's listener. This dialog itself is not dismissed here.
            BlockUserConfirmation
                .newInstance(selectedUser.userId, selectedUser.username)
                .show(
                    parentFragmentManager,
                    BlockUserConfirmation::class
                        .java
                        .name
                )
        }

        return binding.root
    }
}
