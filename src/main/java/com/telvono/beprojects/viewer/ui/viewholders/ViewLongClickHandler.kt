/*
 * Handles long clicks for several unrelated screens, and `kind` picks the action. `target` and
 * `payload` are cast to whatever types that branch expects, and a wrong pairing throws
 * `ClassCastException`. Kinds 0 and 1 open an image zoom for a module component or module. Kind 2
 * opens a share dialog for a user. Kind 3 previews an inbox attachment, and kind 4 previews a
 * freelance review. Any other kind opens a share bottom sheet for a project. Each branch returns
 * true, so the long click is always consumed.
 */
package com.telvono.beprojects.viewer.ui.viewholders

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.telvono.becore.data.ShareContentData
import com.telvono.network.dto.enums.ShareContentType
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.behancefoundation.data.project.Module
import com.telvono.behancefoundation.data.project.ModuleComponent
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectImages
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.discover.ui.PeopleItemVH
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.activities.ProposalLazyProvider
import com.telvono.network.inbox.ui.fragments.AttachmentPreviewDialogFragment
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment
import com.telvono.network.services.ReviewPreviewDialogFragment
import com.telvono.network.services.adapter.FreelanceProjectReviewsViewHolder
import com.telvono.network.ui.adapters.ForYouRecyclerViewAdapter
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher

/** Long-click listener shared by several screens; [kind] selects the action. */
class ViewLongClickHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = when (kind) {
        0 -> {
            (target as ProjectModuleViewHolder.ImageClickListener).onImageZoom((payload as ModuleComponent).images.getUrl(ProjectImages.DEFAULT_SIZE))
            true
        }
        1 -> {
            (target as ProjectModuleViewHolder.ImageClickListener).onImageZoom((payload as Module).images.getDefaultUrl())
            true
        }
        2 -> {
            // The user's `url` is passed for both link arguments, and the dialog is tied to the
            // holder's activity.
            BehanceShareContentDialogLauncher.launch(
                (payload as BehanceUser).displayName,
                payload.url,
                payload.url,
                (target as PeopleItemVH).binding.root.context as FragmentActivity,
                "SHARE_PERSON_TEAM_DIALOG_FRAGMENT_TAG",
            )
            true
        }
        3 -> {
            val target = target as InboxFileAttachment
            // The preview is shown through the thread settings fragment's child fragment manager,
            // so it belongs to that fragment rather than to the activity.
            AttachmentPreviewDialogFragment.showPreview(
                target,
                (payload as ThreadSettingsFragment).childFragmentManager,
                false,
                ProposalLazyProvider(24),
            )
            true
        }
        4 -> {
            val target = target as FreelanceProjectReview
            val holder = payload as FreelanceProjectReviewsViewHolder

            // The companion's `toString()` serves as the fragment tag.
            val companion: ReviewPreviewDialogFragment.Companion = ReviewPreviewDialogFragment.Companion
            val reviewPreviewDialogFragment: ReviewPreviewDialogFragment = ReviewPreviewDialogFragment()
            val bundle = Bundle()
            // The review travels as a `Parcelable` argument, so the dialog can rebuild it from its
            // arguments.
            bundle.putParcelable("arg_review_obj", target)
            reviewPreviewDialogFragment.setArguments(bundle)

            // If the context is not a `FragmentActivity`, no dialog appears. Any exception from
            // `show` is swallowed, and the long click still counts as handled.
            try {
                val fragmentActivity = holder.itemView.context as? FragmentActivity
                if (fragmentActivity != null) {
                    reviewPreviewDialogFragment.show(fragmentActivity.supportFragmentManager, companion.toString())
                }
            } catch (unused: Exception) {
            }
            true
        }
        else -> {
            val target = target as ForYouRecyclerViewAdapter
            val project = payload as Project?
            val activity = target.context as FragmentActivity
            if (project != null) {
                val supportFragmentManager = activity.supportFragmentManager
                // Removing an earlier dialog with the same tag leaves at most one project share
                // sheet attached.
                val shareDialog = supportFragmentManager.findFragmentByTag("SHARE_PROJECT_ITEM_DIALOG_FRAGMENT_TAG")
                if (shareDialog != null) {
                    val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.remove(shareDialog)
                    fragmentTransaction.commit()
                }
                val shareContentData = ShareContentData()
                shareContentData.setTitle(project.name)
                shareContentData.setUrl(project.url)
                // The owner name and owner URL come from the first owner, so `owners` must not be
                // empty.
                shareContentData.setOwnerName(project.owners.get(0).displayName)
                shareContentData.setDescription(project.description)
                shareContentData.setShortUrl(project.shortUrl)
                shareContentData.setContentId(project.id.toString())
                shareContentData.setOwnerUrl(project.owners.get(0).url)
                // The image is the largest cover URL.
                shareContentData.setImageUrl(project.covers.getLargestUrl())
                shareContentData.setCategory(project.category)
                BottomSheetShareDialog.getInstance(shareContentData, ShareContentType.PROJECT).show(supportFragmentManager, "SHARE_PROJECT_ITEM_DIALOG_FRAGMENT_TAG")
            }
            // Returns true even when `project` is null and nothing was shown.
            true
        }
    }
}
