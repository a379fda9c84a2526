/*
 * Click handler for a user-selection dialog, where kind picks the action. Kind 0 closes the
 * dialog. Any other kind gathers the users marked selected in the list adapter and posts their ids
 * to the parent fragment manager as a fragment result, then closes the dialog. A name goes into
 * the result only when exactly one user is selected.
 */
package dialogs

import android.os.Bundle
import android.view.View
import com.telvono.network.blockuser.SelectUsersDialogFragment
import com.telvono.network.blockuser.UserAdapter

class SelectUsersClickListener(
    @JvmField val fragment: SelectUsersDialogFragment,
    @JvmField val kind: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                val bundle = Bundle()
                val userIds = ArrayList<Long>()
                var userName: String? = null
                val adapter =
                    fragment.binding.userList.adapter as UserAdapter
                for (user in adapter.users) {
                    if (user.selected) {
                        // Keeps the first selected user's name, which is the only one when a
                        // single user is selected.
                        if (userName == null) {
                            userName = user.username
                        }
                        userIds.add(user.userId)
                    }
                }

                bundle.putSerializable("USER_IDS", userIds)
                if (userIds.size == 1) {
                    bundle.putString("USER_NAME", userName)
                }
                // With nothing selected, no result is set and the dialog stays open.
                if (userIds.size > 0) {
                    // Set on the parent fragment manager, so whoever listens for this key there
                    // receives the ids after the dialog closes.
                    fragment.parentFragmentManager.setFragmentResult(
                        "FRAGMENT_RESULT_SELECTED_USER_IDS", bundle
                    )
                    fragment.dismiss()
                }
            }
        }
    }
}
