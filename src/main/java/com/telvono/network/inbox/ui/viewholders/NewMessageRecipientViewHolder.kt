/*
 * Holds a recipient row's binding and a callback that takes the contact user.
 */
package com.telvono.network.inbox.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ListItemInboxNewMessageRecipientBinding
import com.telvono.behancefoundation.data.user.BehanceUser

class NewMessageRecipientViewHolder(
    val binding: ListItemInboxNewMessageRecipientBinding,
    val onContactClickListener: (contact: BehanceUser) -> Unit
) : RecyclerView.ViewHolder(binding.root)
