package com.telvono.network.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentServiceSendInquiryBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline
import com.telvono.network.services.viewmodel.ServiceInquiryViewModel
import com.telvono.network.services.viewmodel.ServiceSendInquiryViewModel

/**
 * The inquiry form for the flow's selected service: the message to its owner (written in the
 * message editor), the delivery timeline (picked in its sheet) and send. The host hears of a sent
 * inquiry through [OnInquirySentListener].
 */
class ServiceSendInquiryFragment : Fragment() {

    interface OnInquirySentListener {
        fun onInquirySent(service: FreelanceService?)
    }

    lateinit var binding: FragmentServiceSendInquiryBinding

    val viewModel: ServiceSendInquiryViewModel by viewModels()

    val inquiryState: ServiceInquiryViewModel by activityViewModels()

    val listener: OnInquirySentListener?
        get() = activity as? OnInquirySentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_send_inquiry, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val service = inquiryState.selectedService.value
        viewModel.service = service
        viewModel.timelineOption = inquiryState.selectedTimelineOption
        binding.titleText.text = service?.title
        binding.footerText.text = service?.user?.displayName
        binding.messageText.hint = getString(R.string.message)
        binding.messageText.text = viewModel.message
        // The timeline field only shows the picked timeline; a tap opens the picker.
        binding.messageEditText.isFocusable = false
        binding.toolbarBinding.backButton.setOnClickListener(ServiceSendInquiryClickListener(this, 2))
        binding.messageText.setOnClickListener(ServiceSendInquiryClickListener(this, 0))
        binding.messageEditText.setOnClickListener(ServiceSendInquiryClickListener(this, 1))
        binding.sendButton.setOnClickListener(ServiceSendInquiryClickListener(this, 3))
        viewModel.sendResult.observe(viewLifecycleOwner) { ServiceSendInquiryObserver(this, 1)(it) }

        // The message editor and the timeline picker hand their result back through this entry.
        val results = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        results.getLiveData<String>("ARG_MESSAGE").observe(viewLifecycleOwner) {
            viewModel.message = it
            binding.messageText.text = it
        }
        results.getLiveData<FreelanceServiceTimeline?>(ServiceTimelineFragment.ARG_SELECTED_TIMELINE)
            .observe(viewLifecycleOwner) { ServiceSendInquiryObserver(this, 0)(it) }
    }
}
