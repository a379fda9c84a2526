/*
 * Shows a bottom sheet that lets the user toggle availability options and publishes the result to
 * the activity-scoped DiscoverFiltersViewModel. The starting selection comes from navigation
 * arguments and is copied into a local set that the list adapter reads when drawing rows. Taps
 * change only that local set; the shared value changes only when the done button is pressed, after
 * which the sheet navigates up.
 */
package com.telvono.network.discover.filters.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentAvailabilityFilterBinding
import com.telvono.network.discover.filters.FilterBottomSheetDialogFragment
import com.telvono.network.discover.filters.viewmodels.DiscoverFiltersViewModel

class AvailabilityFilterFragment : FilterBottomSheetDialogFragment() {

    private lateinit var binding: FragmentAvailabilityFilterBinding
    private val args: AvailabilityFilterFragmentArgs by navArgs()
    private val sharedViewModel: DiscoverFiltersViewModel by activityViewModels()
    /**
     * Working selection, kept apart from the shared view model so that leaving without pressing
     * done publishes nothing.
     */
    private val selectedOptions = mutableSetOf<AvailabilityFilterOption>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAvailabilityFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because a set ignores duplicates, seeding again when the view is recreated does not add
        // repeats.
        if (args.isFreelanceSelected) {
            selectedOptions.add(AvailabilityFilterOption.FREELANCE)
        }

        if (args.isFullTimeSelected) {
            selectedOptions.add(AvailabilityFilterOption.FULL_TIME)
        }

        binding.toolbarBinding.titleText.text = getString(2132083370)
        binding.toolbarBinding.icon.setImageResource(2131232539)
        binding.toolbarBinding.icon.contentDescription = getString(2132083370)
        binding.toolbarBinding.doneButton.setOnClickListener {
            // toSet publishes a copy, so later toggles on the working set do not change the value
            // already posted.
            sharedViewModel.selectedOptions.value = selectedOptions.toSet()
            findNavController().navigateUp()
        }

        // This array's order defines list positions, so the click listener's index matches the row
        // the adapter drew.
        val availabilityFilters = AvailabilityFilterOption.entries.toTypedArray()

        val adapter = object : ArrayAdapter<AvailabilityFilterOption>(
            requireContext(),
            2131624015,
            availabilityFilters
        ) {
            // A fresh row is inflated on every call rather than reusing convertView, and its state
            // is read from selectedOptions each time.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = LayoutInflater.from(context)
                    .inflate(2131624015, parent, false)

                // If no item exists at this position, the row is returned without text or check
                // state.
                val item = getItem(position) ?: return view
                val isSelected = selectedOptions.contains(item)

                val textView = view.findViewById<TextView>(R.id.tv_status)!!
                textView.text = getString(item.labelRes)
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context,
                        if (isSelected)
                            2131099967
                        else
                            2131099970
                    )
                )

                // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does
                // not shift when toggled.
                view.findViewById<ImageView>(R.id.iv_check)!!
                    .visibility = if (isSelected) View.VISIBLE else View.INVISIBLE

                return view
            }
        }

        binding.filterList.adapter = adapter

        // A tap flips membership of that option, then notifyDataSetChanged redraws every row so
        // colors and check marks match the set.
        binding.filterList.setOnItemClickListener { _, _, position, _ ->
            val selected = availabilityFilters[position]
            if (selectedOptions.contains(selected)) {
                selectedOptions.remove(selected)
            } else {
                selectedOptions.add(selected)
            }
            (adapter as ArrayAdapter<*>).notifyDataSetChanged()
        }


    }

    companion object

}
