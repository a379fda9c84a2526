/*
 * Runs one of a fixed set of actions, picked by an integer kind when invoke is called, using three
 * captured values. Many kinds pass a paging load request to a data source. Others adjust Compose
 * bring-into-view state, show a snackbar or dialog, delete a thread, combine two state flows or
 * build a composition stack trace. An instance keeps its kind and values and does nothing until
 * invoke, when the when block casts the values for that kind and runs one branch. The Compose
 * branches reach private members by their exact names through libraryField and reflective method
 * lookups, so they fail at runtime if those names are absent.
 */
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
import androidx.paging.PageKeyedDataSource
import androidx.paging.PositionalDataSource
import com.telvono.becore.ui.views.CircularRevealTransition
import com.telvono.network.discover.repositories.FieldCategoryProjectsDataSource
import com.telvono.network.discover.repositories.MoodboardSearchDataSource
import com.telvono.network.discover.repositories.PeopleSearchDataSource
import com.telvono.network.discover.repositories.ProjectSearchDataSource
import com.telvono.network.discover.repositories.ToolCategoryProjectsDataSource
import com.telvono.network.discover.singleImage.repository.SingleImageSearchDataSource
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
import com.telvono.network.inbox.ui.fragments.ThreadMessagesFragmentCallback
import com.telvono.network.moodboard.viewer.MoodboardContentsDataSource
import com.telvono.network.profile.ui.fragments.PasswordDialogFragment
import com.telvono.network.services.repository.ServicesDataSource
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.activities.MainResultHandler
import com.telvono.network.ui.snackbars.DataSaverToggleSnackBar
import kotlinx.coroutines.flow.StateFlow

// The library actions below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Runs one of several captured actions, selected by [kind], using the captured values [first],
 * [second] and [third].
 */
class f_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function0<Any?> {
    /**
     * The return value depends on the branch: Unit for most kinds, a Rect or null for kind 1, null
     * for kind 23, whatever combine returns for kind 24, and a list of frames for the fallback
     * branch.
     */
    override fun invoke(): Any? {
        // Each branch casts first, second and third to the types it expects. A value of another
        // type throws ClassCastException.
        when (kind) {
            // Kind 3 (an appreciate toggle of an older ProjectDetailsView, which this version does itself) is left out.
            0 -> {
                // Pending requests are resumed first, then the focus flag is updated, and only
                // then is the scroll delta computed and stored.
                val node = first as ContentInViewNode
                val state = second as UpdatableAnimationState
                val spec = third as BringIntoViewSpec
                val nodeClass = ContentInViewNode::class.java
                // The request queue is a private field of the node, and its backing vector is a
                // private field of the queue, so two reflective reads are needed.
                val queue = libraryField(nodeClass, "bringIntoViewRequests").get(node)
                @Suppress("UNCHECKED_CAST")
                val pending = libraryField(BringIntoViewRequestPriorityQueue::class.java, "requests").get(queue)
                    as MutableVector<ContentInViewNode.Request>
                // getLong reads the viewport size as a raw long, and that value is passed straight
                // to the visibility check.
                val viewportSize = libraryField(nodeClass, "viewportSize").getLong(node)
                // The hashed suffix in the name is Kotlin's mangling for functions whose
                // parameters include inline value classes, so the lookup takes two primitive long
                // parameters.
                val isMaxVisible = nodeClass.getDeclaredMethod(
                    "isMaxVisible--EQwtKw", Rect::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).apply { isAccessible = true }
                // The viewport size is read once before the loop, so every check in this branch
                // uses the same value.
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
                    // currentBounds is called again on each pass, so the rect reflects layout at
                    // the moment of the check. Example: with requests [A offscreen, B null, C
                    // visible], C and then B are resumed and removed, and the loop stops at A,
                    // leaving one request.
                    val rect = (pending.content[size - 1] as ContentInViewNode.Request).currentBounds.invoke()
                    if (rect != null && !maxVisible(rect)) {
                        break
                    }
                    // removeAt returns the removed request, and resuming its continuation with
                    // success lets the suspended caller of that request continue.
                    pending.removeAt(pending.size - 1).continuation.resumeWith(Result.success(Unit))
                }
                val tracking = libraryField(nodeClass, "trackingFocusedChild")
                // The flag is cleared only when the focused child's bounds exist and pass the
                // visibility check; null bounds leave it set.
                if (tracking.getBoolean(node)) {
                    val focusedRect = nodeClass.getDeclaredMethod("getFocusedChildBounds")
                        .apply { isAccessible = true }.invoke(node) as Rect?
                    if (focusedRect != null && maxVisible(focusedRect)) {
                        tracking.setBoolean(node, false)
                    }
                }
                // The Float returned by the reflective call becomes the state's new value; spec
                // and 0L are passed through unchanged.
                state.value = nodeClass.getDeclaredMethod(
                    "calculateScrollDelta-I_oMVgE", BringIntoViewSpec::class.java, Long::class.javaPrimitiveType
                ).apply { isAccessible = true }.invoke(node, spec, 0L) as Float
                return Unit
            }
            1 -> {
                val node = first as BringIntoViewResponderNode
                // The method is called with a null receiver, so the node is passed explicitly as
                // its first argument along with the coordinates and the bounds provider.
                val localRect = BringIntoViewResponderNode::class.java.getDeclaredMethod(
                    "bringIntoView\$localRect", BringIntoViewResponderNode::class.java,
                    LayoutCoordinates::class.java, Function0::class.java
                ).apply { isAccessible = true }.invoke(null, node, second as LayoutCoordinates, third as Function0<*>) as Rect?
                if (localRect != null) {
                    // The local rect is converted through the node's responder. When no local rect
                    // exists, the branch returns null and the responder is not called.
                    return node.responder.calculateRectForParent(localRect)
                }
                return null
            }
            2 -> {
                val onStart = first as Function0<*>
                val animationView = second as CircularRevealTransition
                val container = third as ViewGroup
                // onStart runs synchronously, before anything is scheduled, so its effects are in
                // place before the delayed step.
                onStart.invoke()
                // The posted task holds the container and the reveal view and runs about 500
                // milliseconds later through the view's post queue.
                animationView.postDelayed(androidx.room.d(22, container, animationView), 500L)
                return Unit
            }
            4 -> {
                // The cast to a raw PageKeyedDataSource<Any, Any> lets one generic call serve any
                // key and item types. A source that is not a PageKeyedDataSource fails at that
                // cast, and the call runs on whichever thread calls invoke.
                val source = first as FieldCategoryProjectsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            5 -> {
                // Same pattern as kind 4, but it forwards the first-page request to loadInitial
                // instead of a later page.
                val source = first as FieldCategoryProjectsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadInitialParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadInitialCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadInitial(params, callback)
                return Unit
            }
            6 -> {
                // Each of kinds 6, 7 and 8 casts to a different source class but forwards to
                // loadAfter in the same way.
                val source = first as MoodboardSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            7 -> {
                val source = first as PeopleSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            8 -> {
                val source = first as ProjectSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            // Kinds 9 and 10 use PositionalDataSource, so the source type has only an item type
            // parameter and no key.
            9 -> {
                val source = first as ToolCategoryProjectsDataSource
                val params = second as PositionalDataSource.LoadInitialParams
                @Suppress("UNCHECKED_CAST")
                val callback = third as PositionalDataSource.LoadInitialCallback<Any>
                @Suppress("UNCHECKED_CAST")
                (source as PositionalDataSource<Any>).loadInitial(params, callback)
                return Unit
            }
            10 -> {
                val source = first as ToolCategoryProjectsDataSource
                // Range params carry the position and size of the block to fetch, and the range
                // callback receives that block.
                val params = second as PositionalDataSource.LoadRangeParams
                @Suppress("UNCHECKED_CAST")
                val callback = third as PositionalDataSource.LoadRangeCallback<Any>
                @Suppress("UNCHECKED_CAST")
                (source as PositionalDataSource<Any>).loadRange(params, callback)
                return Unit
            }
            11 -> {
                // The next-page request for image search follows the same loadAfter path as the
                // other keyed sources.
                val source = first as SingleImageSearchDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            // Kind 12 (the hire flow's attachments upload screen, whose view model keeps its uploads itself) is left out: nothing constructs it.
            13 -> {
                val fragment = first as ContentExploreFeedFragment
                val onToggle = second as Function0<*>
                // onShown may be null, in which case it is skipped while the snackbar is still
                // shown.
                val onShown = third as Function0<*>?
                val container = fragment.exploreBinding.frameLayout
                // The action captures onToggle and the fragment, and the snackbar's click handler
                // invokes it.
                val action = androidx.compose.runtime.DispatchLambda(21, onToggle, fragment)
                val snackBar = DataSaverToggleSnackBar.make(container) { action.invoke() }
                // onShown runs before show is called, not after the snackbar appears.
                onShown?.invoke()
                snackBar.show()
                return Unit
            }
            // Kind 14 (a thread row's swipe-to-delete) is left out: nothing constructs it.
            // Kind 15 (deleting a thread from the new-message screen) is left out: nothing constructs it.
            // Kind 16 (the inbox's undo snackbar) is left out: nothing constructs it.
            17 -> {
                val fragment = first as InboxThreadMessagesFragment
                val threadId = second as String
                val source = third as DeleteThreadSource
                // The second argument captures the delete source and the fragment, and the
                // callback object is tied to the fragment with the value 3.
                fragment.viewModel.deleteThread(
                    threadId,
                    androidx.compose.foundation.contextmenu.a_2(29, source, fragment),
                    ThreadMessagesFragmentCallback(fragment, 3)
                )
                return Unit
            }
            // Kind 18 (archiving a thread from its menu) is left out: nothing constructs it.
            // Kind 19 (removing a failed message from the new-message screen) is left out: nothing constructs it.
            20 -> {
                // Moodboard contents use loadAfter with the same casts as the other keyed sources.
                val source = first as MoodboardContentsDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            21 -> {
                // Kinds 21 and 22 both target ServicesDataSource, for the first page and for later
                // pages respectively.
                val source = first as ServicesDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadInitialParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadInitialCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadInitial(params, callback)
                return Unit
            }
            22 -> {
                val source = first as ServicesDataSource
                @Suppress("UNCHECKED_CAST")
                val params = second as PageKeyedDataSource.LoadParams<Any>
                @Suppress("UNCHECKED_CAST")
                val callback = third as PageKeyedDataSource.LoadCallback<Any, Any>
                @Suppress("UNCHECKED_CAST")
                (source as PageKeyedDataSource<Any, Any>).loadAfter(params, callback)
                return Unit
            }
            23 -> {
                val activity = first as MainActivity
                val newIntent = second as Intent
                val authId = third as String?
                val submitPassword = MainResultHandler(activity, authId, newIntent, 1)
                val dialogFragment = PasswordDialogFragment()
                // The dialog's result goes to submitPassword, which holds the activity, the auth
                // id (possibly null) and the new intent.
                dialogFragment.resultCallback = { submitPassword.invoke(it) }
                // The dialog is added to the activity's fragment manager under the tag
                // PasswordDialog.
                dialogFragment.show(activity.supportFragmentManager, "PasswordDialog")
                // Unlike the other action branches, this one returns null instead of Unit.
                return null
            }
            24 -> {
                val combine = first as Function2<Any?, Any?, Any?>
                val firstFlow = second as StateFlow<*>
                val secondFlow = third as StateFlow<*>
                // Both flows are read once, when invoke is called, and are not collected. A later
                // change in either flow is reflected only by invoking again.
                return combine.invoke(firstFlow.value, secondFlow.value)
            }
            else -> {
                // Every kind not matched above, including negative numbers, takes this branch.
                val anchor = first as Anchor?
                val writer = second as SlotWriter
                val errorContext = third as OperationErrorContext
                if (anchor != null) {
                    // The writer moves forward by the gap between the anchor's index and the
                    // current group. Example: with the current group at 5 and the anchor at 12, it
                    // advances by 7. With a null anchor, the writer stays where it is.
                    writer.advanceBy(writer.anchorIndex(anchor) - writer.currentGroup)
                }
                // The trace is built from the writer's current group, which is the anchor's group
                // when an anchor was given.
                val sourceFrames = writer.buildTrace(null, writer.currentGroup, null)
                // lineNumber holds the groupOffset of the last source frame, and it is null when
                // there are no frames or that offset is null.
                val lineNumber = (sourceFrames.lastOrNull() as ComposeStackTraceFrame?)?.groupOffset
                var contextFrames = errorContext.buildStackTrace(lineNumber)
                // Only the first context frame's offset is replaced, and only when an offset was
                // found and the list is not empty. Example: offset 4 and context frames [X at 9,
                // Y] become [X at 4, Y].
                if (lineNumber != null && contextFrames.isNotEmpty()) {
                    val firstFrame = contextFrames.first() as ComposeStackTraceFrame
                    val remainingFrames = contextFrames.drop(1)
                    contextFrames = listOf(firstFrame.copy(groupOffset = lineNumber)) + remainingFrames
                }
                // Source frames come first in the result, followed by the context frames.
                return sourceFrames + contextFrames
            }
        }
    }
}
