/*
 * Feeds a paged RecyclerView that can open with one service row ahead of the paged list, followed
 * by section titles and project cards. getItemViewType returns 2 for that leading row when
 * hasHeader is set, 0 for SectionItem entries and 1 for anything else. onCreateViewHolder inflates
 * one layout per type, and onBindViewHolder fills it. projectAt and getItemCount share the
 * hasHeader offset, so the extra row and the paged items never claim the same position. The
 * service row reads serviceResponse only at bind time, so that property should be set before the
 * row is bound.
 */
package com.telvono.network.profile.ui.adapters

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemProfileSectionBinding
import com.telvono.behance.databinding.ItemWorkTabServiceBinding
import com.telvono.behance.databinding.ProfileWorkItemBinding
import com.telvono.behancefoundation.data.profile.ProfileWorkServiceResponse
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.data.viewItem.SectionItem
import com.telvono.network.profile.ui.customviews.ProfileActionClickListener
import com.telvono.network.profile.ui.viewholders.ProfileWorkViewHolder
import com.telvono.network.services.adapter.WorkServicesViewHolder

class ProfileWorkProjectsPagedListAdapter(
    private val projectListActionListener: ProjectListActionListener,
    private val onViewInquireClickListener: ((viewInquireItem: FreelanceService) -> Unit),
    private val onViewAllClicked: (() -> Unit),
) : PagedListAdapter<ProfileProjects, RecyclerView.ViewHolder>(WorkProfileProjectsDiffCallback()) {

    /**
     * Data for the leading service row; while it is null, binding that row leaves the card's views
     * as they were.
     */
    var serviceResponse: ProfileWorkServiceResponse? = null

    /**
     * When true, adapter position 0 is the service row and every paged item moves one position
     * later, through both projectAt and getItemCount.
     */
    var hasHeader = false

    class SectionHeaderViewHolder(val binding: ItemProfileSectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The section name "NO_SECTION" is replaced by the localized works tab title, and a
            // missing name shows as empty text.
            0 -> (holder as? SectionHeaderViewHolder)?.let { holder ->
                val item = (projectAt(position) as? SectionItem)?.name
                (holder).binding.sectionTitle.text =
                    if (item == "NO_SECTION") {
                        with(holder.binding.root.context) {
                            resources.getString(R.string.profile_works_tab_title)
                        }
                    } else {
                        (item ?: "")
                    }
            }

            // Type 1 is given to every entry that is not a SectionItem, so this cast expects each
            // such entry to be a ProjectViewItem.
            1 -> (holder as? ProfileWorkViewHolder)?.let { holder ->
                val profileViewItem = projectAt(position) as ProjectViewItem
                holder.bind(profileViewItem)
            }
            2 -> (holder as? WorkServicesViewHolder)?.let { holder ->
                val serviceResponse = serviceResponse
                val itemView = holder.itemView
                val views = holder.binding

                serviceResponse?.let {
                    val item = serviceResponse.service
                    val hasDisabledServiceRow = serviceResponse.hasDisabledServiceRow
                    // If the service row is disabled or there is no service, the holder is marked
                    // as having no services and the card fields are not filled.
                    if (hasDisabledServiceRow == true || item == null) {
                        holder.bindHasServices(false)
                    } else {
                        holder.bindHasServices(true)
                        views.coverImageView.setExampleList(item.examples)
                        views.projectLabel.visibility =
                            if (hasDisabledServiceRow != false || serviceResponse.hasProfileSections != null) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        views.categoryView.text = item.title
                        views.titleView.text =
                            SpannableStringBuilder()
                                .append(itemView.context.getString(R.string.worktab_service_nt_label))
                                .append(" ")
                                .apply {
                                    // The start index is taken after the label and the space, so
                                    // bold covers only the price, or the NA text when
                                    // formattedPrice returns null. INCLUSIVE_EXCLUSIVE keeps text
                                    // inserted at the start bold, but text appended after the
                                    // price is not bold.
                                    val start = this.length
                                    val span = StyleSpan(Typeface.BOLD)
                                    append(item.formattedPrice() ?: itemView.context.getString(R.string.NA))
                                    this.setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }

                        // Clicks on the card root go to ClickDispatcher with this holder and the
                        // service, while the rating view gets its own ProfileActionClickListener.
                        views.root.setOnClickListener(ClickDispatcher(23, holder, item))
                        views.ratingView.setOnClickListener(ProfileActionClickListener(holder, 20))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // Type 1 inflates a project card, type 2 the service card with the inquire and view-all
        // callbacks, and every other type, including 0, a section header.
        return when (viewType) {
            1 -> {
                val projectsBinding = DataBindingUtil.inflate<ProfileWorkItemBinding>(
                    layoutInflater,
                    R.layout.profile_work_item,
                    parent,
                    false
                )
                ProfileWorkViewHolder(projectListActionListener, projectsBinding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemWorkTabServiceBinding>(
                    layoutInflater,
                    R.layout.item_work_tab_service,
                    parent,
                    false
                )
                WorkServicesViewHolder(binding, onViewInquireClickListener, onViewAllClicked)
            }
            else -> {
                val binding =
                    DataBindingUtil.inflate<ItemProfileSectionBinding>(
                        layoutInflater,
                        R.layout.item_profile_section,
                        parent,
                        false
                    )
                SectionHeaderViewHolder(binding)
            }
        }
    }

    // we need to adjust position for the header
    private fun projectAt(position: Int): ProfileProjects? = getItem(if (hasHeader) position - 1 else position)

    /**
     * Adds one slot for the service row when hasHeader is true. For example, 10 paged items give
     * 11 positions, and projectAt maps positions 1 to 10 onto items 0 to 9.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasHeader) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // This check runs before projectAt because, with a header, position 0 would map to index
        // -1.
        if (hasHeader && position == 0) {
            return 2
        }

        val projectsItem = projectAt(position)

        // Only SectionItem entries become section headers; every other entry, whatever its class,
        // is given the project card type.
        return if (projectsItem is SectionItem) {
            0
        } else {
            1
        }
    }

    companion object
}
