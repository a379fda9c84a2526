/*
 * Shows the timeline options from ServiceTimelineViewModel in a bottom-sheet list. A tapped option
 * goes to the view model's select, and Done goes to ServicesNavClickListener with kind 1. The view
 * model is created on first use, through ServicesFragmentAction with kind 0.
 */
package com.telvono.network.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.ui.fragments.TitleDoneBottomSheetDialogFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.DialogTitleDoneListBinding
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline
import com.telvono.network.services.adapter.OnServiceTimelineOptionClickListener
import com.telvono.network.services.adapter.ServiceTimelineAdapter
import com.telvono.network.services.viewmodel.ServiceTimelineViewModel

/**
 * Picks the delivery timeline of an inquiry (opened with ARG_SELECTED_TIMELINE); Done hands the
 * selected one back to the form.
 */
class ServiceTimelineFragment : TitleDoneBottomSheetDialogFragment(), OnServiceTimelineOptionClickListener {

    lateinit var binding: DialogTitleDoneListBinding

    /**
     * As a JVM field, the Lazy is read directly rather than through a getter. The cast throws if
     * the action returns anything other than a ServiceTimelineViewModel.
     */
    @JvmField
    val viewModelLazy: Lazy<ServiceTimelineViewModel> = lazy { ServicesFragmentAction(this, 0)() as ServiceTimelineViewModel }

    /**
     * The adapter is created with this fragment as its click listener, so option taps come back to
     * onServiceTimeLineOptionClick.
     */
    private val adapter = ServiceTimelineAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_title_done_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.setText(R.string.string_06cf)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.doneButton.setOnClickListener(ServicesNavClickListener(this, 1))
        viewModelLazy.value.timelines.observe(viewLifecycleOwner) {
            // Each emission replaces all rows and redraws the whole list.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onServiceTimeLineOptionClick(item: FreelanceServiceTimeline) {
        viewModelLazy.value.select(item)
    }

    companion object {
        const val ARG_SELECTED_TIMELINE = "ARG_SELECTED_TIMELINE"
    }
}
