@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.contextmenu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import androidx.viewbinding.ViewBinding


import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.beprojects.comments.ui.ActivationPopupDismissListener
import com.telvono.beprojects.common.ActivationPopupHolder
import com.telvono.beprojects.utils.makeToast
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsCallback
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.activities.NewMessageActivity
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.inbox.ui.fragments.BriefFragmentAction
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragment
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment
import com.telvono.network.inbox.util.FileAttachmentActionUtil

import java.util.concurrent.CancellationException



// The library callbacks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Several single-argument callbacks merged into one class; [kind] selects the callback,
 * [first] and [second] are its captured values.
 */
class a_2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts first, second and p1 to the types it expects, and a mismatched value
        // throws ClassCastException. Values of kind above 28 or below 0 reach the last branch.
        when (kind) {
            0 -> {
                val alignShrunkContextMenuToRebound = first as () -> Unit
                val contextMenuState = second as ContextMenuState
                val rootActualOffset = p1 as Offset
                // Alignment runs before the status changes to Open at the given offset.
                alignShrunkContextMenuToRebound()
                contextMenuState.status = ContextMenuState.Status.Open(rootActualOffset)
                return Unit
            }

            1 -> {
                val parentComposition = first as ControlledComposition
                val invalidations = second as MutableScatterSet<Any?>?
                val result = p1
                // p1 reaches the composition first. A null invalidation set is skipped.
                parentComposition.recordWriteOf(result!!)
                invalidations?.add(result)
                return Unit
            }

            2 -> {
                val unregisterToken = first as Recomposer
                val throwable = second as Throwable?
                val wrappedException = p1 as Throwable?
                synchronized(libraryField(Recomposer::class.java, "stateLock").get(unregisterToken)!!) {
                    // Both causes are combined only when each is present. A CancellationException
                    // in p1 is dropped, and any other exception is attached to the original
                    // failure as a suppressed exception. With no original failure the recorded
                    // error is null, even if p1 holds one.
                    val errors =
                        if (throwable != null && wrappedException != null) {
                            val wrappedException =
                                if (wrappedException !is CancellationException) {
                                    wrappedException
                                } else {
                                    null
                                }
                            wrappedException?.let { throwable.addSuppressed(it) }
                            throwable
                        } else {
                            throwable
                        }

                    // The error and the ShutDown state are written inside the same lock, so code
                    // holding that lock never sees one without the other.
                    libraryField(Recomposer::class.java, "closeCause").set(unregisterToken, errors)
                    @Suppress("UNCHECKED_CAST")
                    (libraryField(Recomposer::class.java, "_state").get(unregisterToken)
                        as kotlinx.coroutines.flow.MutableStateFlow<Recomposer.State>).value = Recomposer.State.ShutDown
                }
                return Unit
            }

            3 -> {
                val fontFamilyResolver = first as FontFamilyResolverImpl
                val typefaceRequest = second as TypefaceRequest
                val onAsyncCompletion = p1 as (TypefaceResult.Immutable) -> Unit
                // The font list adapter's cached or loaded result wins; the platform typefaces
                // are the fallback, and a family that neither can load throws.
                return FontFamilyResolverImpl::class.java.getDeclaredMethod(
                    "resolve\$lambda\$0", FontFamilyResolverImpl::class.java, TypefaceRequest::class.java, Function1::class.java
                ).apply { isAccessible = true }.invoke(null, fontFamilyResolver, typefaceRequest, onAsyncCompletion)
            }

            4 -> {
                val typefaceRequestCache = first as TypefaceRequestCache
                val typefaceRequest = second as TypefaceRequest
                val result = p1 as TypefaceResult
                // Only cacheable results are kept. Any other result removes the entry for this
                // request, so an earlier value is not served for it again.
                TypefaceRequestCache::class.java.getDeclaredMethod(
                    "runCached\$lambda\$1", TypefaceRequestCache::class.java, TypefaceRequest::class.java, TypefaceResult::class.java
                ).apply { isAccessible = true }.invoke(null, typefaceRequestCache, typefaceRequest, result)
                return Unit
            }

            5 -> {
                val command = p1 as EditCommand
                // Identity, not equality, picks the marker: only the exact instance held in first gets
                // " > ", and every other line gets three spaces so the names stay aligned. Commit
                // and composing text show only the text length, never the text. Example: " >
                // CommitTextCommand(text.length=3, newCursorPosition=1)".
                val id = if (first === command) " > " else "   "
                val commandText = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=" + command.text.length +
                            ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=" + command.text.length +
                            ", newCursorPosition=" + command.newCursorPosition + ')'
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is BackspaceCommand -> "BackspaceCommand()"
                    is MoveCursorCommand -> command.toString()
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " +
                        (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return StringBuilder()
                    .append(id)
                    .append(commandText)
                    .toString()
            }

            6 -> {
                val fragment = first as Fragment?
                val finishReason = second as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
                val context = p1 as Context
                // The fragment's inflater is preferred. With a null fragment, an inflater from the
                // context is used.
                val inflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The FrameLayout only serves as a parent for resolving layout parameters. With
                // attachToRoot false, the root comes back detached from it.
                val binding =
                    finishReason.invoke(inflater, FrameLayout(context), false)
                val view = binding.root
                // The binding is stored as a tag on its root view so it can be read back later
                // from the view alone.
                view.setTag(2131428153, binding)
                return view
            }

            // Kind 7 (a filtered LiveData source of the jobs feed) is left out: nothing constructs it.

            8 -> {
                val destination = first as NavDestination?
                val navController = second as NavController
                val optionsBuilder = p1 as NavOptionsBuilder
                // A deep-linked screen opens without an animation; the pop animations stay unset.
                optionsBuilder.anim {
                    enter = 0
                    exit = 0
                }
                if (destination is NavGraph) {
                    // A null current destination never matches any element, so the pop-up branch
                    // is then taken whenever deep links save their state.
                    val isInCurrentHierarchy = destination.hierarchy.any {
                        it == navController.currentDestination?.parent
                    }
                    val deepLinkSaveState = libraryField(NavController::class.java, "deepLinkSaveState").getBoolean(null)
                    // Pop up to the graph's start destination when leaving the current hierarchy,
                    // keeping the state of what is popped.
                    if (!isInCurrentHierarchy && deepLinkSaveState) {
                        optionsBuilder.popUpTo(navController.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val navigator = first as Navigator<NavDestination>
                val entry = p1 as NavBackStackEntry
                val destination = entry.destination
                val hostNavController = second as NavOptions?
                if (destination != null) {
                    val navDestination = navigator.navigate(
                        destination,
                        entry.arguments,
                        hostNavController,
                        null
                    )
                    // A null result from the navigator drops the entry. The same destination
                    // reuses the existing entry, and a different one gets a new entry whose
                    // arguments come from the new destination.
                    return if (navDestination != null) {
                        if (navDestination == destination) entry
                        else navigator.state.createBackStackEntry(
                            navDestination,
                            navDestination.addInDefaultArgs(
                                entry.arguments
                            )
                        )
                    } else null
                }
                return null
            }

            10 -> {
                return Class.forName("androidx.navigation.compose.NavHostKt\$NavHost\$lambda\$69\$lambda\$68\$\$inlined\$onDispose\$1")
                    .getConstructor(State::class.java, ComposeNavigator::class.java)
                    .newInstance(first as State<*>, second as ComposeNavigator)
            }

            11 -> {
                (first as NavHostController).setLifecycleOwner(second as LifecycleOwner)
                // The lifecycle owner is applied immediately, and the returned object is the
                // disposal handle.
                return Class.forName("androidx.navigation.compose.NavHostKt\$NavHost\$lambda\$48\$lambda\$47\$\$inlined\$onDispose\$1")
                    .getConstructor().newInstance()
            }

            // Kind 12 (the live player's video load) is left out: nothing constructs it.

            // Kind 13 (the old comments page's list) is left out: nothing constructs it.

            // Kind 14 (the old comments page's activation check) is left out: nothing constructs it.

            15 -> {
                val binding = (first as ProjectCommentsFooterViewHolder).binding
                val onActivated = second as Function0<*>
                val isActive = p1 as Boolean
                // The activation check answers whether the profile is active. Same flow as the comments page, with its own label passed to both setOnActivateListener and
                // logViewedActivateProfile.
                if (!isActive) {
                    val view = binding.sendButton
                    val root = binding.root

                    val awcmPopup =
                        ActivationPopupHolder.create(
                            root.rootView as ViewGroup,
                            root.context
                        )
                    awcmPopup.setMessage(
                        root.context.resources.getString(
                            2132082790,
                            root.context.resources.getString(2132082792)
                        )
                    )
                    awcmPopup.setDescription(
                        root.context.resources.getString(
                            2132082789,
                            root.context.resources.getString(2132083917)
                        )
                    )
                    awcmPopup.setOnActivateListener("Comments section of project") { onActivated.invoke() }
                    awcmPopup.showAboveView(20, view)
                    BehanceFoundation.analytics.logViewedActivateProfile("Comments section of project")

                    view.viewTreeObserver.addOnGlobalLayoutListener(
                        ActivationPopupDismissListener(awcmPopup, 1)
                    )
                } else {
                    onActivated.invoke()
                }
                return Unit
            }

            16 -> {
                val projectDetailsView = first as ProjectDetailsView
                val onComplete = second as ProjectDetailsCallback
                // A received message is shown with Toast.LENGTH_LONG (1). Without one, a fixed
                // string uses LENGTH_SHORT (0). onComplete runs in both cases.
                val message = p1 as String?
                if (message != null) Toast.makeText(
                    projectDetailsView.context,
                    message,
                    Toast.LENGTH_LONG
                ).show() else Toast.makeText(
                    projectDetailsView.context,
                    projectDetailsView.context.getString(2132084359),
                    Toast.LENGTH_SHORT
                ).show()
                onComplete.invoke()
                return Unit
            }

            // Kind 17 (an older ProjectDetailsView's appreciate activation check) is left out: nothing constructs it.

            // Kind 18 (an older ProjectDetailsView's follow activation check) is left out: nothing constructs it.

            // Kind 19 (search suggestions of an older SearchFragment) is left out: nothing constructs it.

            // Kind 20 (search results state of an older SearchFragment) is left out: nothing constructs it.

            // Kind 21 (location filters of an older SearchFragment) is left out: nothing constructs it.

            // Kind 22 (files picked in an older hire flow) is left out: nothing constructs it.

            23 -> {
                // The tap is tracked before the value is forwarded.
                HireAnalytics.trackEvent(
                    first as Context,
                    AnalyticsEventType.TAP_REMOTE_CANDIDATES
                )
                (second as (Boolean) -> Unit).invoke(p1 as Boolean)
                return Unit
            }

            // Kind 24 (an older proposal screen's result) is left out: nothing constructs it.

            25 -> {
                val source = first as DeleteThreadSource
                val activity = second as NewMessageActivity

                val params = mutableMapOf<String, Any>("source" to "thread")
                // The when covers all three sources, so a new source value must be added here and
                // in the last branch.
                val mode = when (source) {
                    DeleteThreadSource.MESSAGE_REQUEST -> AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_DELETE_ERROR
                    DeleteThreadSource.FLAGGED_USER -> AnalyticsErrorType.INBOX_FLAGGED_USER_DELETE_ERROR
                    DeleteThreadSource.GENERAL -> AnalyticsErrorType.INBOX_MENU_DELETE_ERROR
                }
                AnalyticsManager.logAnalyticsError(mode, params, BehanceLoggerLevel.ERROR)

                val errorMessage = activity.getString(2132085334)
                makeToast(activity, errorMessage).show()
                return Unit
            }

            26 -> {
                val fragment = first as BriefDetailFragment
                val onUrlReady = second as a_2
                val updateDetails = p1 as ResultState<*>
                // Only a non-null URL is stored on the attachment and then passed to onUrlReady.
                // Loading and other states do nothing.
                if (updateDetails is ResultState.Success) {
                    (updateDetails.data as String?)?.let { data ->
                        fragment.fileAttachment.downloadUrl = data
                        onUrlReady.invoke(data)
                    }
                } else if (updateDetails is ResultState.Error) {
                    Toast.makeText(fragment.requireContext(), 2132084356, Toast.LENGTH_LONG).show()
                }
                return Unit
            }

            27 -> {
                val fragment = first as BriefDetailFragment
                val attachment = second as InboxFileAttachment
                // A null action is ignored.
                val action = p1 as String?
                action?.let {
                    FileAttachmentActionUtil.handleAttachment(
                        fragment.requireContext(),
                        it,
                        attachment.displayName,
                        BriefFragmentAction(fragment, 0),
                    )
                }
                return Unit
            }

            28 -> {
                val user = first as BehanceUser?
                val projectsFragment = second as FreelanceProjectsFragment
                val freelanceProject = p1 as FreelanceProject
                // A null user opens nothing.
                user?.let { currentUser ->
                    val container = projectsFragment.requireView().parent as ViewGroup
                    val containerId = container.id
                    // The review screen goes into the container that holds this fragment's view.
                    // The tag "LeaveReviewFragment" names both the fragment and the back stack entry.
                    val transaction = projectsFragment.parentFragmentManager.beginTransaction()
                    transaction.remove(projectsFragment)
                    transaction.add(
                        containerId,
                        LeaveReviewFragment.newInstance(freelanceProject, currentUser),
                        "LeaveReviewFragment"
                    )
                    transaction.addToBackStack("LeaveReviewFragment")
                    transaction.commit()
                }
                return Unit
            }

            else -> {
                // Every value of kind not matched above, not only 29, lands here and must carry these
                // types.
                val source = first as DeleteThreadSource
                val threadFragment = second as InboxThreadMessagesFragment

                val params = mutableMapOf<String, Any>("source" to "thread")
                val mode = when (source) {
                    DeleteThreadSource.MESSAGE_REQUEST -> AnalyticsErrorType.INBOX_MESSAGE_REQUESTS_DELETE_ERROR
                    DeleteThreadSource.FLAGGED_USER -> AnalyticsErrorType.INBOX_FLAGGED_USER_DELETE_ERROR
                    DeleteThreadSource.GENERAL -> AnalyticsErrorType.INBOX_MENU_DELETE_ERROR
                }
                AnalyticsManager.logAnalyticsError(mode, params, BehanceLoggerLevel.ERROR)

                val context = threadFragment.requireContext()
                val errorMessage = threadFragment.getString(2132085334)
                makeToast(context, errorMessage).show()
                return Unit
            }
        }
    }
}
