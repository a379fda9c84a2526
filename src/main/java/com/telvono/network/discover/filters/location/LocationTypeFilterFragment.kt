/*
 * Shows one location picker, chosen by the ARG_TYPE argument, and hands the tapped location back
 * to the sheet below it. A HireLocationTypeViewModel scoped to this fragment loads countries,
 * regions or cities and publishes a ResultState. The observer turns that state into rows and
 * checks the entry matching the shared filter location. A tap writes the location under a RESULT_
 * key into the previous back stack entry's SavedStateHandle, where LocationFilterFragment picks it
 * up on resume, and then pops this picker.
 */
package com.telvono.network.discover.filters.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterTypeBinding
import com.telvono.behancefoundation.data.discover.filters.Location
import com.telvono.behancefoundation.data.discover.filters.LocationsCitiesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsRegionsResponse
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.viewmodels.DiscoverFiltersViewModel
import com.telvono.network.hire.viewmodel.HireLocationTypeViewModel

/**
 * Lists the countries, the regions of the chosen country or its cities (ARG_TYPE); a pick goes back
 * to the location sheet and closes the list.
 */
class LocationTypeFilterFragment : FilterBottomSheetDialogFragment(), LocationTypeAdapter.Listener {

    lateinit var binding: FragmentLocationFilterTypeBinding

    private val sharedViewModel: DiscoverFiltersViewModel by activityViewModels()

    /**
     * Read from the arguments on each use; an absent key reads as 0, TYPE_COUNTRY, and a missing
     * arguments bundle throws.
     */
    private val type: Int get() = requireArguments().getInt(ARG_TYPE)

    /**
     * Created on first use with the shared location as it is at that moment. The factory runs only
     * when this fragment's store has no instance yet, so a kept instance keeps its first location.
     */
    private val viewModel: HireLocationTypeViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HireLocationTypeViewModel(sharedViewModel.location.value) as T
        })[HireLocationTypeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_filter_type, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = getString(R.string.filter_location)
        binding.toolbarBinding.icon.setOnClickListener { findNavController().popBackStack() }
        binding.toolbarBinding.doneButton.setOnClickListener { findNavController().popBackStack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Loading is skipped, leaving the list as it is. A Success whose data is one of the three
        // responses gives its list and the matching current pick; for example,
        // LocationsRegionsResponse gives the regions with location.state checked. Any other state
        // gives an empty list and the problem view.
        viewModel.locationsLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResultState.Loading) return@observe
            val location = sharedViewModel.location.value
            val (items, selected) = when (val data = (state as? ResultState.Success)?.data) {
                is LocationsCountriesResponse -> data.countries to location?.country
                is LocationsRegionsResponse -> data.regions to location?.state
                is LocationsCitiesResponse -> data.cities to location?.city
                else -> emptyList<Location>() to null
            }
            if (items.isEmpty()) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyStatesView.visibility = View.VISIBLE
                binding.emptyStatesView.showProblem()
            } else {
                binding.emptyStatesView.hide()
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = LocationTypeAdapter(items, selected, this)
            }
        }
        // Any type other than TYPE_COUNTRY or TYPE_REGION loads cities.
        when (type) {
            TYPE_COUNTRY -> viewModel.loadCountries()
            TYPE_REGION -> viewModel.loadRegions()
            else -> viewModel.loadCities(null)
        }
    }

    /**
     * Maps the type to a key the same way the load did, so a city picker writes RESULT_CITY. The
     * value is set before popping, so it is already waiting when the location sheet resumes.
     */
    override fun onLocationSelected(location: Location) {
        val key = when (type) {
            TYPE_COUNTRY -> RESULT_COUNTRY
            TYPE_REGION -> RESULT_REGION
            else -> RESULT_CITY
        }
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, location)
        findNavController().popBackStack()
    }

    companion object {
        const val ARG_TYPE = "ARG_TYPE"
        const val TYPE_COUNTRY = 0
        const val TYPE_REGION = 1
        const val TYPE_CITY = 2
        const val RESULT_COUNTRY = "ARG_COUNTRY"
        const val RESULT_REGION = "ARG_REGION"
        const val RESULT_CITY = "ARG_CITY"
    }
}
