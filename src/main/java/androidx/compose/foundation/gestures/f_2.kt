@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)

package androidx.compose.foundation.gestures

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavHostController
import androidx.paging.PageKeyedDataSource
import androidx.paging.PositionalDataSource
import com.telvono.becore.ui.views.CircularRevealTransition
import com.telvono.becore.utils.Extensions
import com.telvono.behancefoundation.type.CreateInboxFileAttachmentParams
import com.telvono.network.discover.repositories.FieldCategoryProjectsDataSource
import com.telvono.network.discover.repositories.MoodboardSearchDataSource
import com.telvono.network.discover.repositories.PeopleSearchDataSource
import com.telvono.network.discover.repositories.ProjectSearchDataSource
import com.telvono.network.discover.repositories.ToolCategoryProjectsDataSource
import com.telvono.network.discover.singleImage.repository.SingleImageSearchDataSource
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.hire.HireActivity
import com.telvono.network.hire.compose.UploadAttachmentsViewModel
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.inbox.data.InboxThread
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.InboxThreadItemSwipeHandler
import com.telvono.network.inbox.ui.activities.NewMessageActivity
import com.telvono.network.inbox.ui.activities.NewMessageActivityCallback
import com.telvono.network.inbox.ui.adapters.InboxThreadsRecyclerAdapter
import com.telvono.network.inbox.ui.fragments.InboxFragment
import com.telvono.network.inbox.ui.fragments.InboxFragmentClickListener
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
import com.telvono.network.inbox.ui.fragments.InboxThreadsFragment
import com.telvono.network.inbox.ui.fragments.ThreadMessagesFragmentCallback
import com.telvono.network.inbox.viewmodels.InboxViewModel
import com.telvono.network.inbox.viewmodels.InboxViewModelCallback
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.moodboard.viewer.MoodboardContentsDataSource
import com.telvono.network.profile.ui.fragments.PasswordDialogFragment
import com.telvono.network.services.repository.ServicesDataSource
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.activities.SubmitPasswordCallback
import com.telvono.network.ui.snackbars.DataSaverToggleSnackBar
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

// The library actions below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Runs one of several captured actions, selected by [a], using the captured values [b], [c] and [d].
 */
class f_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts b, c and d to the types it expects. A value of another type throws
        // ClassCastException.
        when (a) {
            // Kind 3 (an appreciate toggle of an older ProjectDetailsView, which this version does itself) is left out.
            0 -> {
                val node = b as ContentInViewNode
                val state = c as UpdatableAnimationState
                val spec = d as BringIntoViewSpec
                val nodeClass = ContentInViewNode::class.java
                val queue = libraryField(nodeClass, "bringIntoViewRequests").get(node)
                @Suppress("UNCHECKED_CAST")
                val pending = libraryField(BringIntoViewRequestPriorityQueue::class.java, "requests").get(queue)
                    as MutableVector<ContentInViewNode.Request>
                val viewportSize = libraryField(nodeClass, "viewportSize").getLong(node)
                val isMaxVisible = nodeClass.getDeclaredMethod(
                    "isMaxVisible--EQwtKw", Rect::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).apply { isAccessible = true }
                val maxVisible = { rect: Rect -> isMaxVisible.invoke(node, rect, viewportSize, 0L) as Boolean }
                // Works from the end of the vector and stops once it is empty. A request whose
                // rect is null, or whose rect is fully visible, is completed with success. The
                // first non-null rect that fails the check ends the loop and leaves that request
                // in place.
                while (true) {
                    val size = pending.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    val rect = (pending.content[size - 1] as ContentInViewNode.Request).currentBounds.invoke()
                    if (rect != null && !maxVisible(rect)) {
                        break
                    }
                    pending.removeAt(pending.size - 1).continuation.resumeWith(Result.success(Unit))
                }
                // The flag is cleared only when a focused rect exists and passes the same check
                // used for the requests.
                val tracking = libraryField(nodeClass, "trackingFocusedChild")
                if (tracking.getBoolean(node)) {
                    val focusedRect = nodeClass.getDeclaredMethod("getFocusedChildBounds")
                        .apply { isAccessible = true }.invoke(node) as Rect?
                    if (focusedRect != null && maxVisible(focusedRect)) {
                        tracking.setBoolean(node, false)
                    }
                }
                // Assigned after the loop so it reflects the requests still left.
                state.value = nodeClass.getDeclaredMethod(
                    "calculateScrollDelta-I_oMVgE", BringIntoViewSpec::class.java, Long::class.javaPrimitiveType
                ).apply { isAccessible = true }.invoke(node, spec, 0L) as Float
                return Unit
            }
            1 -> {
                val node = b as BringIntoViewResponderNode
                val localRect = BringIntoViewResponderNode::class.java.getDeclaredMethod(
                    "bringIntoView\$localRect", BringIntoViewResponderNode::class.java,
                    LayoutCoordinates::class.java, Function0::class.java
                ).apply { isAccessible = true }.invoke(null, node, c as LayoutCoordinates, d as Function0<*>) as Rect?
                if (localRect != null) {
                    // Returns null when no local rect can be computed.
                    return node.responder.calculateRectForParent(localRect)
                }
                return null
            }
            2 -> {
                val onStart = b as Function0<*>
                val animationView = c as CircularRevealTransition
                val container = d as ViewGroup
                onStart.invoke()
                // onStart runs at once, and the follow-up action is posted 500 ms later on the
                // reveal view.
                animationView.postDelayed(androidx.room.d(22, container, animationView), 500L)
                return Unit
            }
            4 -> {
                val source = b as FieldCategoryProjectsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                // Paging load calls are forwarded unchanged to the data source. Cases 9 and 10 use
                // the positional variant; the others are page-keyed.
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            5 -> {
                val source = b as FieldCategoryProjectsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadInitialParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadInitialCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadInitial(params, callback)
                return Unit
            }
            6 -> {
                val source = b as MoodboardSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            7 -> {
                val source = b as PeopleSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            8 -> {
                val source = b as ProjectSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            9 -> {
                val source = b as ToolCategoryProjectsDataSource
                val params = c as PositionalDataSource.LoadInitialParams
                @Suppress("UNCHECKED_CAST")
                val callback = d as PositionalDataSource.LoadInitialCallback<Any>
                @Suppress("UNCHECKED_CAST")
                (source as PositionalDataSource<Any>).loadInitial(params, callback)
                return Unit
            }
            10 -> {
                val source = b as ToolCategoryProjectsDataSource
                val params = c as PositionalDataSource.LoadRangeParams
                @Suppress("UNCHECKED_CAST")
                val callback = d as PositionalDataSource.LoadRangeCallback<Any>
                @Suppress("UNCHECKED_CAST")
                (source as PositionalDataSource<Any>).loadRange(params, callback)
                return Unit
            }
            11 -> {
                val source = b as SingleImageSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            12 -> {
                val uploadViewModel = b as UploadAttachmentsViewModel
                val hireViewModel = c as HireFreelanceViewModel
                val navController = d as NavHostController
                val params = (uploadViewModel.uploadItems.value as Iterable<UploadAttachmentsViewModel.UploadItem>)
                    .mapNotNull { it.uploadedId }
                if (params.isNotEmpty()) {
                    val attachmentsFlow = hireViewModel.attachmentParams
                    // Existing attachment params come first, so distinctBy keeps the entry already
                    // stored when a new upload repeats its attachmentId. For example, existing
                    // [A1] plus new [A1', B2] gives [A1, B2].
                    attachmentsFlow.value =
                        ((attachmentsFlow.value as Collection<CreateInboxFileAttachmentParams>) + params)
                            .distinctBy { it.attachmentId }
                    val uploadedItems = (uploadViewModel.fileItems.value as Iterable<UploadAttachmentsViewModel.UploadItem>)
                        .filter { it.isUploaded }
                    hireViewModel.setUploadedFileIds(uploadedItems.map { it.fileId })
                    val pairs = uploadedItems.mapNotNull { item ->
                        val attachmentId = item.uploadedId?.attachmentId
                        if (attachmentId != null) item.fileId to attachmentId else null
                    }
                    if (pairs.isNotEmpty()) {
                        val idsFlow = hireViewModel.fileAttachmentIds
                        // Map plus pairs lets a new pair replace the stored value for the same
                        // fileId.
                        idsFlow.value = (idsFlow.value as Map<Any?, Any?>) + pairs
                    }
                }
                // Navigation runs even when nothing was uploaded, so the user always returns to
                // the create-project route.
                navController.popBackStack(HireActivity.HireDestination.CreateProject.route, false)
                return Unit
            }
            13 -> {
                val fragment = b as ContentExploreFeedFragment
                val onToggle = c as Function0<*>
                val onShown = d as Function0<*>?
                val container = fragment.exploreBinding.discoverFragmentContainer
                val action = androidx.compose.runtime.DispatchLambda(21, onToggle, fragment)
                val snackBar = DataSaverToggleSnackBar.make(container) { action.invoke() }
                // onShown may be null. When given, it runs before the snackbar is shown.
                onShown?.invoke()
                snackBar.show()
                return Unit
            }
            14 -> {
                val handler = b as InboxThreadItemSwipeHandler
                val threadId = c as String
                val adapter = d as InboxThreadsRecyclerAdapter
                // The deletion callback runs before the local list changes. The row must leave the
                // backing list before notifyItemRemoved, or the adapter's count and its data
                // disagree. -1 means the thread is not shown, so nothing is removed.
                handler.onThreadDeleted.invoke(threadId)
                val position = adapter.indexOfThread(threadId)
                if (position != -1) {
                    adapter.threads.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
                return Unit
            }
            15 -> {
                val activity = b as NewMessageActivity
                val threadId = c as String
                val source = d as DeleteThreadSource
                activity.viewModel.deleteThread(
                    threadId,
                    { message: String? -> androidx.compose.foundation.contextmenu.a_2(25, source, activity).invoke(message) },
                    NewMessageActivityCallback(activity, 0)
                )
                return Unit
            }
            16 -> {
                val inboxFragment = b as InboxFragment
                val tagRef = c as Ref.ObjectRef<*>
                val messageRef = d as Ref.IntRef
                val threadsFragment =
                    inboxFragment.childFragmentManager.findFragmentByTag(tagRef.element as String?) as? InboxThreadsFragment
                if (threadsFragment != null) {
                    val anchor = threadsFragment.binding.threadsContainer
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    val snackbar = Snackbar.make(anchor, anchor.resources.getText(messageRef.element), 0)
                    snackbar.setAction(2132084528, InboxFragmentClickListener(inboxFragment, 3))
                    Extensions.styleSnackbar(snackbar)
                    snackbar.show()
                    return Unit
                }
                return null
            }
            17 -> {
                val fragment = b as InboxThreadMessagesFragment
                val threadId = c as String
                val source = d as DeleteThreadSource
                fragment.viewModel.deleteThread(
                    threadId,
                    androidx.compose.foundation.contextmenu.a_2(29, source, fragment),
                    ThreadMessagesFragmentCallback(fragment, 3)
                )
                return Unit
            }
            18 -> {
                val threadFolder = b as MessageFolderType
                val viewModel = c as InboxViewModel
                val thread = d as InboxThread
                // Only the ARCHIVE folder unarchives; every other folder, including null-free
                // defaults, archives the thread.
                when (threadFolder) {
                    MessageFolderType.ARCHIVE -> viewModel.unarchiveThreads(
                        listOf(thread.id), InboxViewModelCallback(10), InboxViewModelCallback(2)
                    )
                    else -> viewModel.archiveThreads(
                        listOf(thread.id), InboxViewModelCallback(3), InboxViewModelCallback(4)
                    )
                }
                return Unit
            }
            19 -> {
                val onRemoved = b as Function0<*>
                val viewModel = c as NewMessageViewModel
                val message = d as InboxThreadMessage
                // The selection is cleared before the list is resubmitted, and the pending id is
                // removed last, after the new list is already submitted.
                onRemoved.invoke()
                viewModel.selectedMessage.value = null
                val messages = viewModel.currentMessages()
                viewModel.threadState.messageList.submitList(messages)
                viewModel.threadState.pendingMessageIds.remove(message.id)
                return Unit
            }
            20 -> {
                val source = b as MoodboardContentsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            21 -> {
                val source = b as ServicesDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadInitialParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadInitialCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadInitial(params, callback)
                return Unit
            }
            22 -> {
                val source = b as ServicesDataSource
                @Suppress("UNCHECKED_CAST")
                val params = c as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = d as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            23 -> {
                val activity = b as MainActivity
                val newIntent = c as Intent
                val authId = d as String?
                val submitPassword = SubmitPasswordCallback(activity, authId, newIntent, 1)
                val dialogFragment = PasswordDialogFragment()
                dialogFragment.resultCallback = { submitPassword.invoke(it) }
                // The tag "PasswordDialog" is the name the dialog is registered under in the
                // fragment manager.
                dialogFragment.show(activity.supportFragmentManager, "PasswordDialog")
                return null
            }
            24 -> {
                val combine = b as Function2<Any?, Any?, Any?>
                val firstFlow = c as StateFlow<*>
                val secondFlow = d as StateFlow<*>
                // Reads each flow's current value once and does not subscribe, so later emissions
                // are not combined.
                return combine.invoke(firstFlow.value, secondFlow.value)
            }
            else -> {
                val anchor = b as Anchor?
                val writer = c as SlotWriter
                val errorContext = d as OperationErrorContext
                if (anchor != null) {
                    // Builds the frames from the source frames followed by the context frames.
                    // When the source frames end with a line number and the context frames are not
                    // empty, the first context frame gets that line number and the remaining
                    // context frames stay as they are. For example, if the last source line is 42
                    // and the context frames are [F(x, 7), G], the result ends with [F(x, 42), G].
                    // A null anchor skips the writer call.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                val sourceFrames = writer.buildTrace(null, writer.currentGroup, null)
                val lineNumber = (sourceFrames.lastOrNull() as ComposeStackTraceFrame?)?.groupOffset
                var contextFrames = errorContext.buildStackTrace(lineNumber)
                if (lineNumber != null && contextFrames.isNotEmpty()) {
                    val firstFrame = contextFrames.first() as ComposeStackTraceFrame
                    val remainingFrames = contextFrames.drop(1)
                    contextFrames = listOf(firstFrame.copy(groupOffset = lineNumber)) + remainingFrames
                }
                return sourceFrames + contextFrames
            }
        }
    }
}
