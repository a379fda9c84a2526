package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ProfileDraftItemBinding
import com.telvono.network.profile.data.ProjectListActionListener

/**
 * One draft card of a profile's drafts tab; its adapter binds it and routes its taps.
 */
class ProfileDraftViewHolder(
    val projectListActionListener: ProjectListActionListener,
    val binding: ProfileDraftItemBinding
) : RecyclerView.ViewHolder(binding.root)
