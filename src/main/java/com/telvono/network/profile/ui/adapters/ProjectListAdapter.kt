/*
 * Shows a non-paged list of section titles and project cards, where the card layout depends on
 * whether the list backs the project page or the draft page. getItemViewType maps SectionItem to 0
 * and ProjectViewItem to 1. onCreateViewHolder turns type 1 into a draft holder only for the Draft
 * page and into a work holder otherwise, and onBindViewHolder fills whichever holder it receives.
 * Draft cards get a cover image, an optional scheduled-time badge over a blur, and a privacy
 * overlay. submitList wraps each incoming list in a new ArrayList before diffing.
 */
package com.telvono.network.profile.ui.adapters

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickDispatcher
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemProfileSectionBinding
import com.telvono.behance.databinding.ProfileDraftItemBinding
import com.telvono.behance.databinding.ProfileWorkItemBinding
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.data.viewItem.SectionItem
import com.telvono.network.profile.ui.viewholders.ProfileDraftViewHolder
import com.telvono.network.profile.ui.viewholders.ProfileWorkViewHolder
import com.bumptech.glide.Glide
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ProjectListAdapter(
    private val viewPagerItemType: ViewPagerItemType?,
    private val projectListActionListener: ProjectListActionListener
) :
    ListAdapter<ProfileProjects, RecyclerView.ViewHolder>(WorkProfileProjectsDiffCallback()) {

    class SectionHeaderViewHolder(val binding: ItemProfileSectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Uses the same title rule as the paged adapter: "NO_SECTION" shows the works tab
            // title, and a missing name shows empty text.
            0 -> (holder as? SectionHeaderViewHolder)?.let { holder ->
                val item = (getItem(position) as? SectionItem)?.name
                (holder).binding.sectionTitle.text =
                    if (item == "NO_SECTION") {
                    with(holder.binding.root.context) {
                        resources.getString(R.string.profile_works_tab_title)
                    }
                } else {
                    (item ?: "")
                }
            }

            1 -> {
                // The type 1 holder class depends on the page, so the class of the holder decides
                // how the item is bound.
                if (holder is ProfileWorkViewHolder) {
                    holder.bind(getItem(position) as ProjectViewItem)
                } else if (holder is ProfileDraftViewHolder) {
                    val item: ProjectViewItem = getItem(position) as ProjectViewItem
                    with(holder.binding) {
                        val subtitleLabel = subtitleLabel
                        val rootView = root
                        val secondaryCard = secondaryCard
                        val blurView = secondaryBlur
                        val label = secondaryLabel
                        val coverImage = coverImage
                        val coverBlur = coverBlur
                        val coverLabel = titleLabel
                        val coverCard = coverCard

                        subtitleLabel.text = item.name
                        // Each draft card sends its click through ClickDispatcher with the item
                        // and the holder.
                        holder.itemView.setOnClickListener(
                            ClickDispatcher(14, item, holder)
                        )

                        // Only the first color is used, at full alpha, as the cover background; an
                        // empty color list leaves the background unchanged.
                        item.colors.takeIf { it.isNotEmpty() }?.firstOrNull()?.let { color ->
                            coverImage.setBackgroundColor(
                                Color.argb(
                                    255,
                                    color.r,
                                    color.g,
                                    color.b
                                )
                            )
                        }

                        coverImage.visibility = View.VISIBLE
                        // Loads covers[0], so every draft item must have at least one cover, or
                        // the index access throws.
                        Glide.with(holder.itemView.context)
                            .load(item.covers[0].smallCoverUrl)
                            .into(coverImage)

                        val scheduledTime = item.scheduledTime
                        // A null or blank scheduledTime hides the badge. Otherwise the time is
                        // read as UTC and printed in the device zone: for example, 14:30:00 on a
                        // device at UTC+2 is shown as 4:30 PM after the month and day.
                        if (!scheduledTime.isNullOrBlank()) {
                            val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            originalFormat.timeZone = TimeZone.getTimeZone("UTC") // Source time is in UTC

                            val targetFormat = SimpleDateFormat("MMM d, h:mm aaa", Locale.getDefault())
                            targetFormat.timeZone = TimeZone.getTimeZone(Calendar.getInstance().timeZone.id) // Set device time zone

                            // parse throws ParseException for a non-blank string that does not
                            // follow the yyyy-MM-dd HH:mm:ss pattern, so the badge code below
                            // expects well-formed input.
                            val date = originalFormat.parse(scheduledTime)
                            val formattedTime = date?.let { targetFormat.format(it) }
                            // This algorithm backs only the badge card's blur, and it is built
                            // again on each bind that has a scheduled time.
                            val algorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                RenderEffectBlur()
                            } else {
                                RenderScriptBlur(rootView.context)
                            }

                            // The root must be a ViewGroup for this cast to succeed. Radius 25 and
                            // auto update keep the blur following the content drawn behind the
                            // badge.
                            blurView.setupWith(rootView as ViewGroup, algorithm)
                                .setBlurRadius(25f)
                                .setBlurAutoUpdate(true)

                            label.text = formattedTime ?: ""
                            secondaryCard.visibility = View.VISIBLE
                        } else {
                            secondaryCard.visibility = View.GONE
                        }

                        val blurAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            RenderEffectBlur()  // Blur for API 31+
                        } else {
                            RenderScriptBlur(rootView.context) // Fallback blur below API 31
                        }

                        // The cover blur is set up on every bind, whether or not the privacy
                        // overlay below ends up visible.
                        coverBlur.setupWith(rootView as ViewGroup, blurAlgorithm)
                            .setBlurRadius(25f)
                            .setBlurAutoUpdate(true)
                        // privacyLevel is matched against PrivacyLevel names ignoring case, so
                        // "password" selects PASSWORD. A null or unmatched value gives null, which
                        // hides the overlay.
                        when (PrivacyLevel.entries.firstOrNull { it.name.equals(item.privacyLevel, ignoreCase = true) }) {
                            PrivacyLevel.UNDISCOVERABLE -> {
                                coverCard.visibility = View.VISIBLE
                                coverLabel.setText(R.string.project_preview_undiscoverable_label)
                            }
                            PrivacyLevel.PASSWORD -> {
                                coverCard.visibility = View.VISIBLE
                                coverLabel.setText(R.string.project_preview_password_label)
                            }
                            PrivacyLevel.PRIVATE -> {
                                coverCard.visibility = View.VISIBLE
                                coverLabel.setText(R.string.project_preview_private_label)
                            }
                            else -> {
                                coverCard.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 depends on the page type; any other view type becomes a section header.
        if (viewType == 1) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewPager = viewPagerItemType
            val projectActionListener = projectListActionListener
            // A Project page, a null page type or any other page type gets the work card; only the
            // Draft page gets the draft card.
            if (viewPager == ViewPagerItemType.Project) {
                val projectsBinding = DataBindingUtil.inflate<ProfileWorkItemBinding>(
                    layoutInflater,
                    R.layout.profile_work_item,
                    parent,
                    false
                )
                return ProfileWorkViewHolder(projectActionListener, projectsBinding)
            }
            if (viewPager == ViewPagerItemType.Draft) {
                val projectsBinding = DataBindingUtil.inflate<ProfileDraftItemBinding>(
                    layoutInflater,
                    R.layout.profile_draft_item,
                    parent,
                    false
                )
                return ProfileDraftViewHolder(projectActionListener, projectsBinding)
            }
            val projectsBinding = DataBindingUtil.inflate<ProfileWorkItemBinding>(
                layoutInflater,
                R.layout.profile_work_item,
                parent,
                false
            )
            return ProfileWorkViewHolder(projectActionListener, projectsBinding)
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemProfileSectionBinding>(layoutInflater, R.layout.item_profile_section, parent, false)
        return SectionHeaderViewHolder(binding)
    }

    override fun submitList(list: MutableList<ProfileProjects>?) {
        // A new ArrayList instance is handed to ListAdapter each time. Its differ ignores a
        // resubmission of the same list instance, so in-place edits to a previously submitted list
        // would otherwise not be shown.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every ProfileProjects entry is expected to be one of
        // these two types. Positions index the list directly, with no header offset.
        val item = getItem(position) as ProfileProjects
        return when (item) {
            is ProjectViewItem -> 1
            is SectionItem -> 0
        }
    }

    companion object
}
