/*
 * Handles popup-menu clicks with one of four behaviours, chosen by the integer menuType fixed at
 * construction. target and extra are cast to the types that behaviour expects, so a mismatched
 * pairing throws ClassCastException at click time rather than at construction. Project and
 * attachment actions hand their network work to enqueued callbacks, view-model calls or delayed
 * runnables, so a click returns before any result arrives. The Boolean result tells PopupMenu
 * whether the click was consumed.
 */
package com.telvono.belive.adobe.ui.activities

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.telvono.behance.R
import com.telvono.becore.ui.fragments.BehanceAlertDialog
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.singleimage.SingleImage
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet
import com.telvono.beprojects.utils.BeProjectShareContentLauncher
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.fragments.ProjectDetailsDialogFragment
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.beprojects.viewer.ui.fragments.UnpublishProjectMenuCallback
import com.telvono.beprojects.viewer.ui.fragments.PromoteProjectMenuCallback
import com.telvono.beprojects.viewer.ui.fragments.DownloadProjectMenuCallback
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.fragments.AttachmentLightBoxDialogFragment
import com.telvono.network.inbox.ui.fragments.AttachmentPostDelayRunnable
import com.telvono.network.inbox.ui.fragments.AttachmentUploadResultHandler
import com.telvono.network.inbox.ui.fragments.ForYouRetryCallback
import com.telvono.network.ui.LightBoxDialogFragment

/**
 * Groups several [PopupMenu.OnMenuItemClickListener] handlers in one class;
 * [menuType] selects the handler, [target] and [extra] are the objects it works on.
 */
class MenuItemClickHandler(
    val menuType: Int, val target: Any?, val extra: Any?
) : PopupMenu.OnMenuItemClickListener {
    /**
     * Type 0 returns whatever the activity returns. Types 1 and above return true only for item
     * ids they recognise. Type 2 also returns false whenever the network is unavailable.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (menuType) {
            // target serves as both receiver and first argument, and extra must also be a
            // LiveStreamingActivity or the cast throws.
            LIVE_STREAMING_ACTIVITY_TOPIC_SELECTION -> {
                (target as LiveStreamingActivity).handleMenuItem(
                    target,
                    extra as LiveStreamingActivity,
                    item)
            }
            PROJECT_FRAGMENT -> {
                var didHandle = false
                val project = target as Project
                val fragment = extra as ProjectFragment
                // A fresh repository wrapping this project is built on every click, even for items
                // that never use it; only unpublish, promote and download read it.
                val repository = ProjectsRepository(project)
                when (item.itemId) {
                    R.id.menu_share -> {
                        // Share, details and moodboard all cast fragment.context to
                        // FragmentActivity, so they require the fragment to be attached to one.
                        BeProjectShareContentLauncher.showShareProjectDialog(project,
                                                                             (fragment.context as FragmentActivity))
                        didHandle = true
                    }
                    R.id.menu_edit -> {
                        // isPromoted is compared with == true, so null counts as not promoted. The
                        // promoted check comes first: for example, isPromoted = true and
                        // isEditable = true shows the "UnableToEditPromoted" alert and never calls
                        // editProject.
                        if (project.isPromoted == true) {
                            BehanceAlertDialog.newInstance(2132085905,
                                                           2132085904,
                                                           null,
                                                           null,
                                                           2132084943,
                                                           2132084943,
                                                           null,
                                                           null,
                                                           {},
                                                           {},
                                                           true)
                                .show(fragment.childFragmentManager,
                                      "UnableToEditPromoted")
                        } else if (project.isEditable) {
                            fragment.editProject(project.id)
                        } else {
                            BehanceAlertDialog.newInstance(2132085907,
                                                           2132085906,
                                                           null,
                                                           null,
                                                           2132084943,
                                                           2132084943,
                                                           null,
                                                           null,
                                                           {},
                                                           {},
                                                           true)
                                .show(fragment.childFragmentManager, "UnableToEditPrompt")
                        }
                        // The edit item counts as handled in all three outcomes, including both
                        // alert paths.
                        didHandle = true
                    }
                    R.id.menu_unpublish -> {
                        // Unpublishing runs through the repository, and
                        // UnpublishProjectMenuCallback gets the fragment and project to act on the
                        // result.
                        repository.unpublishProject(UnpublishProjectMenuCallback(fragment, project))
                        didHandle = true
                    }
                    R.id.menu_report -> {
                        // Reports are filed under the content type "project" with the project's id
                        // and url; the same utility is used by the fallback branch.
                        ReportUtility(fragment.activity,
                                      "project",
                                      project.id,
                                      project.url).showReportDialog()
                        didHandle = true
                    }
                    R.id.menu_promote -> {
                        // The project id is sent as a string. The request is asynchronous and
                        // PromoteProjectMenuCallback handles the result, so the click returns true
                        // before the server answers.
                        ProjectsRestApi.getProjectService()
                            .promoteProject(repository.project.id.toString())
                            .enqueue(PromoteProjectMenuCallback(fragment))
                        didHandle = true
                    }
                    R.id.menu_project_details -> {
                        ProjectDetailsDialogFragment.show(project,
                                                          (fragment.context as FragmentActivity).supportFragmentManager,
                                                          fragment)
                        didHandle = true
                    }
                    R.id.menu_moodboard -> {
                        AddToMoodboardBottomSheet.showForProject((fragment.context as FragmentActivity).supportFragmentManager,
                                                       project.id)
                        didHandle = true
                    }
                    // Like promote, the download request is enqueued with the id as a string, and
                    // DownloadProjectMenuCallback receives the outcome.
                    R.id.menu_download_project -> {
                        ProjectsRestApi.getProjectService()
                            .downloadProject(repository.project.id.toString())
                            .enqueue(DownloadProjectMenuCallback(fragment))
                        didHandle = true
                    }
                }
                // Unknown item ids leave didHandle false, so PopupMenu treats the click as not
                // consumed.
                didHandle
            }
            ATTACHMENT_LIGHT_BOX_DIALOG_FRAGMENT -> {
                // extra may be null and is read only for the download analytics; every other step
                // reads the fragment's own attachment property instead.
                val attachment = extra as InboxFileAttachment?
                val lightboxFragment = target as AttachmentLightBoxDialogFragment
                // The network check runs before the item id is inspected. When offline, every item
                // shows the same long toast and the branch falls through to return false.
                if (!NetworkUtils.isNetworkAvailable(lightboxFragment.requireContext())) {
                    Toast.makeText(lightboxFragment.requireContext(),
                                   2132084918,
                                   Toast.LENGTH_LONG).show()
                } else {
                    when (item.itemId) {
                        R.id.menu_report_attachment -> {
                            val title: String
                            val description: String
                            val positiveButtonTitle: String
                            // Image attachments and other files get different string sets. Only
                            // the non-image description is formatted, with the display name, which
                            // is null when the fragment has no attachment.
                            if (lightboxFragment.attachment?.isImage() == true) {
                                title = lightboxFragment.getString(2132084204)
                                positiveButtonTitle = lightboxFragment.getString(2132084204)
                                description =
                                    lightboxFragment.getString(2132084205)
                            } else {
                                title = lightboxFragment.getString(2132084202)
                                positiveButtonTitle = lightboxFragment.getString(2132084202)
                                description = lightboxFragment.getString(2132084203,
                                                                         lightboxFragment.attachment?.displayName)
                            }
                            // Zero resource ids are passed alongside explicit strings. The two
                            // ForYouRetryCallback instances differ only in the integer 0 or 1,
                            // which that class interprets.
                            val dialog = BehanceAlertDialog.newInstance(0,
                                                                        0,
                                                                        title,
                                                                        description,
                                                                        0,
                                                                        0,
                                                                        positiveButtonTitle,
                                                                        lightboxFragment.getString(
                                                                            2132083850),
                                                                        ForYouRetryCallback(
                                                                            lightboxFragment,
                                                                            0),
                                                                        ForYouRetryCallback(
                                                                            lightboxFragment,
                                                                            1))
                            dialog.show(lightboxFragment.childFragmentManager,
                                        "AttachmentLightBoxDialogFragment")
                            // Each recognised item in this branch returns true directly, skipping
                            // the false at the end.
                            return true
                        }
                        R.id.menu_download -> {
                            val data = HashMap<String, String>().apply {
                                if (attachment != null) {
                                    // A missing threadId is sent as an empty string.
                                    // With a null attachment the event is logged with no
                                    // parameters.
                                    put("threadId", attachment.threadId?.toString() ?: "")
                                    put("assetId", attachment.assetId)
                                    put("mimeType", attachment.mimeType)
                                    put("fileSize", attachment.size.toString())
                                }
                            }
                            AnalyticsManager.logEventWithParams(AnalyticsEventType.CLICKED_DOWNLOAD_FILE_LIGHTBOX_ITEM,
                                                                data)
                            // The connectivity check repeats after the event is logged. Since the
                            // outer check has already passed, the toast here appears only if
                            // connectivity drops between the two calls.
                            if (!NetworkUtils.isNetworkAvailable(lightboxFragment.requireContext())) {
                                Toast.makeText(lightboxFragment.requireContext(),
                                               2132084918,
                                               Toast.LENGTH_LONG).show()
                            } else {
                                // The progress view is shown before choosing a path. With a null
                                // attachment neither path runs.
                                lightboxFragment.binding.downloadProgress.visibility =
                                    View.VISIBLE
                                // If a download URL is already known, an
                                // AttachmentPostDelayRunnable with the integer 3 is posted 200 ms
                                // later on the progress view. Otherwise the view model fetches the
                                // asset by id and reports to AttachmentUploadResultHandler with 0.
                                lightboxFragment.attachment?.let { inboxFileAttachment ->
                                    if (inboxFileAttachment.hasDownloadUrl) {
                                        lightboxFragment.binding.downloadProgress.postDelayed(
                                            AttachmentPostDelayRunnable(lightboxFragment,
                                                                        inboxFileAttachment,
                                                                        3),
                                            200)
                                        // return@let leaves only the lambda, skipping the
                                        // view-model download; the branch still returns true
                                        // below.
                                        return@let
                                    }
                                    lightboxFragment.viewModel.downloadAttachment(inboxFileAttachment.assetId,
                                                                                AttachmentUploadResultHandler(
                                                                                    lightboxFragment,
                                                                                    inboxFileAttachment,
                                                                                    0))
                                }
                            }
                            return true
                        }
                        R.id.menu_send -> {
                            // Send shows loadProgress before its own network check and logs no
                            // analytics. It takes the same two paths as download, passing 0 to the
                            // delayed runnable and 1 to the result handler.
                            lightboxFragment.binding.loadProgress.visibility =
                                View.VISIBLE
                            if (NetworkUtils.isNetworkAvailable(lightboxFragment.requireContext())) {
                                lightboxFragment.attachment?.let { inboxFileAttachment ->
                                    if (inboxFileAttachment.hasDownloadUrl) {
                                        lightboxFragment.binding.loadProgress.postDelayed(
                                            AttachmentPostDelayRunnable(lightboxFragment,
                                                                        inboxFileAttachment,
                                                                        0),
                                            200)
                                        return@let
                                    }
                                    lightboxFragment.viewModel.downloadAttachment(inboxFileAttachment.assetId,
                                                                                AttachmentUploadResultHandler(
                                                                                    lightboxFragment,
                                                                                    inboxFileAttachment,
                                                                                    1))
                                }
                            } else {
                                Toast.makeText(lightboxFragment.requireContext(),
                                               2132084918,
                                               Toast.LENGTH_LONG).show()
                            }
                            return true
                        }
                    }
                }
                // Reached only when offline or for an unrecognised item id, since every handled
                // item has already returned true.
                false
            }
            else -> {
                // This fallback runs for any menuType other than 0, 1 or 2. target must be a
                // SingleImage and extra a LightBoxDialogFragment, whose activity is passed to the
                // report dialog.
                val singlefileAttachment = target as SingleImage
                val projectId = singlefileAttachment.projectId
                val fragment = extra as LightBoxDialogFragment
                var didHandle = false
                when (item.itemId) {
                    R.id.menu_report -> {
                        // A null projectId skips the report dialog, but the click still counts as
                        // handled. Otherwise the id is converted with toInt for ReportUtility.
                        if (projectId != null) {
                            ReportUtility(fragment.activity,
                                          "project",
                                          projectId.toInt(),
                                          singlefileAttachment.projectUrl).showReportDialog()
                        }
                        didHandle = true
                    }
                }
                didHandle
            }
        }
    }
    /**
     * These are the menuType values matched explicitly; any other integer falls into the
     * SingleImage branch.
     */
    companion object {
        const val LIVE_STREAMING_ACTIVITY_TOPIC_SELECTION = 0
        const val PROJECT_FRAGMENT = 1
        const val ATTACHMENT_LIGHT_BOX_DIALOG_FRAGMENT = 2
    }
}
