/*
 * Row holder with no logic of its own; only the binding's root view is kept.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.databinding.ViewInnerCircleBinding

internal class ProjectInnerCircleContentViewHolder(binding: ViewInnerCircleBinding) : RecyclerView.ViewHolder(binding.root)
