/*
 * A bottom sheet that lists timeline options and marks the picked one, with both the options and
 * the pick held as LiveData in HireMeTimelineViewModel. Two observers, one for timelineOptions and
 * one for selectedTimeline, feed the list. Taps arrive in onTimelineOptionClick and only write
 * selectedTimeline, which the second observer then receives. On a fresh start, the
 * "selectedTimeline" argument, a serialized TimelineOption, seeds that selection.
 */
package com.telvono.network.hire

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telvono.behance.databinding.DialogTitleDoneListBinding
import com.telvono.behancefoundation.data.hireme.HireTimelineOption
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.network.hire.adapter.HireMeTimelineAdapter
import com.telvono.network.hire.viewmodel.HireMeTimelineViewModel

/** The hire form's timeline picker; Done returns the picked timeline under "ARG_SELECTED_TIMELINE". */
class HireMeTimelineFragment : BottomSheetDialogFragment(), HireMeTimelineAdapter.OnTimelineOptionClickListener {

    lateinit var binding: DialogTitleDoneListBinding

    /**
     * The Lazy itself is the property rather than a delegate, so every use goes through `.value`,
     * and the first `.value` creates the view model through HireDispatchLambda(this, 5).
     */
    val viewModel: Lazy<HireMeTimelineViewModel> = lazy {
        HireDispatchLambda(this, 5).invoke() as HireMeTimelineViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_done_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = HireMeTimelineAdapter(this)
        binding.doneButton.setOnClickListener(HireDialogCloseClickListener(this, 4))
        // Skipped on recreation, so a pick made before a configuration change is not overwritten
        // by the argument.
        if (savedInstanceState == null) {
            (arguments?.getSerializable("selectedTimeline") as? TimelineOption)?.let {
                // Only rawValue carries over from the TimelineOption; the second constructor
                // argument is left null. A missing argument or one of another type makes the safe
                // cast yield null, and nothing is seeded.
                viewModel.value.selectedTimeline.value = HireTimelineOption(it.rawValue, null)
            }
        }
        viewModel.value.timelineOptions.observe(viewLifecycleOwner, HireMeTimelineCallback(this, 0)::invoke)
        viewModel.value.selectedTimeline.observe(viewLifecycleOwner, HireMeTimelineCallback(this, 1)::invoke)
        // Called on every view creation, after both observers are attached.
        viewModel.value.fetchTimelineOptions()
    }

    override fun onTimelineOptionClick(timeline: HireTimelineOption) {
        viewModel.value.selectedTimeline.value = timeline
    }
}
