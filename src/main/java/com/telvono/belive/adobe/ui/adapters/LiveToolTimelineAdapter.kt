/*
 * Shows a timeline that mixes chapter rows and tool action rows, with ListAdapter diffing each
 * submitted list off the main thread and matching items by itemId. getItemViewType maps each item
 * class to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it. The text of a tool row depends on currentFilter, and its colours depend on the item's
 * selected flag. Taps on either kind of row go back through the single ListActionListener given at
 * construction. Both row kinds show their time through Int.formatDuration, which turns a number of
 * seconds into hh:mm:ss.
 */
package com.telvono.belive.adobe.ui.adapters

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.utils.GlideRequests
import com.telvono.belive.R
import com.telvono.belive.adobe.models.viewItem.BaseToolTimelineViewItem
import com.telvono.belive.adobe.models.viewItem.ChapterViewItem
import com.telvono.belive.adobe.models.viewItem.ToolActionViewItem
import com.telvono.belive.databinding.ItemLiveToolTimelineChapterBinding
import com.telvono.belive.databinding.ItemLiveToolTimelineToolBinding
import com.bumptech.glide.Glide

class LiveToolTimelineAdapter(itemClickCallback: ListActionListener) :
    ListAdapter<BaseToolTimelineViewItem, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<BaseToolTimelineViewItem>(object :
            DiffUtil.ItemCallback<BaseToolTimelineViewItem>() {
            /**
             * Rows are matched across list updates by itemId alone.
             */
            override fun areItemsTheSame(
                oldItem: BaseToolTimelineViewItem,
                newItem: BaseToolTimelineViewItem
            ): Boolean {
                return oldItem.itemId == newItem.itemId
            }

            override fun areContentsTheSame(
                oldItem: BaseToolTimelineViewItem,
                newItem: BaseToolTimelineViewItem
            ): Boolean {
                return oldItem.itemId == newItem.itemId
            }

        }).build()
    ) {

    private val itemClickListener = itemClickCallback

    // Set from outside to a filter label. On each bind it is compared with
    // R.string.label_desktop_filter and R.string.label_ipad_filter to choose which shortcut to
    // show, and any other value, null included, shows the bare label. Assigning it does not rebind
    // rows already on screen.
    var currentFilter: String? = null

    // Chapters get type 0 and tool actions get type 1. Any other item gets -1, which
    // onCreateViewHolder rejects by throwing.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is ChapterViewItem -> {
                0
            }
            item is ToolActionViewItem -> {
                1
            }
            else -> -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemClickCallback = itemClickListener
        val context = parent.context
        return when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(context)
                val binding = ItemLiveToolTimelineChapterBinding.inflate(layoutInflater, parent, false)
                ChapterViewHolder(itemClickCallback, binding)
            }
            1 -> {
                // The holder receives the filter as it stands at creation, while the binding code
                // below reads the field again on every bind.
                val currentFilter = currentFilter
                val layoutInflater = LayoutInflater.from(context)
                val binding = ItemLiveToolTimelineToolBinding.inflate(layoutInflater, parent, false)
                ToolViewHolder(itemClickCallback, currentFilter, binding)
            }
            else -> {
                // A view type other than 0 or 1 is logged and then ends in an exception instead of
                // a holder.
                Log.e("TOOL_TIMELINE_ADAPTER", "Wrong view holder created")
                throw Exception()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context

        // Each branch casts the holder to the class that onCreateViewHolder built for that item's
        // view type, so the casts hold only while those two methods agree.
        if (item is ChapterViewItem) {
            with(holder as ChapterViewHolder) {
                val viewItem = getItem(position) as ChapterViewItem
                val binding = binding
                (Glide.with(itemView.context) as GlideRequests)
                    .load(viewItem.thumbnail?.url)
                    .into(binding.playIcon)
                // INVISIBLE rather than GONE keeps the row's layout the same whether or not the
                // chapter has actions. The image is turned 180 degrees while the chapter is open.
                binding.thumbnailImage.visibility = if (viewItem.actions.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                binding.thumbnailImage.rotation = if (viewItem.isOpen) 180F else 0F
                binding.titleText.text = viewItem.title
                binding.durationText.text = viewItem.secondsIn.formatDuration()
                // The listener is reset on every bind so that a recycled row reports the item it
                // now shows.
                itemView.setOnClickListener {
                    itemClickListener.onItemSelect(holder, viewItem)
                }
            }
        } else if (item is ToolActionViewItem) {
            with(holder as ToolViewHolder) {
                val viewItem = getItem(position) as ToolActionViewItem
                (Glide.with(itemView.context) as GlideRequests)
                    .load(viewItem.mobileImageUrl)
                    .into(binding.iconImage)
                val eventValues = viewItem.eventValue
                binding.statusText.text = viewItem.secondsIn.formatDuration()
                /**
                 * Check for subtitle
                 * */
                val shortcut = viewItem.shortcuts
                val label = viewItem.label
                // A shortcut is appended only under the desktop filter, which uses the windows
                // shortcut, and under the ipad filter, which uses the mac one, and only when that
                // entry is non-empty. The result is the label followed by the shortcut in
                // parentheses. Every other path sets the plain label, so a recycled row never
                // keeps old text.
                if (shortcut != null) {
                    if (currentFilter == context.getString(R.string.label_desktop_filter)) {
                        if (shortcut.windows.isNotEmpty())
                            binding.descriptionText.text = "$label (${shortcut.windows})"
                        else
                            binding.descriptionText.text = label
                    } else if (currentFilter == context.getString(R.string.label_ipad_filter)) {
                        if (shortcut.mac.isNotEmpty())
                            binding.descriptionText.text = "$label (${shortcut.mac})"
                        else
                            binding.descriptionText.text = label
                    } else {
                        binding.descriptionText.text = label
                    }
                } else {
                    binding.descriptionText.text = label
                }
                /**
                 * Check for event (as name)
                 * */
                if (!eventValues.isNullOrEmpty()) {
                    binding.nameText.text =
                        "${eventValues[0].label} ${eventValues[0].valueLabel}"
                    binding.nameText.visibility = View.VISIBLE
                } else {
                    binding.nameText.visibility = View.GONE
                }

                // Both branches set the time's visibility, the text colours and the icon tint so
                // that a recycled row never keeps the look of its previous item. Selected rows
                // show the time in the guideline colour with a black icon. Other rows hide the
                // time and use the primary text colour with a secondary-colour icon. The name
                // colour is set only when the name is visible.
                if (viewItem.isSelected) {
                    binding.statusText.visibility = View.VISIBLE
                    if (!eventValues.isNullOrEmpty()) {
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.guideline
                            )
                        )
                    }
                    binding.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.guideline
                        )
                    )
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.guideline
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        binding.iconImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )
                    )
                } else {
                    binding.statusText.visibility = View.GONE
                    if (!eventValues.isNullOrEmpty()) {
                        binding.nameText.setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.textColorPrimary
                            )
                        )
                    }
                    binding.descriptionText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.textColorPrimary
                        )
                    )
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.textColorPrimary
                        )
                    )
                    ImageViewCompat.setImageTintList(
                        binding.iconImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.colorSecondary
                            )
                        )
                    )
                }
                itemView.setOnClickListener {
                    itemClickListener.onToolItemSelect(holder, viewItem)
                }
            }
        }
    }
}

/**
 * Splits a number of seconds into hours, minutes and seconds, each padded to at least two digits.
 * For example, 3725 gives 01:02:05. Hours above 99 print in full, so 360000 gives 100:00:00.
 */
fun Int.formatDuration(): String = String.format(
    "%02d:%02d:%02d",
    this / 3600,
    (this % 3600) / 60,
    (this % 60)
)
