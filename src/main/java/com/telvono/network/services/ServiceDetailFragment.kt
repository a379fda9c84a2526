/*
 * Resolves the service from the fragment arguments, falling back to the flow's shared
 * ServiceInquiryViewModel, and writes it back there; then it fills the view. With neither source
 * it shows only the problem state. The back button and the action button go to
 * ServiceDetailClickListener with kinds 0 and 1.
 */
package com.telvono.network.services

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentServiceDetailBinding
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.viewmodel.ServiceInquiryViewModel

/**
 * A service (ARG_SERVICE, else the flow's selected one): title, owner, price, delivery time and
 * description; its action opens the inquiry form.
 */
class ServiceDetailFragment : Fragment() {

    lateinit var binding: FragmentServiceDetailBinding

    private val inquiryState: ServiceInquiryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.backButton.setOnClickListener(ServiceDetailClickListener(this, 0))
        // An argument service wins over the shared one. ServicesActivity puts ARG_SERVICE in as
        // null when it was opened without a service, so the shared value is used in that case.
        val service = arguments?.let { BundleCompat.getParcelable(it, ARG_SERVICE, FreelanceService::class.java) }
            ?: inquiryState.selectedService.value
        if (service == null) {
            binding.detailsGroup.visibility = View.GONE
            binding.emptyStatesView.visibility = View.VISIBLE
            binding.emptyStatesView.showProblem()
            return
        }
        // ServiceSendInquiryFragment reads only the shared selectedService, so storing the service
        // here makes the form inquire about this one.
        inquiryState.selectedService.value = service
        binding.emptyStatesView.visibility = View.GONE
        binding.titleText.text = service.title
        binding.subtitleText.text = service.user?.displayName
        binding.priceText.text = service.formattedPrice()
        binding.descriptionText.text = Html.fromHtml(service.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        // A service with no timeline label falls back to the uncategorized string.
        binding.hintText.text = getString(service.timelineLabelRes() ?: R.string.freelance_uncategorized)
        binding.actionButton.setText(R.string.freelance_view_and_inquire)
        binding.actionButton.setOnClickListener(ServiceDetailClickListener(this, 1))
    }

    companion object {
        const val ARG_SERVICE = "ARG_SERVICE"
    }
}
