/*
 * Hosts the location filter sheet. A view model built from the nav-arg location feeds a state
 * flow, which the view collects to fill the country, region and city rows. Each row and the Done
 * button get a LocationFilterClickListener case, and the pickers hand their choices back through
 * this destination's SavedStateHandle. An observer on that back stack entry drains those results
 * on each resume and passes each to LocationSelectionCallback with its index. The observer is
 * removed when this view is destroyed.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.hire.viewmodel.HireLocationViewModel
import kotlinx.coroutines.launch

/**
 * The hire location filter: country, region and city rows, each opening its picker; Done hands
 * the location to the filter screen.
 */
class HireLocationFilterFragment : FilterBottomSheetDialogFragment() {

    val navArgs = navArgs<HireLocationFilterFragmentArgs>()

    lateinit var binding: FragmentLocationFilterBinding

    /**
     * The factory passes the nav-arg location to the constructor. ViewModelProvider keeps the
     * first instance for this fragment, so later reads get that same instance.
     */
    val viewModel: HireLocationViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HireLocationViewModel(navArgs.value.location) as T
        })[HireLocationViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.text = getString(R.string.filter_location)
        binding.toolbarBinding.icon.setOnClickListener { findNavController().popBackStack() }
        // Done uses case 3, and the country, region and city rows below use cases 0, 1 and 2.
        // These follow the same order as the result indexes further down.
        binding.toolbarBinding.doneButton.setOnClickListener(LocationFilterClickListener(this, 3))
        binding.secondTextView.setOnClickListener(LocationFilterClickListener(this, 0))
        binding.thirdTextView.setOnClickListener(LocationFilterClickListener(this, 1))
        binding.fourthTextView.setOnClickListener(LocationFilterClickListener(this, 2))

        // The pickers write their choice to this entry's SavedStateHandle; it is taken (and
        // removed) when this sheet is back on top, so it applies once.
        val entry: NavBackStackEntry? = findNavController().getBackStackEntry(R.id.hireLocationFilterFragment)
        val resultsObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val results = entry?.savedStateHandle ?: return@LifecycleEventObserver
                // Country comes before region and city, so when several results are waiting they
                // are applied in that order, as indexes 0, 1 and 2.
                listOf("ARG_COUNTRY" to 0, "ARG_REGION" to 1, "ARG_CITY" to 2).forEach { (key, index) ->
                    if (results.contains(key)) LocationSelectionCallback(this, index)(results.remove<Any?>(key))
                }
            }
        }
        // The observer is attached to the back stack entry and not to this view, so it sees the
        // resume that follows closing a picker.
        entry?.lifecycle?.addObserver(resultsObserver)
        // The entry outlives this view. Removing the observer on the view's ON_DESTROY stops a
        // destroyed view's callback from running again after the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry?.lifecycle?.removeObserver(resultsObserver)
        })

        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationFilterState.collect { state ->
                binding.firstTextView.text = state.locationDisplayValue ?: ""
                binding.secondTextView.text = state.country?.getLongName() ?: getString(R.string.filter_location)
                binding.secondGroup.visibility = if (state.country != null) View.VISIBLE else View.GONE
                binding.thirdTextView.text = state.region?.getName() ?: ""
                binding.fourthTextView.text = state.city?.getName() ?: ""
            }
        }
    }
}
