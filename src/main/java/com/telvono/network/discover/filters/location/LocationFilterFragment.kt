/*
 * Shows the location sheet and keeps the activity-wide filter location up to date from it. Toolbar
 * and row clicks all go to LocationFilterClickListener, each with its own number. Each picker
 * writes its choice into this sheet's back stack entry. A lifecycle observer on that entry reads
 * the choice when the sheet resumes and rewrites sharedViewModel.location. The row texts are then
 * redrawn from that LiveData, so a pick never touches the views directly.
 */
package com.telvono.network.discover.filters.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterBinding
import com.telvono.behancefoundation.data.discover.filters.City
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.behancefoundation.data.discover.filters.Region
import com.telvono.network.discover.filters.DiscoverFiltersNavGraph
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.discover.filters.viewmodels.DiscoverFiltersViewModel

/**
 * The search filter's location sheet: country, region and city rows, each opening its picker. A
 * pick applies to the filter at once; a new country clears region and city, a new region the city.
 */
class LocationFilterFragment : FilterBottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentLocationFilterBinding

    /**
     * Activity-scoped, so it is the same instance the pickers read the current selection from.
     */
    private val sharedViewModel: DiscoverFiltersViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = getString(R.string.filter_location)
        binding.toolbarBinding.icon.setOnClickListener(LocationFilterClickListener(this, 1))
        binding.toolbarBinding.doneButton.setOnClickListener(LocationFilterClickListener(this, 1))
        binding.secondTextView.setOnClickListener(LocationFilterClickListener(this, 0))
        binding.thirdTextView.setOnClickListener(LocationFilterClickListener(this, 2))
        binding.fourthTextView.setOnClickListener(LocationFilterClickListener(this, 3))

        // The pickers write their choice to this entry's SavedStateHandle; it is taken (and removed)
        // when this sheet is back on top, so it applies once.
        val entry = findNavController().getBackStackEntry(DiscoverFiltersNavGraph.locationFilterFragment)
        // Checks country, then region, then city, so when several results wait at one resume, each
        // later one builds on the location the earlier one set. A country replaces the whole
        // location and clears region and city; a null country clears the location. A region or
        // city applies only to an existing location and is otherwise dropped. Example: a country
        // is set and a null region comes back: state and city become null, and displayName falls
        // back to the country's long name.
        val resultsObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val results = entry?.savedStateHandle ?: return@LifecycleEventObserver
                if (results.contains(LocationTypeFilterFragment.RESULT_COUNTRY)) {
                    val country = results.remove<Country>(LocationTypeFilterFragment.RESULT_COUNTRY)
                    sharedViewModel.location.value = country?.let { SelectedFilterLocation(it, null, null, it.getLongName()) }
                }
                if (results.contains(LocationTypeFilterFragment.RESULT_REGION)) {
                    val region = results.remove<Region>(LocationTypeFilterFragment.RESULT_REGION)
                    val current = sharedViewModel.location.value
                    sharedViewModel.location.value = current?.copy(state = region, city = null, displayName = region?.getName() ?: current.country?.getLongName())
                }
                if (results.contains(LocationTypeFilterFragment.RESULT_CITY)) {
                    val city = results.remove<City>(LocationTypeFilterFragment.RESULT_CITY)
                    val current = sharedViewModel.location.value
                    sharedViewModel.location.value = current?.copy(city = city, displayName = city?.getName() ?: current.state?.getName() ?: current.country?.getLongName())
                }
            }
        }
        // The observer sits on the back stack entry, which outlasts this view; removing it when
        // the view is destroyed keeps one observer per view.
        entry?.lifecycle?.addObserver(resultsObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry?.lifecycle?.removeObserver(resultsObserver)
        })

        // An empty location shows blank texts, with the filter_location title in the country row
        // and secondGroup hidden until a country is set.
        sharedViewModel.location.observe(viewLifecycleOwner) { location ->
            binding.firstTextView.text = location?.displayName ?: ""
            binding.secondTextView.text = location?.country?.getLongName() ?: getString(R.string.filter_location)
            binding.secondGroup.visibility = if (location?.country != null) View.VISIBLE else View.GONE
            binding.thirdTextView.text = location?.state?.getName() ?: ""
            binding.fourthTextView.text = location?.city?.getName() ?: ""
        }
    }
}
