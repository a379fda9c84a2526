/*
 * Paged RecyclerView adapter for the community gallery. Position 0 is a header, or a load-progress
 * row when networkState is set but not SUCCESS and nothing else is counted. Position 1 is an
 * activation card once the signed-in profile is found activated, and each later position is a
 * project from the paged list. The activation flag is set from a lookup started inside
 * getItemCount, so every position-to-item mapping must subtract the header and, when shown, the
 * card. getItemViewType's constants pick the holder built in onCreateViewHolder, and
 * onBindViewHolder fills each holder according to its class.
 */
package com.telvono.communitygallery.ui

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager
import com.telvono.becore.databinding.ItemViewLoadProgressBinding
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.becore.ui.animations.RecyclerItemAnimator
import com.telvono.becore.ui.viewholders.LoadProgressViewHolder
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectColor
import com.telvono.beprojects.BeProjects
import com.telvono.beprojects.viewer.data.ProjectDiffCallback
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository
import com.telvono.communitygallery.R
import com.telvono.communitygallery.databinding.BrowseProjectItemBinding
import com.telvono.communitygallery.databinding.CardViewActivationBinding
import com.telvono.communitygallery.databinding.ComGalleryHeaderItemBinding
import com.telvono.communitygallery.ui.fragments.CommunityGalleryFragment
import com.telvono.communitygallery.ui.viewholders.BehanceActivationViewHolder
import com.telvono.communitygallery.ui.viewholders.HeaderVH
import com.telvono.communitygallery.ui.viewholders.ProjectItemClickListener
import com.telvono.communitygallery.ui.viewholders.ProjectVH
import com.bumptech.glide.Glide

/**
 * ProjectDiffCallback lets the paged list work out item changes, and headerConfig is passed to
 * every HeaderVH this adapter creates.
 */
class PagedDalmeVioListAdapter(
    context: Context,
    val fragment: CommunityGalleryFragment?,
    val headerConfig: HeaderConfig
) : PagedListAdapter<Project, RecyclerView.ViewHolder>(ProjectDiffCallback()) {

    /**
     * Animates the load-progress row when it is bound. It is built once in init from the
     * constructor's context, which is not kept as a field.
     */
    val itemAnimator: RecyclerItemAnimator

    /**
     * When true, one extra row sits at position 1 and every project moves down by one. Only
     * getItemCount sets it, and nothing in this class sets it back to false.
     */
    var isProfileActivated = false

    /**
     * Read by getItemViewType and when binding the load-progress row. Assigning it does not notify
     * the adapter, so the list only changes on a later refresh.
     */
    var networkState: NetworkState? = null

    init {
        // Setup our animator
        itemAnimator = RecyclerItemAnimator.create(
            1,
            context
        )
    }

    /**
     * Counts the header, the card if activated, and the loaded list. With 10 projects that is 12
     * when activated and 11 otherwise. It is never less than 1.
     */
    override fun getItemCount(): Int {
        // The lookup runs only while not yet activated, only with a non-empty list, and only with
        // a signed-in id. Once set, the flag is not cleared here.
        if (!isProfileActivated && super.getItemCount() > 0) {
            val session = AdobeUXAuthManager.getSharedAuthManager().userProfile
            val adobeId = session?.adobeID
            if (adobeId != null) {
                var counting = true
                // Until the flag becomes true, every getItemCount call with a non-empty list and a
                // signed-in id starts another checkActivation call.
                BehanceActivationRepository.getInstance().checkActivation(adobeId) { isActivated ->
                    if (isActivated && !this.isProfileActivated) {
                        this.isProfileActivated = true
                        // An answer given at once is in the count returned below; a later one inserts the card.
                        if (!counting) notifyItemInserted(1)
                    }
                }
                counting = false
            }
        }
        return (if (isProfileActivated) 1 else 0) + 1 + super.getItemCount()
    }

    /**
     * Returns -1 for position 0 and -2 for the card; other positions get the project id. For
     * example, with the card shown, position 4 maps to getItem(2), and without it to getItem(3).
     * RecyclerView uses these ids only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return if (position == 0) -1
        else if (position == 1 && isProfileActivated) -2
        else getItem(position - 1 - (if (isProfileActivated) 1 else 0))!!.id.toLong()
    }

    /**
     * These constants must match the cases in onCreateViewHolder; any other value is built as a project row.
     */
    override fun getItemViewType(position: Int): Int {
        // The progress row replaces the header only when itemCount is at most 1, which means no
        // card and an empty list. For example, RUNNING with 0 projects counts 1 and shows
        // progress, while the same state with 3 projects shows the header. itemCount is evaluated
        // only after the first three tests pass.
        return when {
            (position == 0 && networkState != null && networkState != NetworkState.SUCCESS && itemCount <= 1) -> 296852824
            (position == 0) -> 1977582290
            (position == 1 && isProfileActivated) -> -1344228133
            else -> -939801250
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Each branch inflates with DataBindingUtil without attaching the view to parent, leaving
        // RecyclerView to add it.
        when (viewType) {
            1977582290 -> {
                val headerItemBinding: ComGalleryHeaderItemBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.com_gallery_header_item, parent, false, null)
                return HeaderVH(headerItemBinding, headerConfig)
            }
            296852824 -> {
                val viewLoadProgressBinding: ItemViewLoadProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                        R.layout.item_view_load_progress, parent, false, null)
                return LoadProgressViewHolder(viewLoadProgressBinding)
            }
            -1344228133 -> {
                val viewActivationBinding: CardViewActivationBinding = DataBindingUtil.inflate(layoutInflater,
                    R.layout.card_view_activation, parent, false, null)
                return BehanceActivationViewHolder(viewActivationBinding)
            }
            else -> {
                val browseItemBinding: BrowseProjectItemBinding = DataBindingUtil.inflate(layoutInflater,
                        R.layout.browse_project_item, parent, false, null)
                return ProjectVH(browseItemBinding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fetched for every holder but used only when binding the activation card.
        val session = AdobeUXAuthManager.getSharedAuthManager().userProfile

        when (holder) {
            is HeaderVH -> {
                val headerVH: HeaderVH = (holder as HeaderVH)
                // The header changes run again on every bind of the same view, so each step must
                // give the same result when repeated.
                when (headerVH.headerConfig) {
                    HeaderConfig.GALLERY_LABEL_ON_TABLET -> {
                        // On tablets this config changes nothing here. On phones it hides the name
                        // label, gives the header a top padding of default_padding_middle, and
                        // gives the avatar 2 dp top and bottom margins while keeping its side
                        // margins.
                        if (!BeProjects.isTablet) {
                            val params: ConstraintLayout.LayoutParams
                            headerVH.binding.nameText.visibility =  View.GONE
                            headerVH.binding.headerLayout.setPadding(0,
                                headerVH.itemView.context.resources.getDimensionPixelSize(R.dimen.default_padding_middle),
                                0,
                                0)
                            params = headerVH.binding.avatarImage.layoutParams as ConstraintLayout.LayoutParams
                            val margin: Int = UIUtils.dpToPx(2, headerVH.itemView.context).toInt()
                            params.setMargins(params.leftMargin, margin, params.rightMargin, margin)
                        }
                    }
                    // In ConstraintSet, side 1 is LEFT and side 2 is RIGHT. The avatar's right
                    // constraint is dropped and its left edge is tied to logo_center's left edge.
                    // Then the subtitle's right constraint is dropped and its left edge is tied to
                    // the avatar's right edge, so the pair starts at the logo's left edge and runs
                    // to the right.
                    HeaderConfig.HIDE_GALLERY_LABEL_LEFT_BRAND_MARK -> {
                        headerVH.binding.nameText.visibility = View.GONE
                        val constraintSet = ConstraintSet()
                        // clone copies the header's current constraints, so applyTo changes only
                        // the sides touched below.
                        constraintSet.clone(headerVH.binding.headerLayout)
                        constraintSet.clear(R.id.avatarImage, 2)
                        constraintSet.connect(R.id.avatarImage,
                            1,
                            R.id.logo_center,
                            1)
                        constraintSet.clear(R.id.subtitleText, 2)
                        constraintSet.connect(R.id.subtitleText,
                            1,
                            R.id.avatarImage,
                            2)
                        constraintSet.applyTo(headerVH.binding.headerLayout)
                    }
                }
                // Both header texts get the header typeface, whichever config is used.
                headerVH.binding.subtitleText.typeface = UIFontStyle.headerTypeface(headerVH.itemView.context)
                headerVH.binding.nameText.typeface = UIFontStyle.headerTypeface(headerVH.itemView.context)

            }
            is LoadProgressViewHolder -> {
                val loadProgressBinding = (holder as LoadProgressViewHolder).binding
                itemAnimator.animate(loadProgressBinding.root, position,
                        false)
                // The bar shows only while the status is RUNNING. Any other status, or a null
                // networkState, hides it and leaves an empty row.
                loadProgressBinding.progressBar.visibility = if (networkState?.status == Status.RUNNING) View.VISIBLE else View.GONE
            }
            is ProjectVH -> {
                // Without a fragment no click listener can be built, so the row stays as inflated
                // or as last bound.
                val fragment: CommunityGalleryFragment = this.fragment ?: return
                // Subtracts the header and, if present, the card. For example, position 3 reads
                // getItem(1) with the card and getItem(2) without it. getItem also lets the
                // PagedList load more items around that index.
                var project: Project = getItem(position - (1 + (if (isProfileActivated) 1 else 0)))!!
                val projectVH = holder as ProjectVH

                // Records this bind's adapter position on the root view.
                projectVH.binding.root.tag = position


                // Only the first color is used, always at full alpha. With no colors, the card
                // keeps whatever background it already has.
                if (project.colors.isNotEmpty()) {
                    val projectColor: ProjectColor = project.colors[0] as ProjectColor
                    val color: Int = Color.argb(255, projectColor.red,
                            projectColor.green,
                            projectColor.blue)
                    projectVH.binding.cardView.setCardBackgroundColor(color)


                }


                // A type 1 row gets a ProjectItemClickListener with last argument 0 only when
                // Extensions.isUnsupported is true. Otherwise it shows the subtitle and gets a
                // no-op listener, which replaces any listener left on a recycled row. Every other
                // type hides the subtitle and passes 1.
                when (project.type) {
                    1 -> {
                        if (Extensions.isUnsupported(project)) {
                            projectVH.binding.subtitleText.visibility = View.GONE
                            projectVH.binding.root.setOnClickListener(ProjectItemClickListener(fragment, position,
                                   projectVH, 0))

                        } else {
                            projectVH.binding.subtitleText.visibility = View.VISIBLE
                            projectVH.binding.root.setOnClickListener { }
                        }
                    }
                    else -> {
                        projectVH.binding.subtitleText.visibility = View.GONE
                        projectVH.binding.root.setOnClickListener(ProjectItemClickListener(fragment, position,
                                projectVH, 1))
                    }
                }
                val title = project.title
                projectVH.binding.titleText.text = title
                // The cover URL is parsed into a Uri and loaded by Glide into imageView, with no
                // placeholder or transformation set here.
                val imageUrl: String = project.covers.bestAvailableCoverUrl
                Glide.with(projectVH.binding.root.context)
                        .load(Uri.parse(imageUrl))
                        .into(projectVH.binding.imageView)
                projectVH.binding.titleText.typeface = UIFontStyle.titleTypeface(projectVH.itemView.context)
            }
            is BehanceActivationViewHolder -> {
                // With no signed-in profile the card is not bound and keeps whatever it showed
                // before.
                session?.let {
                    val behanceActivationViewHolder = (holder as BehanceActivationViewHolder)
                    behanceActivationViewHolder.bind(it)
                }
            }
        }
    }

    companion object

    interface ProjectClickListener
}
