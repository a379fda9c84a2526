/*
 * Runs one of several unrelated actions through a single Function0 object, where the integer kind
 * picks the branch in invoke and the stored target and argument are cast to the types that branch
 * needs. Some branches reach into Compose runtime and navigation internals by reflection, which is
 * why the file suppresses visibility checks. Other branches drive app screens: posting comments,
 * starting searches, swapping fragments and logging analytics. No state is kept between calls, so
 * each call reads the live objects at that moment. A target or argument of the wrong type for the
 * chosen kind fails with a cast exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.runtime.tooling.traceForGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.BehanceFoundation
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.network.SearchAction
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.hire.analytics.HireAnalytics
import com.telvono.network.hire.viewmodel.CreateProjectViewModel
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.ui.fragments.ProjectProposalFragment
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment
import com.telvono.network.ui.BehanceTooltip
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import kotlin.jvm.internal.Ref

// The library actions below use members that their libraries keep private: they are reached by name.
private fun libraryField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/**
 * Runs one of several small actions, chosen by [caseId], on [target] and [argument].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class DispatchLambda(val caseId: Int,
                     val target: Any?,
                     val argument: Any?) : Function0<Any?> {

    /**
     * Returns Unit for most kinds. Kind 2 returns a list, and kind 5 returns whatever the
     * reflected method returns. Any kind without its own branch, including the numbers that are
     * left out, falls to the final branch.
     */
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // The movable content, its composition locals and its parameter all come from this
                // reference and are passed on unchanged.
                val reference = argument as MovableContentStateReference
                // The method is looked up by name and signature on each call. A renamed or
                // re-typed library method throws NoSuchMethodException here, not at compile time.
                ComposerImpl::class.java.getDeclaredMethod(
                    "invokeMovableContentLambda", MovableContent::class.java,
                    PersistentCompositionLocalMap::class.java, Any::class.java, Boolean::class.javaPrimitiveType
                ).apply { isAccessible = true }
                    .invoke(target as ComposerImpl, reference.content, reference.locals, reference.parameter, true)
                return Unit
            }

            1 -> {
                // Walks the set's hash storage directly: each Long in metadata packs eight
                // one-byte slot markers, and the slot's element sits at the same position in
                // elements.
                val set: MutableScatterSet<*> = target as MutableScatterSet<*>
                val composition: ControlledComposition = argument as ControlledComposition
                val metadata = set.metadata
                var i: Int
                // The last word visited is metadata.size - 2. With three words, lastIndex is 1 and
                // words 0 and 1 are scanned. With fewer than two words, nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    i = 0
                    // Visit every full slot of each metadata group
                    while (true) {
                        var slot = metadata[i]
                        // For each byte, this keeps the top bit only when the byte's top bit is
                        // set and its lowest bit is clear. It equals the full mask only when all
                        // eight bytes match, so such a word is skipped whole.
                        val special = (slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L

                        if (special != -0x7f7f7f7f7f7f7f80L) {
                            // (i - lastIndex).inv() is lastIndex - i - 1, which is negative only
                            // at i == lastIndex. So the count is 7 on the last word and 8 on every
                            // earlier one. For example, with lastIndex 2 and i 2, inv(0) is -1,
                            // ushr 31 gives 1, and the count is 7.
                            val bitCount = 8 - (i - lastIndex).inv().ushr(31)

                            for (k1 in 0 until bitCount) {
                                val lowestByte = slot and 0xFFL

                                // Only a byte with its top bit clear passes its element on; that
                                // element sits in set.elements at i * 8 + k1, so byte 3 of group 1 reads
                                // index 11.
                                if (lowestByte < 128) {
                                    val elementIndex = (i shl 3) + k1
                                    composition.recordWriteOf(set.elements[elementIndex] as Any)
                                }
                                // Shifts the next byte into the low position. The arithmetic shift
                                // is harmless because only the low 8 bits are tested.
                                slot = (slot shr 8)
                            }

                            // Only the last word has a count of 7, so this stops after it. Words
                            // skipped by the mask test stop at the i == lastIndex check instead.
                            if (bitCount != 8) break
                        }

                        if (i == lastIndex) break
                        i++
                    }
                }

                return Unit
            }

            2 -> {
                // The composer and its slot table are private fields. They are read by name from
                // the exact declaring class, since getDeclaredField does not search superclasses.
                val composer: ComposerImpl = libraryField(CompositionErrorContextImpl::class.java, "composer")
                    .get(target as CompositionErrorContextImpl) as ComposerImpl
                val slotTable: SlotTable = libraryField(ComposerImpl::class.java, "slotTable").get(composer) as SlotTable
                val sourceMarkers = libraryField(ComposerImpl::class.java, "sourceMarkersEnabled")
                // When source markers are off, an empty list is returned at once. The slot table
                // is not searched and the parent stack trace is not added.
                if (!sourceMarkers.getBoolean(composer)) {
                    return emptyList<Any?>()
                }
                // The reader is closed in the finally block whether the search returns a location,
                // returns null or throws.
                val reader: SlotReader = slotTable.openReader()
                // Find the group, and the slot within it, that holds the argument
                val location: ObjectLocation? = try {
                    run {
                        // The group index lives in an IntRef so the loop and the labelled returns
                        // inside run share one counter.
                        val intRef: Ref.IntRef = Ref.IntRef()

                        while (intRef.element < slotTable.groupsSize) {
                            if (reader.hasObjectKey(intRef.element)) {
                                val key: Any? = reader.groupObjectKey(intRef.element)
                                // Matching uses identity, not equals, and also looks through a
                                // RememberObserverHolder to the object it wraps. A hit on the
                                // group's object key is reported with a null data offset.
                                if (key === argument ||
                                    (key is RememberObserverHolder && key.wrapped === argument)
                                ) {
                                    return@run ObjectLocation(intRef.element, null)
                                }
                            }

                            // This group's slots end where the next group's slots start, or at
                            // the end of the slots for the final group.
                            val groupSize: Int = reader.slotSize(intRef.element)

                            for (index: Int in 0 until groupSize) {
                                val data: Any? = reader.groupGet(intRef.element, index)
                                if (data === argument ||
                                    (data is RememberObserverHolder && data.wrapped === argument)
                                ) {
                                    // A hit in the group's slot data is reported with the slot
                                    // index, so the trace can point at the exact slot.
                                    return@run ObjectLocation(intRef.element, index)
                                }
                            }
                            intRef.element++
                        }
                        null
                    }
                } finally {
                    reader.close()
                }
                if (location != null) {
                    val group = location.group
                    val dataOffset = location.dataOffset
                    // The flag is checked again because the trace is built in a separate step;
                    // when it is off, only composer.parentStackTrace() is returned.
                    val trace: List<Any?> = if (!sourceMarkers.getBoolean(composer)) {
                        emptyList()
                    } else {
                        val traceReader: SlotReader = slotTable.openReader()
                        try {
                            traceReader.traceForGroup(group, dataOffset)
                        } finally {
                            traceReader.close()
                        }
                    }
                    // The location's own trace comes first, followed by the composer's parent
                    // stack trace. When nothing matches, the result is an empty list with no
                    // parent trace.
                    return trace + composer.parentStackTrace()
                }
                return emptyList<Any?>()
            }

            3 -> {
                (target as MutableIntState).intValue =
                    (((target as MutableIntState).intValue + 1) % (argument as Array<*>).size)
                return Unit
            }

            4 -> {
                (target as Lifecycle).removeObserver(argument as LifecycleObserver)
                return Unit
            }

            // The method is static, so the receiver passed to invoke is null and both the
            // navigator state and the entry go in as arguments. Its result is returned to the
            // caller unchanged.
            5 -> return NavController.NavControllerNavigatorState::class.java.getDeclaredMethod(
                "markTransitionComplete\$lambda\$1",
                NavController.NavControllerNavigatorState::class.java, NavBackStackEntry::class.java
            ).apply { isAccessible = true }.invoke(
                null,
                target as NavController.NavControllerNavigatorState,
                argument as NavBackStackEntry
            )

            6 -> {
                (target as DialogNavigator).popBackStack((argument as NavBackStackEntry), false)
                return Unit
            }

            7 -> {
                (target as Function1<Any?, Any?>)(argument)
                return Unit
            }

            8 -> {
                val activity = target as ProjectCommentsActivity
                val projectId = argument as String
                // The send button is disabled and the refresh indicator is shown before the
                // comment is posted.
                activity.setSendButtonEnabled(false)
                activity.binding.refreshLayout.setRefreshing(true)
                // The input text is read here, before it is cleared two lines below. Reversing
                // these steps would post an empty comment.
                activity.commentsRepository.postComment(
                    projectId,
                    activity.binding.commentInput.getText().toString()
                )
                activity.binding.commentInput.setText("")
                val commentInput = activity.binding.commentInput
                (commentInput.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(commentInput.windowToken, 0)
                return Unit
            }

            9 -> {
                val holder = target as ProjectCommentsFooterViewHolder
                val project = argument as Project
                // Unlike kind 8, this shows no refresh indicator and does not clear the input. The
                // project's id is turned into a string for the repository.
                holder.setSendButtonEnabled(false)
                val binding = holder.binding
                val comment = binding.commentInput.getText().toString()
                holder.repository.postComment(project.id.toString(), comment)
                val commentInput = binding.commentInput
                (commentInput.context.getSystemService("input_method") as InputMethodManager)
                    .hideSoftInputFromWindow(commentInput.windowToken, 0)
                return Unit
            }

            10 -> {
                val featureLocationId = target as String
                val onRegularButtonClick = argument as () -> Any?
                BehanceFoundation.analytics.logActivatedBehanceProfile(featureLocationId)
                onRegularButtonClick()
                return Unit
            }

            11 -> {
                (target as Function1<SelectedFilterLocation, Any?>)(
                    (argument as MutableState<*>).value as SelectedFilterLocation
                )
                return Unit
            }

            12 -> {
                val isExpanded: State<*> = target as MutableState<*>
                val onClick: () -> Any? = argument as () -> Any?
                if (!(isExpanded.value as Boolean)) {
                    onClick()
                }
                return Unit
            }

            13 -> {
                val context = target as Context
                val viewModel = argument as CreateProjectViewModel
                // Without a network, nothing is sent and no event is tracked; only a short toast
                // with a string resource is shown.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    HireAnalytics.trackEvent(
                        context,
                        AnalyticsEventType.TAP_CREATE_PROJECT_AND_SEND
                    )
                    // The tap event is tracked before the view model sends.
                    viewModel.onSend()
                } else {
                    Toast.makeText(context, context.getString(2132084918), Toast.LENGTH_SHORT)
                        .show()
                }
                return Unit
            }

            // Kind 14 (choosing a brief in an older hire screen) is left out: nothing constructs it.

            // Kind 15 (sending an existing project from an older hire screen) is left out: nothing constructs it.

            // Kind 16 (sending an older full-time hire form) is left out: nothing constructs it.

            // Kind 17 (sending an older hire message form) is left out: nothing constructs it.

            18 -> {
                val fragment = target as ContentExploreFeedFragment
                val searchAction = argument as SearchAction
                // The search action is applied only when the current sub-fragment is a
                // SearchFragment. Otherwise nothing happens and Unit is returned.
                if (fragment.getCurrentSubFragment() is SearchFragment) {
                    val searchFragment = fragment.getCurrentSubFragment() as? SearchFragment
                    if (searchFragment != null) {
                        val selectedFilter = ProjectPeopleTeamsFiltersSelected()
                        // New filters always sort projects by published date, replacing any
                        // earlier filters rather than merging with them.
                        selectedFilter.setProjectSortOption(RefineSortOption.PUBLISHED_DATE)
                        var feedType = FeedType.PROJECTS
                        // Collections, people and images map to their own feed types. Every other
                        // action keeps the PROJECTS feed type.
                        when (searchAction) {
                            SearchAction.SEARCH_COLLECTIONS -> {
                                feedType = FeedType.MOODBOARDS
                            }

                            SearchAction.SEARCH_PEOPLE -> {
                                feedType = FeedType.PEOPLE
                            }

                            SearchAction.SEARCH_IMAGES -> {
                                feedType = FeedType.IMAGE
                            }

                            else -> {}
                        }

                        // If the fragment's search view model already exists, the filters and feed
                        // type go straight to it and the search refreshes now.
                        if (searchFragment.searchViewModel != null) {
                            searchFragment.overallSearchViewModel.filters = selectedFilter
                            searchFragment.setFeedType(feedType)
                            searchFragment.refreshSearch(true)
                            return Unit
                        }
                        // Otherwise the same filters and feed type, an empty query and the
                        // HANDLE_LINK_ON_RESUME flag are written into the fragment's arguments
                        // bundle, which is created if missing.
                        if (searchFragment.arguments == null) {
                            searchFragment.arguments = Bundle()
                        }
                        val args = searchFragment.requireArguments()
                        args.putSerializable("EXTRA_KEY_FILTERS", selectedFilter)
                        args.putSerializable("EXTRA_KEY_FEED_TYPE", feedType)
                        args.putBoolean("HANDLE_LINK_ON_RESUME", true)
                        args.putString("EXTRA_KEY_QUERY", "")
                    }
                }
                return Unit
            }

            19 -> {
                val fragment = target as ContentExploreFeedFragment
                val intent = argument as Intent
                if (fragment.getCurrentSubFragment() is SearchFragment) {
                    val searchFragment = fragment.getCurrentSubFragment() as? SearchFragment
                    if (searchFragment != null) {
                        // Filters come from the intent when present. If absent, they are the
                        // fragment's defaults for its current feed type.
                        var searchFilters: ProjectPeopleTeamsFiltersSelected? =
                            intent.getSerializableExtra("SELECTED_FILTERS_BUNDLE_KEY") as ProjectPeopleTeamsFiltersSelected?
                        if (searchFilters == null) {
                            searchFilters = SearchFragment.createDefaultFilters(
                                searchFragment.requireContext(),
                                searchFragment.feedType
                            )
                        }
                        val query = intent.getStringExtra("EXTRA_KEY_QUERY")
                            ?: ""
                        var feedType = FeedType.PROJECTS
                        // A missing intent action is treated as SEARCH_PROJECT. An action string
                        // that is not a SearchAction name makes valueOf throw
                        // IllegalArgumentException.
                        val action = SearchAction.valueOf(
                            intent.action
                                ?: SearchAction.SEARCH_PROJECT.toString())
                        when (action) {
                            SearchAction.SEARCH_COLLECTIONS -> {
                                feedType = FeedType.MOODBOARDS
                            }

                            SearchAction.SEARCH_PEOPLE -> {
                                feedType = FeedType.PEOPLE
                            }

                            SearchAction.SEARCH_IMAGES -> {
                                feedType = FeedType.IMAGE
                            }

                            else -> {}
                        }

                        // The feed switch and the clearEvents update run before the branch below,
                        // so both the live path and the arguments path get them.
                        searchFragment.switchFeedType(feedType)
                        searchFragment.overallSearchViewModel.clearEvents.value = feedType
                        if (searchFragment.searchViewModel != null) {
                            searchFragment.overallSearchViewModel.filters = searchFilters
                            searchFragment.setFeedType(feedType)
                            // Unlike kind 18, this runs a search for the intent's query, which is
                            // an empty string when the extra is missing.
                            searchFragment.performSearch(query)
                            return Unit
                        }

                        if (searchFragment.getArguments() == null) {
                            searchFragment.setArguments(Bundle())
                        }

                        // The query stored here is the intent's query, not the empty string that
                        // kind 18 stores.
                        val args = searchFragment.requireArguments()
                        args.putSerializable("EXTRA_KEY_FILTERS", searchFilters)
                        args.putSerializable("EXTRA_KEY_FEED_TYPE", feedType)
                        args.putBoolean("HANDLE_LINK_ON_RESUME", true)
                        args.putString("EXTRA_KEY_QUERY", query)

                    }
                }
                return Unit
            }
            // Kind 20 (a gallery query from an older explore screen) is left out: nothing constructs it.
            21 -> {
                val callback = target as (() -> Any?)?
                val fragment = argument as ContentExploreFeedFragment
                // The optional callback runs first, and the search results are refreshed whether
                // or not a callback is present.
                callback?.invoke()
                fragment.refreshSearchResults()
                return Unit
            }
            // Kind 22 (refreshing one thread row) is left out: nothing constructs it.

            // Kind 23 (replacing the new-message screen's attachments) is left out: nothing constructs it.

            // Kind 24 (the inbox's retry icon) is left out: nothing constructs it.

            25 -> {
                val fragment = target as ThreadSettingsFragment
                val project = argument as FreelanceProject
                // The proposal fragment goes into the same container that holds the settings
                // fragment's view, so that view must already be attached.
                val parent = fragment.requireView().parent as ViewGroup
                val fragmentParentId = parent.id
                val fragmentTransaction = fragment.parentFragmentManager.beginTransaction()
                fragmentTransaction.remove(fragment)
                // The thread id and user must both be set. Either being null throws a
                // NullPointerException before anything is committed.
                val threadId = fragment.threadId!!
                val creatorId = project.creatorId
                // With no signed-in user, the right side of the comparison below is null.
                val activeUserId = BehanceUserManager.instance.currentUser?.id
                val isCurrentUserMe = creatorId == activeUserId
                val user = fragment.user!!
                fragmentTransaction.add(
                    fragmentParentId,
                    ProjectProposalFragment.newInstance(project, threadId, isCurrentUserMe, user),
                    "PROJECT_PROPOSAL_TAG"
                )
                // Because the removal and the add are one back-stack entry, popping it undoes both
                // and shows the settings fragment again.
                fragmentTransaction.addToBackStack("PROJECT_PROPOSAL_TAG")
                fragmentTransaction.commit()
                return Unit
            }

            // Kind 26 (the thread settings input) is left out: nothing constructs it.

            // Kind 27 (refreshing the notifications) is left out: nothing constructs it.

            28 -> {
                val entry = argument as Map.Entry<*, *>
                (target as Function1<Any?, Any?>)(entry.key)
                return Unit
            }

            else -> {
                (target as ViewGroup).removeView(argument as BehanceTooltip)
                return Unit
            }
        }
    }
}
