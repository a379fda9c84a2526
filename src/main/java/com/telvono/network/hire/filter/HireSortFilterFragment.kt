/*
 * Shows every RefineSortOption in a single-choice list. The view model holds the pending choice,
 * which is seeded from the shared filter state when there is no saved state. Done goes through
 * FilterDoneClickListener case 5, while the close icon only dismisses.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentSortFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.dto.enums.RefineSortOption
import com.telvono.network.hire.viewmodel.HireCreativesFilterSharedViewModel
import com.telvono.network.hire.viewmodel.HireSortViewModel

/** The hire sort sheet: one sort option picked from the list. */
class HireSortFilterFragment : FilterBottomSheetDialogFragment() {

    /**
     * Created on first use by FilterViewModelInitializer case 2 and cast to HireSortViewModel.
     */
    val viewModel: HireSortViewModel by lazy {
        FilterViewModelInitializer(this, 2).invoke() as HireSortViewModel
    }

    /**
     * Scoped to the activity, so every fragment in that activity that asks for it gets the same
     * instance.
     */
    private val sharedViewModel: HireCreativesFilterSharedViewModel by activityViewModels()

    private lateinit var binding: FragmentSortFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sort_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded only without saved state, so after recreation the choice already held in the view
        // model is kept rather than reset to the applied sort.
        if (savedInstanceState == null) viewModel.sort = sharedViewModel.uiState.value.sortOption
        // The order of values() fixes both the row order and the index that each row position maps
        // back to.
        val options = RefineSortOption.values()
        binding.sortList.choiceMode = ListView.CHOICE_MODE_SINGLE
        binding.sortList.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice,
            options.map { getString(it.displayNameResourceId) })
        // Checks the row at the current sort's index in values().
        binding.sortList.setItemChecked(options.indexOf(viewModel.sort), true)
        // A tap only updates the view model, and the sheet stays open.
        binding.sortList.setOnItemClickListener { _, _, position, _ -> viewModel.sort = options[position] }
        binding.toolbarBinding.icon.setOnClickListener { dismiss() }
        binding.toolbarBinding.doneButton.setOnClickListener(FilterDoneClickListener(this, 5))
    }
}
