@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.tasks2

import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.durationScale
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.CoroutineLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.beprojects.common.RefreshablePage
import com.telvono.beprojects.moodboard.MoodboardViewModel
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsCallback
import com.telvono.network.analytics.BehanceAnalyticsEngine
import com.telvono.network.common.utils.BroadcastRegistrationListener
import com.telvono.network.discover.repositories.SearchTagDataSource
import com.telvono.network.discover.repositories.SearchTagDataSourceFactory
import com.telvono.network.discover.ui.ProjectsByCategoryFragment
import com.telvono.network.discover.viewmodels.SearchFragmentViewModel
import com.telvono.network.galleries.ui.FreGalleriesDialogFragment
import com.telvono.network.hire.repository.HireCreativesDataSource
import com.telvono.network.hire.repository.HireCreativesDataSourceFactory
import com.telvono.network.hire.repository.ServicesSearchDataSource
import com.telvono.network.hire.repository.ServicesSearchDataSourceFactory
import com.telvono.network.immersivefeed.ui.ContentBaseFeedFragment
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.immersivefeed.ui.ContentFollowingFeedFragment
import com.stripe.android.analytics.Session
import com.stripe.android.core.networking.AnalyticsRequestFactory
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The library tasks below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each kind expects its own type in target, and a target of the wrong type throws
 * ClassCastException. Every kind outside 0 to 28 falls into the last branch, so a new case needs
 * its own number before else.
 */
class DispatchTask(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 18 and 19 (the discover filter screens, which this version does not have; nothing builds them) are left out.
            // 0: give an owning analytics session a freshly generated id.
            0 -> {
                val handle = target as SavedStateHandle
                // A missing session leaves the handle untouched. Only an Owner gets a new id; an
                // Observer keeps the one it has.
                val session = handle.get<Session>("STRIPE_ANALYTICS_LOCAL_SESSION")
                if (session != null) {
                    when (session) {
                        is Session.Owner -> {
                            val newId = UUID.randomUUID()
                            // The same UUID goes to AnalyticsRequestFactory.sessionId and, as a string,
                            // into a new Owner saved under the same key, so the two always agree
                            // after this runs.
                            libraryField(AnalyticsRequestFactory::class.java, "sessionId").set(null, newId)
                            handle["STRIPE_ANALYTICS_LOCAL_SESSION"] = Session.Owner(newId.toString())
                        }
                        is Session.Observer -> Unit
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            // 1: BroadcastRegistrationListener — clear the Moodboard flag and refresh every refreshable fragment.
            1 -> {
                val listener = target as BroadcastRegistrationListener
                // The flag is cleared before any refresh runs, so every refreshed page sees it
                // off. Fragments that are not RefreshablePage are skipped.
                MoodboardViewModel.logEnabled = false
                val fragments = listener.activity.getSupportFragmentManager().getFragments()
                for (fragment in fragments) {
                    if (fragment is RefreshablePage) {
                        fragment.refresh()
                    }
                }
                Unit
            }
            // 2: SuspendAnimation — value derived from the scope's coroutine context.
            2 -> {
                val coroutineScope = target as CoroutineScope
                coroutineScope.coroutineContext.durationScale
            }
            // 3: SeekableTransitionState — store a value read from its transition, or 0 without one.
            3 -> {
                val state = target as SeekableTransitionState<*>
                val transition = libraryField(SeekableTransitionState::class.java, "transition").get(state) as androidx.compose.animation.core.Transition<*>?
                // When the transition is null the stored value is 0L rather than left as it was.
                libraryField(SeekableTransitionState::class.java, "totalDurationNanos").setLong(state, transition?.totalDurationNanos ?: 0L)
                Unit
            }
            // 4: Rect — return the captured rect.
            4 -> {
                target as Rect?
            }
            // 5: TextFieldMagnifierNodeImpl28 — magnifier position, unspecified unless visible is set or the input is touch.
            5 -> {
                val node = target as TextFieldMagnifierNodeImpl28
                val nodeClass = TextFieldMagnifierNodeImpl28::class.java
                val selection = libraryField(nodeClass, "textFieldSelectionState").get(node) as TextFieldSelectionState
                // visible is checked first, so the input type state is only read when it is false.
                if (!libraryField(nodeClass, "visible").getBoolean(node) &&
                    selection.directDragGestureInitiator != TextFieldSelectionState.InputType.Touch
                ) {
                    Offset.Unspecified
                } else {
                    Offset(
                        calculateSelectionMagnifierCenterAndroid(
                            libraryField(nodeClass, "textFieldState").get(node) as TransformedTextFieldState,
                            selection,
                            libraryField(nodeClass, "textLayoutState").get(node) as TextLayoutState,
                            (libraryField(nodeClass, "magnifierSize\$delegate").get(node) as MutableState<*>).value as IntSize
                        ).packedValue
                    )
                }
            }
            // 6: TextAnnotatedStringNode — reset a cached value and invalidate the layout node and drawing.
            6 -> {
                val node = target as TextAnnotatedStringNode
                // The field is cleared before the invalidation calls, so the work they trigger
                // cannot reuse the old value. This branch always returns TRUE.
                node.textSubstitution = null
                node.requireLayoutNode().invalidateSemantics()
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
                java.lang.Boolean.TRUE
            }
            // 7: TextStringSimpleNode — reset a cached value and invalidate the layout node and drawing.
            7 -> {
                val node = target as TextStringSimpleNode
                // Same order as kind 6: clear first, then invalidate. This branch always returns
                // TRUE.
                libraryField(TextStringSimpleNode::class.java, "textSubstitution").set(node, null)
                node.requireLayoutNode().invalidateSemantics()
                node.requireLayoutNode().invalidateMeasurements()
                node.invalidateDraw()
                java.lang.Boolean.TRUE
            }
            // 8: PullToRefresh — 1.0 once the produced value reaches 1, else 0.3.
            8 -> {
                val source = target as FloatProducer
                // The comparison includes 1.0. For example, 1.0 or 1.2 gives 1.0, while 0.99 gives
                // 0.3.
                if (source.invoke() >= 1.0f) 1.0f else 0.3f
            }
            // 9: TextForegroundStyle — return the style unchanged.
            9 -> {
                target as TextForegroundStyle?
            }
            // 10: CoroutineLiveData — drop the reference held in blockRunner.
            10 -> {
                val liveData = target as CoroutineLiveData<*>
                libraryField(CoroutineLiveData::class.java, "blockRunner").set(liveData, null)
                Unit
            }
            // 11: SavedStateHandleSupport lookup for the ViewModelStoreOwner.
            11 -> {
                val owner = target as ViewModelStoreOwner
                owner.savedStateHandlesVM
            }
            // 12: NavHostFragment — create and set up its NavHostController.
            12 -> {
                val fragment = target as NavHostFragment
                // A null context means the fragment is not attached, and building a controller
                // then throws instead of returning null.
                val graphIdField = libraryField(NavHostFragment::class.java, "graphId")
                val ctx = fragment.getContext()
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavHostController(ctx)
                navController.setLifecycleOwner(fragment)
                val viewModelStore = fragment.viewModelStore
                // The lifecycle owner and view model store are set before any navigator is added.
                navController.setViewModelStore(viewModelStore)
                val dialogNav = DialogFragmentNavigator(fragment.requireContext(), fragment.getChildFragmentManager())
                navController.navigatorProvider.addNavigator(dialogNav)
                var containerId = fragment.getId()
                // A fragment id of 0, or -1 (View.NO_ID), cannot be used as a container, so a
                // fixed resource id takes its place.
                if (containerId == 0 || containerId == View.NO_ID) {
                    containerId = 2131429822
                }
                val navFragmentNav = FragmentNavigator(fragment.requireContext(), fragment.getChildFragmentManager(), containerId)
                navController.navigatorProvider.addNavigator(navFragmentNav)
                // Any restored controller state is applied before the provider for the same key is
                // registered. The provider then supplies the state on the next save.
                val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState") as? Bundle
                if (navState != null) {
                    navController.restoreState(navState)
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState",
                    SavedStateRegistry.SavedStateProvider { navController.saveState() ?: Bundle.EMPTY })
                val storedGraphId = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId") as? Bundle
                if (storedGraphId != null) {
                    // A graph id from saved state replaces the fragment's graphId, so a recreated
                    // fragment keeps the graph it had.
                    graphIdField.setInt(fragment, storedGraphId.getInt("android-support-nav:fragment:graphId"))
                }
                fragment.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId",
                    SavedStateRegistry.SavedStateProvider {
                        val id = graphIdField.getInt(fragment)
                        if (id != 0) Bundle().apply { putInt("android-support-nav:fragment:graphId", id) } else Bundle.EMPTY
                    })
                val graphId = graphIdField.getInt(fragment)
                // A nonzero graph id is inflated and set with null arguments. With zero, only the
                // fragment arguments can set a start point.
                if (graphId != 0) {
                    val graph = navController.navInflater.inflate(graphId)
                    navController.setGraph(graph, null)
                } else {
                    var destinationId = 0
                    var destinationArgs: Bundle? = null
                    val args = fragment.getArguments()
                    if (args != null) {
                        // The arguments are read under the graph id key. A missing key gives 0,
                        // which skips the call at the end and returns the controller with no graph
                        // set.
                        destinationId = args.getInt("android-support-nav:fragment:graphId")
                    }
                    if (args != null) {
                        destinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (destinationId != 0) {
                        navController.setGraph(destinationId, destinationArgs)
                    }
                }
                navController
            }
            // 13: run the wrapped navigation callback.
            13 -> {
                val callback = target as Function0<*>
                callback.invoke()
                Unit
            }
            // 14: SavedStateRegistryOwner — attach a Recreator to its lifecycle.
            14 -> {
                val owner = target as SavedStateRegistryOwner
                // The Recreator is added as an observer of the owner's own lifecycle, so it runs
                // on that owner's lifecycle events.
                owner.lifecycle.addObserver(Recreator(owner))
                Unit
            }
            // 15: AsyncImagePainter — read the current ImageRequest state.
            15 -> {
                val painter = target as AsyncImagePainter
                painter.request as ImageRequest?
            }
            // 16: run the ProjectDetailsView callback.
            16 -> {
                val callback = target as ProjectDetailsCallback
                callback.invoke()
                Unit
            }
            // 17: BehanceAnalyticsEngine — preferences lookup for the engine's context.
            17 -> {
                val engine = target as BehanceAnalyticsEngine
                // A new lookup runs on each call with the engine's current context.
                BehanceAppPreferencesManager.getPreferences(engine.context)
            }
            // 20: SearchTagDataSourceFactory — act on the current SearchTagDataSource, if any.
            20 -> {
                val factory = target as SearchTagDataSourceFactory
                // When no data source has been set yet, nothing happens.
                val source = factory.sourceLiveData.value as SearchTagDataSource?
                source?.retryAllFailed()
                Unit
            }
            // 21: ProjectsByCategoryFragment — run the view model's callback, if set.
            21 -> {
                val fragment = target as ProjectsByCategoryFragment
                val vm = fragment.viewModel
                // A null callback is a no-op.
                val callback = vm.getCallback()
                callback?.invoke()
                Unit
            }
            // 22: run the callback held in the shared reference, if set.
            22 -> {
                val ref = target as Ref.ObjectRef<*>
                // element is read at call time, so a callback assigned after this task was created
                // still runs. Null does nothing.
                val callback = ref.element as Function0<*>?
                callback?.invoke()
                Unit
            }
            // Kind 23 (a project search repository for an older SearchFragmentViewModel, which builds its own) is left out: nothing constructs it.
            // 24: FreGalleriesDialogFragment — notify the activity if it handles first-mile actions.
            24 -> {
                val fragment = target as FreGalleriesDialogFragment
                val activity = fragment.getActivity()
                // A null activity, or one that does not implement FirstMileActionHandler, makes
                // this a no-op.
                val handler = activity as? FirstMileActionHandler
                handler?.handleFirstMileAction()
                Unit
            }
            // 25: ServicesSearchDataSourceFactory — act on the current ServicesSearchDataSource, if any.
            25 -> {
                val factory = target as ServicesSearchDataSourceFactory
                // As in kind 20, a missing source does nothing.
                val source = factory.sourceLiveData.value as ServicesSearchDataSource?
                source?.retryAllFailed()
                Unit
            }
            // 26: HireCreativesDataSourceFactory — act on the current HireCreativesDataSource, if any.
            26 -> {
                val factory = target as HireCreativesDataSourceFactory
                // As in kind 20, a missing source does nothing.
                val source = factory.sourceLiveData.value as HireCreativesDataSource?
                source?.retryAllFailed()
                Unit
            }
            // 27: ContentBaseFeedFragment — update the feed adapter, if there is one.
            27 -> {
                val fragment = target as ContentBaseFeedFragment
                val adapter = fragment.getFeedAdapter()
                // A null adapter skips the call.
                adapter?.notifyDataSetChanged()
                Unit
            }
            // 28: ContentExploreFeedFragment — refresh search results.
            28 -> {
                val fragment = target as ContentExploreFeedFragment
                fragment.refreshSearchResults()
                Unit
            }

            // ContentFollowingFeedFragment — run the feed listing's refresh callback.
            else -> {
                // refresh is invoked with no null check, so the listing must have a refresh
                // callback.
                val fragment = target as ContentFollowingFeedFragment
                val vm = fragment.viewModel
                val callback = vm.feedListing.refresh
                callback.invoke()
                Unit
            }
        }
    }
}
