package androidx.compose.animation.core

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.internal.c
import androidx.compose.foundation.layout.x
import androidx.compose.foundation.lazy.`LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.o
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.savedstate.SavedStateReader
import coil.disk.DiskLruCache
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsModel
import com.telvono.behancefoundation.data.discover.filters.Location
import com.telvono.behancefoundation.data.discover.filters.LocationsCitiesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsRegionsResponse
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.activity.ui.fragments.JoinBehanceDialogFragment
import com.telvono.network.activity.ui.fragments.SignInBottomSheet
import com.telvono.network.discover.filters.common.CreativeFieldAdapter
import com.telvono.network.discover.filters.common.CreativeFieldsFilterFragment
import com.telvono.network.discover.filters.location.LocationCityFilterFragment
import com.telvono.network.discover.filters.location.LocationCountryFilterFragment
import com.telvono.network.discover.filters.location.LocationStatesFilterFragment
import com.telvono.network.discover.filters.location.LocationTypeAdapter
import com.telvono.network.discover.filters.viewmodels.DiscoverFiltersSharedViewModel
import com.telvono.network.discover.ui.GalleriesFragment
import com.telvono.network.discover.ui.GalleryCategoriesPagerAdapter
import com.telvono.network.discover.ui.GalleryCategoryComparator
import com.telvono.network.discover.ui.ProjectsByCategoryFragment
import com.telvono.network.immersivefeed.viewmodel.ForYouFeedViewModel
import com.telvono.network.inbox.data.InboxThreadMessage
import com.telvono.network.inbox.repositories.NewMessageRespository
import com.telvono.network.inbox.ui.activities.ThreadMessageHandler
import com.telvono.network.inbox.ui.fragments.InboxMessageConsumer
import com.telvono.network.inbox.viewmodels.NewMessageViewModel
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerFragment
import com.telvono.network.notifications.data.InvitationItem
import com.telvono.network.notifications.ui.fragments.InvitationFragment
import com.bumptech.glide.Glide
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.roundToInt

/**
 * One Function1 serves many call sites. a selects the branch, and b is the captured receiver whose
 * expected type depends on a. If a, b and the argument type don't match, the casts below throw
 * ClassCastException.
 */
public class i_2(@JvmField val b: Any, @JvmField val a: Int) : Function1<Any?, Any?> {

    /**
     * Branches 1 to 6 and 9 to 11 return a computed value, and every other branch returns Unit.
     * Any a not matched by a case runs the invitation branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                val animationScope = p1 as AnimationScope
                val vecConverter = b as x
                
                // Get current value and velocity
                val value = (animationScope.e as SnapshotMutableStateImpl<*>).value
                // Velocity is read as the single component of a one-dimensional vector, so this
                // branch only fits animations whose velocity is an AnimationVector1D.
                val velocity = (animationScope.f as AnimationVector1D).a
                
                vecConverter.invoke(value, velocity)
                
                return Unit
            }
            1 -> {
                val index = p1 as Int
                return LazyListMeasuredItemProvider.d(
                    b as `LazyListKt$rememberLazyListMeasurePolicy$1$1$measuredItemProvider$1`,
                    index
                )
            }
            // Scroll callback for a list. p1 is a requested delta and the return value is the part
            // of it treated as consumed. Both have the opposite sign to the internal delta, so a
            // request of -3.4 is handled as +3.4, and taking all of it returns -3.4.
            2 -> {
                val scrollDelta = p1 as Float
                val state = b as LazyListState
                val prefetchScope = state.q
                val prefetchStrategy = state.a
                val hasPrefetchStrategy = state.j
                // This stays zero when the guard below rejects the drag. A negative target needs
                // state.f() to be true, a positive one needs state.d(), and a zero target always
                // passes.
                var consumedDelta = 0.0f
                
                // Invert the drag direction
                var targetDelta = -scrollDelta
                
                // Validate bounds and drag state
                if ((!(targetDelta < 0.0f) || state.f()) && (!(targetDelta > 0.0f) || state.d())) {
                    // Pending scroll is expected to be within half a pixel on entry. If it is
                    // larger, c is called with this message before the new delta is added to it.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        c("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    // Sub-pixel deltas accumulate here across calls, and nothing is applied until
                    // the total exceeds half a pixel. So 0.3 followed by 0.3 applies once, on the
                    // second call.
                    state.h += targetDelta
                    
                    // Flush fractional scroll buffer
                    if (Math.abs(state.h) > 0.5f) {
                        val flushDelta = state.h
                        // Only whole pixels are applied: a pending 3.4 shifts by 3 and a pending
                        // 2.6 shifts by 3.
                        val scrollValue = Math.round(flushDelta)
                        val scrollResult = ((state.f as SnapshotMutableStateImpl<*>).value as LazyListMeasureResult)
                            .k(scrollValue, !state.b)
                        
                        // The shifted result is used only if the current measure result accepts
                        // the whole-pixel shift and, when a lookahead result exists, that one
                        // accepts it too. A refusal from either falls through to the remeasure
                        // branch. state.c is replaced only when both accept.
                        var resultMatch: LazyListMeasureResult? = null
                        if (scrollResult != null) {
                            val lookahead = state.c
                            if (lookahead != null) {
                                val lookaheadMatch = lookahead.k(scrollValue, true)
                                if (lookaheadMatch != null) {
                                    state.c = lookaheadMatch
                                    resultMatch = scrollResult
                                }
                            } else {
                                resultMatch = scrollResult
                            }
                        }
                        
                        if (resultMatch != null) {
                            state.h(resultMatch, state.b, true)
                            ObservableScopeInvalidator.b(state.v)
                            // This is the pending amount before the flush minus what is still
                            // pending after it, and it is what the prefetch strategy receives.
                            val unconsumedDelta = flushDelta - state.h
                            if (hasPrefetchStrategy) {
                                prefetchStrategy.c(prefetchScope, unconsumedDelta, resultMatch)
                            }
                        } else {
                            val nestedScrollRemeasurement = state.k
                            nestedScrollRemeasurement?.e()
                            val unconsumedDelta = flushDelta - state.h
                            val layoutInfo = state.k()
                            if (hasPrefetchStrategy) {
                                prefetchStrategy.c(prefetchScope, unconsumedDelta, layoutInfo)
                            }
                        }
                    }
                    
                    // Reset pending scroll state
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        // A leftover above half a pixel after the flush is taken off the consumed
                        // amount and cleared, so the caller is told only what was applied. For
                        // example, a target of 10 with 4 still pending returns -6. A leftover of
                        // half a pixel or less stays pending for the next call, and the full
                        // target counts as consumed.
                        targetDelta -= state.h
                        state.h = 0.0f
                    }
                    consumedDelta = targetDelta
                }
                
                // This undoes the sign flip from the start so the result is in the caller's
                // direction.
                return -consumedDelta
            }
            3 -> {
                val columnIndex = p1 as Int
                return (b as LazyGridSpanLayoutProvider).c(columnIndex)
            }
            // Same drag algorithm as branch 2, for a grid state, with its own pending field g and
            // prefetch call d.
            4 -> {
                val scrollDelta = p1 as Float
                val state = b as LazyGridState
                val prefetchScope = state.p
                val prefetchStrategy = state.a
                val hasPrefetchStrategy = state.i
                var consumedDelta = 0.0f
                
                // Invert the drag direction
                var targetDelta = -scrollDelta
                
                if ((!(targetDelta < 0.0f) || state.f()) && (!(targetDelta > 0.0f) || state.d())) {
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        c("entered drag with non-zero pending scroll")
                    }
                    state.g += targetDelta
                    
                    // Flush scroll buffer
                    if (Math.abs(state.g) > 0.5f) {
                        val flushDelta = state.g
                        // roundToInt sends ties towards positive infinity, the same as Math.round:
                        // 2.5 gives 3 and -2.5 gives -2.
                        val scrollValue = flushDelta.roundToInt()
                        val scrollResult = ((state.e as SnapshotMutableStateImpl<*>).value as LazyGridMeasureResult)
                            .j(scrollValue, !state.b)
                        
                        var resultMatch: LazyGridMeasureResult? = null
                        if (scrollResult != null) {
                            val lookahead = state.c
                            if (lookahead != null) {
                                val lookaheadMatch = lookahead.j(scrollValue, true)
                                if (lookaheadMatch != null) {
                                    state.c = lookaheadMatch
                                    resultMatch = scrollResult
                                }
                            } else {
                                resultMatch = scrollResult
                            }
                        }
                        
                        if (resultMatch != null) {
                            state.g(resultMatch, state.b, true)
                            ObservableScopeInvalidator.b(state.r)
                            val unconsumedDelta = flushDelta - state.g
                            if (hasPrefetchStrategy) {
                                prefetchStrategy.d(prefetchScope, unconsumedDelta, resultMatch)
                            }
                        } else {
                            val nestedScrollRemeasurement = state.j
                            nestedScrollRemeasurement?.e()
                            val unconsumedDelta = flushDelta - state.g
                            val layoutInfo = state.j()
                            if (hasPrefetchStrategy) {
                                prefetchStrategy.d(prefetchScope, unconsumedDelta, layoutInfo)
                            }
                        }
                    }
                    
                    // Reset pending scroll state
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        targetDelta -= state.g
                        state.g = 0.0f
                    }
                    consumedDelta = targetDelta
                }
                
                return -consumedDelta
            }
            // Same drag algorithm for a staggered grid. Here the pending field is n, and prefetch
            // goes through state.i in both outcomes with no separate on/off flag.
            5 -> {
                val scrollDelta = p1 as Float
                val state = b as LazyStaggeredGridState
                // This keeps the state object, not its value. Each .value read below sees whatever
                // result is current at that moment.
                val latestResult = state.d
                var consumedDelta = 0.0f
                
                // Invert the drag direction
                var targetDelta = -scrollDelta
                
                if ((!(targetDelta < 0.0f) || state.f()) && (!(targetDelta > 0.0f) || state.d())) {
                    if (!(Math.abs(state.n) <= 0.5f)) {
                        c("entered drag with non-zero pending scroll")
                    }
                    state.n += targetDelta
                    
                    // Flush scroll buffer
                    if (Math.abs(state.n) > 0.5f) {
                        val flushDelta = state.n
                        val scrollValue = flushDelta.roundToInt()
                        val scrollResult = ((latestResult as SnapshotMutableStateImpl<*>).value as LazyStaggeredGridMeasureResult)
                            .h(scrollValue, !state.a)
                        
                        var resultMatch: LazyStaggeredGridMeasureResult? = null
                        if (scrollResult != null) {
                            val lookahead = state.b
                            if (lookahead != null) {
                                val lookaheadMatch = lookahead.h(scrollValue, true)
                                if (lookaheadMatch != null) {
                                    state.b = lookaheadMatch
                                    resultMatch = scrollResult
                                }
                            } else {
                                resultMatch = scrollResult
                            }
                        }
                        
                        if (resultMatch != null) {
                            state.g(resultMatch, state.a, true)
                            ObservableScopeInvalidator.b(state.t)
                            val unconsumedDelta = flushDelta - state.n
                            state.i(unconsumedDelta, resultMatch)
                        } else {
                            val nestedScrollRemeasurement = state.h
                            nestedScrollRemeasurement?.e()
                            val unconsumedDelta = flushDelta - state.n
                            val lastMeasureResult = latestResult.value as LazyStaggeredGridMeasureResult
                            state.i(unconsumedDelta, lastMeasureResult)
                        }
                    }
                    
                    // Reset pending scroll state
                    if (!(Math.abs(state.n) <= 0.5f)) {
                        targetDelta -= state.n
                        state.n = 0.0f
                    }
                    consumedDelta = targetDelta
                }
                
                return -consumedDelta
            }
            6 -> {
                val contextMenuProvider = b as BasicTextContextMenuProvider
                val coroutineScope = p1 as DisposableEffectScope
                return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(contextMenuProvider)
            }
            7 -> {
                val selectionState = b as TextFieldSelectionState
                val position = p1 as Offset
                
                val currentToolbarState = (selectionState.v as SnapshotMutableStateImpl<*>).value as TextToolbarState
                // This toggles only between Cursor and None. Any toolbar state other than Cursor,
                // not just None, switches to Cursor.
                val nextToolbarState = if (currentToolbarState == TextToolbarState.Cursor) {
                    TextToolbarState.None
                } else {
                    TextToolbarState.Cursor
                }
                
                selectionState.F(nextToolbarState)
                
                return Unit
            }
            8 -> {
                val progressProvider = b as FloatProducer
                val semantics = p1 as SemanticsPropertyReceiver
                // Range info is set only for progress above zero, so at zero or below the node
                // gets none. The range is fixed at 0 to 1, and 0 steps means continuous.
                if (progressProvider.invoke() > 0.0f) {
                    o(semantics, ProgressBarRangeInfo(progressProvider.invoke(), 0.0f..1.0f, 0))
                }
                return Unit
            }
            9 -> {
                val density = b as Density
                val fontVariationSetting = p1 as FontVariation.Setting
                
                // The result is the first value in single quotes, a space, then the second value
                // as text. For example, wght and 700.0 give 'wght' 700.0.
                val axisName = "'${fontVariationSetting.c()}'"
                val axisValue = fontVariationSetting.b(density).toString()
                
                return "$axisName $axisValue"
            }
            10 -> {
                val fragmentNavigator = b as FragmentNavigator
                val backStackEntry = p1 as NavBackStackEntry
                return androidx.navigation.fragment.d(fragmentNavigator, backStackEntry)
            }
            11 -> {
                val bundle = b as Bundle
                val key = p1 as String
                return !SavedStateReader.a(bundle, key)
            }
            12 -> {
                val exception = p1 as IOException
                (b as DiskLruCache).t = true
                return Unit
            }
            13 -> {
                val subtitleText = p1 as String
                val binding = (b as LiveStreamingActivity).binding
                binding.subtitleText.setText(subtitleText)
                
                return Unit
            }
            14 -> {
                val isOwned = p1 as Boolean
                val view = b as ProjectDetailsView
                val unsetValue = ProjectDetailsView.unsetValue
                
                // The boolean alone picks between the active and the inactive revisions icon.
                if (isOwned) {
                    view.binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(view.context, R.drawable.ic_revisions_instance_active)
                    )
                } else {
                    view.binding.iconView.setImageDrawable(
                        ContextCompat.getDrawable(view.context, R.drawable.ic_revisions_instance_nonactive)
                    )
                }
                
                return Unit
            }
            15 -> {
                val invitations = p1 as List<String>
                val dialogFragment = b as JoinBehanceDialogFragment
                val binding = dialogFragment.binding
                
                // An empty list hides the image row entirely.
                if (invitations.isEmpty()) {
                    binding.imagesContainer.setVisibility(View.GONE)
                } else {
                    binding.imagesContainer.setVisibility(View.VISIBLE)
                    val iterator = invitations.iterator()
                    
                    // At most two images are loaded, from the first two URLs in order, and further
                    // entries are ignored. With a single URL only firstImage gets a new request
                    // and secondImage is left untouched.
                    if (iterator.hasNext()) {
                        val firstUrl = iterator.next() as String
                        Glide.c(dialogFragment.context)
                            .e(dialogFragment)
                            .q(firstUrl)
                            .P(binding.firstImage)
                    }
                    
                    if (iterator.hasNext()) {
                        val secondUrl = iterator.next() as String
                        Glide.c(dialogFragment.context)
                            .e(dialogFragment)
                            .q(secondUrl)
                            .P(binding.secondImage)
                    }
                }
                
                return Unit
            }
            16 -> {
                val actionId = p1 as Int
                val bottomSheet = b as SignInBottomSheet
                
                // Dismiss is handled here. The other actions are forwarded only when the hosting
                // activity implements FirstMileActionHandler and are dropped otherwise. An id
                // matching none of the constants does nothing.
                if (actionId == SignInBottomSheet.DISMISS) {
                    bottomSheet.dismiss()
                } else if (actionId == SignInBottomSheet.SIGN_IN) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onSignIn()
                } else if (actionId == SignInBottomSheet.CREATE_ACCOUNT) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onCreateAccount()
                } else if (actionId == SignInBottomSheet.OPTION_C) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onOptionC()
                } else if (actionId == SignInBottomSheet.OPTION_D) {
                    (bottomSheet.activity as? FirstMileActionHandler)?.onOptionD()
                }
                
                return Unit
            }
            17 -> {
                val resultState = p1 as ResultState<*>
                val filterFragment = b as CreativeFieldsFilterFragment
                val requestCode = CreativeFieldsFilterFragment.REQUEST_CODE
                
                // Any state other than Success, including states that are neither Success nor
                // Error, shows the error state.
                when (resultState) {
                    is ResultState.Success -> {
                        val creativeFields = resultState.data as CreativeFieldsModel?
                        if (creativeFields != null) {
                            filterFragment.binding.emptyStatesView.a()
                            filterFragment.binding.sectionList.setVisibility(View.VISIBLE)
                            
                            val items = creativeFields.items
                            // A Success with a null or empty item list leaves the list visible
                            // with the adapter it already had.
                            if (!items.isNullOrEmpty()) {
                                var selectedField = filterFragment.getFiltersViewModel().category
                                // When no category is chosen (null or empty), a built-in
                                // all-fields entry is preselected. It uses the fixed
                                // ALL_CREATIVE_FIELDS_ID string as its first and third argument,
                                // so code matching on it must use the same string.
                                if (selectedField == null || selectedField.isEmpty()) {
                                    val allFieldsTitle = filterFragment.getString(R.string.creative_fields_all_creative_fields)
                                    selectedField = CreativeFieldModel(
                                        "ALL_CREATIVE_FIELDS_ID",
                                        allFieldsTitle,
                                        "ALL_CREATIVE_FIELDS_ID"
                                    )
                                }
                                
                                filterFragment.adapter = CreativeFieldAdapter(
                                    filterFragment.requireContext(),
                                    items,
                                    selectedField
                                )
                                
                                filterFragment.binding.sectionList.setAdapter(filterFragment.adapter)
                                filterFragment.binding.sectionList.setPinnedHeaderView(filterFragment.pinnedHeaderView)
                            }
                        } else {
                            filterFragment.showErrorState()
                        }
                    }
                    is ResultState.Error -> {
                        filterFragment.showErrorState()
                    }
                    else -> {
                        filterFragment.showErrorState()
                    }
                }
                
                return Unit
            }
            18 -> {
                val resultState = p1 as ResultState<*>
                val cityFragment = b as LocationCityFilterFragment
                
                if (resultState is ResultState.Success) {
                    val citiesResponse = resultState.data as LocationsCitiesResponse?
                    val cities = citiesResponse?.cities
                    
                    // Null or empty cities hide the title as well as the list. A non-Success
                    // result hides only the list and leaves the title as it was.
                    if (!cities.isNullOrEmpty()) {
                        cityFragment.binding.titleTextView.setVisibility(View.VISIBLE)
                        cityFragment.binding.emptyStatesView.a()
                        cityFragment.binding.recyclerView.setVisibility(View.VISIBLE)
                        
                        val dividerDecoration = DividerItemDecoration(
                            cityFragment.context,
                            DividerItemDecoration.VERTICAL
                        )
                        
                        val dividerDrawable = ContextCompat.getDrawable(
                            cityFragment.requireContext(),
                            R.drawable.divider_filter_option
                        )
                        // A null drawable is not assigned, so the decoration keeps the divider it
                        // was constructed with.
                        if (dividerDrawable != null) {
                            dividerDecoration.a = dividerDrawable
                        }
                        
                        cityFragment.binding.recyclerView.i(dividerDecoration)
                        
                        // Cities preselect from locationLiveData, while the country and region
                        // branches read selectedLocation.
                        val currentSelectedLocation = cityFragment.getFiltersViewModel().locationLiveData.e() as Location?
                        cityFragment.adapter = LocationTypeAdapter(cities, currentSelectedLocation, cityFragment)
                        
                        cityFragment.binding.recyclerView.setAdapter(cityFragment.adapter)
                    } else {
                        cityFragment.binding.emptyStatesView.c()
                        cityFragment.binding.recyclerView.setVisibility(View.GONE)
                        cityFragment.binding.titleTextView.setVisibility(View.GONE)
                    }
                } else {
                    cityFragment.binding.emptyStatesView.c()
                    cityFragment.binding.recyclerView.setVisibility(View.GONE)
                }
                
                return Unit
            }
            19 -> {
                val resultState = p1 as ResultState<*>
                val countryFragment = b as LocationCountryFilterFragment
                
                if (resultState is ResultState.Success) {
                    val countriesResponse = resultState.data as LocationsCountriesResponse?
                    val countries = countriesResponse?.countries
                    
                    if (!countries.isNullOrEmpty()) {
                        countryFragment.binding.emptyStatesView.a()
                        countryFragment.binding.recyclerView.setVisibility(View.VISIBLE)
                        
                        val dividerDecoration = DividerItemDecoration(
                            countryFragment.context,
                            DividerItemDecoration.VERTICAL
                        )
                        
                        val dividerDrawable = ContextCompat.getDrawable(
                            countryFragment.requireContext(),
                            R.drawable.divider_filter_option
                        )
                        if (dividerDrawable != null) {
                            dividerDecoration.a = dividerDrawable
                        }
                        
                        countryFragment.binding.recyclerView.i(dividerDecoration)
                        
                        val currentSelectedLocation = (countryFragment.viewModel.value as DiscoverFiltersSharedViewModel)
                            .selectedLocation.e() as Location?
                            
                        countryFragment.adapter = LocationTypeAdapter(countries, currentSelectedLocation, countryFragment)
                        countryFragment.binding.recyclerView.setAdapter(countryFragment.adapter)
                    } else {
                        countryFragment.binding.emptyStatesView.c()
                        countryFragment.binding.recyclerView.setVisibility(View.GONE)
                    }
                } else {
                    countryFragment.binding.emptyStatesView.c()
                    countryFragment.binding.recyclerView.setVisibility(View.GONE)
                }
                
                return Unit
            }
            20 -> {
                val resultState = p1 as ResultState<*>
                val statesFragment = b as LocationStatesFilterFragment
                
                if (resultState is ResultState.Success) {
                    val regionsResponse = resultState.data as LocationsRegionsResponse?
                    val regions = regionsResponse?.regions
                    
                    if (!regions.isNullOrEmpty()) {
                        statesFragment.binding.emptyStatesView.a()
                        statesFragment.binding.recyclerView.setVisibility(View.VISIBLE)
                        
                        val dividerDecoration = DividerItemDecoration(
                            statesFragment.context,
                            DividerItemDecoration.VERTICAL
                        )
                        
                        val dividerDrawable = ContextCompat.getDrawable(
                            statesFragment.requireContext(),
                            R.drawable.divider_filter_option
                        )
                        if (dividerDrawable != null) {
                            dividerDecoration.a = dividerDrawable
                        }
                        
                        statesFragment.binding.recyclerView.i(dividerDecoration)
                        
                        val currentSelectedLocation = (statesFragment.viewModel.value as DiscoverFiltersSharedViewModel)
                            .selectedLocation.e() as Location?
                            
                        statesFragment.adapter = LocationTypeAdapter(regions, currentSelectedLocation, statesFragment)
                        statesFragment.binding.recyclerView.setAdapter(statesFragment.adapter)
                    } else {
                        statesFragment.binding.emptyStatesView.c()
                        statesFragment.binding.recyclerView.setVisibility(View.GONE)
                    }
                } else {
                    statesFragment.binding.emptyStatesView.c()
                    statesFragment.binding.recyclerView.setVisibility(View.GONE)
                }
                
                return Unit
            }
            21 -> {
                val galleryList = p1 as List<*>?
                val galleriesFragment = b as GalleriesFragment
                
                // A null list is ignored and the pager stays as it was.
                if (galleryList != null) {
                    val adapter = galleriesFragment.binding.viewPager.getAdapter() as GalleryCategoriesPagerAdapter
                    val childFragmentManager = galleriesFragment.getChildFragmentManager()
                    
                    // Sorting a copy leaves the caller's list in its original order.
                    val sortedList = ArrayList(galleryList)
                    Collections.sort(sortedList, GalleryCategoryComparator() as Comparator<Any?>)
                    adapter.galleries = sortedList
                    adapter.t()
                    
                    // Keep weak references to the category fragments that already exist
                    val fragments = childFragmentManager.P()
                    for (fragment in fragments) {
                        if (fragment is ProjectsByCategoryFragment) {
                            // Weak references let the adapter reach these fragments without
                            // keeping them alive. Entries are keyed by pagerPosition, so a later
                            // fragment at the same position replaces the earlier entry.
                            adapter.fragmentReferences.put(fragment.pagerPosition, WeakReference(fragment))
                        }
                    }
                    
                    // The pending action waits until more than one gallery is present, then runs
                    // once and is cleared. With zero or one gallery it stays queued for a later
                    // update.
                    if (galleryList.size > 1) {
                        val pendingAction = galleriesFragment.pendingAction
                        if (pendingAction != null) {
                            pendingAction.invoke()
                        }
                        galleriesFragment.pendingAction = null
                    }
                }
                
                return Unit
            }
            22 -> {
                val reachedEnd = p1 as Boolean
                val forYouFeedViewModel = b as ForYouFeedViewModel
                forYouFeedViewModel.endReached.k(reachedEnd)
                return Unit
            }
            23 -> {
                val messageItem = p1 as InboxThreadMessage
                val consumer = b as InboxMessageConsumer
                consumer.invoke(messageItem)
                return Unit
            }
            24 -> {
                val messageItem = p1 as InboxThreadMessage
                val consumer = b as InboxMessageConsumer
                consumer.invoke(messageItem)
                return Unit
            }
            25 -> {
                val response = p1 as NewMessageRespository.ContactsResponse
                val viewModel = b as NewMessageViewModel
                viewModel.pendingLiveData.k(response)
                return Unit
            }
            26 -> {
                val messageItem = p1 as InboxThreadMessage
                val handler = b as ThreadMessageHandler
                handler.invoke(messageItem)
                return Unit
            }
            27 -> {
                val messageItem = p1 as InboxThreadMessage
                val handler = b as ThreadMessageHandler
                handler.invoke(messageItem)
                return Unit
            }
            28 -> {
                val userId = p1 as Long
                val fragment = b as AddNewCoOwnerFragment
                val companion = AddNewCoOwnerFragment.Companion
                
                val resultBundle = Bundle()
                // Any listener for this result must use the same request key and read the id under
                // USER_ID_KEY.
                resultBundle.putLong("USER_ID_KEY", userId)
                
                // The result is posted before back navigation is triggered.
                fragment.getParentFragmentManager().q0(resultBundle, "USER_ID_REQUEST_KEY")
                
                val activity = fragment.getActivity()
                if (activity != null) {
                    val onBackPressedDispatcher = activity.getOnBackPressedDispatcher()
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d()
                    }
                }
                
                return Unit
            }
            else -> {
                // Invitation branch. It also runs for any a not matched above, so b must then be
                // an InvitationFragment.
                val resultState = p1 as ResultState<*>
                val invitationFragment = b as InvitationFragment
                
                if (resultState is ResultState.Success) {
                    val invitations = resultState.data as List<InvitationItem>?
                    if (invitations.isNullOrEmpty()) {
                        invitationFragment.binding.recyclerView.setVisibility(View.GONE)
                        val activity = invitationFragment.getActivity()
                        if (activity != null) {
                            val onBackPressedDispatcher = activity.getOnBackPressedDispatcher()
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.d()
                            }
                        }
                    } else {
                        invitationFragment.binding.recyclerView.setVisibility(View.VISIBLE)
                        // With no adapter yet, the list is shown but its contents are not updated.
                        val adapter = invitationFragment.adapter
                        if (adapter != null) {
                            val currentList = adapter.invitations
                            currentList.clear()
                            
                            // Items without an invitationType are dropped, so the adapter may hold
                            // fewer entries than were received.
                            for (item in invitations) {
                                if (item.invitationType != null) {
                                    currentList.add(item)
                                }
                            }
                            
                            adapter.t()
                        }
                    }
                    // The refresh indicator is stopped only on Success. An Error shows a toast and
                    // leaves the indicator as it was, and any other state does nothing.
                    invitationFragment.binding.swipeRefresh.setRefreshing(false)
                } else if (resultState is ResultState.Error) {
                    Toast.makeText(
                        invitationFragment.context,
                        invitationFragment.getString(R.string.failed_to_load_invitations_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                
                return Unit
            }
        }
    }
}
