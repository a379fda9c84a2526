/*
 * Holds one freelance project read from a GraphQL response via Apollo's Fragment.Data, as
 * immutable data classes nested under the project. Nested objects that reuse other fragments keep
 * a __typename string plus a Fragments holder wrapping that fragment's data. Creator, Payment and
 * the fee classes carry plain fields instead. The payment plan splits into total, initial and
 * remaining parts, each wrapping a PaymentBreakdown.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectType

/**
 * Creator, description, attachedFiles, brief, paymentPlan and payments may be null, so readers
 * must handle their absence; an empty list is a different case from null.
 */
data class FreelanceProjectFragment(
  val creator: Creator?,
  val projectId: kotlin.Long,
  val title: kotlin.String,
  val description: kotlin.String?,
  val attachedFiles: kotlin.collections.List<AttachedFile>?,
  val unitAmount: kotlin.Double,
  val upfrontPercent: kotlin.Long,
  val currency: kotlin.String,
  val currencyScale: kotlin.Long,
  val type: FreelanceProjectType,
  val status: FreelanceProjectStatus,
  val modifiedOn: kotlin.Long,
  val brief: Brief?,
  val paymentPlan: PaymentPlan?,
  val payments: kotlin.collections.List<Payment>?,
) : Fragment.Data {
  data class Creator(
    val id: kotlin.Long,
  )

  /**
   * The file's data lives only in inboxFileAttachmentFragment; __typename names the concrete
   * GraphQL type of the object.
   */
  data class AttachedFile(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val inboxFileAttachmentFragment: InboxFileAttachmentFragment,
    )
  }

  data class Brief(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val freelanceBriefPublicInfoFragment: FreelanceBriefPublicInfoFragment,
    )
  }

  data class PaymentPlan(
    val total: Total,
    val initial: Initial,
    val remaining: Remaining,
  )

  /**
   * Unlike the plan parts, a payment holds its breakdown inline as Breakdown rather than through
   * PaymentBreakdown, and netAmount may be null while unitAmount is never null.
   */
  data class Payment(
    val __typename: kotlin.String,
    val id: kotlin.Long,
    val paypalOrderId: kotlin.String?,
    val breakdown: Breakdown?,
    val currency: kotlin.String,
    val currencyScale: kotlin.Long,
    val modifiedOn: kotlin.Long,
    val netAmount: kotlin.Double?,
    val status: FreelancePaymentStatus,
    val unitAmount: kotlin.Double,
    val type: FreelancePaymentType,
  )

  data class Total(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val paymentBreakdown: PaymentBreakdown,
    )
  }

  data class Initial(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val paymentBreakdown: PaymentBreakdown,
    )
  }

  data class Remaining(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val paymentBreakdown: PaymentBreakdown,
    )
  }

  /**
   * Every amount is nullable, so any fee, discount or total can be missing on its own without the
   * others.
   */
  data class Breakdown(
    val creativeFee: kotlin.Double?,
    val creatorProDiscount: kotlin.Double?,
    val hirerFee: kotlin.Double?,
    val creatorProHirerDiscount: kotlin.Double?,
    val netEstimate: kotlin.Double?,
    val netEstimates: NetEstimates?,
    val projectAmount: kotlin.Double?,
    val stripeFee: kotlin.Double?,
    val paymentProviderFees: PaymentProviderFees?,
    val totalAmount: kotlin.Double?,
  )

  /**
   * Splits the net estimate by payment provider; either value may be null.
   */
  data class NetEstimates(
    val paypal: kotlin.Double?,
    val stripe: kotlin.Double?,
  )

  /**
   * Per-provider fees, keyed by the same paypal and stripe fields as NetEstimates.
   */
  data class PaymentProviderFees(
    val paypal: kotlin.Double?,
    val stripe: kotlin.Double?,
  )
}
