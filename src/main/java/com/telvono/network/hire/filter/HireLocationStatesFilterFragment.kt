package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentLocationFilterTypeBinding
import com.telvono.behancefoundation.data.discover.filters.Location
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.location.LocationTypeAdapter
import com.telvono.network.hire.viewmodel.HireLocationTypeViewModel

/** The hire location filter's region picker (regions of the picked country). */
class HireLocationStatesFilterFragment : FilterBottomSheetDialogFragment(), LocationTypeAdapter.Listener {

    val args by navArgs<HireLocationTypeFilterFragmentArgs>()

    var binding: FragmentLocationFilterTypeBinding? = null

    var adapter: LocationTypeAdapter? = null

    val viewModel: HireLocationTypeViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HireLocationTypeViewModel(args.selectedLocation) as T
        })[HireLocationTypeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location_filter_type, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.toolbarBinding?.titleText?.text = getString(R.string.filter_location)
        binding?.toolbarBinding?.icon?.setOnClickListener { findNavController().popBackStack() }
        binding?.toolbarBinding?.doneButton?.setOnClickListener(FilterDoneClickListener(this, 4))
        viewModel.locationsLiveData.observe(viewLifecycleOwner, HireFilterResultObserver(this, 2)::invoke)
        viewModel.loadRegions()
    }

    /** The pick goes to the location filter's SavedStateHandle under "ARG_REGION". */
    override fun onLocationSelected(location: Location) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set("ARG_REGION", location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
