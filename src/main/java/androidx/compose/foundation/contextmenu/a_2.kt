@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.contextmenu

import android.content.Context
import android.net.Uri
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.collection.MutableScatterSet
import androidx.compose.foundation.gestures.f_2
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.DispatchLambda
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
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
import androidx.compose.ui.text.platform.AndroidTypeface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.tasks2.DispatchTask

import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.SearchStatus
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.belive.adobe.models.response.AdobeLiveVideosResponse
import com.telvono.belive.adobe.ui.viewmodels.LiveStreamingViewModel
import com.telvono.beprojects.comments.ui.ActivationPopupDismissListener
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.comments.ui.ProjectCommentsRecyclerAdapter
import com.telvono.beprojects.common.ActivationPopupHolder
import com.telvono.beprojects.utils.makeToast
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsCallback
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.asynctasks.LoadCreativeFieldsAsyncTask
import com.telvono.sdk.datamanager.FiltersDataManager
import com.telvono.network.discover.filters.tools.FiltersToolsAction
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.discover.ui.`SearchFragment$setSearchSuggestionAdapter$1$1`
import com.telvono.network.discover.ui.SearchResultListAdapter
import com.telvono.network.discover.ui.SearchRetryAction
import com.telvono.network.discover.ui.SearchSuggestionSelected
import com.telvono.network.dto.CountryDTO
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.hire.HireActivity
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.HireFreelanceViewModel
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.ui.DeleteThreadSource
import com.telvono.network.inbox.ui.activities.CreateProposalActivity
import com.telvono.network.inbox.ui.activities.NewMessageActivity
import com.telvono.network.inbox.ui.fragments.BriefDetailFragment
import com.telvono.network.inbox.ui.fragments.BriefFragmentAction
import com.telvono.network.inbox.ui.fragments.FreelanceProjectsFragment
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment
import com.telvono.network.inbox.util.FileAttachmentActionUtil
import com.telvono.network.jobs.repository.SourceMapper
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import app.graphql.ParcelAndStringHelpers

// The library callbacks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Several single-argument callbacks merged into one class; [a] selects the callback,
 * [b] and [c] are its captured values.
 */
class a_2(
    val a: Int,
    val b: Any?,
    val c: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Each branch casts b, c and p1 to the types it expects, and a mismatched value throws
        // ClassCastException. Values of a above 28 or below 0 reach the last branch.
        when (a) {
            0 -> {
                val alignShrunkContextMenuToRebound = b as () -> Unit
                val contextMenuState = c as ContextMenuState
                val rootActualOffset = p1 as Offset
                // Alignment runs before the status changes to Open at the given offset.
                alignShrunkContextMenuToRebound()
                contextMenuState.status = ContextMenuState.Status.Open(rootActualOffset)
                return Unit
            }

            1 -> {
                val parentComposition = b as ControlledComposition
                val invalidations = c as MutableScatterSet<Any?>?
                val result = p1
                // p1 reaches the composition first. A null invalidation set is skipped.
                parentComposition.recordWriteOf(result!!)
                invalidations?.add(result)
                return Unit
            }

            2 -> {
                val unregisterToken = b as Recomposer
                val throwable = c as Throwable?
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
                val fontFamilyResolver = b as FontFamilyResolverImpl
                val typefaceRequest = c as TypefaceRequest
                val onAsyncCompletion = p1 as (TypefaceResult.Immutable) -> Unit
                // The font list adapter's cached or loaded result wins; the platform typefaces
                // are the fallback, and a family that neither can load throws.
                return FontFamilyResolverImpl::class.java.getDeclaredMethod(
                    "resolve\$lambda\$0", FontFamilyResolverImpl::class.java, TypefaceRequest::class.java, Function1::class.java
                ).apply { isAccessible = true }.invoke(null, fontFamilyResolver, typefaceRequest, onAsyncCompletion)
            }

            4 -> {
                val typefaceRequestCache = b as TypefaceRequestCache
                val typefaceRequest = c as TypefaceRequest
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
                // Identity, not equality, picks the marker: only the exact instance held in b gets
                // " > ", and every other line gets three spaces so the names stay aligned. Commit
                // and composing text show only the text length, never the text. Example: " >
                // CommitTextCommand(text.length=3, newCursorPosition=1)".
                val id = if (b === command) " > " else "   "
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
                val fragment = b as Fragment?
                val finishReason = c as (LayoutInflater, ViewGroup, Boolean) -> ViewBinding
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

            7 -> {
                (b as MediatorLiveData<Any?>).value = (c as SourceMapper).invoke(p1)
                return Unit
            }

            8 -> {
                val destination = b as NavDestination?
                val navController = c as NavController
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
                val navigator = b as Navigator<NavDestination>
                val entry = p1 as NavBackStackEntry
                val destination = entry.destination
                val hostNavController = c as NavOptions?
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
                    .newInstance(b as State<*>, c as ComposeNavigator)
            }

            11 -> {
                (b as NavHostController).setLifecycleOwner(c as LifecycleOwner)
                // The lifecycle owner is applied immediately, and the returned object is the
                // disposal handle.
                return Class.forName("androidx.navigation.compose.NavHostKt\$NavHost\$lambda\$48\$lambda\$47\$\$inlined\$onDispose\$1")
                    .getConstructor().newInstance()
            }

            12 -> {
                val viewModel = b as LiveStreamingViewModel
                val videoId = c as String
                val adobeLiveVideo = p1 as AdobeLiveVideosResponse
                val videos = adobeLiveVideo.videos
                if (videos != null && videos.isNotEmpty()) {
                    // Only the first video is considered. A missing or empty list, or a first
                    // video that is neither live nor has a playback URL, posts the same state.
                    val liveVideo = videos[0]
                    if (liveVideo.isLive) {
                        viewModel.loadLiveStream(videoId)
                    } else if (liveVideo.playbackUrl != null) {
                        viewModel.loadRecordedVideo(liveVideo.playbackUrl, videoId)
                    } else {
                        viewModel.videoState.postValue(ResultState.Error(null))
                    }
                } else {
                    viewModel.videoState.postValue(ResultState.Error(null))
                }
                return Unit
            }

            13 -> {
                val adapter = b as ProjectCommentsRecyclerAdapter
                val activity = c as ProjectCommentsActivity
                val commentsList = p1 as List<Nothing>

                // The adapter's list is replaced in place rather than swapped. Once refreshing
                // stops, the list scrolls back to position 0.
                adapter.comments.clear()
                adapter.comments.addAll(commentsList)
                adapter.notifyDataSetChanged()
                activity.binding.commentsRecyclerView.adapter = adapter
                activity.binding.swipeRefreshLayout.isRefreshing = false
                activity.binding.commentsRecyclerView.scrollToPosition(0)
                return Unit
            }

            14 -> {
                val activity = b as ProjectCommentsActivity
                val onActivated = c as Function0<*>
                val user = p1 as BehanceUser
                // When activation is required, the action runs only through the popup; otherwise
                // it runs at once. The same label goes to setOnActivateListener and logViewedActivateProfile, so change
                // them together.
                if (user.isActivationRequired) {
                    val view = activity.binding.postBtn

                    val awcmPopup =
                        ActivationPopupHolder.create(
                            activity.binding.root.rootView as ViewGroup,
                            activity
                        )
                    awcmPopup.setMessage(
                        activity.resources.getString(
                            2132082790,
                            activity.resources.getString(2132082792)
                        )
                    )
                    awcmPopup.setDescription(
                        activity.resources.getString(
                            2132082789,
                            activity.resources.getString(2132083917)
                        )
                    )
                    awcmPopup.setOnActivateListener("Comments Page") { onActivated.invoke() }
                    awcmPopup.showAboveView(20, view)
                    BehanceFoundation.analytics.logViewedActivateProfile("Comments Page")

                    // The dismiss listener is given this popup and variant 0. The footer path
                    // below uses variant 1.
                    view.viewTreeObserver.addOnGlobalLayoutListener(
                        ActivationPopupDismissListener(awcmPopup, 0)
                    )
                } else {
                    onActivated.invoke()
                }
                return Unit
            }

            15 -> {
                val binding = (b as ProjectCommentsFooterViewHolder).binding
                val onActivated = c as Function0<*>
                val user = p1 as BehanceUser
                // Same flow as the comments page, with its own label passed to both setOnActivateListener and
                // logViewedActivateProfile.
                if (user.isActivationRequired) {
                    val view = binding.postBtn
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
                val projectDetailsView = b as ProjectDetailsView
                val onComplete = c as ProjectDetailsCallback
                // A received message is shown with Toast.LENGTH_LONG (1). Without one, a fixed
                // string uses LENGTH_SHORT (0). onComplete runs in both cases.
                val message = p1 as String?
                if (message != null) Toast.makeText(
                    projectDetailsView.context,
                    message,
                    1
                ).show() else Toast.makeText(
                    projectDetailsView.context,
                    projectDetailsView.context.getString(2132084359),
                    0
                ).show()
                onComplete.invoke()
                return Unit
            }

            17 -> {
                val projectDetailsView = b as ProjectDetailsView
                val binding = projectDetailsView.binding
                val onActivated = c as f_2
                val user = p1 as BehanceUser
                // Only an inactive user sees the popup. The label string is shared by setOnActivateListener
                // and logViewedActivateProfile.
                if (user.isActivationRequired) {
                    val view = binding.appreciateContainer

                    val awcmPopup =
                        ActivationPopupHolder.create(
                            binding.root.rootView as ViewGroup,
                            projectDetailsView.context
                        )
                    awcmPopup.setMessage(
                        projectDetailsView.context.resources.getString(
                            2132082790,
                            projectDetailsView.context.resources.getString(2132082791)
                        )
                    )
                    awcmPopup.setDescription(
                        projectDetailsView.context.resources.getString(
                            2132082789,
                            projectDetailsView.context.resources.getString(2132083351)
                        )
                    )
                    awcmPopup.setOnActivateListener("on project appreciate") { onActivated.invoke() }
                    awcmPopup.showAboveView(10, view)
                    BehanceFoundation.analytics.logViewedActivateProfile("on project appreciate")
                } else {
                    onActivated.invoke()
                }
                return Unit
            }

            18 -> {
                val projectDetailsView = b as ProjectDetailsView
                val binding = projectDetailsView.binding
                val onActivated = c as ProjectDetailsCallback
                val user = p1 as BehanceUser
                // Same activation flow for following. The label is shared by setOnActivateListener and
                // logViewedActivateProfile.
                if (user.isActivationRequired) {
                    val view = binding.followUserImage

                    val awcmPopup =
                        ActivationPopupHolder.create(
                            binding.root.rootView as ViewGroup,
                            projectDetailsView.context
                        )
                    awcmPopup.setMessage(
                        projectDetailsView.context.resources.getString(
                            2132082790,
                            projectDetailsView.context.resources.getString(2132082793)
                        )
                    )
                    awcmPopup.setDescription(
                        projectDetailsView.context.resources.getString(
                            2132082789,
                            projectDetailsView.context.resources.getString(2132084253)
                        )
                    )
                    awcmPopup.setOnActivateListener("on follow") { onActivated.invoke() }
                    awcmPopup.showAboveView(30, view)
                    BehanceFoundation.analytics.logViewedActivateProfile("on follow")
                } else {
                    onActivated.invoke()
                }
                return Unit
            }

            19 -> {
                val filtersDataManager = b as FiltersDataManager
                val searchFragment = c as SearchFragment
                val suggestions = p1 as List<Any?>
                val searchSuggestionListener =
                    `SearchFragment$setSearchSuggestionAdapter$1$1`(searchFragment, suggestions)
                val listeners = filtersDataManager.listeners
                // contains compares with equals, and a new listener object is built on every call.
                // Duplicates are filtered only if that listener class defines equality over its
                // fragment and suggestions.
                if (!listeners.contains(searchSuggestionListener)) {
                    listeners.add(searchSuggestionListener)
                }

                val creativeFields = filtersDataManager.creativeFields
                // Fields already loaded are announced at once. Otherwise a load starts only when
                // no task is recorded, so repeated calls share one task.
                if (creativeFields != null && !creativeFields.isEmpty()) {
                    filtersDataManager.notifyCreativeFieldsLoaded()
                } else if (filtersDataManager.loadTask == null) {
                    filtersDataManager.loadTask = LoadCreativeFieldsAsyncTask(filtersDataManager)
                    filtersDataManager.loadTask!!.execute()
                }
                return Unit
            }

            20 -> {
                val searchFragment = b as SearchFragment
                val adapter = c as RecyclerView.Adapter<*>
                val state = p1 as SearchNetworkState?
                when (searchFragment.feedType) {
                    // Only these four feed types react, and a null state changes nothing.
                    FeedType.PROJECTS, FeedType.MOODBOARDS, FeedType.SINGLE_IMAGES, FeedType.PEOPLE -> {
                        if (state != null) {
                            val links = state.links
                            (adapter as SearchResultListAdapter).setLoading(state == SearchNetworkState.LOADING)
                            val feedFragment = searchFragment.findFeedFragment()
                            if (feedFragment != null) {
                                val snackBar = feedFragment.networkErrorSnackBar
                                // Any earlier network error snackbar is dismissed on every new
                                // state, before the new outcome is shown.
                                if (snackBar != null && snackBar.isShowing()) {
                                    snackBar.dismiss()
                                }
                            }
                            // EMPTY is checked before the status. It hides the violation view and
                            // returns, so no later branch runs for it.
                            if (state == SearchNetworkState.EMPTY) {
                                searchFragment.searchStateListener.onNoResults()
                                searchFragment.showNoResultsView()
                                searchFragment.binding.csamStateView.visibility = View.GONE
                                return Unit
                            }
                            val status = state.status
                            if (status == SearchStatus.FAILED) {
                                // With a connection, a failure is shown as no results. Only an
                                // offline failure reaches the retry path.
                                if (NetworkUtils.isNetworkAvailable(searchFragment.context)) {
                                    searchFragment.searchStateListener.onNoResults()
                                    searchFragment.showNoResultsView()
                                } else {
                                    // Offer a retry only when results are already on screen
                                    val retryAction = Ref.ObjectRef<Any?>()
                                    val hasResults = when (searchFragment.feedType) {
                                        FeedType.PROJECTS -> {
                                            val results = searchFragment.searchViewModel.projectsResults.value
                                            if (results != null && !results.isEmpty()) {
                                                // The retry variant follows the feed type: 1
                                                // projects, 2 moodboards, 3 images, 4 people. When
                                                // there are no results, onOffline is reported and no
                                                // network error is shown.
                                                retryAction.element = SearchRetryAction(searchFragment, 1)
                                                true
                                            } else {
                                                searchFragment.searchStateListener.onOffline()
                                                false
                                            }
                                        }
                                        FeedType.MOODBOARDS -> {
                                            val results = searchFragment.searchViewModel.moodboardsResults.value
                                            if (results != null && !results.isEmpty()) {
                                                retryAction.element = SearchRetryAction(searchFragment, 2)
                                                true
                                            } else {
                                                searchFragment.searchStateListener.onOffline()
                                                false
                                            }
                                        }
                                        FeedType.SINGLE_IMAGES -> {
                                            val results = searchFragment.searchViewModel.imagesResults.value
                                            if (results != null && !results.isEmpty()) {
                                                retryAction.element = SearchRetryAction(searchFragment, 3)
                                                true
                                            } else {
                                                searchFragment.searchStateListener.onOffline()
                                                false
                                            }
                                        }
                                        FeedType.PEOPLE -> {
                                            val results = searchFragment.searchViewModel.peopleResults.value
                                            if (results != null && !results.isEmpty()) {
                                                retryAction.element = SearchRetryAction(searchFragment, 4)
                                                true
                                            } else {
                                                searchFragment.searchStateListener.onOffline()
                                                false
                                            }
                                        }
                                        else -> false
                                    }
                                    if (hasResults) {
                                        searchFragment.showNetworkError(
                                            DispatchTask(retryAction, 22),
                                            FiltersToolsAction(7)
                                        )
                                    }
                                }
                                searchFragment.binding.csamStateView.visibility = View.GONE
                                return Unit
                            }
                            if (status == SearchStatus.CSAM_VIOLATION) {
                                val csamStateView = searchFragment.binding.csamStateView
                                val title = state.title
                                val message = state.message
                                // When links is non-null it must hold at least two entries, or get
                                // throws IndexOutOfBoundsException.
                                val firstLink = links?.get(0)
                                val secondLink = links?.get(1)
                                csamStateView.binding.titleText.text = title
                                csamStateView.binding.messageText.text = message
                                csamStateView.binding.firstLinkText.text = Html.fromHtml(firstLink, 0)
                                csamStateView.binding.secondLinkText.text = Html.fromHtml(secondLink, 0)
                                // LinkMovementMethod lets the links inside the HTML text respond
                                // to taps.
                                csamStateView.binding.firstLinkText.movementMethod = LinkMovementMethod.getInstance()
                                csamStateView.binding.secondLinkText.movementMethod = LinkMovementMethod.getInstance()
                                searchFragment.binding.csamStateView.visibility = View.VISIBLE
                                searchFragment.searchStateListener.onResultsShown()
                                return Unit
                            }
                            searchFragment.binding.csamStateView.visibility = View.GONE
                            searchFragment.searchStateListener.onResultsShown()
                        }
                    }
                    else -> {}
                }
                return Unit
            }

            21 -> {
                val searchFragment = b as SearchFragment
                val uiState = p1 as ResultState<*>
                if (uiState is ResultState.Success) {
                    // The feed is switched to projects before the filter is set and the search
                    // starts.
                    searchFragment.switchFeedType(FeedType.PROJECTS)
                    searchFragment.selectFeedTab(FeedType.PROJECTS)
                    val country = uiState.data as LocationsCountriesResponse?

                    val country2 = country?.countries?.let {
                        // c is cast only while searching a non-null country list. A missing list
                        // or unmatched id leaves name and id as empty strings, but the country
                        // filter is still set and a search runs with an empty query.
                        it.firstOrNull { candidate ->
                            candidate.id == (c as SearchSuggestionSelected.Country).id
                        }
                    }

                    val peopleTeamsFiltersSelected: ProjectPeopleTeamsFiltersSelected =
                        searchFragment.filtersViewModel().projectFilters
                    val countryDto = CountryDTO()
                    countryDto.setName(country2?.name ?: "")
                    countryDto.setId(country2?.id ?: "")
                    peopleTeamsFiltersSelected.setCountry(countryDto)
                    searchFragment.performSearch("")
                }
                return Unit
            }

            22 -> {
                val viewModel = b as HireFreelanceViewModel
                val navController = c as NavController
                val picked = p1 as List<Uri>
                // An empty pick does nothing. The URIs are handed to the view model and stored
                // under "upload_uris" when a saved-state handle exists, all before navigating to
                // the upload route.
                if (picked.isNotEmpty()) {
                    viewModel.onFilesPicked(picked)
                    navController.currentBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
                        savedStateHandle["upload_uris"] = picked
                    }
                    navController.navigate(
                        HireActivity.HireDestination.Upload.route
                    )
                }
                return Unit
            }

            23 -> {
                // The tap is tracked before the value is forwarded.
                HireAnalytics.trackEvent(
                    b as Context,
                    AnalyticsEventType.TAP_REMOTE_CANDIDATES
                )
                (c as (Boolean) -> Unit).invoke(p1 as Boolean)
                return Unit
            }

            24 -> {
                val activity = b as CreateProposalActivity
                val hirerId = c as String
                val state = p1 as ResultState<*>
                when (state) {
                    is ResultState.Success -> {
                        val title = activity.proposalViewModel().uiState.value.title
                        val modalId = activity.modalId
                        val analyticsEngine = AnalyticsManager.behanceEngine
                        // The creation event is logged only when an analytics engine exists. The
                        // screen still closes without it.
                        if (analyticsEngine != null) {
                            val channel = BehanceLoggerChannel.ANALYTICS
                            val channelId = channel.id
                            val params = HashMap<String, Any?>()
                            params["title"] = title
                            params["hirerId"] = hirerId
                            params["modalId"] = modalId
                            // The channel id is passed both as the log channel and inside params.
                            params["behance_level"] = BehanceLoggerLevel.INFO
                            params["behance_channel"] = channel.id
                            ParcelAndStringHelpers.trackAnalyticsEvent(channelId, "FREELANCE_PROPOSAL_CREATED", params, analyticsEngine, true)
                        }
                        activity.proposalBinding().progressBar.visibility = View.GONE
                        activity.finish()
                    }

                    is ResultState.Loading -> {
                        activity.proposalBinding().progressBar.visibility = View.VISIBLE
                    }

                    else -> {
                        activity.proposalBinding().progressBar.visibility = View.GONE
                        // Online failures show the state's message, or a generic string when it is
                        // null. Offline failures show a separate string whatever the message.
                        val str2 = if (NetworkUtils.isNetworkAvailable(activity)) {
                            state.message ?: activity.getString(2132085334)
                        } else {
                            activity.getString(2132084921)
                        }
                        val toastError = makeToast(activity, str2)
                        toastError.show()
                    }

                }
                return Unit
            }

            25 -> {
                val source = b as DeleteThreadSource
                val activity = c as NewMessageActivity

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
                val fragment = b as BriefDetailFragment
                val onUrlReady = c as a_2
                val updateDetails = p1 as ResultState<*>
                // Only a non-null URL is stored on the attachment and then passed to onUrlReady.
                // Loading and other states do nothing.
                if (updateDetails is ResultState.Success) {
                    (updateDetails.data as String?)?.let { data ->
                        fragment.fileAttachment.url = data
                        onUrlReady.invoke(data)
                    }
                } else if (updateDetails is ResultState.Error) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), 2132084356, 1).show()
                }
                return Unit
            }

            27 -> {
                val fragment = b as BriefDetailFragment
                val attachment = c as InboxFileAttachment
                // A null action is ignored.
                val action = p1 as String?
                action?.let {
                    FileAttachmentActionUtil.handleAttachment(
                        fragment.requireContext(),
                        it,
                        attachment.fileName,
                        BriefFragmentAction(fragment, 0),
                    )
                }
                return Unit
            }

            28 -> {
                val user = b as BehanceUser?
                val projectsFragment = c as FreelanceProjectsFragment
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
                // Every value of a not matched above, not only 29, lands here and must carry these
                // types.
                val source = b as DeleteThreadSource
                val threadFragment = c as InboxThreadMessagesFragment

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
