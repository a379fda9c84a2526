/*
 * Shows a freelance proposal's payment structure in a full-screen dialog and leaves the final
 * content and the proposal action to subclasses. onCreate sets the style, onCreateView inflates
 * the binding and onStart stretches the window. onViewCreated reads the proposal, thread id, sent
 * flag and recipient from the arguments and fills the toolbar, status chip and fee summary. It
 * then calls setupContent, and after that it calls onProposalAction and writes currencyText. The
 * public fields and binding are filled before setupContent runs, so subclasses can read them
 * there. Amounts arrive in minor units and are turned into currency strings by formatCurrency.
 */
package com.telvono.network.inbox.ui.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.coroutineScope
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ProjectProposalDialogBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.beprojects.utils.MultiModeTouchListener
import com.telvono.network.inbox.data.FreelanceProject
import com.telvono.network.inbox.data.FreelanceProjectStatus
import com.telvono.network.inbox.util.MessageThreadOverlayAccessibilityHelper
import com.telvono.network.ui.utils.BehanceActivityLauncher
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePaymentStructureFragment : DialogFragment() {
    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProjectProposalDialogBinding
    /**
     * This and the next three fields stay null until onViewCreated reads the arguments, and they
     * remain null when no arguments are set.
     */
    var proposal: FreelanceProject? = null
    var threadId: String? = null
    var isSentMessage: Boolean? = null
    var recipient: BehanceUser? = null

    /**
     * Runs after the status chip and fee summary are filled but before currencyText is set, so any
     * currencyText value written here is replaced afterwards.
     */
    abstract fun setupContent()
    /**
     * Called once per onViewCreated when a proposal is present; isSent is true only when
     * isSentMessage is true, so false and null both pass false.
     */
    abstract fun onProposalAction(proposal: FreelanceProject, isSent: Boolean)
    /**
     * Opens the URL in a web view only when a network is available, and otherwise shows a short
     * error toast. The coroutine is tied to the view lifecycle, so it is cancelled if the view is
     * destroyed before the token arrives.
     */
    fun launchURL(url: String) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            val coroutine = viewLifecycleOwner.lifecycle.coroutineScope
            coroutine.launch {
                // The jump token is built on Dispatchers.IO, and the launch then resumes on the
                // lifecycle scope's main dispatcher to start the web view.
                val jumpTokenUrl = withContext(Dispatchers.IO) { IMSJumpTokenUtil.createJumpToken(url) }
                BehanceActivityLauncher.launchWebView(requireContext(), jumpTokenUrl, getString(R.string.secretary_terms_webview_title))
            }
        } else {
            Toast.makeText(
                requireContext(),
                R.string.be_na_error,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * setStyle has to run before the dialog is created, which is why it is called here; final
     * keeps subclasses on the full-screen theme.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FreelanceFullScreenDialogTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProjectProposalDialogBinding.inflate(inflater, container, false)
        binding.root.setOnTouchListener(MultiModeTouchListener(1))
        return binding.root
    }

    final override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so this is the earliest point where it can be sized
        // to fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones the fragment's creator puts into the arguments bundle.
        proposal = arguments?.getParcelable("ARG_PROPOSAL")

        threadId = arguments?.getString("ARG_THREAD_ID")
        // getBoolean returns false for a missing key, so this is null only when arguments itself
        // is null.
        isSentMessage = arguments?.getBoolean("ARG_IS_SENT_MESSAGE")

        recipient = arguments?.getParcelable("ARG_RECIPIENT")
        MessageThreadOverlayAccessibilityHelper.handleAccessibilityVisibility(this)

        // Without a proposal this whole block is skipped, but setupContent is still called below.
        proposal?.let { proposal ->
            val cur = proposal.currency
            val scale = proposal.currencyScale
            val breakdown = proposal.paymentPlan

            binding.apply {
                toolbarBinding.apply {
                    titleText.text = getString(R.string.toolbar_payment_structure_title)
                    ViewCompat.setAccessibilityHeading(toolbarBinding.titleText, true)
                    backButton.setOnClickListener {
                        dismiss()
                    }
                }
            }

            binding.helpText.text = proposal.title
            binding.titleText.text = proposal.description

            // Chip mapping: NEW shows pending, ACCEPTED and COMPLETE show active, and null,
            // CANCELED, DECLINED and DISCARDED show inactive. UNKNOWN and ACTIVE leave the chip as
            // the layout defines it.
            when (proposal.projectStatus) {
                null -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.freelance_status_default_title)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipInactiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_is_not_active)
                    }
                }
                FreelanceProjectStatus.NEW -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.pending_title)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipPendingColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_pending)
                    }
                }
                FreelanceProjectStatus.CANCELED -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.filter_project_canceled)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipInactiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_is_not_active)
                    }
                }

                FreelanceProjectStatus.ACCEPTED -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.active_title)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipActiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_active)
                    }
                }

                FreelanceProjectStatus.COMPLETE -> {
                    binding.apply {
                        // A completed REQUEST_PAYMENT project reads as paid, and every other
                        // completed type reads as completed.
                        descriptionText.text = getString(if(proposal.projectType == FreelanceProjectType.REQUEST_PAYMENT) R.string.smart_contract_paid else R.string.filter_completed_only)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipActiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_active)
                    }
                }

                FreelanceProjectStatus.DECLINED -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.rejected_title)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipInactiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_is_not_active)
                    }
                }
                FreelanceProjectStatus.DISCARDED -> {
                    binding.apply {
                        descriptionText.text = getString(R.string.filter_project_canceled)
                        descriptionText.setTextColor(ContextCompat.getColor(root.context, R.color.freelanceChipInactiveColorRes))
                        descriptionText.background = ContextCompat.getDrawable(root.context, R.drawable.freelance_chip_background_is_not_active)
                    }
                }
                FreelanceProjectStatus.UNKNOWN, FreelanceProjectStatus.ACTIVE -> {

                }
            }

            // Top summary
            binding.taxText.text = formatCurrency(cur, scale, breakdown?.total?.projectAmount ?: 0f)
            // The promotion flag comes from breakdown, while the amounts shown come from
            // paymentPlan.
            val hasPromotion = (proposal.breakdown?.creatorProDiscount ?: 0f) > 0f
            binding.behanceProLabel.isVisible = hasPromotion
            // This assignment adds strike-through to the existing paint flags on currencyText.
            if (hasPromotion) binding.currencyText.paintFlags = binding.currencyText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // --- Dynamic Summary Logic ---
            val isPayPal = !proposal.paypalOrderId.isNullOrEmpty()

            // Payment provider fee depends on whether the project is paid through PayPal
            if(isPayPal){
                // A non-empty paypalOrderId selects the PayPal fee and label; an empty or null id
                // falls through to the Stripe fee.
                binding.paymentProviderFeeText.text = formatCurrency(cur, scale, breakdown?.total?.paymentProviderFees?.paypal ?: 0f)
                binding.milestoneText.text = getString(R.string.bp_text_paypal)
            }else {
                binding.paymentProviderFeeText.text = formatCurrency(cur, scale, breakdown?.total?.paymentProviderFees?.stripe ?: 0f)
                // A null upfrontPercent counts as 0. For example, 50 gives the deposit text, while
                // 100 gives the upfront text.
                if ((proposal.upfrontPercent ?: 0) < 100) {
                    binding.milestoneText.text = getString(R.string.bp_text_deposit)
                } else {
                    binding.milestoneText.text = getString(R.string.bp_text_upfront)
                }
            }
        }

        // The order matters. The status and summary are filled first so the subclass can see them,
        // and currencyText is written after this call.
        setupContent()

        binding.apply {
            proposal?.let { prop ->
                val breakdown = prop.breakdown
                val cur = prop.currency
                val scale = prop.currencyScale
                val paymentPlan = prop.paymentPlan

                // If breakdown is null, both comparisons are null != 0f, which is true, so a null
                // breakdown takes the fee path. A hirerFee of 0f sends the proposal to the Pro
                // discount path.
                if (breakdown?.hirerFee != 0f && breakdown?.creativeFee != 0f) {
                    // In the fee path the sender sees the creative fee, while the recipient sees
                    // the hirer fee with the footer hidden.
                    if (isSentMessage == true) {
                        proposal?.let { prop ->
                            onProposalAction(prop, true)
                        }
                        currencyText.text = FreelanceProject.formatRoundedAmount(
                            cur,
                            scale,
                            paymentPlan?.total?.creativeFee ?: 0f
                        )
                    } else {
                        // The footer is hidden only here; a received proposal in the discount path
                        // keeps its footer.
                        footerLayout.visibility = View.GONE
                        proposal?.let { prop ->
                            onProposalAction(prop, false)
                        }
                        currencyText.text = FreelanceProject.formatRoundedAmount(
                            cur,
                            scale,
                            paymentPlan?.total?.hirerFee ?: 0f
                        )
                    }
                } else {
                    // In the discount path the sender sees creatorProDiscount, while the recipient
                    // sees creatorProHirerDiscount.
                    if (isSentMessage == true) {
                        proposal?.let { prop ->
                            onProposalAction(prop, true)
                        }
                        currencyText.text = FreelanceProject.formatRoundedAmount(
                            cur,
                            scale,
                            paymentPlan?.total?.creatorProDiscount ?: 0f
                        )
                    } else {
                        proposal?.let { prop ->
                            onProposalAction(prop, false)
                        }
                        currencyText.text = FreelanceProject.formatRoundedAmount(
                            cur,
                            scale,
                            paymentPlan?.total?.creatorProHirerDiscount ?: 0f
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Converts epoch seconds to milliseconds and formats them in the default locale and time
         * zone. A null timestamp becomes 0, the epoch. For example, 86400 gives "January 02, 1970"
         * when the zone is UTC.
         */
        fun formatDate(timestamp: Int?): String {
            val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
            val date = Date((timestamp?.toLong() ?: 0L) * 1000)
            return sdf.format(date)
        }

        /**
         * Converts a minor-unit amount to a formatted major-unit string. Dividing by scaleCurrency
         * rounds half-up once, to two decimals: 12345f with scale 100 gives 123.45, and 100449f
         * with scale 10000 gives 10.04. A scaleCurrency of zero
         * makes BigDecimal.divide throw ArithmeticException, and a code that is not a valid ISO
         * 4217 currency makes Currency.getInstance throw IllegalArgumentException.
         */
        fun formatCurrency(currency: String, scaleCurrency: Int, value: Float): String {
            // The Float is widened to Double first, so 0.1f becomes 0.10000000149011612. The
            // two-decimal rounding in the divide absorbs that noise.
            val amountInDollars = BigDecimal.valueOf(value.toDouble())
                .divide(BigDecimal.valueOf(scaleCurrency.toDouble()), 2, RoundingMode.HALF_UP)
                .setScale(2, RoundingMode.HALF_UP)

            // The default locale decides symbol placement and separators, and the fraction digits
            // are fixed at two whatever the currency. For example, 123.45 with USD in a US locale
            // prints "$123.45".
            return NumberFormat.getCurrencyInstance().apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
                this.currency = Currency.getInstance(currency)
                roundingMode = RoundingMode.HALF_UP
            }.format(amountInDollars)
        }
    }
}
