/*
 * Selects a payment breakdown: nullable float amounts plus two PaymentProviderAmount objects, each
 * splitting a figure into paypal and stripe parts. The two nested lists are declared first because
 * breakdownFields embeds them and object properties initialize in order.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.PaymentProviderAmount
import app.graphql.ParcelAndStringHelpers

public object paymentBreakdownFragmentSelections {
  public val netEstimateFields: List<CompiledField> = listOf(
    CompiledField.Builder(
      name = "paypal",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "stripe",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Holds the same two keys as netEstimateFields, built through makeScalarField instead of the
   * builder.
   */
  public val paymentProviderFeeFields: List<CompiledField> = listOf(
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
   * Every leaf is a nullable GraphQLFloat, so any amount, totalAmount included, may be null.
   * netEstimates and paymentProviderFees share the PaymentProviderAmount type but are built
   * through different paths.
   */
  public val breakdownFields: List<CompiledField> = listOf(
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
