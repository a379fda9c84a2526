/*
 * Shows a bottom sheet with three check boxes. Each box is set from the view model when the view
 * is created and gets its own HireCreatorInfoCheckedListener case. Done goes through
 * FilterDoneClickListener case 1, while the close icon only dismisses.
 */
package com.telvono.network.hire.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentHireCreatorInfoFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.hire.viewmodel.HireCreatorInfoViewModel

/** The creator info sheet: Pro members only, available now only, verified only. */
class HireCreatorInfoFilterFragment : FilterBottomSheetDialogFragment() {

    @JvmField
    val args = navArgs<HireCreatorInfoFilterFragmentArgs>()

    /**
     * Built on first use by FilterViewModelInitializer case 1 and then cast. The cast throws
     * ClassCastException if that case returns any other type.
     */
    val viewModel: HireCreatorInfoViewModel by lazy {
        FilterViewModelInitializer(this, 1).invoke() as HireCreatorInfoViewModel
    }

    private lateinit var binding: FragmentHireCreatorInfoFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hire_creator_info_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The boxes are checked before their listeners are attached, so setting these starting
        // values does not fire any listener.
        binding.checkBoxPaid.isChecked = viewModel.proOnly
        binding.checkBoxFree.isChecked = viewModel.availableOnly
        binding.checkBoxAll.isChecked = viewModel.verifiedOnly
        // Cases 0, 1 and 2 go to the three boxes in the same order in which their values were set
        // above.
        binding.checkBoxPaid.setOnCheckedChangeListener(HireCreatorInfoCheckedListener(this, 0))
        binding.checkBoxFree.setOnCheckedChangeListener(HireCreatorInfoCheckedListener(this, 1))
        binding.checkBoxAll.setOnCheckedChangeListener(HireCreatorInfoCheckedListener(this, 2))
        binding.toolbar.icon.setOnClickListener { dismiss() }
        binding.toolbar.doneButton.setOnClickListener(FilterDoneClickListener(this, 1))
    }
}
