/*
 * Shows one project's detail page: a vertical RecyclerView of modules whose adapter is built from
 * a ProjectsRepository in bindProject, layered with an action card, an owner card, a linked-asset
 * info card and a blurred overlay. The view is the callback target for its adapter and view
 * holders. Most events go on to the optional ProjectViewListener, while image taps and zooms open
 * dialogs through the host activity's fragment manager. The repository field is the shared state:
 * click handlers and setupViews read it when they run, so they act on a project only after
 * bindProject has stored one. Reaching the end of the list reveals the owner card, and
 * updateCommentsLayout switches between the comment-typing layout and the normal one.
 */
package com.telvono.beprojects.viewer.ui.views

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.DispatchingClickListener
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.becore.utils.UIUtils
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.LinkedAsset
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.databinding.BeProjectsViewProjectDetailsBinding
import com.telvono.beprojects.utils.BeProjectShareContentLauncher
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.beprojects.viewer.data.ProjectOwnerData
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.repositories.TrackedProjectsRepository
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.ProjectModulesLayoutManager
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.adapters.OnProjectHeaderListener
import com.telvono.beprojects.viewer.ui.adapters.ProjectModulesRecyclerAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectMultipleOwnerRecyclerAdapter
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectHeaderViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * The context is cast to FragmentActivity in init, bindProject and onImageClick, and to
 * AppCompatActivity in onImageZoom, so the view must be created from such an activity.
 * communityGallery and firstMileActionHandler change which cards and buttons appear and what the
 * action card does.
 */
class ProjectDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val communityGallery: Boolean = false,
    var listener: ProjectViewListener? = null,
    private val overrideAllowMatureContent: Boolean = false,
    var onProjectHeaderListener: OnProjectHeaderListener? = null,
    var firstMileActionHandler: FirstMileActionHandler? = null
) : ConstraintLayout(context, attrs, defStyle), ProjectModuleViewHolder.ImageClickListener, ProjectViewListener, OnProjectHeaderListener {

    companion object {

        /**
         * Translation that setHeaderExpanded restores on the cover image when collapsing.
         */
        const val unsetValue = 0

        @JvmStatic
        fun isAtBottom(recyclerView: RecyclerView): Boolean {
            // The list is at its end once the scrolled offset plus the visible extent reaches the
            // total range. For example, offset 3200 + extent 1800 >= range 5000 gives true. A list
            // with no scrollable content has offset 0 and extent >= range, so it also counts as at
            // the bottom.
            return recyclerView.computeVerticalScrollOffset() + recyclerView.computeVerticalScrollExtent() >= recyclerView.computeVerticalScrollRange()
        }
    }

    /**
     * These overrides pass each event to listener unchanged and do nothing while listener is null.
     */
    override fun onProjectIdClicked(projectId: String) {
        listener?.onProjectIdClicked(projectId)
    }

    override fun onProjectClicked(project: Project) {
        listener?.onProjectClicked(project)
    }

    override fun onProjectPositionSelected(position: Int) {
        listener?.onProjectPositionSelected(position)
    }

    val binding: BeProjectsViewProjectDetailsBinding
    var screenSize: Point
    var repository: ProjectsRepository? = null
    var revealed = false
    var position: Int = 0
    var featured = false
    var onScreen = false
    private var modulesObserverRemoval: (() -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.be_projects_view_project_details, this, true)
        screenSize = UIUtils.getScreenSize(context as FragmentActivity)

        // Reaching the bottom by scrolling reveals the owner card without resetting its elevation,
        // because showModulesLayer(false) returns early once revealed is set.
        binding.moduleList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isAtBottom(recyclerView)) {
                    showModulesLayer(false)
                }
            }
        })
        binding.moduleList.setOnTouchListener { _, _ -> false }

        // Tablet-style extra margin is added only outside the community gallery.
        applyBottomMargins(!communityGallery)

        // The layout manager's callback uses the animated path, so the owner card is re-shown even
        // if it was revealed before.
        binding.moduleList.layoutManager = ProjectModulesLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        ) {
            if (isAtBottom(binding.moduleList)) {
                showModulesLayer(true)
            }
        }

        // setupViews and setupSignInButton run here while repository is still null. bindProject
        // and setupForSignedOutSingleProjectView run them again once state is available.
        setupViews()
        setupSignInButton()
    }

    override fun onImageClick(imageUrl: String) {
        repository?.let { repo ->
            val imageIndex = repo.imageIndexById[imageUrl] ?: 0
            val imageList = repo.projectImages
            val project = repo.project
            val dialog = ImageDisplayDialogFragment()
            val arguments = Bundle()
            val ownerList = arrayListOf<ProjectOwnerData>()
            project.owners.forEach {
                ownerList.add(
                    ProjectOwnerData(
                        it.displayName,
                        it.id,
                        it.images.getUrl(100)
                    )
                )
            }
            arguments.putParcelableArray("ARG_OWNER_DATA_LIST", ownerList.toTypedArray())
            arguments.putString("ARG_PROJECT_NAME", project.name)
            project.linkedAssetTypeName?.let { arguments.putString("ARG_LINKED_ASSET_TYPE_NAME", it) }
            project.linkedAssetExternalLink?.let { arguments.putString("ARG_LINKED_ASSET_EXTERNAL_LINK", it) }
            project.linkedAssetInternalLink?.let { arguments.putString("ARG_LINKED_ASSET_INTERNAL_LINK", it) }
            arguments.putParcelableArrayList("ARG_IMAGE_DATA_ARRAY", imageList)
            arguments.putInt("ARG_STARTING_IMAGE_NUMBER", imageIndex)
            dialog.arguments = arguments
            (context as FragmentActivity).supportFragmentManager.apply {
                val transaction = beginTransaction()
                // Any earlier image dialog is removed in the same transaction that shows the new
                // one, so only one stays attached. Adding to the back stack lets Back dismiss it.
                var prevFrag = findFragmentByTag("FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG")
                if (prevFrag != null) {
                    transaction.remove(prevFrag)
                }
                transaction.addToBackStack(null)
                dialog.show(transaction, "FRAGMENT_TAG_IMAGE_DISPLAY_DIALOG")
            }
        }
    }

    override fun onToolClicked(projectToolModel: ProjectToolModel) {
        listener?.onToolClicked(projectToolModel)
    }

    override fun onImageZoom(url: String) {
        repository?.let { repo ->
            val project = repo.project
            val name = project.name
            val activity = context as AppCompatActivity
            val projectId = project.id.toString()
            // owners[0] requires the project to have at least one owner.
            val ownerName = project.owners[0].username
            val ownerId = project.owners[0].displayName
            val cc_enabled = project.copyright?.license?.contains("cc") == true
            val fragmentManager = activity.supportFragmentManager
            val ft = fragmentManager.beginTransaction()
            val fragment = fragmentManager.findFragmentByTag("SHARE_IMAGE_FRAGMENT_TAG")

            // An existing share sheet is removed and committed in its own transaction before the
            // new sheet is shown under the same tag.
            if (fragment != null) {
                ft.remove(fragment)
                ft.commit()
            }

            val transaction = fragmentManager.beginTransaction()
            transaction.addToBackStack(null)

            val shareContentData = ShareContentData()
            shareContentData.imageUrl = url
            shareContentData.shortUrl = url
            shareContentData.title = name
            shareContentData.projectId = project.id
            shareContentData.userDisplayName = ownerId
            shareContentData.userName = ownerName

            val shareContentType = if (!cc_enabled) ShareContentType.IMAGE_RESTRICTIVE else ShareContentType.IMAGE

            val bottomSheetShareDialog = BottomSheetShareDialog.getInstance(shareContentData, shareContentType)
            bottomSheetShareDialog.show(fragmentManager, "SHARE_IMAGE_FRAGMENT_TAG")
        }
    }

    override fun onLinkClicked(url: Uri) {
        listener?.onLinkClicked(url)
    }

    val projectId: Int
        get() = repository?.project?.id ?: 0

    /**
     * The three cards get the same bottom margin: the inner spacing dimension, plus UIUtils'
     * bottom margin height when isTabletCapable is true. Cards whose layout params are not
     * ConstraintLayout params are left unchanged.
     */
    fun applyBottomMargins(isTabletCapable: Boolean) {
        var bottomSpace = context.resources.getDimensionPixelSize(R.dimen.be_project_details_total_inner_spacing)
        if (isTabletCapable) bottomSpace += UIUtils.getBottomMarginHeight(context)

        val actionCardParams = binding.actionCard.layoutParams as? LayoutParams
        actionCardParams?.bottomMargin = bottomSpace

        val infoCardParams = binding.infoCard.layoutParams as? LayoutParams
        infoCardParams?.bottomMargin = bottomSpace

        val ownerCardParams = binding.ownerCard.layoutParams as? LayoutParams
        ownerCardParams?.bottomMargin = bottomSpace
    }

    /**
     * The comment footer is expected to be the adapter's last item.
     * findViewHolderForAdapterPosition gives null when that row is not laid out, and then neither
     * branch touches the footer.
     */
    fun updateCommentsLayout(imeHeight: Int, showComments: Boolean) {
        if (showComments) {
            val actionCardLayout = binding.actionCard
            val contentLayout = binding.moduleList

            actionCardLayout.visibility = GONE
            binding.ownerCard.visibility = GONE
            // Blur auto-update is paused while typing and resumed in the else branch.
            binding.blurOverlay.setBlurAutoUpdate(false)

            contentLayout.adapter?.let {
                val screenHeight = screenSize.y
                // The space above the keyboard is the stored screen height minus the IME height,
                // so screenSize must be current; onConfigurationChanged refreshes it.
                val visibleAreaHeight = screenHeight - imeHeight
                val bottomSpacing = context?.resources?.getDimensionPixelSize(R.dimen.be_project_details_comment_outer_bottom_spacing) ?: 0

                val commentsHolder = contentLayout.findViewHolderForAdapterPosition(it.itemCount - 1)
                (commentsHolder as? ProjectCommentsFooterViewHolder)?.let { footerHolder ->
                    val footerBinding = footerHolder.binding
                    val rect = Rect()
                    footerHolder.itemView.getGlobalVisibleRect(rect)
                    context ?: return@let
                    // Padding is added only when the footer's bottom reaches below the keyboard's
                    // top edge by an amount other than the navigation bar height. Example: screen
                    // height 2000 and IME height 800 give 1200. A footer bottom of 1500 overshoots
                    // by 300, which qualifies unless the navigation bar is exactly 300 px tall.
                    if (rect.bottom > visibleAreaHeight && rect.bottom - visibleAreaHeight != UIUtils.getNavigationBarHeight(context)) {
                        val bottomMarginHeight = UIUtils.getBottomMarginHeight(context)
                        // Example: IME 800 + bottom margin 100 + spacing 20 = 920 px of footer
                        // padding. The repository value is 920 + input height 120 + 20 = 1060.
                        val careBottomMargin = imeHeight + bottomMarginHeight + bottomSpacing
                        CommentMentionsRepository.getInstance()
                            .commentsLayoutMarginPx
                            .setValue(careBottomMargin + footerBinding.commentInput.height + bottomSpacing)

                        footerBinding.root.setPadding(0, footerBinding.root.paddingTop, 0, careBottomMargin)
                        // Scrolls to the footer 50 ms after the padding change. The adapter is
                        // re-read at that point, since it may have been replaced.
                        postDelayed({
                            binding.moduleList.adapter?.let { adapter ->
                                binding.moduleList.smoothScrollToPosition(adapter.itemCount - 1)
                            }
                        }, 50)
                    }
                }
            }
        } else {

            // Uses the same condition as setupSignInButton, so the action card returns only when
            // it has a click action.
            if (BehanceUserManager.isLoggedIn() || firstMileActionHandler != null) {
                binding.actionCard.visibility = VISIBLE
            }

            val ownerCard = binding.ownerCard
            val contentLayout = binding.moduleList
            ownerCard.visibility = VISIBLE
            binding.blurOverlay.setBlurAutoUpdate(true)

            val manager = contentLayout.layoutManager as ProjectModulesLayoutManager
            // Restores scroll keeping, which showMultipleOwners turns off.
            manager.maintainsScroll = true

            contentLayout.adapter?.let {
                val commentsHolder = contentLayout.findViewHolderForAdapterPosition(it.itemCount - 1)
                (commentsHolder as? ProjectCommentsFooterViewHolder)?.let { footerHolder ->
                    footerHolder.binding.commentInput.clearComposingText()
                    // Drops any pending composing text before clearing, so the discarded comment
                    // does not remain in the input.
                    footerHolder.binding.commentInput.setText("")
                }
            }
        }
    }

    fun setupSignInButton() {
        if (BehanceUserManager.isLoggedIn() || firstMileActionHandler != null) {
            // A successful appreciation expands the header, and a failure collapses it again.
            val onAppreciated = { setHeaderExpanded(true) }
            val onAppreciationFailed = { setHeaderExpanded(false) }
            // repository is read when the card is clicked, not when the listener is set, so the
            // project bound later is the one appreciated.
            val appreciate = { repository?.appreciateProject(onAppreciationFailed, onAppreciated) }
            binding.actionCard.setOnClickListener { _ ->
                if (firstMileActionHandler != null) handleFirstMileAction() else appreciate()
            }
        } else {
            binding.actionCard.visibility = GONE
        }
    }

    fun setupViews() {
        val likeButton = binding.likeButton
        val bespv = binding.root
        likeButton.visibility = VISIBLE
        likeButton.setOnClickListener { repository?.project?.let { onProjectClicked(it) } }

        // Forwards the position after this view's own position.
        binding.menuButton.setOnClickListener { onProjectPositionSelected(position + 1) }
        binding.commentButton.setOnClickListener(DispatchingClickListener(21, this, binding.commentButton))

        val shareView = binding.shareButton

        if (!communityGallery && BehanceUserManager.isLoggedIn()) {
            // The share button is hidden when sharingStatus is 0. With no repository bound the
            // comparison is false, so the button is shown and the click passes a null project to
            // the launcher.
            if (repository?.project?.sharingStatus == 0) {
                shareView.visibility = GONE
            } else {
                shareView.visibility = VISIBLE
                shareView.setOnClickListener { (context as? FragmentActivity)?.let { ctx ->
                    BeProjectShareContentLauncher.showShareProjectDialog(repository?.project, ctx)
                } }
            }
        } else {
            shareView.visibility = GONE
        }

        val contentLayout = binding.moduleList
        // At the end of the list the owner card is shown. Otherwise it is hidden and made fully
        // transparent, so that showModulesLayer can fade it in from 0.
        if (isAtBottom(contentLayout)) {
            showModulesLayer(true)
        } else {
            // make sure module view is not displayed..
            val moduleView = binding.ownerCard
            moduleView.visibility = GONE
            moduleView.alpha = 0f
        }

        // RenderEffectBlur is used on API 31 (S) and above, and RenderScriptBlur on older devices.
        val algorithm: BlurAlgorithm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                RenderEffectBlur()
            } else {
                RenderScriptBlur(bespv.context)
            }

        binding.blurOverlay
            .setupWith(bespv as ViewGroup, algorithm)
            .setBlurRadius(25f)
    }

    fun showModulesLayer(animated: Boolean) {
        // Only the animated path may run again after the first reveal. Repeated scroll events
        // therefore do not restart the fade or change the elevation.
        if (revealed && !animated) {
            return
        }
        revealed = true

        val moduleView = binding.ownerCard

        moduleView.setVisibility(VISIBLE)
        binding.blurOverlay.setBlurAutoUpdate(true)

        moduleView.animate().alpha(1f).setDuration(200).start()

        // The non-animated path, reached from scrolling, raises the card to elevation 32. The
        // animated path sets elevation 0.
        if (!animated) {
            moduleView.elevation = 32f
        } else {
            moduleView.elevation = 0f
        }
    }

    fun mentionUser(username: String) {
        // Does nothing unless onScreen is set and the comment footer row is bound.
        if (onScreen) {
            val contentLayout = binding.moduleList
            contentLayout.adapter?.let {
                val commentsHolder = contentLayout.findViewHolderForAdapterPosition(it.itemCount - 1)
                (commentsHolder as? ProjectCommentsFooterViewHolder)?.let { footerHolder ->
                    footerHolder.binding.let { bindings ->
                        val commentInput = bindings.commentInput
                        // Keeps the text before mentionStartIndex and appends "@username ". For
                        // example, "Nice @jo" with index 5 becomes "Nice @joan ". The index must
                        // not exceed the current text length.
                        val newMentionText = commentInput.text.toString().subSequence(0, footerHolder.mentionStartIndex).toString() + "@$username "
                        commentInput.setText(newMentionText)
                        commentInput.setSelection(commentInput.text.length)
                    }

                    // Clears the mention state so the footer stops treating input as a mention.
                    footerHolder.mentionActive = false
                }
            }
        }
    }

    fun showMultipleOwners(imageTransitionY: Float) {
        val repository = repository
        val contentLayout = binding.moduleList
        val sharedOwnerLayout = binding.commentList
        val moduleLayer = binding.contentLayout
        var transitionY = imageTransitionY

        (contentLayout.findViewHolderForAdapterPosition(0) as? ProjectHeaderViewHolder)?.headerBinding?.headerImage?.let {
            transitionY = it.y
        }

        // The layer is made visible but transparent before the repository check, so with no
        // repository it stays at alpha 0.
        moduleLayer.alpha = 0f
        moduleLayer.visibility = VISIBLE
        moduleLayer.y = transitionY
        if (repository == null) {
            return
        }

        val sharedAdapter = ProjectMultipleOwnerRecyclerAdapter(context, repository)
        sharedOwnerLayout.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        sharedOwnerLayout.adapter = sharedAdapter

        val layoutManager = binding.moduleList.layoutManager as ProjectModulesLayoutManager
        // Scroll keeping on the module list stays off until updateCommentsLayout(…, false) turns
        // it back on.
        layoutManager.maintainsScroll = false

        moduleLayer.animate()
            .alpha(1f)
            .setDuration(250)
            .start()

        // Tapping the divider hides the layer without animation.
        binding.dividerView.setOnClickListener {
            binding.contentLayout.visibility = GONE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the screen height used by updateCommentsLayout in step with rotation and resizing.
        screenSize = UIUtils.getScreenSize(context as FragmentActivity)
    }

    fun bindProject(repository: ProjectsRepository, position: Int = 0, fromDeepLink: Boolean = false) {
        this.position = position
        this.repository = repository
        // When the project id is in the followed-users set, the frame container is shown in place
        // of the action card.
        val isFollowedUser = RecommendationController.getInstance().followedUsers.contains(repository.project.id)

        if (isFollowedUser) {
            binding.frameContainer.visibility = VISIBLE
            binding.actionCard.visibility = GONE
        }

        this.repository = repository
        val firstMileHandler = firstMileActionHandler
        // The follow and retry callbacks exist only when a first-mile handler is set; otherwise
        // the adapter receives null. The retry lambda reorders its arguments for
        // showJoinBehanceDialog.
        val followProvider = firstMileHandler?.let { { handleFirstMileAction() } }
        val retryFunction = firstMileHandler?.let { handler ->
            { userId: Long, displayName: String, location: String, imageUrl: String, bannerUrl: String ->
                handler.showJoinBehanceDialog(displayName, location, userId, imageUrl, bannerUrl)
            }
        }
        // A new adapter is created on every bind, so rebinding replaces all rows.
        binding.moduleList.setAdapter(
            ProjectModulesRecyclerAdapter(
                context,
                repository,
                this,
                fromDeepLink,
                binding.moduleList,
                communityGallery,
                listener,
                overrideAllowMatureContent,
                this,
                followProvider,
                retryFunction
            )
        )

        repository.project.styles.dto?.let {
            binding.moduleList.setBackgroundColor(it.bgColor)
        }

        val project = repository.project
        featured = project.isFeatured == true

        // Projects with resultStatus 1 have their id saved off the main thread.
        if (project.resultStatus == 1) {
            AsyncTask.execute {
                TrackedProjectsRepository.getInstance(context).saveTrackedProject(project.id)
            }
        }

        setHeaderExpanded(project.isFeatured == true)
        // the comments row lists the project's first comments
        post(androidx.room.d(24, project, this))

        binding.titleView.setText(project.stats.appreciations.toString())
        // The observer from the previous bind is removed before a new one is added, so an earlier
        // repository's LiveData stops refreshing this list. The new observer is tied to the
        // activity's lifecycle.
        modulesObserverRemoval?.invoke()
        val modulesObserver = Observer<Any?> {
            binding.moduleList.adapter?.notifyDataSetChanged()
        }
        val modulesLiveData = repository.modulesLiveData
        modulesLiveData.observe(context as FragmentActivity, modulesObserver)
        modulesObserverRemoval = { modulesLiveData.removeObserver(modulesObserver) }

        binding.menuButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.be_projects_arrow_right_enabled))
        // Deep-linked projects hide both the action card and the owner card.
        if (fromDeepLink) {
            binding.actionCard.visibility = GONE
            binding.ownerCard.visibility = GONE
        }

        this.repository?.project?.let {
            val linkedAssetName = it.linkedAssetTypeName ?: ""
            val linkedAsset = LinkedAsset.findByAppName(linkedAssetName)
            // An unknown linked-asset type, including a missing one (mapped from ""), only logs a
            // warning and leaves the info card unchanged.
            if (linkedAsset == LinkedAsset.UNKNOWN) {
                Log.w("ProjectDetailsView", "failed to parse LinkedAsset")
                return@let
            }

            binding.infoCard.visibility = VISIBLE
            binding.ownerAvatar.setImageDrawable(ContextCompat.getDrawable(context, linkedAsset.iconDrawableId))
            binding.infoCard.setCardBackgroundColor(resources.getColor(linkedAsset.colorId, null))

            // The asset decides whether the internal or external link opens. A null link makes the
            // click do nothing.
            val link = (if (linkedAsset.useInternalLink) it.linkedAssetInternalLink else it.linkedAssetExternalLink)
            binding.infoCard.setOnClickListener {
                link?.let { onLinkClicked(Uri.parse(it)) }
            }
        }
        // Runs setupViews again now that the project is bound, so the share button reflects its
        // sharingStatus.
        setupViews()
    }

    fun setHeaderExpanded(expanded: Boolean) {
        if (expanded) {
            // Integer division happens before the float multiply. A 400 px header gives -400/4 =
            // -100, and -100 * -0.3 = 30, so the cover moves 30 px down.
            val expandedOffset =
                -resources.getDimensionPixelSize(R.dimen.be_projects_header_image_height) / 4 * -0.3f

            val actionCardLayout = binding.actionCard
            val titleView = binding.titleView
            actionCardLayout.setCardBackgroundColor(ContextCompat.getColor(context, R.color.bl_gray_85))
            binding.coverImage
                .animate()
                .scaleX(0.7f)
                .scaleY(0.8f)
                .translationY(expandedOffset)
                .setDuration(200)
                .start()

            titleView.visibility = VISIBLE
            titleView.animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        } else {
            binding.actionCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color.be_BC_gray95))
            // The title is set to GONE only after its fade-out ends, so it stays laid out while
            // fading.
            binding.titleView
                .animate()
                .alpha(0f)
                .withEndAction { binding.titleView.visibility = GONE }
                .setDuration(200)
                .start()
            binding.coverImage
                .animate()
                .translationY(unsetValue.toFloat())
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .start()
        }
    }

    override fun onModuleStateChanged(moduleType: Int, inProgress: Boolean) {
        listener?.onModuleStateChanged(moduleType, inProgress)
    }

    override fun onTagClicked(tag: String) {
        listener?.onTagClicked(tag)
    }

    override fun onHeaderClick(view: View, project: Project) {
        onProjectHeaderListener?.onHeaderClick(view, project)
    }

    override fun onSignInRequested() {
        listener?.onSignInRequested()
    }

    /**
     * The handler must be stored before the two setup calls, which read it to pick the action
     * card's behaviour.
     */
    fun setupForSignedOutSingleProjectView(firstMileActionHandler: FirstMileActionHandler?) {
        this.firstMileActionHandler = firstMileActionHandler
        setupViews()
        setupSignInButton()
    }

    fun handleFirstMileAction() {
        repository?.project?.let { project ->
            val owner = project.owners[0]
            firstMileActionHandler?.onFollowClicked(
                owner.displayName,
                owner.url,
                owner.id,
                owner.images.getUrl(100),
                owner.isFollowing()
            )
        }
    }
}
