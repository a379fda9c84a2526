/*
 * Selects a payment breakdown like paymentBreakdownFragmentSelections, adding
 * creatorProHirerDiscount, a scalar netEstimate and stripeFee alongside the same nested paypal and
 * stripe amounts. Property types are inferred rather than declared, so each list's element type
 * comes from CompiledField.Builder.build or from the helper's return type.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.PaymentProviderAmount
import app.graphql.ParcelAndStringHelpers

public object paymentBreakdownSelections {
  /**
   * Inferred as a list of CompiledField from the builder, and declared before breakdownFields,
   * which embeds it.
   */
  public val netEstimateFields = listOf(
    CompiledField.Builder(
      name = "paypal",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "stripe",
      type = GraphQLFloat.type
    ).build()
  )

  public val paymentProviderFeeFields = listOf(
    ParcelAndStringHelpers.makeScalarField(
      "paypal",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "stripe",
      GraphQLFloat.type
    )
  )

  /**
   * netEstimate is a single float, while netEstimates is an object with paypal and stripe parts.
   * Both are selected and every leaf is nullable, so a response may carry either, both or neither.
   */
  public val breakdownFields = listOf(
    ParcelAndStringHelpers.makeScalarField(
      "creativeFee",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "creatorProDiscount",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "hirerFee",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "creatorProHirerDiscount",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "netEstimate",
      GraphQLFloat.type
    ),
    CompiledField.Builder(
      name = "netEstimates",
      type = PaymentProviderAmount.type
    ).selections(
      selections = netEstimateFields
    ).build(),
    ParcelAndStringHelpers.makeScalarField(
      "projectAmount",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeScalarField(
      "stripeFee",
      GraphQLFloat.type
    ),
    ParcelAndStringHelpers.makeObjectField(
      "paymentProviderFees",
      PaymentProviderAmount.type,
      paymentProviderFeeFields
    ),
    ParcelAndStringHelpers.makeScalarField(
      "totalAmount",
      GraphQLFloat.type
    )
  )
}
