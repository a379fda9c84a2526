/*
 * Binds one row per entry of a fixed list that the adapter itself never changes. Each row inflates
 * the tools item layout through data binding, and Glide loads the icon from its URL. The row also
 * gets a click listener built from that row's tool and this adapter.
 */
package com.telvono.belive.adobe.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchingClickListener
import com.telvono.belive.R
import com.telvono.belive.adobe.models.viewItem.ToolViewItem
import com.telvono.belive.databinding.ItemLiveAboutToolsBinding
import com.bumptech.glide.Glide

/**
 * The tools used in a live video (About tab): icon and name; a tap hands the tool's download url
 * to [listener].
 */
class LiveToolsAdapter(
    private val tools: List<ToolViewItem>,
    val listener: LiveToolListener?
) : RecyclerView.Adapter<LiveToolsAdapter.LiveToolsHolder>() {

    inner class LiveToolsHolder(val binding: ItemLiveAboutToolsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveToolsHolder =
        LiveToolsHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_live_about_tools, parent, false))

    override fun onBindViewHolder(holder: LiveToolsHolder, position: Int) {
        val tool = tools[position]
        val binding = holder.binding
        binding.titleText.text = tool.title
        Glide.with(binding.root.context).load(tool.iconUrl).into(binding.iconImage)
        /**
         * A new listener is set on every bind because holders are recycled. Since it carries this
         * row's tool, a reused row never reports the tool it showed before.
         */
        binding.root.setOnClickListener(DispatchingClickListener(4, tool, this))
    }

    override fun getItemCount(): Int = tools.size
}
