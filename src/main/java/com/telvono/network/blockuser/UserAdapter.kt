/*
 * Lists users in a RecyclerView, showing each name and marking the avatar frame selected when its
 * User is selected. A tap on a row flips that User's flag in the caller's list and rebinds the
 * row, and nothing clears other rows, so several users can be selected at once.
 */
package com.telvono.network.blockuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewSelectableUserBinding

class UserAdapter(
    val users: List<User>
) : RecyclerView.Adapter<UserAdapter.UserViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = DataBindingUtil.inflate<ViewSelectableUserBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_selectable_user,
            parent,
            false
        )

        // The listener is attached once per holder, but the holder is later bound to other rows,
        // so the row is looked up from the holder's position at tap time. A negative position
        // means the holder has no current place and is ignored.
        val userViewHolder = UserViewHolder(binding)

        // Toggle the selection of the tapped user
        userViewHolder.binding.root.setOnClickListener { _ ->
            userViewHolder.absoluteAdapterPosition.let { position ->
                if (position >= 0) {
                    val user = users[position]
                    user.selected = !user.selected
                    // Only this rebind through onBindViewHolder updates avatarFrame.isSelected,
                    // because changing the flag alone does not touch the view.
                    notifyItemChanged(position)
                }
            }
        }

        return userViewHolder
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        users[position].let {
            holder.binding.apply {
                nameText.text = it.username
                avatarFrame.isSelected = it.selected
            }
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    class UserViewHolder(binding: ViewSelectableUserBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }
}
