/*
 * Holds a parcelable freelance project and turns its stored amounts into currency strings for
 * display. Each amount is divided by a currency scale and formatted with the device's
 * default-locale currency formatter, using the project's own currency code. The companion
 * formatters take their values as arguments, so callers can use them without a project instance.
 * The status getters read projectStatus and proposalPayments to find which payment, if any, the
 * project is waiting on.
 */
package com.telvono.network.inbox.data

import android.os.Parcelable
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.behancefoundation.type.FreelanceProjectType
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreelanceProject(
    val id: Int,
    val creatorId: Long? = null,
    val title: String,
    val unitAmount: Float,
    val currency: String,
    val currencyScale: Int,
    val projectStatus: FreelanceProjectStatus,
    val projectType: FreelanceProjectType,
    val fileAttachments: ArrayList<InboxFileAttachment>,
    val modifiedOn: Int,
    val breakdown: FreelancePaymentBreakdown? = null,
    val description: String? = null,
    val upfrontPercent: Int? = null,
    val paypalOrderId: String? = null,
    val paymentPlan: EntireFreelancePaymentBreakdown? = null,
    val proposalPayments: List<ProposalPayment>? = null,
    val netAmount: Float ? = null,
    val canBeReviewed: Boolean = false,
    val briefInfo: FreelanceBriefPublicInfo? = null
) : Parcelable {
    companion object {

        /**
         * Example: 12345 with scale 100 becomes 123.45, which prints as "$123.45" for USD in a US
         * locale. An unknown currency code makes Currency.getInstance throw
         * IllegalArgumentException.
         */
        fun formatUnitAmount(currency: String, currencyScale: Int, unitAmount: Float) : String {
            val scaledAmount = unitAmount / currencyScale
            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 2
            format.currency = Currency.getInstance(currency)
            return format.format(scaledAmount)
        }

        /*
            Specifically for situations where we are always dealing with USD and
            amount in cents.
         */
        fun formatUsdCents(amountCents: Float?) : String {
            if (amountCents == null) {
                // This literal is returned as it stands and does not follow the default locale's
                // currency format.
                return "$0"
            }
            val scaledAmount = amountCents / 100
            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 2
            format.currency = Currency.getInstance(Locale.US)
            return format.format(scaledAmount)
        }

        /**
         * This uses BigDecimal so that the displayed value is rounded half up to cents, rather
         * than going through float division.
         */
        fun formatRoundedAmount(currency: String, currencyScale: Int, roundedUnitAmount: Float) : String {
            val bigDecimalValue = BigDecimal.valueOf(roundedUnitAmount.toDouble())
            val scalePipe = BigDecimal.valueOf(currencyScale.toDouble())
            // The amount is rounded once, to two places: 100449 with scale 10000 gives 10.0449,
            // then 10.04. A zero scale throws ArithmeticException.
            val fullPrecisionResult = bigDecimalValue.divide(scalePipe, 2, RoundingMode.HALF_UP)
            val roundedResult = fullPrecisionResult.setScale(2, RoundingMode.HALF_UP)

            val format = NumberFormat.getCurrencyInstance()
            format.maximumFractionDigits = 2
            // This forces two decimals, so 10 prints as 10.00.
            format.minimumFractionDigits = 2
            format.currency = Currency.getInstance(currency)
            format.roundingMode = RoundingMode.HALF_UP

            return format.format(roundedResult)
        }
    }

    /**
     * The amount is divided by currencyScale as a Float. If there is no breakdown, the fallback
     * amount is 0 and it is formatted in the project's currency.
     */
    fun formatAmount(usePaymentBreakdown : Boolean) : String {
        // without a positive unit amount, fall back to the breakdown's amount
        val preProcessedAmount = if (usePaymentBreakdown && !(unitAmount > 0)) {
            // The fallback also applies when unitAmount is zero, negative or NaN, because the
            // condition only checks whether it is greater than 0.
            breakdown?.projectAmount ?: 0F
        } else {
            unitAmount
        }
        val scaledAmount = preProcessedAmount / currencyScale
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 2
        format.currency = Currency.getInstance(currency)
        return format.format(scaledAmount)

    }

    /** The project's id, as the proposal screens name it. */
    val projectId: Int
        get() = id

    /** The amount of the payment the project waits for, formatted in its currency. */
    val pendingPaymentAmount: String
        get() = formatAmount(true)

    /**
     * This is the id of the payment the user is expected to act on next, or null if there is none.
     * For an ACCEPTED project, it is the first requested final payment. For a NEW project, it is
     * the first upfront payment that is requested or unpaid. Every other status, or a missing
     * payment list, gives null.
     */
    val pendingPaymentNodeId: Int?
        get() {
            return when (projectStatus) {
                FreelanceProjectStatus.ACCEPTED -> {
                    proposalPayments?.firstOrNull {
                        it.type == FreelancePaymentType.PROJECT_FINAL &&
                                it.status == FreelancePaymentStatus.REQUESTED
                    }?.let { it.id }
                }
                FreelanceProjectStatus.NEW -> {
                    proposalPayments?.firstOrNull {
                        it.type == FreelancePaymentType.PROJECT_UPFRONT &&
                                it.status in setOf(FreelancePaymentStatus.REQUESTED,
                                FreelancePaymentStatus.UNPAID)
                    }?.let { it.id }
                }
                else -> {
                    null
                }
            }
        }

    val hasRequestedFinalPayment : Boolean
        get() {
            // Comparing with true turns a null payment list into false. Unlike
            // isAwaitingFinalPayment, this check ignores the project status.
            return (proposalPayments?.any {
                it.type == FreelancePaymentType.PROJECT_FINAL &&
                        it.status == FreelancePaymentStatus.REQUESTED
            } == true)
        }

    /**
     * If the proposal is accepted and the client has requested the final payment, then the user needs to pay the final payment
     */
    val isAwaitingFinalPayment : Boolean
        get() {
            return (projectStatus == FreelanceProjectStatus.ACCEPTED &&
                    proposalPayments?.firstOrNull { it.type == FreelancePaymentType.PROJECT_FINAL &&
                            it.status == FreelancePaymentStatus.REQUESTED } != null)
        }
}
