/*
 * Lets the user pick one tool. A view model seeded with the shared filter state's tool loads the
 * list, and HireFilterResultObserver case 3 delivers it. The search box switches between the full
 * list and a filtered one. A tap clears the selected flag on the view model's tool items, marks
 * the tapped tool and stores it as selectedTool. Done goes through FilterDoneClickListener case 6.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.databinding.FragmentToolsFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.tools.ToolsFilterAdapter
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.hire.viewmodel.HireCreativesFilterSharedViewModel
import com.telvono.network.hire.viewmodel.HireToolFilterViewModel

/** The hire tools sheet: the Adobe tools first, a search for others; one tool can be picked. */
class HireToolsFilterFragment : FilterBottomSheetDialogFragment() {

    /**
     * Scoped to the activity, so it holds the same filter state that other fragments of that
     * activity read.
     */
    private val sharedViewModel: HireCreativesFilterSharedViewModel by activityViewModels()

    /**
     * The factory reads the shared tool only once, when the view model is first created. Later
     * changes to the shared state do not reach it.
     */
    val viewModel: HireToolFilterViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                HireToolFilterViewModel(sharedViewModel.uiState.value.tool) as T
        })[HireToolFilterViewModel::class.java]
    }

    var binding: FragmentToolsFilterBinding? = null

    var adapter: ToolsFilterAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentToolsFilterBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created anew with each view, and its click callback routes taps to onToolClicked.
        adapter = ToolsFilterAdapter { tool -> onToolClicked(tool) }
        binding?.toolsRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.toolsRecyclerView?.adapter = adapter
        binding?.toolbarBinding?.icon?.setOnClickListener { dismiss() }
        binding?.toolbarBinding?.doneButton?.setOnClickListener(FilterDoneClickListener(this, 6))
        viewModel.toolsLiveData.observe(viewLifecycleOwner, HireFilterResultObserver(this, 3)::invoke)
        binding?.searchBarBinding?.searchEditText?.doAfterTextChanged {
            // A blank or null query reloads the full list instead of searching with empty text.
            if (it.isNullOrBlank()) viewModel.loadTools() else viewModel.getToolsFilter(it.toString())
        }
        viewModel.loadTools()
    }

    private fun onToolClicked(tool: ToolsFilterItem) {
        // Every item in toolItems is cleared first, so at most one of them ends up marked.
        viewModel.toolItems.forEach { it.isSelected = false }
        tool.isSelected = true
        viewModel.selectedTool = tool
        // All rows are rebound, since both the old and the new selection change how they look.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment is kept.
        binding = null
    }
}
