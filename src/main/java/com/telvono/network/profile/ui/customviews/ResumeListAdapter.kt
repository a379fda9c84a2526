/*
 * Shows resume entries as two-line rows, with the organization as subtitle and a title joined from
 * position and location. Lists are copied on submit and diffed by ResumeViewDiffUtil.
 */
package com.telvono.network.profile.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ListItemStringBinding
import com.telvono.behancefoundation.data.user.Resume

internal class ResumeListAdapter : ListAdapter<Resume, ResumeListAdapter.ResumeViewItemHolder>(ResumeViewDiffUtil()) {

    inner class ResumeViewItemHolder(val binding: ListItemStringBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeViewItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemStringBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.list_item_string,
            parent,
            false
        )
        return ResumeViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ResumeViewItemHolder, position: Int) {
        val resume = getItem(position)
        val binding = holder.binding
        binding.subtitleView.text = resume.organization
        // A blank side is dropped along with the separator: position "Designer" with a blank
        // location gives "Designer", both filled gives "Designer — Paris", and both blank shows
        // the blank location.
        binding.titleView.text = when {
            resume.position.isBlank() -> resume.location
            resume.location.isBlank() -> resume.position
            else -> "${resume.position} — ${resume.location}"
        }
    }

    /**
     * A fresh ArrayList makes ListAdapter diff even when the caller passes the same list instance
     * again.
     */
    override fun submitList(list: List<Resume>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
