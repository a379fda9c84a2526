/*
 * Hosts the jobs filter screen as a Compose view and keeps the activity-scoped
 * JobsFilterSharedViewModel in step with it. On each view creation it seeds the view model from
 * the navigation arguments, once per fragment instance. It then observes four result keys on the
 * current back stack entry's saved state handle. Each result is merged into the active tab's
 * filter with copy and written back through setFilterForTab. A result that arrives while the view
 * model holds no filter for the active tab is dropped.
 */
package com.telvono.network.jobs.ui

import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.jobs.data.JobTypeFilter
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.LocationTypeFilter

class JobsFilterContentFragment: Fragment() {
    val navArgs: JobsFilterContentFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments and
     * outlives this fragment's view.
     */
    val sharedViewModel: JobsFilterSharedViewModel by activityViewModels()

    /**
     * Lives on the fragment, not the view, so it survives the view being destroyed and recreated
     * when this screen returns from the back stack; without it, each return would overwrite edits
     * with the original arguments.
     */
    private var filterSeeded = false

    private companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner rather than to the
            // fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The filter screen of the tab in the arguments (JobsFilterComposable mode 2).
            setContent {
                JobsFilterComposable(this@JobsFilterContentFragment, 2).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds the shared view model once per fragment instance with the passed filter, or with a
        // filter built only from the tab when none was passed.
        if (!filterSeeded) {
            sharedViewModel.setFilterForTab(navArgs.jobsFilter ?: JobsFilter(navArgs.filterTab))
            filterSeeded = true
        }

        // 1. Listen for FREELANCE CATEGORIES
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<FreelanceCategoryChild>?>(
            "ARG_SELECTED_FREELANCE_CATEGORIES"
        )
            ?.observe(viewLifecycleOwner) { categories ->
                val currentTab = sharedViewModel.jobsFilterForActiveTab.value ?: return@observe
                // The array is compared by its elements. A null result clears the categories.
                val selectedCategories = categories?.toList() ?: emptyList()
                // The check skips the write when nothing changed, because LiveData delivers the
                // stored value again to each new observer after the view is recreated.
                if (currentTab.categories != selectedCategories) {
                    val updatedTab = currentTab.copy(categories = selectedCategories)
                    sharedViewModel.setFilterForTab(updatedTab)
                }
            }

        // 2. Listen for HIRE LOCATION
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SelectedFilterLocation?>(
            "ARG_LOCATION"
        )
            ?.observe(viewLifecycleOwner) { location ->
                val currentTab = sharedViewModel.jobsFilterForActiveTab.value ?: return@observe
                // Unlike the other three keys, there is no equality check: every delivery replaces
                // the location, and a null value clears it.
                val updatedTab = currentTab.copy(location = location)
                sharedViewModel.setFilterForTab(updatedTab)
            }

        // 3. Listen for JOB TYPES
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<JobTypeFilter>>(
            "ARG_JOB_TYPES"
        )
            ?.observe(viewLifecycleOwner) { newSelection ->
                val currentTab = sharedViewModel.jobsFilterForActiveTab.value ?: return@observe
                // List equality compares elements in order, so [A, B] against a stored [B, A]
                // counts as a change and is written.
                if (currentTab.jobTypes != newSelection) {
                    val updatedTab = currentTab.copy(jobTypes = newSelection)
                    sharedViewModel.setFilterForTab(updatedTab)
                }
            }

        // 4. Listen for LOCATION TYPES
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<List<LocationTypeFilter>>(
            "ARG_LOCATION_TYPES"
        )
            ?.observe(viewLifecycleOwner) { newSelection ->
                val currentTab = sharedViewModel.jobsFilterForActiveTab.value ?: return@observe
                if (currentTab.locationTypes != newSelection) {
                    val updatedTab = currentTab.copy(locationTypes = newSelection)
                    sharedViewModel.setFilterForTab(updatedTab)
                }
            }
    }

}
