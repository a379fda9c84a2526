package com.telvono.network.profile.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ProfileAppreciateItemBinding
import com.telvono.network.profile.data.ProjectListActionListener

/**
 * One appreciated project of a profile's appreciations tab; its adapter binds it.
 */
class ProfileAppreciateViewHolder(
    val projectListActionListener: ProjectListActionListener,
    val binding: ProfileAppreciateItemBinding
) : RecyclerView.ViewHolder(binding.root)
