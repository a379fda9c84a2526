/*
 * Screen for requesting the final payment on a freelance project. onCreateView inflates the
 * binding and obtains the view model; onViewCreated reads the project and recipient from
 * arguments, fills the texts and avatar, attaches two click listeners and collects paymentState. A
 * success with REQUESTED status logs analytics and leaves the screen, while an error logs the
 * failure, shows a toast and leaves. project is set only when its argument is present, yet the
 * payment handlers read it, so a state arriving without it throws
 * UninitializedPropertyAccessException.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.telvono.becore.ui.fragments.BehanceKeyboardStateFragment
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.RequestFinalPaymentBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.viewmodels.RequestFinalPaymentViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RequestFinalPaymentFragment : BehanceKeyboardStateFragment() {

    lateinit var binding: RequestFinalPaymentBinding
    lateinit var viewModel: RequestFinalPaymentViewModel
    /**
     * Assigned only from the ARG_FREELANCE_PROJECT argument and read later by the payment state
     * handlers.
     */
    lateinit var project: FreelanceProject

    companion object {}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RequestFinalPaymentBinding.inflate(inflater, container, false)
        binding.root.setOnTouchListener(
            MultiModeTouchListener(
                6
            )
        )

        // The factory builds RequestFinalPaymentViewModel with no arguments; the provider is
        // scoped to this fragment, so later lookups from the same store return that instance
        // instead of a new one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST") return RequestFinalPaymentViewModel() as T
            }
        })[RequestFinalPaymentViewModel::class.java]

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, none of the texts, avatar or content description are filled in.
        this.arguments?.let { intent ->
            val freelanceProject: FreelanceProject? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelable("ARG_FREELANCE_PROJECT", FreelanceProject::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelable("ARG_FREELANCE_PROJECT")
                }

            freelanceProject?.let {
                project = it

                binding.apply {
                    dueDateText.text = project.title
                    feeText.text = FreelanceProject.formatUsdCents(project.paymentPlan?.remaining?.projectAmount)
                    // The template receives the share left after the upfront part, for example
                    // upfrontPercent 30 gives 70; a null upfrontPercent passes null to the
                    // template.
                    amountText.text = getString(
                        R.string.due_upon_completion_of_the_project_template,
                        project.upfrontPercent?.let { 100 - it }
                    )
                }
            }

            val recipient: BehanceUser? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelable(
                        "ARG_RECIPIENT", BehanceUser::class.java
                    )
                } else {
                    @Suppress("DEPRECATION") intent.getParcelable("ARG_RECIPIENT")
                }

            recipient?.let { user ->
                binding.statusImage.contentDescription =
                    getString(R.string.user_status_dynamic, user.displayName)

                // The avatar URL comes from getUrl(115), and the image is cropped with corners of
                // 36 dp converted to pixels for this device.
                Glide.with(requireContext()).load(user.images.getUrl(115)).apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(UIUtils.dpToPx(36, requireContext()))
                        )
                ).into(binding.statusImage)
            }

        }

        binding.rootFrame.setOnClickListener(RequestFinalPaymentClickListener(this, 0))

        binding.descriptionText.setOnClickListener(RequestFinalPaymentClickListener(this, 1))

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed;
        // collectLatest cancels handling of an earlier state if a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paymentState.collectLatest { state ->
                when (state) {
                    is ResultState.Success -> {
                        // Only a REQUESTED status closes the screen; any other successful status
                        // is ignored.
                        if (state.data == FreelancePaymentStatus.REQUESTED) {
                            AnalyticsManager.logFreelanceFinalPaymentRequested(
                                project.pendingPaymentAmount.toString(),
                                project.projectId.toString(),
                                "",
                                true
                            )
                            // When a fragment tagged PROJECT_PROPOSAL_TAG is in the manager, two
                            // entries are popped so both screens close; otherwise only this one is
                            // popped.
                            if(parentFragmentManager.findFragmentByTag("PROJECT_PROPOSAL_TAG") != null) {
                                parentFragmentManager.popBackStack()
                            }
                            parentFragmentManager.popBackStack()
                        }
                    }

                    is ResultState.Error -> {
                        // A null error message is logged as an empty string, and false marks the
                        // request as failed.
                        AnalyticsManager.logFreelanceFinalPaymentRequested(
                            project.pendingPaymentAmount.toString(),
                            project.projectId.toString(),
                            state.message ?: "",
                            false
                        )
                        Toast.makeText(
                            requireContext(), R.string.error_generic_toast_text, Toast.LENGTH_LONG
                        ).show()

                        // After an error the screen is closed as well, so the user returns to the
                        // previous screen.
                        parentFragmentManager.popBackStack()
                    }

                    is ResultState.Loading -> {
                    }
                }
            }
        }

    }
}
