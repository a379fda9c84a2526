/*
 * Shows the screen for applying to a freelance job when payment is not eligible. It logs an
 * analytics event when the view is created, and the user can then enter an amount and submit it
 * through the view model. The view model is built from the recipient and jobId navigation
 * arguments, so those arguments must be available before the view model is created. Every emission
 * of the view model's applyState closes the screen by navigating up.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentJobApplyNonEligiblePaymentBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.jobs.viewmodel.JobApplyNonEligiblePaymentViewModel

class JobApplyNonEligiblePaymentFragment:
    Fragment() {
    lateinit var binding: FragmentJobApplyNonEligiblePaymentBinding
    val args: JobApplyNonEligiblePaymentFragmentArgs by navArgs()
    lateinit var viewModel: JobApplyNonEligiblePaymentViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState:  Bundle?,
    ): View {
        binding = FragmentJobApplyNonEligiblePaymentBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A custom factory is needed because the view model's constructor takes arguments.
        // ViewModelProvider only calls create when this fragment has no stored instance, so a view
        // recreated later reuses the first view model and its arguments.
        viewModel = ViewModelProvider(this,
             object : ViewModelProvider.   NewInstanceFactory() {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>     ): T {
                        return JobApplyNonEligiblePaymentViewModel(args.recipient, args.jobId) as T
                    }
                }
            )[JobApplyNonEligiblePaymentViewModel::class.java]
        val eventParams = JobAnalytics.defaultParams
        eventParams["jobId"] = args.jobId
        eventParams["jobType"] = "Freelance"
        // The userId entry is added only when a current user id exists, and it is stored as a
        // Long.
        JobAnalytics.getCurrentUserId()?.let { eventParams["userId"] = it.toLong() }
        eventParams["isProUser"] = args.isProUser
        AnalyticsManager.logEventWithParams(
            analyticsEventType = AnalyticsEventType.PAYMENT_NOT_ELIGIBLE,
            additionalParams = eventParams
        )

        binding.toolbarBinding.apply {
            titleText.text = getString(R.string.job_apply_non_eligible_payment_toolbar_title)
            backButton.contentDescription = getString(R.string.back)
            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

        binding.apply {
            // The listener only runs on text changes, so the button's state before the first edit
            // comes from the layout.
            amountInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Input that is only whitespace, such as "   ", leaves submit disabled, while
                    // any non-blank text such as "abc" enables it.
                    submitButton.isEnabled =  !s.isNullOrBlank()
                }
            })
            submitButton.setOnClickListener {
                // The raw text is passed unparsed, so any validation or number conversion must
                // happen in the view model.
                viewModel.applyToFreelanceJob(amountInput.text.toString())
            }
        }

        // Any emitted value triggers navigation, whatever its content. Because the observer is
        // bound to viewLifecycleOwner, it stops when the view is destroyed.
        viewModel.applyState.observe(viewLifecycleOwner){
            findNavController().navigateUp()
        }
    }
}
