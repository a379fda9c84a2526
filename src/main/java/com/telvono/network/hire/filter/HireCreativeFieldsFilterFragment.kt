/*
 * Shows the hire creative field picker. Once the view exists, it asks the view model for fields
 * and observes the result. On success, it fills a sectional list adapter with the fields converted
 * to DTOs, and the field from the nav args is converted and passed in as the current choice. A tap
 * looks the tapped row's id up among the loaded models. It writes the matching model, or null if
 * none matches, to the previous back stack entry's SavedStateHandle and then pops back.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.becore.data.ResultState
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentCreativeFieldsFilterBinding
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldCategory
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldModel
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.hire.viewmodel.HireCreativeFieldsViewModel
import com.telvono.network.ui.search.adapters.CreativeFieldFilterSectionalAdapter
import com.telvono.network.dto.enums.CreativeFieldCategory as DtoCategory

/**
 * The hire creative field picker: "all", popular and alphabetical sections; a tap returns the
 * field (null for "all") to the filter screen under "ARG_CREATIVE_FIELD".
 */
class HireCreativeFieldsFilterFragment : Fragment() {

    private val args by navArgs<HireCreativeFieldsFilterFragmentArgs>()

    private val viewModel: HireCreativeFieldsViewModel by viewModels()

    private lateinit var binding: FragmentCreativeFieldsFilterBinding

    /**
     * Holds the models last shown. The adapter holds DTOs, so the click handler maps a tapped row
     * back to its model by id through this list.
     */
    private var fields: List<CreativeFieldModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_creative_fields_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.titleText.text = getString(R.string.search_discover_projects_creative_fields)
        binding.toolbar.icon.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.doneButton.setOnClickListener { findNavController().popBackStack() }
        // A Success whose item list is null leaves the view as it is, and so does any state other
        // than Error. Only Error shows the problem state.
        viewModel.creativeFieldsResponse.observe(viewLifecycleOwner) { state ->
            if (state is ResultState.Success && state.data?.items != null) {
                binding.emptyStatesView.hide()
                showFields(state.data?.items.orEmpty())
            } else if (state is ResultState.Error) {
                binding.emptyStatesView.showProblem()
            }
        }
        // Runs on every view creation, so coming back to this screen requests the fields again.
        viewModel.getCreativeFields()
    }

    private fun showFields(items: List<CreativeFieldModel>) {
        fields = items
        val adapter = CreativeFieldFilterSectionalAdapter(requireContext(), items.map { it.toDto() },
            args.creativeField?.takeUnless { it.isEmpty() }?.toDto())
        binding.sectionList.adapter = adapter
        binding.sectionList.setOnItemClickListener { _, _, position, _ ->
            val picked = adapter.getItem(position)
            val field = fields.firstOrNull { it.id == picked?.id }
            // The value is set before popping, so it is already in place when the filter screen is
            // back on top.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("ARG_CREATIVE_FIELD", field)
            findNavController().popBackStack()
        }
    }

    private fun CreativeFieldModel.toDto() = CreativeFieldDTO().also {
        it.id = id
        it.name = name
        // Every category other than POPULAR maps to NONE, so the DTO keeps only whether the field
        // is popular.
        it.category = if (category == CreativeFieldCategory.POPULAR) DtoCategory.POPULAR else DtoCategory.NONE
    }
}
