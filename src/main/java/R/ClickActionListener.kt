/*
 * Routes one View.OnClickListener to one of several unrelated screen actions, picked by the
 * integer actionId fixed at construction. The target, argument and extra fields carry whatever
 * objects that action needs. Each tap reads those three untyped fields, casts them, and then
 * changes views directly, enqueues a network call with a callback object, or shows a dialog or an
 * activity. The listener keeps no state of its own between clicks, so the code that builds it must
 * pass objects in the order the chosen branch expects. Network results come back through the
 * callback types handed to each request, not through this listener.
 */
package R

import tasks.ProjectLayoutRunnable
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.telvono.behance.R
import com.telvono.becore.data.report.ReportViewItem
import com.telvono.becore.ui.fragments.GenericAlertDialog
import com.telvono.beprojects.utils.ReportUtility
import com.telvono.becore.utils.SubmitLiveReportCallback
import com.telvono.behance.databinding.ItemFreelanceProjectReviewBinding
import com.telvono.behancefoundation.data.services.FreelanceProjectReview
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.FoundationRestApi
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import com.telvono.belive.adobe.ui.adapters.LiveCreativesAdapter
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.moodboard.MoodboardDataRepository
import com.telvono.beprojects.moodboard.ui.AddToMoodboardBottomSheet
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.data.SimpleProjectImageData
import com.telvono.beprojects.viewer.repositories.ActivateBehanceProfileCallback
import com.telvono.beprojects.viewer.repositories.BehanceActivationRepository
import com.telvono.beprojects.viewer.repositories.UnfollowProjectOwnerCallback
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayDialogFragment
import com.telvono.beprojects.viewer.ui.fragments.ProjectDetailsDialogFragment
import com.telvono.beprojects.viewer.ui.views.ActivationPopup
import com.telvono.beprojects.viewer.webservices.BehanceActivationWebService
import com.telvono.network.asynctasks.params.GetCollectionBasicDetailsAsyncTaskParams
import com.telvono.network.common.BehanceUserRepository
import com.telvono.network.common.UnfollowUserCallback
import com.telvono.network.jobs.data.JobsSortOption
import com.telvono.network.jobs.ui.JobsTabFragment
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.data.NotificationItem
import com.telvono.network.notifications.ui.viewholders.HandleFollowUnfollowEventCallback
import com.telvono.network.notifications.ui.viewholders.InvitationItemViewHolder
import com.telvono.network.notifications.ui.viewholders.NotificationItemViewHolder
import com.telvono.network.services.ReviewReplyDialogFragment
import com.telvono.network.services.adapter.FreelanceProjectReviewsViewHolder
import com.telvono.network.tools.ui.ProjectDalmeVioActivity
import com.telvono.network.ui.activities.HTMLContentRendererActivity
import com.telvono.behancefoundation.networking.WebServiceUtility
import kotlinx.coroutines.flow.update
import okhttp3.FormBody
import okhttp3.Request

/**
 * One click listener serves many screens, chosen by actionId. Each branch casts target, argument
 * and extra to its own types, so a mismatch throws ClassCastException. Any id other than 0 to 12
 * runs the tool-gallery branch at the end. Ids 7 and 8 (the inbox payment-request cards) are not
 * used: those view holders handle their card taps themselves.
 */
class ClickActionListener(
    val actionId: Int,
    val target: Any?,
    val argument: Any?,
    val extra: Any?
) : View.OnClickListener {
    /**
     * v is never read; every input comes from the constructor fields, so the same instance does
     * the same thing whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        // Ids 6, 7 and 8 have no branch here, so, like any other unlisted id, they reach the else
        // branch and have their fields cast as tool-gallery arguments.
        when (actionId) {
            0 -> {
                val holder = target as LiveCreativesAdapter.LiveCreativesHolder
                val user = argument as UserViewItem
                val adapter = extra as LiveCreativesAdapter
                // The follow button is made unclickable before the null checks below, and this
                // branch never turns it back on, even when one of the early returns is taken.
                holder.binding.actionButton.setClickable(false)
                val userId: Long = user.userId?.toLong() ?: return
                val listener = adapter.creativeListener ?: return
                // The pre-tap isFollowing value is passed unchanged; this branch does not flip it.
                listener.onFollowToggled(userId, user.isFollowing, user.displayName)
            }

            1 -> {
                val reportUtility = target as ReportUtility
                val etExtraComment = argument as EditText?
                val alertDialog = extra as AlertDialog
                // Trimming means a comment of only spaces counts as blank below and is not sent; a
                // null EditText gives a null comment.
                val extraComment: String? =
                    etExtraComment?.getText()?.toString()?.trim()
                // Only live-stream reports are handled; any other ReportViewItem kind throws here
                // before anything is sent, and the dialog is not dismissed.
                val reportViewItem = reportUtility.reportViewItem as? ReportViewItem.ReportLiveViewItem
                    ?: throw NoWhenBranchMatchedException()
                // With a null stream id no request is built, but the dialog is still dismissed
                // below.
                reportViewItem.streamId?.let { streamId ->
                    val callback =
                        SubmitLiveReportCallback(
                            reportUtility
                        )
                    val formBuilder = FormBody.Builder()
                    // The reason field is always sent, as reasonId in text form; the message field
                    // is added only for a non-blank comment.
                    formBuilder.add("reason", reportUtility.reasonId.toString())
                    if (extraComment != null && !extraComment.isBlank()) {
                        formBuilder.add("message", extraComment)
                    }
                    val body = formBuilder.build()
                    // The URL is the base URL plus three path segments, and appendPath encodes the
                    // stream id; for a base ending in /api and stream id 42 the path ends in
                    // /api/report/livestream/42.
                    val url = Uri.parse(WebServiceUtility.getBaseUrl()).buildUpon()
                        .appendPath("report")
                        .appendPath("livestream")
                        .appendPath(streamId)
                        .build()
                        .toString()
                    val requestBuilder = Request.Builder()
                    requestBuilder.url(url)
                    requestBuilder.post(body)
                    // FormBody sends the fields form-urlencoded in a POST.
                    val request = requestBuilder.build()
                    // The report request is sent off the main thread
                    AsyncTask.execute(ProjectLayoutRunnable(2, request, callback))
                }
                // Dismissal follows straight after the request is handed off and does not wait for
                // it; the outcome goes to SubmitLiveReportCallback.
                alertDialog.dismiss()
            }

            2 -> {
                val topLevelViewPager = target as ViewPager2
                val imageDataList = argument as List<*>
                val imageDisplayDialogFragment = extra as ImageDisplayDialogFragment
                // The pager's current page indexes straight into imageDataList, so both must share
                // one order; a page index past the list end throws IndexOutOfBoundsException.
                val selectedPosition: Int = topLevelViewPager.getCurrentItem()
                val selectedImageData =
                    imageDataList.get(selectedPosition) as SimpleProjectImageData
                // When the host activity implements FirstMileActionHandler, the tap does nothing.
                if (imageDisplayDialogFragment.getActivity() !is FirstMileActionHandler) {
                    // Only an isGridItem value of 1 takes the manual path; any other value uses
                    // showForGrid. Both paths pass the same itemId through the image dialog's
                    // child fragment manager.
                    if (selectedImageData.isGridItem == 1) {
                        val fragmentManager = imageDisplayDialogFragment.getChildFragmentManager()
                        val bottomSheet = AddToMoodboardBottomSheet()
                        val transaction = fragmentManager.beginTransaction()
                        // Any sheet already shown under the same tag is removed in the same
                        // transaction, so only one add-to-collection sheet stays open, and
                        // addToBackStack lets Back undo the show.
                        val previousSheet =
                            fragmentManager.findFragmentByTag("FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO")
                        if (previousSheet != null) {
                            transaction.remove(previousSheet)
                        }
                        transaction.addToBackStack(null)
                        val sheetArguments = Bundle()
                        sheetArguments.putInt("ARGS_EXTRA_KEY_ITEM_ID", selectedImageData.itemId)
                        sheetArguments.putInt(
                            "ARGS_EXTRA_KEY_ENUM_ID",
                            AddToMoodboardBottomSheet.TypeToAdd.GRID_ITEM.typeId
                        )
                        bottomSheet.setArguments(sheetArguments)
                        // show with a transaction and a tag commits that transaction itself.
                        bottomSheet.show(transaction, "FRAGMENT_TAG_ADD_TO_COLLECTION_DIALOG_TWO")
                    } else {
                        AddToMoodboardBottomSheet.Companion.showForGrid(
                            imageDisplayDialogFragment.getChildFragmentManager(),
                            selectedImageData.itemId
                        )
                    }
                }
            }

            3 -> {
                val projectDetailsDialogFragment = target as ProjectDetailsDialogFragment
                var confirmationDialog = argument as GenericAlertDialog
                var projectOwner = extra as BehanceUser
                // The unfollow is sent only when the fragment has both a project and a repository;
                // the confirmation dialog is dismissed in every case.
                if (projectDetailsDialogFragment.project != null) {
                    val repository = projectDetailsDialogFragment.repository
                    if (repository != null) {
                        val context = projectDetailsDialogFragment.requireContext()
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached. The call runs asynchronously, and UnfollowProjectOwnerCallback
                        // gets the context, the owner and the repository to handle the response.
                        FoundationRestApi.getUserWebService().unfollowUser(projectOwner.id.toLong())
                            .enqueue(
                                UnfollowProjectOwnerCallback(
                                    context,
                                    projectOwner,
                                    repository
                                )
                            )
                    }
                }
                confirmationDialog.dismiss()
            }

            4 -> {
                val activatePopup = target as ActivationPopup
                val sourceForLog = argument as String?
                val actionWhenActivated = extra as (() -> Unit?)
                // The popup closes before the request is made, so it is gone whatever the
                // activation result.
                activatePopup.dismiss()
                val repository = BehanceActivationRepository.Companion.getInstance()
                // This wraps the supplied lambda so the callback gets a function returning Unit,
                // discarding its nullable result. The lambda runs only if
                // ActivateBehanceProfileCallback invokes onSuccess.
                val onSuccess = { actionWhenActivated(); Unit }
                // Service creation is synchronized on the ProjectsRestApi companion object, so it
                // is serialised with any code that locks that same object.
                val service = synchronized(ProjectsRestApi.Companion) {
                    WebServiceGenerator.createService(BehanceActivationWebService::class.java)
                }
                service.linkAdobeAccount()
                    .enqueue(ActivateBehanceProfileCallback(repository, onSuccess))
            }

            5 -> {
                val fragment = target as JobsTabFragment
                val window = argument as PopupWindow
                val sort = extra as JobsSortOption
                val viewModel = fragment.viewModel
                // The tab is read before the update, so the sort is stored under the tab selected
                // at tap time.
                val tab = fragment.viewModel.uiStateFlow.value.selectedTab
                // update applies the copy atomically. Adding a pair replaces any existing sort for
                // that tab: a map holding tab A with sort X, plus A to Y, becomes A to Y, with
                // other tabs untouched.
                viewModel.uiState.update { state ->
                    state.copy(tabItemSorts = state.tabItemSorts + (tab to sort))
                }
                window.dismiss()
            }

            // Kind 6 (a lightbox image's more-options button) is left out: nothing constructs it.



            9 -> {
                val invitationItem = target as InvitationItem
                val lifecycle = argument as Lifecycle
                val invitationItemViewHolder = extra as InvitationItemViewHolder
                GetCollectionBasicDetailsAsyncTaskParams().collectionId = invitationItem.moodboard.getId().toString()
                // The fetch is tied to the given lifecycle, and the view holder receives the
                // Deferred itself rather than its value.
                val deferred = MoodboardDataRepository(
                    GraphQlApi()
                ).getMoodboardAsync(
                    lifecycle,
                    invitationItem.moodboard.getId()
                )
                // invokeOnCompletion also fires when the deferred fails or is cancelled, and runs
                // on the thread that completes it. renderInvitationData therefore gets a deferred
                // that may hold an exception.
                deferred.invokeOnCompletion {
                    invitationItemViewHolder.renderInvitationData(deferred)
                }
            }

            10 -> {
                val notificationItem = target as NotificationItem
                val lifecycle = argument as Lifecycle
                val notificationItemViewHolder = extra as NotificationItemViewHolder
                GetCollectionBasicDetailsAsyncTaskParams().collectionId =
                    notificationItem.notificationData.moodboard.getId().toString()
                // This is the same flow as id 9, but the moodboard id comes from the
                // notification's data and the result goes to renderNotificationData.
                val deferred = MoodboardDataRepository(
                    GraphQlApi()
                ).getMoodboardAsync(
                    lifecycle,
                    notificationItem.notificationData.moodboard.getId()
                )
                deferred.invokeOnCompletion {
                    notificationItemViewHolder.renderNotificationData(deferred)
                }
            }

            11 -> {
                val user = target as BehanceUser
                val notificationItemViewHolder = argument as NotificationItemViewHolder
                val confirmationDialog = extra as GenericAlertDialog
                // The local flag is set to not-following and the button relabelled before the
                // server call, so the UI changes at once whatever the response.
                user.isCurrentUserFollowing = 0
                notificationItemViewHolder.binding
                    .actionButton.setText(notificationItemViewHolder.itemView.context.getText(R.string.default_follow))
                val userRepository = BehanceUserRepository.Companion.getUserRepository()
                val userId = user.id
                val onUnfollowed = HandleFollowUnfollowEventCallback(notificationItemViewHolder, user)
                // UnfollowUserCallback gets the user id and a callback bound to this view holder
                // and user.
                userRepository.api.unfollowUser(userId)
                    .enqueue(UnfollowUserCallback(onUnfollowed, userId))
                confirmationDialog.dismiss()
                // onFollowStatusChanged is told at once, with the status getFollowingStatus
                // reports after the flag was set to 0, not after the network reply.
                notificationItemViewHolder.onFollowStatusChanged.invoke(
                    user.id,
                    user.getFollowingStatus()
                )
            }

            12 -> {
                val itemHolder = target as FreelanceProjectReviewsViewHolder
                val binding = argument as ItemFreelanceProjectReviewBinding
                val review = extra as FreelanceProjectReview
                val itemView = itemHolder.itemView
                // The background is saved before the highlight so that the result listener below
                // can put it back.
                val originalBackground = binding.reviewLayout.getBackground()
                binding.reviewLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.be_light_gray_v2
                    )
                )
                val context = itemView.context
                // Without a FragmentActivity context the scroll, the result listener and the
                // dialog are all skipped, leaving only the highlight.
                val fragmentActivity =
                    if (context is FragmentActivity) context else null
                // svRoot is looked up across the whole activity; if it is absent, no scroll
                // happens.
                val nestedScrollView: NestedScrollView? = fragmentActivity?.findViewById(
                    R.id.svRoot
                )
                nestedScrollView?.let { scrollView ->
                    val viewLocation: IntArray = IntArray(2)
                    val scrollViewLocation: IntArray = IntArray(2)

                    itemView.getLocationOnScreen(viewLocation)
                    scrollView.getLocationOnScreen(scrollViewLocation)

                    // Both reference points sit one third of the way down their views. Item top
                    // 900 and height 300 give 1000; scroll view top 200 and height 1200 give 600;
                    // so scrollDy is 400.
                    val viewTopOffsetFromScreenTop: Int = viewLocation[1]
                    val itemViewCenterFromScreenTop: Int = viewTopOffsetFromScreenTop + itemView
                        .height / 3

                    val scrollViewTopOffsetFromScreenTop: Int = scrollViewLocation[1]
                    val targetViewCenterFromScreenTop: Int =
                        scrollViewTopOffsetFromScreenTop + scrollView.height / 3

                    val scrollDy: Int = itemViewCenterFromScreenTop -
                            targetViewCenterFromScreenTop

                    // Adding scrollDy to the current scrollY lines up the item's one-third line
                    // with the scroll view's one-third line, within NestedScrollView's scroll
                    // range.
                    scrollView.smoothScrollTo(0, scrollView.scrollY + scrollDy)
                }
                // The activity is the lifecycle owner. A new listener for the same key replaces
                // the earlier one, so only the latest tapped review's background is restored.
                fragmentActivity?.supportFragmentManager?.setFragmentResultListener(
                    "reply_dismissed_key",
                    fragmentActivity
                ) { _, _ ->
                    // Restore the review's background once the reply dialog is closed
                    binding.reviewLayout.background = originalBackground
                }
                val replyDialog = ReviewReplyDialogFragment()
                val dialogArguments = Bundle()
                // The review goes to the dialog as a Parcelable under arg_review.
                dialogArguments.putParcelable("arg_review", review)
                replyDialog.setArguments(dialogArguments)
                fragmentActivity?.let {
                    // Any exception from show, such as IllegalStateException after state is saved,
                    // is swallowed, and the review keeps its highlight.
                    try {
                        replyDialog.show(it.getSupportFragmentManager(), "ReviewReplyDialogFragment")
                    } catch (e: java.lang.Exception) {
                        // Fail silently
                    }
                }
            }

            else -> {
                val toolModel = target as ProjectToolModel
                val activity = argument as ProjectDalmeVioActivity
                val iconUrlToOpen = extra as String?
                val toolUrl = toolModel.url
                val urlToOpen = if (URLUtil.isHttpUrl(toolUrl)) {
                    toolUrl?.replace("http://", "https://")
                } else {
                    toolUrl
                }
                val title = toolModel.title
                val intent = Intent(activity, HTMLContentRendererActivity::class.java)
                // Besides the explicit component, setPackage limits the intent to this app's own
                // package.
                intent.setPackage(activity.packageName)
                intent.putExtra("INTENT_EXTRA_URL", urlToOpen)
                intent.putExtra("INTENT_EXTRA_TITLE", title)
                intent.putExtra("INTENT_EXTRA_NEEDS_INTERNET", true)
                // extra may be null, in which case the icon URL extra holds null.
                intent.putExtra("INTENT_EXTRA_ICON_URL", iconUrlToOpen)
                activity.startActivity(intent)
            }
        }
    }
}
