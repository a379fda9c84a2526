/*
 * Shows a dialog that thanks the user for a freelance payment and states the amount paid. The
 * companion's show() packs the project, recipient and review flag into the arguments bundle, then
 * adds the fragment to a container under a fixed tag and on the back stack. onViewCreated reads
 * those arguments back. It chooses which payment-plan amount to show from the project type and
 * status, and wires the done button either to the review action or to closing the dialog. Closing
 * looks the fragment up by the same tag that show() uses.
 */
package com.telvono.network.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentThankPaymentBinding
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper

class ThankPaymentFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    lateinit var binding: FragmentThankPaymentBinding
    /**
     * Stays null when the argument is missing or has another type.
     */
    var project: FreelanceProject? = null
    var recipient: BehanceUser? = null
    /**
     * Set only when a project argument is present, so without a project the review button is never
     * offered.
     */
    private var showReviewButton: Boolean? = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentThankPaymentBinding.inflate(inflater, container, false)
        binding.root.setOnTouchListener(MultiModeTouchListener(8))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before any argument is read.
        MessageThreadOverlayAccessibilityHelper.handleAccessibilityVisibility(this)
        val args = arguments

        if (args != null) {
            // From API 33 the typed lookup is used. Older versions use the untyped lookup with a
            // safe cast, so a wrong type gives null in both cases.
            val freelanceProject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(ARG_FREELANCE_PROJECT, FreelanceProject::class.java)
            } else {
                args.getParcelable<Parcelable>(ARG_FREELANCE_PROJECT) as? FreelanceProject
            }
            // Without a project the message keeps the text from the layout.
            freelanceProject?.let { project ->
                this.project = project
                //note: paymentOptionDigits is not currently used by this dialog
                args.getString(ARG_PAYMENT_OPTION_DIGITS)
                showReviewButton = args.getBoolean(ARG_SHOW_REVIEW_BUTTON) // Extract the boolean value

                // The amount is chosen this way: REQUEST_PAYMENT uses the total, other types use
                // the initial amount when NEW and the remaining amount when ACCEPTED. Any null
                // link in the paymentPlan chain passes null on to formatUsdCents.
                val cents: Float? =
                        when (project.projectType) {
                            FreelanceProjectType.REQUEST_PAYMENT -> {
                                project.paymentPlan?.total?.totalAmount
                            }
                            else -> {
                                when (project.projectStatus) {
                                    FreelanceProjectStatus.NEW -> {
                                        project.paymentPlan?.initial?.totalAmount
                                    }
                                    FreelanceProjectStatus.ACCEPTED -> {
                                        project.paymentPlan?.remaining?.totalAmount
                                    }
                                    else -> {
                                        // Statuses other than NEW and ACCEPTED show a formatted
                                        // zero.
                                        0f
                                    }
                                }
                            }
                        }
                val amountText = FreelanceProject.formatUsdCents(cents)
                binding.messageText.text = getString(R.string.thank_payment_text, amountText)
            }
            //get recipient
            val recipient =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(ARG_RECIPIENT, BehanceUser::class.java)
                    } else {
                        args.getParcelable<Parcelable>(ARG_RECIPIENT) as? BehanceUser
                    }
            // The field is assigned only when the argument decodes, so an earlier value is never
            // overwritten with null.
            recipient?.let { _ -> this.recipient = recipient }
        }
        binding.closeButton.setOnClickListener { dismissPopup() }

        BehanceGatekeeperUtil.getInstance()
        // Both the gatekeeper flag and the argument must be true. For example, with the flag on
        // and the argument false, the button is relabelled and closes the dialog.
        if (BehanceGatekeeperUtil.isFeatureEnabled(
                        requireContext(),
                        BehanceGatekeeperFlags.mobile_android_nativeLeaveAReview
                ) && showReviewButton == true) {
            // In this branch the button keeps the text from the layout.
            binding.doneButton.setOnClickListener { openReview() }
        } else {
            binding.doneButton.text = getString(R.string.go_on)
            binding.doneButton.setOnClickListener { dismissPopup() }
        }
    }

    private fun openReview() {}

    /**
     * Finds itself by the tag that show() uses, so an instance added under another tag is not
     * found and nothing happens. It is removed in a new transaction rather than by popping the
     * back-stack entry that show() added.
     */
    private fun dismissPopup() {
        // Get a reference to the ThankPaymentFragment.
        val thankPaymentFragment =
                parentFragmentManager.findFragmentByTag("ThankPaymentFragment") as? ThankPaymentFragment

        // Check if the fragment is not null.
        if (thankPaymentFragment != null) {
            // Close the fragment.
            parentFragmentManager
                    .beginTransaction()
                    .remove(thankPaymentFragment)
                    .commit()
        }
    }

    companion object {

        /**
         * The bundle keys are shared by show() and onViewCreated, so a change must be made in both
         * places.
         */
        private const val ARG_FREELANCE_PROJECT = "ARG_FREELANCE_PROJECT"
        private const val ARG_PAYMENT_OPTION_DIGITS = "ARG_PAYMENT_OPTION_DIGITS"
        private const val ARG_RECIPIENT = "ARG_RECIPIENT"
        private const val ARG_SHOW_REVIEW_BUTTON = "ARG_SHOW_REVIEW_BUTTON"

        // Shows the ThankPaymentFragment in the given container and adds it to the back stack.
        fun show(
                fragmentManager: FragmentManager,
                containerId: Int,
                project: FreelanceProject,
                paymentOptionDigits: String?,
                recipient: BehanceUser,
                showReviewButton: Boolean
        ) {
            // Each call builds a new instance with fresh arguments.
            val ft = fragmentManager.beginTransaction()
            val fragment: Fragment = ThankPaymentFragment()
            val args = Bundle()
            args.putParcelable(ARG_FREELANCE_PROJECT, project)
            args.putString(ARG_PAYMENT_OPTION_DIGITS, paymentOptionDigits)
            args.putParcelable(ARG_RECIPIENT, recipient)
            args.putBoolean(ARG_SHOW_REVIEW_BUTTON, showReviewButton) // Add the boolean to the bundle
            fragment.arguments = args
            // adds the fragment to the container under the given tag
            ft.add(containerId, fragment, "ThankPaymentFragment")
            // The back-stack entry has the same name as the tag, so Back reverses the add.
            ft.addToBackStack("ThankPaymentFragment")
            // The commit runs asynchronously. As with any FragmentManager commit, calling it after
            // the state is saved throws IllegalStateException.
            ft.commit()
        }
    }
}
