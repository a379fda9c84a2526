/*
 * Backs a RecyclerView that shows one project: a header row, one row per project module, then an
 * info footer and, when comments are allowed, a comments row and a row of the owner's other
 * projects. getItemCount and getItemViewType map each position to a view type, onCreateViewHolder
 * turns that type into a holder, and onBindViewHolder fills the holder from the repository's
 * project. Module rows use the module type's ordinal as their view type, while the fixed rows use
 * negative constants. Clicks from the holders come back through this adapter's listener methods
 * and are forwarded to the optional viewListener or headerListener.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchingClickListener
import com.telvono.becore.databinding.ViewInnerCircleBinding
import com.telvono.becore.spectrum.UIButton
import com.telvono.becore.spectrum.UIFontStyle
import com.telvono.becore.utils.Extensions
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.project.MatureContentAccess
import com.telvono.behancefoundation.data.project.Module
import com.telvono.behancefoundation.data.project.PrivacyLevel
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewHolderBlockedMatureContentBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderEmbedModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderImageModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderMediaCollectionModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewHolderTextModuleBinding
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsCommentsBinding
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsHeaderBinding
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsInfoBinding
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsMoreProjectsBinding
import com.telvono.beprojects.viewer.data.Comment
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.viewholders.ProjectBlockedMatureContentViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectEmbedModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectHeaderViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectImageModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectInfoFooterViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectInnerCircleContentViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMediaCollectionModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMoreFooterViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectTextModuleViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Positions run header at 0, modules at 1 to modules.size, then the info, comments and
 * more-projects footers; with 3 modules that is 0, 1–3, 4, 5 and 6. The adapter passes itself to
 * several holders as their listener, so their events reach viewListener and headerListener through
 * the overrides below.
 */
class ProjectModulesRecyclerAdapter(
    context: Context,
    private val repository: ProjectsRepository,
    private val imageClickListener: ProjectModuleViewHolder.ImageClickListener,
    private val forAnimation: Boolean = false,
    private val recyclerView: RecyclerView,
    private val communityGallery: Boolean = false,
    private val viewListener: ProjectViewListener? = null,
    private val overrideAllowMatureContent: Boolean = false,
    private val headerListener: OnProjectHeaderListener? = null,
    private val profileClickIntercept: (() -> Unit)? = null,
    private val otherUserProfileClickHandler: ((projectId: Long, clickedUserId: String, clickLocation: String, step: String, projectPermalink: String) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProjectViewListener, OnProjectHeaderListener {

    //List used for the Comment Footer ViewHolder.
    var comments = listOf<Comment>()

    /**
     * Read once at construction, so the module list, styles and mature-content checks use this
     * snapshot, while the header, info and more-projects branches read repository.project again at
     * bind time.
     */
    private val project = repository.project
    /**
     * Falls back to default ProjectStyles when the project has none, so module binds always get a
     * non-null style.
     */
    private val projectStyles = project.styles ?: ProjectStyles()
    private val modules = project.modules
    /**
     * The fixed-row view types are negative, so they can't collide with module types, whose
     * ordinals are zero or more; each must also stay distinct from the others.
     */
    private val headerViewType = -1221270899
    private val infoFooterViewType = -940183705
    private val commentsViewType = -602415628
    private val moreProjectsViewType = -439053585
    private val blockedMatureContentViewType = -1395081963
    private val innerCircleViewType = -906127474

    /**
     * Each ProjectViewListener override forwards to viewListener and does nothing when it is null.
     */
    override fun onProjectIdClicked(projectId: String) {
        viewListener?.onProjectIdClicked(projectId)
    }

    override fun onProjectClicked(project: Project) {
        viewListener?.onProjectClicked(project)
    }

    /**
     * Dispatches on the holder's class, and the first matching branch wins; a
     * ProjectModuleViewHolder is bound to modules[position - 1] (position 0 being the header) only
     * while the project is not mature or mature content may be shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            (project.matureContent == 0 || canShowMatureContent()) &&
                    holder is ProjectModuleViewHolder ->
                holder.bind(modules[position - 1], projectStyles, position - 1, imageClickListener)
            holder is ProjectBlockedMatureContentViewHolder -> {
                // A restricted-age project hides the unblock button entirely; any other access
                // level shows it and wires it to onRetry.
                val restrictedAge = MatureContentAccess.RESTRICTED_AGE.id == project.matureAccess
                with(holder) {
                    when {
                        restrictedAge -> binding.unblockButton.visibility = View.GONE
                        else -> {
                            binding.unblockButton.visibility = View.VISIBLE
                            binding.unblockButton.setOnClickListener { onRetry() }
                        }
                    }
                }
            }
            holder is ProjectHeaderViewHolder -> with(holder) {
                // Shadows the adapter's snapshot with the repository's current project.
                val project = repository.project
                with(headerBinding) {
                    ViewCompat.setAccessibilityHeading(heading, true)
                    heading.text = project.name
                    // The ribbon thumbnail loads only when the project has at least one feature;
                    // otherwise the thumbnail is left as it is.
                    if (project.features.isNotEmpty()) {
                        Glide.with(root).asDrawable()
                            .load(project.features[0].site.ribbon.imageUrl)
                            .into(thumbnail)
                    }
                    viewsCard.setOnClickListener { onHeaderClick(it, project) }
                    // owners[0] is read below without a size check, so the project must have at
                    // least one owner when the header binds.
                    val owners = project.owners
                    ownerName.text = project.getOwnerNames(root.context)
                    val avatarUrl = owners[0].images.getUrl(115)
                    // Circle-cropped placeholder request used by the avatar load below as its
                    // error fallback, so a failed URL still shows a round placeholder.
                    val secondPlaceholder = Glide.with(root.context)
                        .load(R.drawable.be_projects_project_avatar_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                    Glide.with(root.context)
                        .load(avatarUrl)
                        .apply(RequestOptions
                            .circleCropTransform()
                            .placeholder(R.drawable.be_projects_project_avatar_placeholder))
                        .error(secondPlaceholder)
                        .into(creatorIcon)
                    creatorIcon.setOnClickListener { onOwnerClick(owners) }
                    ownerName.setOnClickListener { onOwnerNameClick(owners) }
                    val multiOwners = project.owners.size > 1
                    // One owner gives be_projects_follow_creator, two or more give
                    // be_projects_follow_creators.
                    val followText = root.resources.getString(
                        if (multiOwners) R.string.be_projects_follow_creators else R.string.be_projects_follow_creator)
                    // The cast needs the holder's context to be a FragmentActivity, else it throws
                    // ClassCastException; that activity is the lifecycle owner, and null
                    // appreciation values are ignored.
                    repository.isAppreciated.observe(root.context as FragmentActivity, { isAppreciated ->
                        isAppreciated?.let { activation ->
                            onActivationChanged(activation, followText)
                        }
                    })
                    // Only multi-owner projects make the whole owner container clickable.
                    if (multiOwners) {
                        ownerContainer.setOnClickListener { onOwnersClick(project) }
                    }
                    // Only the first owner's following state decides the button text.
                    if (owners[0].isFollowing()) {
                        followButton.text = root.resources.getString(R.string.be_projects_following)
                    } else {
                        followButton.text = followText
                    }
                    followButton.setOnClickListener {
                        onActivationButtonClick(followText, project, repository)
                    }
                    val context = itemView.context
                    heading.typeface = UIFontStyle.getBoldTypeface(context)
                    UIButton.styleButton(
                        itemView.context, ownerContainer, followButton, tracker)
                    // privacyLevel comes from the project.privacyLevel value given to the holder when
                    // it was created.
                    when (privacyLevel) {
                        // Password-protected projects show the label icon without its text,
                        // private ones show both, and any other level, including null when the
                        // name matched no enum value, hides the label.
                        PrivacyLevel.PASSWORD -> {
                            privacyLabel.visibility = View.VISIBLE
                            privacyLabelText.visibility = View.GONE
                            privacyLabel.tooltipText =
                                root.context.getString(R.string.be_projects_enter_password)
                        }
                        PrivacyLevel.PRIVATE -> {
                            privacyLabel.visibility = View.VISIBLE
                            privacyLabelText.visibility = View.VISIBLE
                            privacyLabel.tooltipText =
                                root.context.getString(R.string.be_projects_private_project_tag_detail)
                        }
                        else -> privacyLabel.visibility = View.GONE
                    }
                    // When the holder has a profile click intercept the follow button is always
                    // visible; without one, the repository's followVisibility value is used.
                    followButton.visibility = holder.profileClickIntercept?.let {
                        View.VISIBLE
                    } ?: repository.followVisibility
                }
            }
            holder is ProjectInfoFooterViewHolder -> with(holder) {
                val project = repository.project
                with(viewBinding) {
                    title.text = project.name
                    id.text = project.description
                    views.text = project.stats.views.toString()
                    appreciations.text = project.stats.appreciations.toString()
                    // publishedOn is multiplied by 1000 to get milliseconds, so it is taken as
                    // seconds since the epoch; Locale.ENGLISH fixes the digit form of the
                    // MM/dd/yyyy text.
                    publishDate.text = try {
                        SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(
                            project.publishedOn * 1000L)
                    } catch (e: IllegalArgumentException) {
                        // A date the formatter rejects is logged and leaves the date text empty
                        // instead of failing the bind.
                        ProjectInfoFooterViewHolder.logger.logErrorWithCause(e.localizedMessage ?: "", e)
                        ""
                    }
                    reportContent.setOnClickListener { onInfoReportContentClick(project) }
                }
            }
            holder is ProjectCommentsFooterViewHolder -> {
                // Comments come from the comments field; assigning that field doesn't notify the
                // adapter, so new values appear only when this row binds again.
                holder.bind(project, comments, recyclerView)
            }
            holder is ProjectMoreFooterViewHolder -> with(holder) {
                val project = repository.project
                with(binding) {
                    moreProjectsTitle.text =
                        root.context.getString(R.string.be_projects_more_projects_title,
                            project.getOwnerNames(root.context))
                    ViewCompat.setAccessibilityHeading(moreProjectsTitle, true)
                    val fragmentActivity = root.context as FragmentActivity
                    // Starts a load of the first owner's projects by owner id; results and errors
                    // arrive through the two LiveData observers below, with the activity as
                    // lifecycle owner.
                    repository.getUserProjects(project.owners[0].id.toString())
                    repository.userProjects.observe(fragmentActivity, {
                        onUserProjectsLoaded(it, project)
                    })
                    repository.userProjectsError.observe(fragmentActivity, {
                        onUserProjectsError(it)
                    })
                }
                // Sums the heights of the children currently attached to the RecyclerView, not of
                // every position.
                var totalHeight = 0
                for (view in recyclerView.children) {
                    totalHeight += view.height
                }
                if (totalHeight < UIUtils.getScreenSize().y) {
                    val screenHeight = UIUtils.getScreenSize().y
                    val contentSize = totalHeight
                    // Space left below the content: with a 2000px screen, 1000px of attached
                    // children and a 300px footer, contentHeight is 700.
                    val contentHeight = with(binding.root) { screenHeight - contentSize - height }
                    // Three action-bar heights are kept free; with a 150px action bar, 700 - 450
                    // leaves extraSpace at 250.
                    val extraSpace =
                        contentHeight - with(binding.root.context) { UIUtils.getActionBarHeight(this) } * 3
                    // Only positive space adds top padding, 250 / 2.5 giving 100px; otherwise the
                    // padding is left unchanged.
                    if (extraSpace > 0) {
                        binding.root.setPadding(0, (extraSpace / 2.5f).toInt(), 0, bottomPadding)
                    }
                }
            }
        }
    }

    /** The info row's report link goes to the viewer's listener, as the footer's click does. */
    private fun ProjectInfoFooterViewHolder.onInfoReportContentClick(project: Project) =
        DispatchingClickListener(17, this, project).onClick(viewBinding.reportContent)

    /** Shows the owner's other projects, [project] itself left out. */
    private fun ProjectMoreFooterViewHolder.onUserProjectsLoaded(projects: List<Project>?, project: Project) {
        // A null result counts as empty; with owner projects A and B while viewing A, only B is
        // shown, and an empty result hides the row.
        val others = projects.orEmpty().filter { it.id != project.id }
        binding.root.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        // The nested adapter is replaced on every result, even an empty one.
        binding.moreProjectsList.adapter = UserProjectsAdapter(others, this@ProjectModulesRecyclerAdapter.viewListener, false)
    }

    /** Without the owner's projects the row stays hidden. */
    private fun ProjectMoreFooterViewHolder.onUserProjectsError(message: String?) {
        ProjectInfoFooterViewHolder.logger.logFormatted("user projects failed: %s", message)
        binding.root.visibility = View.GONE
    }

    /**
     * View type codes here must match those produced by getItemViewType; any other code falls back
     * to a text module holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Module.ModuleType.TEXT.ordinal -> ProjectTextModuleViewHolder(
                BeProjectsViewHolderTextModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            Module.ModuleType.IMAGE.ordinal -> ProjectImageModuleViewHolder(
                BeProjectsViewHolderImageModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            Module.ModuleType.MEDIA_COLLECTION.ordinal -> ProjectMediaCollectionModuleViewHolder(
                BeProjectsViewHolderMediaCollectionModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            // Video, embed and audio modules all share the embed holder and layout.
            Module.ModuleType.VIDEO.ordinal -> ProjectEmbedModuleViewHolder(
                BeProjectsViewHolderEmbedModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            Module.ModuleType.EMBED.ordinal -> ProjectEmbedModuleViewHolder(
                BeProjectsViewHolderEmbedModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            Module.ModuleType.AUDIO.ordinal -> ProjectEmbedModuleViewHolder(
                BeProjectsViewHolderEmbedModuleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            // The adapter is passed as this holder's listener, so its callbacks go through the
            // overrides of this adapter.
            blockedMatureContentViewType -> ProjectBlockedMatureContentViewHolder(
                BeProjectsViewHolderBlockedMatureContentBinding.inflate(LayoutInflater.from(
                    parent.context),
                    parent, false),
                this)
            innerCircleViewType -> ProjectInnerCircleContentViewHolder(
                ViewInnerCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The privacy level is matched by enum name ignoring case, so "private" gives PRIVATE;
            // a string matching no name gives null, which the bind treats as hidden.
            headerViewType -> ProjectHeaderViewHolder(
                BeProjectsViewProjectDetailsHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false),
                communityGallery,
                this,
                profileClickIntercept,
                PrivacyLevel.values().firstOrNull { it.name.equals(project.privacyLevel, ignoreCase = true) })
            infoFooterViewType -> ProjectInfoFooterViewHolder(
                BeProjectsViewProjectDetailsInfoBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false),
                this)
            commentsViewType -> ProjectCommentsFooterViewHolder(
                BeProjectsViewProjectDetailsCommentsBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false),
                this,
                communityGallery,
                otherUserProfileClickHandler)
            // This holder gets viewListener directly rather than the adapter.
            moreProjectsViewType -> ProjectMoreFooterViewHolder(
                BeProjectsViewProjectDetailsMoreProjectsBinding.inflate(LayoutInflater.from(
                    parent.context),
                    parent, false),
                viewListener)
            else -> ProjectTextModuleViewHolder(BeProjectsViewHolderTextModuleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }

    }

    /**
     * Age-restricted projects are never shown; otherwise either the override flag or the project
     * not being blocked allows them.
     */
    private fun canShowMatureContent() = if (project.matureAccess == MatureContentAccess.RESTRICTED_AGE.id) {
        false
    } else overrideAllowMatureContent || !project.isMatureContentBlocked

    /**
     * Projects with matureContent 0 always show their real first module; otherwise a blocked
     * project swaps only position 1 for the blocked-content row, and later positions keep their
     * module types.
     */
    private fun resolveFirstModuleViewType() = if (project.matureContent == 0 || canShowMatureContent()) {
        modules[0].type.ordinal
    } else {
        blockedMatureContentViewType
    }

    override fun onTooltipIndexChanged(tooltipIndex: Int) {
        viewListener?.onTooltipIndexChanged(tooltipIndex)
    }

    /**
     * forAnimation shows only the header; with allowComments 0 the list ends at the info footer,
     * so 3 modules give 5 rows, while otherwise the comments and more-projects rows make 7.
     */
    override fun getItemCount() = when {
        forAnimation -> 1
        project.allowComments == 0 -> modules.size + 2
        else -> modules.size + 4
    }

    override fun onToolClicked(projectToolModel: ProjectToolModel) {
        viewListener?.onToolClicked(projectToolModel)
    }

    override fun onLinkClicked(url: Uri) {
        viewListener?.onLinkClicked(url)
    }

    override fun onUnblockContent() {
        viewListener?.onUnblockContent()
    }

    /**
     * Branch order matters: with no modules, modules.size + 1 is 1, so position 1 becomes the info
     * footer before the first-module branch can index modules[0]; positions past 1 map to
     * modules[position - 1].type.ordinal.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> headerViewType
        modules.size + 1 -> infoFooterViewType
        modules.size + 2 -> commentsViewType
        modules.size + 3 -> moreProjectsViewType
        1 -> {
            // For inner-circle projects, position 1 becomes the inner-circle row in place of the
            // first module unless Extensions.isOwned reports the project as owned.
            if (project.innerCircle == 1) {
                if (Extensions.isOwned(project)) {
                    resolveFirstModuleViewType()
                } else {
                    innerCircleViewType
                }
            } else {
                resolveFirstModuleViewType()
            }
        }
        else -> modules[position - 1].type.ordinal
    }

    override fun onModuleStateChanged(position: Int, isEnabled: Boolean) {
        viewListener?.onModuleStateChanged(position, isEnabled)
    }

    override fun onTagClicked(tag: String) {
        viewListener?.onTagClicked(tag)
    }

    override fun onFooterClicked(projectId: Int, isOwner: Boolean) {
        viewListener?.onFooterClicked(projectId, isOwner)
    }

    /**
     * Header clicks go to headerListener, not viewListener, and are dropped when it is null.
     */
    override fun onHeaderClick(view: View, project: Project) {
        headerListener?.onHeaderClick(view, project)
    }

    companion object
}
