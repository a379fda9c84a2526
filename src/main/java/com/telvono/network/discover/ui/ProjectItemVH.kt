/*
 * Holds a project search item binding and, once created, attaches a MultiModeTouchListener built
 * with 0 to the card view, replacing any earlier touch listener.
 */
package com.telvono.network.discover.ui

import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ProjectSearchItemBinding
import com.telvono.beprojects.utils.MultiModeTouchListener

class ProjectItemVH constructor(val binding: ProjectSearchItemBinding) :
  RecyclerView.ViewHolder(binding.root) {

  init {
    binding.cardView.setOnTouchListener(MultiModeTouchListener(0))
  }
}
