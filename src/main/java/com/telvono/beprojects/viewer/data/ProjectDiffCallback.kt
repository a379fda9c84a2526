package com.telvono.beprojects.viewer.data

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.telvono.behancefoundation.data.project.Project

/** Paged project lists: the same id is the same item, and equal data needs no rebind. */
class ProjectDiffCallback : DiffUtil.ItemCallback<Project>() {
    override fun areItemsTheSame(oldItem: Project, newItem: Project): Boolean = oldItem.id == newItem.id

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Project, newItem: Project): Boolean = oldItem == newItem
}
