/*
 * Binds the filter screen to HireCreativesFilterSharedViewModel, which is shared at activity
 * scope. On view creation it seeds that view model from the ARG_HIRE_CREATIVES_FILTER argument and
 * wires the radio, switch, rate input and section listeners. It also collects the results that
 * sheets left on this destination's back stack entry, and renders each uiState emission. The typed
 * rates reach the state only through applyFilters, which Apply calls before building the filter.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentHireCreativesFilterBinding
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.network.hire.data.HireCreativesFilter
import com.telvono.network.hire.viewmodel.HireCreativesFilterSharedViewModel
import com.telvono.network.hire.viewmodel.HireType
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The hire tab's filter screen (start of the filter nav graph): hire type, verified only, rates,
 * creative field, location, creator info, school, service category, sort and tool. The sheets it
 * opens return their choice through the back stack entry's SavedStateHandle; Apply hands the
 * filters to the host activity.
 */
class HireCreativesFilterFragment : Fragment() {

    lateinit var binding: FragmentHireCreativesFilterBinding

    /**
     * Scoped to the host activity, so it outlives this fragment's view and is the same instance
     * for any fragment of that activity that asks for it.
     */
    val sharedViewModel: HireCreativesFilterSharedViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hire_creatives_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on each view creation; null is passed when the argument is absent.
        sharedViewModel.init(arguments?.getParcelable<HireCreativesFilter>("ARG_HIRE_CREATIVES_FILTER"))

        // As render shows, radioRemote means services, allRadio means all, radioLocal means full
        // time and radioAny means freelance. Listener indices 0 to 4 cover these four plus the
        // verified switch at 1.
        binding.radioRemote.setOnCheckedChangeListener(HireCreativesFilterCheckListener(this, 0))
        binding.toggleSwitch.setOnCheckedChangeListener(HireCreativesFilterCheckListener(this, 1))
        binding.allRadio.setOnCheckedChangeListener(HireCreativesFilterCheckListener(this, 2))
        binding.radioLocal.setOnCheckedChangeListener(HireCreativesFilterCheckListener(this, 3))
        binding.radioAny.setOnCheckedChangeListener(HireCreativesFilterCheckListener(this, 4))
        // keywordInput holds the minimum rate and nameInput the maximum, as render and
        // applyFilters show.
        binding.keywordInput.setOnEditorActionListener(HireCreativesFilterEditorListener(this, 0))
        binding.nameInput.setOnEditorActionListener(HireCreativesFilterEditorListener(this, 1))
        binding.keywordInput.onFocusChangeListener = HireCreativesFilterFocusListener(this, 0)
        binding.nameInput.onFocusChangeListener = HireCreativesFilterFocusListener(this, 1)

        binding.skillsSection.setOnClickListener {
            findNavController().navigate(R.id.hireCreativeFieldsFilterFragment,
                // The argument is required: an empty field stands for "none picked".
                bundleOf("creativeField" to (sharedViewModel.uiState.value.creativeField ?: CreativeFieldModel())))
        }
        // The location may be null; the key is still written with a null value.
        binding.locationSection.setOnClickListener {
            findNavController().navigate(R.id.hireLocationFilterFragment,
                bundleOf("location" to sharedViewModel.uiState.value.location))
        }
        binding.filterSectionOne.setOnClickListener {
            findNavController().navigate(R.id.hireCreatorInfoFilterFragment,
                bundleOf("creatorInfoFilter" to sharedViewModel.uiState.value.creatorInfo))
        }
        binding.filterSectionTwo.setOnClickListener {
            // The school filter gets no argument from this screen.
            findNavController().navigate(R.id.hireSchoolsFilterFragment)
        }
        binding.filterSectionThree.setOnClickListener {
            findNavController().navigate(R.id.hireCategoryFilterFragment,
                bundleOf("categoryFilter" to sharedViewModel.uiState.value.freelanceCategory))
        }
        binding.headerSection.setOnClickListener { findNavController().navigate(R.id.hireSortFilterFragment) }
        binding.footerSection.setOnClickListener { findNavController().navigate(R.id.hireToolsFilterFragment) }
        // Reset changes only the shared state; the collector below re-renders the controls from
        // it.
        binding.resetButton.setOnClickListener { sharedViewModel.reset() }
        binding.applyButton.setOnClickListener {
            // applyFilters runs first so the typed rates are in uiState before buildFilter reads
            // it. If the activity is not a HireCreativesFilterSelectListener, the tap only updates
            // the state.
            applyFilters()
            (activity as? HireCreativesFilterSelectListener)?.onFiltersSelected(sharedViewModel.buildFilter())
        }

        // The sheets' results, by the keys they write and the kind the selection listener casts to.
        // Each is taken (and removed) when this screen is back on top, so it applies once.
        val entry: NavBackStackEntry? = findNavController().getBackStackEntry(R.id.hireCreativesFilterFragment)
        // Fires on each ON_RESUME of this destination's entry, such as when a sheet closes and
        // this screen is on top again.
        val resultsObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val results = entry?.savedStateHandle ?: return@LifecycleEventObserver
                // Each key is paired with the kind index given to
                // HireCreativesFilterSelectionListener. Keys are checked in this order, so when
                // several results wait together, creative field is applied first and location
                // last. remove hands over the stored value, which may be null.
                listOf("ARG_CREATIVE_FIELD" to 0, "ARG_SORT" to 1, "ARG_CREATOR_INFO" to 2,
                    "ARG_SELECTED_FREELANCE_CATEGORY" to 3, "ARG_TOOLS" to 4, "ARG_LOCATION" to 5).forEach { (key, kind) ->
                    if (results.contains(key)) HireCreativesFilterSelectionListener(this, kind)(results.remove<Any?>(key))
                }
            }
        }
        // The entry's lifecycle outlives this view, so the observer is removed on the view's
        // ON_DESTROY below. Without that, each new view would add another observer and every
        // result would be handled more than once.
        entry?.lifecycle?.addObserver(resultsObserver)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry?.lifecycle?.removeObserver(resultsObserver)
        })

        // Collection stops when the view is destroyed. The state flow's current value is rendered
        // first, then each change.
        viewLifecycleOwner.lifecycleScope.launch {
            sharedViewModel.uiState.collect { render(it) }
        }
    }

    private fun render(state: HireCreativesFilterSharedViewModel.UiState) {
        // For any hire type, exactly one of the four radio buttons is checked.
        binding.allRadio.isChecked = state.hireType == HireType.ALL
        binding.radioAny.isChecked = state.hireType == HireType.FREELANCE
        binding.radioLocal.isChecked = state.hireType == HireType.FULLTIME
        binding.radioRemote.isChecked = state.hireType == HireType.SERVICES
        binding.toggleSwitch.isChecked = state.verifiedOnly
        binding.locationValue.text = state.location?.displayName ?: ""
        // Shows the creative field's name, then falls back to the freelance category's name, else
        // shows nothing.
        binding.skillsValue.text = state.creativeField?.name ?: state.freelanceCategory?.name ?: ""
        // A rate is rewritten only while its field lacks focus, so an emission never replaces text
        // being typed. A null rate shows an empty field.
        if (!binding.keywordInput.hasFocus()) binding.keywordInput.setText(state.minRate?.toString() ?: "")
        if (!binding.nameInput.hasFocus()) binding.nameInput.setText(state.maxRate?.toString() ?: "")
    }

    /** Takes the typed minimum and maximum rates into the filters. */
    fun applyFilters() {
        // Empty text or text that is not a whole number, such as "12.5" or "abc", becomes null and
        // clears that rate. " 40 " trims to 40.
        val minRate = binding.keywordInput.text?.toString()?.trim()?.toIntOrNull()
        val maxRate = binding.nameInput.text?.toString()?.trim()?.toIntOrNull()
        // update applies the copy atomically and keeps every other field of the state.
        sharedViewModel.uiState.update { it.copy(minRate = minRate, maxRate = maxRate) }
    }

    fun onHireTypeCheckedChanged(hireType: HireType, isChecked: Boolean) {
        // Only the newly checked button writes. The unchecked event of the previous button is
        // ignored, so the order of the two events does not matter.
        if (isChecked) {
            sharedViewModel.uiState.update { it.copy(hireType = hireType) }
        }
    }
}
