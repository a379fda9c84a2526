/*
 * Binds paged HireCreative items into hire cards showing name, location, avatar, up to four
 * project previews and a row of status chips, while building a spoken description alongside.
 * PagedListAdapter delivers the items and diffs pages with HireCreativeDiffCallback. The three
 * constructor callbacks go to each view holder when it is created. onBindViewHolder also attaches
 * them directly to the card, the featured chip and the completed-projects chip. Each card shows
 * exactly one chip group, never both: the plain group (services and availability) or the priority
 * group (featured and completed projects).
 */
package com.telvono.network.hire.adapter

import android.graphics.Color
import android.net.Uri
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.R
import com.telvono.behance.databinding.ItemHireCreativesBinding
import com.telvono.behancefoundation.data.project.MatureContentAccess
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.hire.HireCreative
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.shape.ShapeAppearanceModel

class HireCreativesAdapter(
    private val onFeedItemClick: (BehanceUser?) -> Unit,
    private val onCompletedProjectsClick: (userId: Long?) -> Unit,
    val onFeaturedClick: () -> Unit
) :
    PagedListAdapter<HireCreative, RecyclerView.ViewHolder>(HireCreativeDiffCallback()) {

    /**
     * There is a single view type, so every holder is a HireCreativesViewHolder built from a
     * freshly inflated binding that is not yet attached to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemHireCreativesBinding.inflate(layoutInflater, parent, false)
        return HireCreativesViewHolder(
            binding,
            onFeedItemClick,
            onCompletedProjectsClick,
            onFeaturedClick
        )
    }

    /**
     * For a null item, such as a paging placeholder, nothing is bound and the view keeps whatever
     * it last showed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            if (holder is HireCreativesViewHolder) {
                val itemView = holder.itemView
                // Collects extra spoken phrases, each starting with a space, appended in this
                // order: services, featured, completed projects, then responds quickly.
                val accessibilityText = StringBuilder()
                val binding = holder.binding
                val rootContext = binding.root.context

                binding.container.setOnClickListener { onFeedItemClick(item.user) }
                binding.userName.text = item.displayName
                binding.respondsQuickly.visibility =
                    if (item.respondsQuickly) View.VISIBLE else View.GONE
                // When respondsQuickly is true, the location line is the short location followed
                // by a spaced bullet; otherwise it is the full location.
                binding.userLocation.text = if (item.respondsQuickly) {
                    SpannableStringBuilder().append(item.shortLocation).append(" \u2022 ")
                } else {
                    item.location
                }
                binding.proBadge.visibility = if (item.isPro) View.VISIBLE else View.GONE

                // The avatar is loaded circle-cropped from the URL that profileImage.getUrl
                // returns for the argument passed.
                Glide.with(rootContext)
                    .load(Uri.parse(item.profileImage.getUrl(115)))
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.avatar)

                // Round the outer corners of the first and last project previews
                val firstProjectImage = binding.projectImage1
                val lastProjectImage = binding.projectImage4
                // Each builder starts from the view's current shape, so only the two outer corners
                // change. Reapplying them on every bind gives the same result each time.
                val firstImageShape = ShapeAppearanceModel.Builder(firstProjectImage.shapeAppearanceModel)
                firstImageShape.setTopLeftCornerSize(10f)
                firstImageShape.setBottomLeftCornerSize(10f)
                firstProjectImage.shapeAppearanceModel = firstImageShape.build()
                val lastImageShape = ShapeAppearanceModel.Builder(lastProjectImage.shapeAppearanceModel)
                lastImageShape.setTopRightCornerSize(10f)
                lastImageShape.setBottomRightCornerSize(10f)
                lastProjectImage.shapeAppearanceModel = lastImageShape.build()

                val projectImages = listOf(
                    firstProjectImage,
                    binding.projectImage2,
                    binding.projectImage3,
                    lastProjectImage
                )
                // The iterator hands out previews in order, one per image. With two previews,
                // images 3 and 4 keep only the placeholder. A null projectPreviews leaves all four
                // images as placeholders.
                val previews = item.projectPreviews?.iterator()
                for (projectImage in projectImages) {
                    // Every image is fully reset first: made visible, its pending Glide load
                    // cleared, given the placeholder drawable, a transparent background and no
                    // padding. This stops a recycled card from showing the previous creative's
                    // covers.
                    projectImage.visibility = View.VISIBLE
                    Glide.with(rootContext).clear(projectImage)
                    projectImage.setImageResource(R.color.project_cover_placeholder)
                    projectImage.setBackgroundColor(Color.TRANSPARENT)
                    projectImage.setPadding(0, 0, 0, 0)
                    if (previews != null && previews.hasNext()) {
                        val preview = previews.next()
                        // When present, the preview colour fills the background at full opacity
                        // behind the cover.
                        val color = preview.color
                        if (color != null) {
                            projectImage.setBackgroundColor(
                                Color.argb(255, color.red, color.green, color.blue)
                            )
                        }
                        // The cover loads only when matureAccess matches the ALLOWED id, ignoring
                        // case. Any other value, including null, shows the mature-content icon
                        // inset by mature_content_padding instead.
                        if (MatureContentAccess.ALLOWED.id.equals(preview.matureAccess, ignoreCase = true)) {
                            Glide.with(rootContext).load(preview.covers?.coverUrl).into(projectImage)
                        } else {
                            val padding = itemView.context.resources
                                .getDimensionPixelSize(R.dimen.mature_content_padding)
                            projectImage.setPadding(padding, padding, padding, padding)
                            Glide.with(rootContext).load(R.drawable.ic_mature_content).into(projectImage)
                        }
                    }
                }

                // A null completedProjects count is treated as 0, which decides the chip group
                // below.
                val completedProjectsCount = item.hireStats.completedProjects ?: 0
                var availabilityText = ""
                // Only a creative that is not featured and has no completed projects takes the
                // plain branch. Featured with 0 projects, or not featured with 5, both take the
                // priority branch.
                if (!item.isFeatured && completedProjectsCount <= 0) {
                    binding.priorityChipsContainer.visibility = View.GONE
                    binding.chipsContainer.visibility = View.VISIBLE
                    binding.services.visibility =
                        if (item.offersServices) View.VISIBLE else View.GONE
                    if (item.offersServices) {
                        accessibilityText.append(" " + itemView.context.getString(R.string.hire_services_available))
                    }
                    val availability = item.availability
                    if (availability != null) {
                        val fullTime = availability.fullTime
                        val freelance = availability.freelance
                        // The spacer before the availability chips hides when neither chip shows;
                        // the spacer between the chips shows only when both do.
                        binding.servicesSpaceChips.visibility =
                            if (!freelance && !fullTime) View.GONE else View.VISIBLE
                        binding.freelance.visibility = if (freelance) View.VISIBLE else View.GONE
                        binding.fulltime.visibility = if (fullTime) View.VISIBLE else View.GONE
                        binding.spaceChips.visibility =
                            if (freelance && fullTime) View.VISIBLE else View.GONE
                        // availabilityText feeds the content description. It stays empty in the
                        // priority branch or when availability is null.
                        if (fullTime && freelance) {
                            availabilityText = rootContext.getString(R.string.hire_freelance_and_full_time)
                        } else if (fullTime) {
                            availabilityText = rootContext.getString(R.string.hire_full_time)
                        } else if (freelance) {
                            availabilityText = rootContext.getString(R.string.hire_freelance)
                        }
                    } else {
                        binding.servicesSpaceChips.visibility = View.GONE
                        binding.freelance.visibility = View.GONE
                        binding.fulltime.visibility = View.GONE
                        binding.spaceChips.visibility = View.GONE
                    }
                } else {
                    binding.priorityChipsContainer.visibility = View.VISIBLE
                    binding.chipsContainer.visibility = View.GONE
                    // The spacer between the featured and completed chips shows only when both
                    // chips are visible.
                    binding.featuredSpaceChips.visibility =
                        if (item.isFeatured && completedProjectsCount > 0) View.VISIBLE else View.GONE
                    if (item.isFeatured) {
                        binding.featured.text = itemView.context.getString(R.string.featured)
                        accessibilityText.append(" " + itemView.context.getString(R.string.featured_content_description))
                        binding.featured.setOnClickListener { onFeaturedClick() }
                    }
                    binding.completedProjects.visibility =
                        if (completedProjectsCount > 0) View.VISIBLE else View.GONE
                    if (completedProjectsCount > 0) {
                        // The count serves both as the plural selector and, as a string, as the
                        // format argument: 3 selects the plural form for 3 and fills in "3".
                        binding.completedProjects.text = itemView.context.resources.getQuantityString(
                            R.plurals.completed_projects,
                            completedProjectsCount,
                            completedProjectsCount.toString()
                        )
                        // The same plural text is added to the spoken description.
                        accessibilityText.append(
                            " " + itemView.context.resources.getQuantityString(
                                R.plurals.completed_projects,
                                completedProjectsCount,
                                completedProjectsCount.toString()
                            )
                        )
                        // Passes the creative's id, which may be null, to the completed-projects
                        // callback.
                        binding.completedProjects.setOnClickListener { onCompletedProjectsClick(item.id) }
                    }
                    binding.featured.visibility = if (item.isFeatured) View.VISIBLE else View.GONE
                }
                // Applies in both branches, after the branch-specific phrases.
                if (item.respondsQuickly) {
                    accessibilityText.append(" " + itemView.context.getString(R.string.responds_quickly))
                }
                // Format arguments in order: display name, full location (even when the short one
                // is displayed), availability text, and the collected phrases.
                binding.container.contentDescription = rootContext.getString(
                    R.string.hire_creative_content_description,
                    item.displayName,
                    item.location,
                    availabilityText,
                    accessibilityText.toString()
                )
            }
        }
    }
}

/** Creatives are the same when their users are; their content when all their fields are. */
class HireCreativeDiffCallback : DiffUtil.ItemCallback<HireCreative>() {
    /**
     * Two entries are treated as the same item when their ids match, so an updated creative with
     * the same id animates in place.
     */
    override fun areItemsTheSame(oldItem: HireCreative, newItem: HireCreative): Boolean = oldItem.id == newItem.id

    /**
     * Delegates to HireCreative's equals, so a change in any field that equals compares causes a
     * rebind.
     */
    override fun areContentsTheSame(oldItem: HireCreative, newItem: HireCreative): Boolean = oldItem == newItem
}
