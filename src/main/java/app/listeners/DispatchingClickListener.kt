package app.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageButton

import androidx.fragment.app.FragmentActivity

import com.telvono.becore.ui.adapters.BottomSheetRecyclerAdapter
import com.telvono.network.ui.adapters.viewholders.BottomSheetItemViewHolder
import com.telvono.behancefoundation.data.project.ModuleComponent
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectImages
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.belive.adobe.models.response.Asset
import com.telvono.belive.adobe.models.viewItem.ToolActionViewItem
import com.telvono.belive.adobe.models.viewItem.ToolViewItem
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import com.telvono.belive.adobe.ui.adapters.LiveAssetListener
import com.telvono.belive.adobe.ui.adapters.LiveAssetsAdapter
import com.telvono.belive.adobe.ui.adapters.LiveCreativeListener
import com.telvono.belive.adobe.ui.adapters.LiveCreativesAdapter
import com.telvono.belive.adobe.ui.adapters.LiveToolListener
import com.telvono.belive.adobe.ui.adapters.LiveToolsAdapter
import com.telvono.belive.adobe.ui.adapters.ToolViewHolder
import com.telvono.beprojects.comments.ui.ProjectCommentItemViewHolder
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet
import com.telvono.beprojects.utils.ProjectsIntentUtil
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoOwnersAdapter
import com.telvono.beprojects.viewer.ui.adapters.ProjectInfoTagsAdapter
import com.telvono.beprojects.viewer.ui.adapters.UserProjectsAdapter
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment
import com.telvono.beprojects.viewer.ui.viewholders.ProjectInfoFooterViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectModuleViewHolder
import com.telvono.beprojects.viewer.ui.viewholders.ProjectMultipleOwnerItemViewHolder
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.activity.ui.viewholders.UserActivityViewHolder
import com.telvono.network.blockuser.UserAdapter
import com.telvono.network.discover.ui.ImageSearchAdapter
import com.telvono.network.discover.ui.PagedMoodboardListAdapter


/**
 * Routes every click through one listener keyed by `type`. The meaning of `target` and `payload`
 * depends on `type`, and each branch casts them without checks, so a mismatched pair throws
 * ClassCastException. Any `type` outside 0..28 falls to the moodboard branch. The clicked view `v`
 * is never read.
 */
class DispatchingClickListener(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Kinds 22-27 (the discover filter screens, which this version does not have; nothing builds them) are left out.
            0 -> { // BottomSheetRecyclerAdapter item click
                val adapter = target as BottomSheetRecyclerAdapter
                val holder = payload as BottomSheetItemViewHolder
                // With no share dialog attached, the click does nothing. The dialog's share(item)
                // picks the share target by the item's package name (Tumblr, Pinterest, Facebook,
                // Twitter, email, copy link, download, watch face, else a plain share intent).
                val shareDialog = adapter.shareDialog ?: return
                val position = holder.bindingAdapterPosition
                if (position in adapter.shareItems.indices) {
                    shareDialog.share(adapter.shareItems[position])
                }
            }

            // Kind 1 (a chapter row of an older live player) is left out: nothing constructs it.

            2 -> { // LiveAssetsAdapter holder on click
                val asset = target as Asset
                val adapter = payload as LiveAssetsAdapter
                val url = asset.url
                // An asset without a url ignores the click, as does an adapter with no listener.
                if (url != null) {
                    val listener: LiveAssetListener? = adapter.assetListener
                    listener?.openAssetUrl(url)
                }
            }

            3 -> { // LiveCreativesAdapter holder on click
                val item = target as UserViewItem
                val adapter = payload as LiveCreativesAdapter
                val userIdNum: Number? = item.userId
                // A null id ignores the click. Number.toLong truncates a fractional id, so 12.7
                // becomes 12.
                if (userIdNum != null) {
                    val userId = userIdNum.toLong()
                    val listener: LiveCreativeListener? = adapter.creativeListener
                    listener?.openUserProfile(userId)
                }
            }

            4 -> { // LiveToolsAdapter holder on click
                val tool = target as ToolViewItem
                val adapter = payload as LiveToolsAdapter
                val downloadUrl = tool.downloadUrl
                // Null or blank download urls, including all-whitespace ones, are ignored.
                if (!downloadUrl.isNullOrBlank()) {
                    val listener: LiveToolListener? = adapter.listener
                    listener?.openToolUrl(downloadUrl)
                }
            }

            5 -> { // ToolViewHolder on click
                val holder = target as ToolViewHolder
                val item = payload as ToolActionViewItem
                holder.listener.onChapterSelected(item.idString)
            }

            6 -> { // UserActivityViewHolder on click
                val holder = target as UserActivityViewHolder
                val project = payload as Project
                holder.clickCallback.onProjectClick(project)
            }

            7 -> { // UserAdapter$UserViewHolder on click
                val adapter = target as UserAdapter
                val holder = payload as UserAdapter.UserViewHolder

                // Toggle the selection of the clicked user
                val userPosition = holder.bindingAdapterPosition
                if (userPosition !in adapter.users.indices) return
                val currentUser = adapter.users[userPosition]
                // The model flag is flipped first and the view's selected state is copied from it,
                // keeping the two equal after every click.
                currentUser.selected = !currentUser.selected

                // Update visual state
                holder.binding.avatarFrame.isSelected = currentUser.selected
            }

            8 -> { // ProjectCommentItemViewHolder on click
                val holder = target as ProjectCommentItemViewHolder
                val user = payload as BehanceUser
                ProjectsIntentUtil.openProfile(holder.binding.root.context, user.id)
            }

            // Open flow and collection flow are alternatives: exactly one of them runs for a
            // pending activation check.
            // Kind 9 (the old comments page's activation check) is left out: nothing constructs it.


            // Kind 10 (an owner row of an older project info sheet) is left out: nothing constructs it.

            11 -> { // ProjectInfoOwnersAdapter$VH on click
                val holder = target as ProjectInfoOwnersAdapter.ProjectInfoOwnersViewHolder
                val owner = payload as BehanceUser
                ProjectsIntentUtil.openProfile(holder.binding.root.context, owner.id)
            }

            12 -> { // ProjectInfoTagsAdapter holder on click
                val adapter = target as ProjectInfoTagsAdapter
                val tag = payload as String
                val listener = adapter.listener
                listener?.onTagClicked(tag)
            }

            13 -> { // UserProjectsAdapter$UserProjectsHolder on click
                val holder = target as UserProjectsAdapter.UserProjectsHolder
                val project = payload as Project
                val listener = holder.projectViewListener
                // The numeric project id is handed on in its string form.
                listener?.onProjectIdClicked(project.id.toString())
            }

            14 -> { // ImageDisplayDialogFragment opens the url in a viewer app
                val url = target as String
                val fragment = payload as ImageDisplayDialogFragment
                // Uri.parse does not validate, so a malformed url only fails at resolution.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                val packageManager = fragment.requireActivity().packageManager
                // The viewer is started only when some activity resolves the intent. Otherwise the
                // click silently does nothing.
                if (packageManager != null && intent.resolveActivity(packageManager) != null) fragment.startActivity(intent)
            }

            15 -> { // ProjectCollectionComponentViewHolder image click
                val holder = target as ProjectModuleViewHolder.ImageClickListener
                val component = payload as ModuleComponent
                // Only the DEFAULT_SIZE image url is handed on, whatever size is on screen.
                holder.onImageClick(component.images.getUrl(ProjectImages.DEFAULT_SIZE))
            }

            16 -> { // ProjectImageModuleViewHolder image click
                val holder = target as ProjectModuleViewHolder.ImageClickListener
                val module = payload as com.telvono.behancefoundation.data.project.Module
                holder.onImageClick(module.images.getUrl(ProjectImages.DEFAULT_SIZE))
            }

            17 -> { // ProjectInfoFooterViewHolder click
                val holder = target as ProjectInfoFooterViewHolder
                val footerProject = payload as Project
                val listener = holder.projectDetailsListener
                listener?.onProjectClicked(footerProject)
            }

            18 -> { // ProjectMultipleOwnerItemViewHolder owner click
                val holder = target as ProjectMultipleOwnerItemViewHolder
                val ownerMultiple = payload as BehanceUser
                ProjectsIntentUtil.openProfile(holder.binding.root.context, ownerMultiple.id)
            }

            // Kind 19 (an older ProjectDetailsView's activation check) is left out: nothing constructs it.

            20 -> { // ProjectDetailsView on click link click
                val view = target as ProjectDetailsView
                val url = payload as String
                val listener = view.listener
                listener?.onLinkClicked(Uri.parse(url))
            }

            21 -> { // ProjectDetailsView add to moodboard click
                val view = target as ProjectDetailsView
                val button = payload as ImageButton
                val repository = view.repository
                // Without a repository the click does nothing.
                if (repository != null) {
                    val project = repository.project
                    val projectId = project.id
                    val ctx = button.context
                    // The button's context must be a FragmentActivity. A wrapped context would
                    // fail this cast.
                    val fragmentManager = (ctx as FragmentActivity).supportFragmentManager
                    AddToMoodboardBottomSheet
                        .showForProject(fragmentManager, projectId)
                }
            }

            // Kind 28 (an image search result, which ImageSearchAdapter handles itself) is left out: nothing constructs it.

            // Any other kind (a moodboard search result, which PagedMoodboardListAdapter handles itself) is left out: nothing constructs it.
        }
    }
}
