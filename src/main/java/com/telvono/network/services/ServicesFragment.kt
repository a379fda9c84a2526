/*
 * Builds a ServicesViewModel for the user id in its arguments, shows its paged list in a
 * ServicesAdapter and watches its network state. Each adapter action and each emission goes to
 * ServicesFragmentObserver with kinds 0, 1 and 2. The back button goes to ServicesNavClickListener
 * with kind 2.
 */
package com.telvono.network.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentServicesBinding
import com.telvono.network.services.adapter.ServicesAdapter
import com.telvono.network.services.viewmodel.ServiceInquiryViewModel
import com.telvono.network.services.viewmodel.ServicesViewModel

/**
 * A user's services (ARG_USER_ID), paged; a service's inquire action opens its details.
 */
class ServicesFragment : Fragment() {

    lateinit var binding: FragmentServicesBinding

    /**
     * Holds the Lazy delegate itself, not the view model, so the activity-scoped instance is
     * looked up only when its value is read.
     */
    val sharedViewModel = activityViewModels<ServiceInquiryViewModel>()

    val viewModel: ServicesViewModel by lazy {
        // The factory passes the user id to the constructor. requireArguments throws when the
        // fragment has no arguments, and a missing key reads as 0.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ServicesViewModel(requireArguments().getLong(ARG_USER_ID)) as T
        })[ServicesViewModel::class.java]
    }

    /**
     * A new adapter replaces this one each time the view is created.
     */
    var adapter: ServicesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_services, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarBinding.titleText.setText(R.string.string_0a24)
        binding.toolbarBinding.backButton.setOnClickListener(ServicesNavClickListener(this, 2))
        adapter = ServicesAdapter(false) { ServicesFragmentObserver(this, 0)(it) }
        binding.servicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesRecyclerView.adapter = adapter
        viewModel.pagedList.observe(viewLifecycleOwner) { ServicesFragmentObserver(this, 1)(it) }
        viewModel.networkState.observe(viewLifecycleOwner) { ServicesFragmentObserver(this, 2)(it) }
    }

    companion object {
        const val ARG_USER_ID = "ARG_USER_ID"
    }
}
