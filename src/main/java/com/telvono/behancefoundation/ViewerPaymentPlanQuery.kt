/*
 * Describes one GraphQL query that asks for the viewer's freelance project payment plan, for a
 * given project amount, upfront percent and optional user id. The query's variables are held as
 * constructor properties and written to JSON by the variables adapter. The response is read by the
 * response adapter into nested value classes: Data, then Viewer, then Payments, then
 * FreelanceProjectPaymentPlan, which splits into Initial, Remaining and Total. Each of those three
 * wraps the same PaymentBreakdownFragment. The companion holds the query text, name and id that
 * every instance returns, so instances differ only in their variables.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.ViewerPaymentPlanQuery_ResponseAdapter
import com.telvono.behancefoundation.adapter.ViewerPaymentPlanQuery_VariablesAdapter
import com.telvono.behancefoundation.fragment.PaymentBreakdownFragment
import com.telvono.behancefoundation.selections.ViewerPaymentPlanQuerySelections
import com.telvono.behancefoundation.type.PaymentProvider

/**
 * Queries Viewer payment plan
 */
public class ViewerPaymentPlanQuery(
  public val projectAmount: Long,
  public val upfrontPercent: Long,
  public val userId: Optional<Long?> = Optional.Absent,
) : Query<ViewerPaymentPlanQuery.Data> {
  /**
   * Returns the same companion text for every instance; name() and id() below likewise return
   * fixed companion values.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes this query to the variables adapter, which reads projectAmount, upfrontPercent and
    // userId from it; these fill $projectAmount, $upfrontPercent and $userId in
    // OPERATION_DOCUMENT.
    ViewerPaymentPlanQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the response adapter's Data reader as an ObjectAdapter that turns the response's data
   * object into Data, passing false for obj's flag.
   */
  public override fun adapter(): ObjectAdapter<Data> = ViewerPaymentPlanQuery_ResponseAdapter.Data.obj(
      false)

  public override fun rootField(): CompiledField {
    // Builds a root field named "data" of the schema's Query type and attaches the viewer
    // selection tree, so library code can walk the requested fields without parsing the document
    // text.
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    builder.selections(ViewerPaymentPlanQuerySelections.viewerSelections)
    return builder.build()
  }

  /**
   * Two queries are equal only when all three variables match; userId compares Optional values, so
   * Optional.Absent and Optional.Present(null) are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewerPaymentPlanQuery) return false
    if (projectAmount != other.projectAmount) return false
    if (upfrontPercent != other.upfrontPercent) return false
    if (userId != other.userId) return false
    return true
  }

  public override fun hashCode(): Int {
    // Combines the variables with the 31 multiplier. With projectAmount 1000 and upfrontPercent
    // 50, the Long hashes are 1000 and 50, giving 31 * 1000 + 50 = 31050, then 962550 plus
    // userId's hash.
    var result = projectAmount.hashCode() 
    result = 31 * result + upfrontPercent.hashCode() 
    result = 31 * result + userId.hashCode() 
    return result
  }

  public override fun toString(): String =
      "ViewerPaymentPlanQuery(projectAmount=$projectAmount, upfrontPercent=$upfrontPercent, userId=$userId)"

  /**
   * Root of the parsed response; viewer is nullable, so a response without a viewer still yields a
   * Data.
   */
  public class Data(
    public val viewer: Viewer?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (viewer != other.viewer) return false
      return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver returns 0 when viewer is null, so this call does
     * not throw.
     */
    public override fun hashCode(): Int = viewer.hashCode()

    public override fun toString(): String = "Data(viewer=$viewer)"
  }

  /**
   * Viewer as selected by the query: id, the nullable payments object and a required
   * preferredPaymentProvider.
   */
  public class Viewer(
    public val id: Long,
    public val payments: Payments?,
    public val preferredPaymentProvider: PaymentProvider,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      if (id != other.id) return false
      if (payments != other.payments) return false
      if (preferredPaymentProvider != other.preferredPaymentProvider) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = id.hashCode() 
      // The elvis to 0 gives the same result as the nullable hashCode extension used elsewhere in
      // this file.
      result = 31 * result + (payments?.hashCode() ?: 0) 
      result = 31 * result + preferredPaymentProvider.hashCode() 
      return result
    }

    public override fun toString(): String =
        "Viewer(id=$id, payments=$payments, preferredPaymentProvider=$preferredPaymentProvider)"
  }

  public class Payments(
    public val freelanceProjectPaymentPlan: FreelanceProjectPaymentPlan?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Payments) return false
      if (freelanceProjectPaymentPlan != other.freelanceProjectPaymentPlan) return false
      return true
    }

    /**
     * A null plan hashes to 0 through Kotlin's nullable hashCode extension.
     */
    public override fun hashCode(): Int = freelanceProjectPaymentPlan.hashCode()

    public override fun toString(): String =
        "Payments(freelanceProjectPaymentPlan=$freelanceProjectPaymentPlan)"
  }

  /**
   * The plan field takes the query's three variables as arguments; initial, remaining and total
   * are all non-null here, unlike the nullable objects above them.
   */
  public class FreelanceProjectPaymentPlan(
    public val initial: Initial,
    public val remaining: Remaining,
    public val total: Total,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FreelanceProjectPaymentPlan) return false
      if (initial != other.initial) return false
      if (remaining != other.remaining) return false
      if (total != other.total) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = initial.hashCode() 
      result = 31 * result + remaining.hashCode() 
      result = 31 * result + total.hashCode() 
      return result
    }

    public override fun toString(): String =
        "FreelanceProjectPaymentPlan(initial=$initial, remaining=$remaining, total=$total)"
  }

  /**
   * The document selects __typename and spreads paymentBreakdownFragment under initial, remaining
   * and total. As a result, these three classes have the same shape but are separate types.
   */
  public class Initial(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Initial) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode() 
      result = 31 * result + fragments.hashCode() 
      return result
    }

    public override fun toString(): String = "Initial(__typename=$__typename, fragments=$fragments)"

    /**
     * Holds the spread fragment's fields: creativeFee, creatorProDiscount, hirerFee, netEstimates,
     * projectAmount, paymentProviderFees and totalAmount.
     */
    public class Fragments(
      public val paymentBreakdownFragment: PaymentBreakdownFragment,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (paymentBreakdownFragment != other.paymentBreakdownFragment) return false
        return true
      }

      public override fun hashCode(): Int = paymentBreakdownFragment.hashCode()

      public override fun toString(): String = "Fragments(paymentBreakdownFragment=$paymentBreakdownFragment)"
    }
  }

  /**
   * The remaining part of the plan, with the same __typename and fragment layout as Initial.
   */
  public class Remaining(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Remaining) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode() 
      result = 31 * result + fragments.hashCode() 
      return result
    }

    public override fun toString(): String = "Remaining(__typename=$__typename, fragments=$fragments)"

    public class Fragments(
      public val paymentBreakdownFragment: PaymentBreakdownFragment,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (paymentBreakdownFragment != other.paymentBreakdownFragment) return false
        return true
      }

      public override fun hashCode(): Int = paymentBreakdownFragment.hashCode()

      public override fun toString(): String = "Fragments(paymentBreakdownFragment=$paymentBreakdownFragment)"
    }
  }

  /**
   * The plan's total, with the same __typename and fragment layout as Initial.
   */
  public class Total(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Total) return false
      if (__typename != other.__typename) return false
      if (fragments != other.fragments) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode() 
      result = 31 * result + fragments.hashCode() 
      return result
    }

    public override fun toString(): String = "Total(__typename=$__typename, fragments=$fragments)"

    public class Fragments(
      public val paymentBreakdownFragment: PaymentBreakdownFragment,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fragments) return false
        if (paymentBreakdownFragment != other.paymentBreakdownFragment) return false
        return true
      }

      public override fun hashCode(): Int = paymentBreakdownFragment.hashCode()

      public override fun toString(): String = "Fragments(paymentBreakdownFragment=$paymentBreakdownFragment)"
    }
  }

  public companion object {
    /**
     * Fixed identifier that id() returns for this operation.
     */
    public val OPERATION_ID: String =
        "2b51b901bf6e0522a10ffc9d3c768dd75d60c575b47f8d21fa156f13c8634a32"

    /**
     * The ${'$'} templates insert a literal dollar sign, so Kotlin leaves the GraphQL variable
     * names alone; the fields here must match what the selections and adapters read.
     */
    public val OPERATION_DOCUMENT: String =
        "query ViewerPaymentPlan(${'$'}projectAmount: Int!, ${'$'}upfrontPercent: Int!, ${'$'}userId: Int) { viewer { id payments { freelanceProjectPaymentPlan(projectAmount: ${'$'}projectAmount, upfrontPercent: ${'$'}upfrontPercent, userId: ${'$'}userId) { initial { __typename ...paymentBreakdownFragment } remaining { __typename ...paymentBreakdownFragment } total { __typename ...paymentBreakdownFragment } } } preferredPaymentProvider } }  fragment paymentBreakdownFragment on FreelancePaymentBreakdown { creativeFee creatorProDiscount hirerFee netEstimates { paypal stripe } projectAmount paymentProviderFees { paypal stripe } totalAmount }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    public val OPERATION_NAME: String = "ViewerPaymentPlan"
  }
}
