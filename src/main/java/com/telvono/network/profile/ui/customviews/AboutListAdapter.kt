/*
 * Shows About entries in a RecyclerView, one inflated view_user_info_about row per entry, filling
 * each row's aboutText from the entry's text. AboutViewDiffUtil decides which rows change when a
 * new list arrives, and submitList copies the incoming list so every submission reaches that diff.
 */
package com.telvono.network.profile.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ViewUserInfoAboutBinding

/**
 * List adapter and view holder for About entries in a UserAboutView
 */
class AboutListAdapter : ListAdapter<About, AboutListAdapter.AboutViewItemHolder>(AboutViewDiffUtil()) {

    inner class AboutViewItemHolder(val binding: ViewUserInfoAboutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.aboutText.viewTreeObserver.addOnGlobalLayoutListener {
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView itself adds the view to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewUserInfoAboutBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_user_info_about,
            parent,
            false
        )
        return AboutViewItemHolder(binding)
    }

    override fun onBindViewHolder(holder: AboutViewItemHolder, position: Int) {
        val currentItem = getItem(position)
        val binding = holder.binding
        binding.aboutText.setText(currentItem.text)
        binding.titleText.setOnClickListener {
        }
    }

    /**
     * ListAdapter skips a list whose reference equals the current one, so the copy makes a
     * resubmitted, mutated list still diff; null clears the rows.
     */
    override fun submitList(list: List<About>?) {
        super.submitList(list?.let { ArrayList(it) })
    }
}
