/*
 * Models one payment record for a GraphQL fragment, with nested types for the fee breakdown, its
 * estimates, the linked project, the recipient and the sender. Each type writes equals, hashCode
 * and toString by hand over the same fields, so values that compare equal hash alike. Nullable
 * nested objects and Double fields compare equal when both are null and add 0 to the hash. Project
 * carries its details only through a nested Fragments holder.
 */
package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Fragment
import com.telvono.behancefoundation.type.FreelancePaymentStatus

data class FreelancePaymentFragment(
  val breakdown: Breakdown?,
  val id: kotlin.Long,
  val modifiedOn: kotlin.Long,
  val netAmount: kotlin.Double?,
  val project: Project?,
  val paymentCurrency: kotlin.String,
  val paymentCurrencyScale: kotlin.Long,
  val paymentStatus: FreelancePaymentStatus,
  val recipient: Recipient?,
  val sender: Sender?,
  val paymentUnitAmount: kotlin.Double,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FreelancePaymentFragment) return false
    // Casting netAmount to Any? makes == call boxed Double.equals rather than the IEEE comparison,
    // so NaN matches NaN and 0.0 differs from -0.0, in line with hashCode. paymentUnitAmount gets
    // the same total order from compareTo.
    return breakdown == other.breakdown &&
        id == other.id &&
        modifiedOn == other.modifiedOn &&
        (netAmount as Any?) == (other.netAmount as Any?) &&
        project == other.project &&
        paymentCurrency == other.paymentCurrency &&
        paymentCurrencyScale == other.paymentCurrencyScale &&
        paymentStatus == other.paymentStatus &&
        recipient == other.recipient &&
        sender == other.sender &&
        paymentUnitAmount.compareTo(other.paymentUnitAmount) == 0
  }

  override fun hashCode(): Int {
    // A null breakdown and a Breakdown whose eight fields are all null both add 0 at this step, so
    // they hash alike yet compare unequal.
    var result = breakdown?.hashCode() ?: 0
    result = 31 * result + id.hashCode()
    result = 31 * result + modifiedOn.hashCode()
    result = 31 * result + (netAmount ?.hashCode() ?: 0)
    result = 31 * result + (project?.hashCode() ?: 0)
    result = 31 * result + paymentCurrency.hashCode()
    result = 31 * result + paymentCurrencyScale.hashCode()
    result = 31 * result + paymentStatus.hashCode()
    result = 31 * result + (recipient?.hashCode() ?: 0)
    result = 31 * result + (sender?.hashCode() ?: 0)
    result = 31 * result + paymentUnitAmount.hashCode()
    return result
  }

  /**
   * Nested values appear through their own toString, so a printed payment includes the whole
   * breakdown and project fragment text.
   */
  override fun toString(): kotlin.String =
      "FreelancePaymentFragment(breakdown=$breakdown, id=$id, modifiedOn=$modifiedOn, netAmount=$netAmount, " +
          "project=$project, paymentCurrency=$paymentCurrency, paymentCurrencyScale=$paymentCurrencyScale, " +
          "paymentStatus=$paymentStatus, recipient=$recipient, sender=$sender, paymentUnitAmount=$paymentUnitAmount)"
  /**
   * Every field is nullable, so any subset may be missing. The Double fields again compare through
   * boxed equals rather than IEEE ==.
   */
  data class Breakdown(
    val creativeFee: kotlin.Double?,
    val creatorProDiscount: kotlin.Double?,
    val hirerFee: kotlin.Double?,
    val netEstimate: kotlin.Double?,
    val netEstimates: NetEstimates?,
    val stripeFee: kotlin.Double?,
    val projectAmount: kotlin.Double?,
    val totalAmount: kotlin.Double?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Breakdown) return false
      return (creativeFee as Any?) == (other.creativeFee as Any?) &&
          (creatorProDiscount as Any?) == (other.creatorProDiscount as Any?) &&
          (hirerFee as Any?) == (other.hirerFee as Any?) &&
          (netEstimate as Any?) == (other.netEstimate as Any?) &&
          netEstimates == other.netEstimates &&
          (stripeFee as Any?) == (other.stripeFee as Any?) &&
          (projectAmount as Any?) == (other.projectAmount as Any?) &&
          (totalAmount as Any?) == (other.totalAmount as Any?)
    }

    override fun hashCode(): Int {
      var result = creativeFee?.hashCode() ?: 0
      result = 31 * result + (creatorProDiscount?.hashCode() ?: 0)
      result = 31 * result + (hirerFee?.hashCode() ?: 0)
      result = 31 * result + (netEstimate ?.hashCode() ?: 0)
      result = 31 * result + (netEstimates?.hashCode() ?: 0)
      result = 31 * result + (stripeFee?.hashCode() ?: 0)
      result = 31 * result + (projectAmount?.hashCode() ?: 0)
      result = 31 * result + (totalAmount?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String =
        "Breakdown(creativeFee=$creativeFee, creatorProDiscount=$creatorProDiscount, hirerFee=$hirerFee, " +
            "netEstimate=$netEstimate, netEstimates=$netEstimates, stripeFee=$stripeFee, " +
            "projectAmount=$projectAmount, totalAmount=$totalAmount)"
  }

  /**
   * Holds two optional estimate amounts. Breakdown.netEstimates points here, and Breakdown's
   * equals defers to this equals.
   */
  data class NetEstimates(
    val paypal: kotlin.Double?,
    val stripe: kotlin.Double?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NetEstimates) return false
      return (paypal as Any?) == (other.paypal as Any?) &&
          (stripe as Any?) == (other.stripe as Any?)
    }

    /**
     * Example: with both fields null the result is 31*0+0 = 0. With only the first field null, the
     * result equals the hash of the second field.
     */
    override fun hashCode(): Int {
      var result = paypal?.hashCode() ?: 0
      result = 31 * result + (stripe?.hashCode() ?: 0)
      return result
    }

    override fun toString(): kotlin.String = "NetEstimates(paypal=$paypal, stripe=$stripe)"
  }

  /**
   * Freelance Project
   */
  data class Project(
    val __typename: kotlin.String,
    val fragments: Fragments,
  ) {
    /**
     * Two projects match only when __typename and the wrapped fragment holder both match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Project) return false
      return __typename == other.__typename &&
          fragments == other.fragments
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + fragments.hashCode()
      return result
    }

    override fun toString(): kotlin.String = "Project(__typename=${__typename}, fragments=$fragments)"
    /**
     * Wraps a single non-null FreelanceProjectFragment, so equality and hashing of a Project
     * depend on that type's own equals and hashCode.
     */
    data class Fragments(
      val freelanceProjectFragment: FreelanceProjectFragment,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        return freelanceProjectFragment == other.freelanceProjectFragment
      }

      override fun hashCode(): Int {
        // With one field the hash is just that field's hash, and no 31 multiplier is applied.
        var result = freelanceProjectFragment.hashCode()
        return result
      }

      override fun toString(): kotlin.String = "Fragments(freelanceProjectFragment=$freelanceProjectFragment)"
    }
  }

  /**
   * Same shape as Sender, but the is-check in equals keeps a Recipient from ever matching a Sender
   * with identical fields.
   */
  data class Recipient(
    val id: kotlin.Long,
    val firstName: kotlin.String,
    val lastName: kotlin.String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Recipient) return false
      return id == other.id &&
          firstName == other.firstName &&
          lastName == other.lastName
    }

    override fun hashCode(): Int {
      // Example: an id of 5 hashes as a Long to 5, then result = 31*5 + firstName.hashCode(), then
      // that times 31 plus lastName.hashCode(). Int overflow wraps silently.
      var result = id.hashCode()
      result = 31 * result + firstName.hashCode()
      result = 31 * result + lastName.hashCode()
      return result
    }

    override fun toString(): kotlin.String = "Recipient(id=$id, firstName=$firstName, lastName=$lastName)"
  }

  /**
   * Field order matches Recipient, so the two hash identically for equal values even though equals
   * keeps them apart.
   */
  data class Sender(
    val id: kotlin.Long,
    val firstName: kotlin.String,
    val lastName: kotlin.String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sender) return false
      return id == other.id &&
          firstName == other.firstName &&
          lastName == other.lastName
    }

    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + firstName.hashCode()
      result = 31 * result + lastName.hashCode()
      return result
    }

    /**
     * Prints firstName and lastName directly, so any logged instance shows both names in full.
     */
    override fun toString(): kotlin.String = "Sender(id=$id, firstName=$firstName, lastName=$lastName)"
  }
}
