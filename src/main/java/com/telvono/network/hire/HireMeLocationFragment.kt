/*
 * A bottom sheet that lists countries under a search box and keeps the picked country in a view
 * model rather than in the fragment. On a fresh start, onViewCreated seeds the view model's
 * selectedLocation from the "selectedCountry" argument, then observes countries and error and
 * calls fetchCountries. The adapter field starts null; the search box and LocationSelectedCallback
 * act on it only once it is set, and that callback writes each tap into both the view model and
 * the adapter.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.DialogTitleDoneSearchListBinding
import com.telvono.behancefoundation.data.discover.filters.Country
import com.telvono.network.hire.adapter.HireMeLocationAdapter
import com.telvono.network.hire.viewmodel.HireMeLocationViewModel

/**
 * The hire-me location picker: the countries, searchable by name; Done returns the picked country
 * under "ARG_SELECTED_LOCATION".
 */
class HireMeLocationFragment : BottomSheetDialogFragment() {

    lateinit var binding: DialogTitleDoneSearchListBinding

    /**
     * Nullable and public, so the search listener and LocationSelectedCallback reach it only
     * through safe calls, which do nothing while it is null.
     */
    var adapter: HireMeLocationAdapter? = null

    /**
     * Created on first access, which is normally the selectedLocation write in onViewCreated. The
     * cast throws ClassCastException if HireDispatchLambda returns a different type.
     */
    val viewModel: HireMeLocationViewModel by lazy {
        HireDispatchLambda(this, 4).invoke() as HireMeLocationViewModel
    }

    /**
     * Returns the same lazily created instance that `viewModel` holds.
     */
    fun selectedLocationViewModel(): HireMeLocationViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_done_search_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded by savedInstanceState, so on recreation the view model's current pick is left as
        // it is instead of being reset to the argument.
        if (savedInstanceState == null) viewModel.selectedLocation = arguments?.getParcelable<Country>("selectedCountry")
        binding.titleText.text = getString(R.string.filter_location)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.doneButton.setOnClickListener(HireDialogCloseClickListener(this, 3))
        // Runs after each edit with the Editable, which may be null, and filters the list as the
        // user types; it has no effect until the adapter is set.
        binding.searchInput.doAfterTextChanged { adapter?.filter(it) }
        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and a rebuilt view does not stack duplicate observers.
        viewModel.countries.observe(viewLifecycleOwner, HireMeLocationCallback(this, 0)::invoke)
        viewModel.error.observe(viewLifecycleOwner, HireMeLocationCallback(this, 1)::invoke)
        // Called on every view creation, including after recreation, once both observers are
        // registered.
        viewModel.fetchCountries()
    }
}
