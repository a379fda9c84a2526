/*
 * Serves as the shared base of the country, region and city pickers. A subclass supplies its
 * layout, list, toolbar and loader, and this class wires them up once the view exists. A view
 * model built from the location picked so far publishes locations, which a
 * HireFilterResultObserver case puts into the list. A pick is written to the previous back stack
 * entry, where the location filter reads it when it resumes. Subclass getters go through the
 * binding, so they return null before onCreateView and after onDestroyView.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.databinding.ItemToolbarWithIconTitleDoneBinding
import com.telvono.behance.R
import com.telvono.behancefoundation.data.discover.filters.Location
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.location.LocationTypeAdapter
import com.telvono.network.hire.viewmodel.HireLocationTypeViewModel

/**
 * A picker of the hire location filter, drawn from [layoutId]: its done button is
 * FilterDoneClickListener case [doneCase], its list is filled by HireFilterResultObserver case
 * [resultCase], and the pick goes to the location filter's SavedStateHandle under [resultKey].
 */
abstract class HireLocationPickerFragment<B : ViewDataBinding>(
    private val layoutId: Int,
    private val doneCase: Int,
    private val resultCase: Int,
    private val resultKey: String
) : FilterBottomSheetDialogFragment(), LocationTypeAdapter.Listener {

    val args by navArgs<HireLocationTypeFilterFragmentArgs>()

    /**
     * Null outside the span from onCreateView to onDestroyView, so subclasses reach their views
     * through it with safe calls.
     */
    var binding: B? = null

    var adapter: LocationTypeAdapter? = null

    /**
     * Built on first use through a factory that passes args.selectedLocation. The provider keeps
     * the instance for this fragment, so later reads return the same one.
     */
    val viewModel: HireLocationTypeViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HireLocationTypeViewModel(args.selectedLocation) as T
        })[HireLocationTypeViewModel::class.java]
    }

    /** The binding's list and toolbar. */
    abstract val pickerList: RecyclerView?

    abstract val pickerToolbar: ItemToolbarWithIconTitleDoneBinding?

    /** Asks the view model for this picker's locations. */
    abstract fun loadLocations()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before the observer below can hand locations to the list.
        pickerList?.layoutManager = LinearLayoutManager(requireContext())
        pickerToolbar?.titleText?.text = getString(R.string.filter_location)
        pickerToolbar?.icon?.setOnClickListener { findNavController().popBackStack() }
        pickerToolbar?.doneButton?.setOnClickListener(FilterDoneClickListener(this, doneCase))
        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        viewModel.locationsLiveData.observe(viewLifecycleOwner, HireFilterResultObserver(this, resultCase)::invoke)
        // Runs on each view creation, so coming back to a picker loads its locations again.
        loadLocations()
    }

    override fun onLocationSelected(location: Location) {
        // This only stores the result and does not close the picker. A later pick overwrites an
        // earlier one under the same key.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(resultKey, location)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment stays on the back
        // stack.
        binding = null
    }
}
