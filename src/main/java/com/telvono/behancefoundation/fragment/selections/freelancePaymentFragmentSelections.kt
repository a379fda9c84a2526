/*
 * Builds, as static lists of Apollo compiled selections, the field tree requested for a freelance
 * payment: amounts, an aliased currency, scale and status, a fee breakdown, sender and recipient
 * users and a nested project. Each list is built once, when the object is first touched. Later
 * lists embed earlier ones, and paymentFields is the root that pulls in all the others. The
 * project branch uses freelanceProjectFragmentSelections.projectFields behind a __typename check,
 * so initializing this object also initializes that one.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelancePaymentBreakdown
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.PaymentProviderAmount
import com.telvono.behancefoundation.type.User

object freelancePaymentFragmentSelections {
	@JvmField
	val amountFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("paypal", GraphQLFloat.type).build(),
		ParcelAndStringHelpers.makeScalarField("stripe", GraphQLFloat.type)
	)

	/**
	 * Selections for the breakdown object. netEstimates nests amountFields, so that list must stay
	 * declared above this one: object properties initialize top to bottom, and a list declared
	 * later would still be null here.
	 */
	@JvmField
	val netEstimateFields: List<CompiledSelection> = listOf(
		ParcelAndStringHelpers.makeScalarField("creativeFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("creatorProDiscount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("hirerFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("netEstimate", GraphQLFloat.type),
		CompiledField.Builder("netEstimates", PaymentProviderAmount.type)
			.selections(amountFields)
			.build(),
		ParcelAndStringHelpers.makeScalarField("stripeFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("projectAmount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("totalAmount", GraphQLFloat.type)
	)

	/**
	 * The inline fragment applies projectFields only when the returned __typename is
	 * FreelanceProject, the single entry in its possible-types list.
	 */
	@JvmField
	val projectSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelanceProject", listOf("FreelanceProject")).selections(freelanceProjectFragmentSelections.projectFields).build()
	)

	@JvmField
	val recipientFields: List<CompiledField> = listOf(
		CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
		CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("lastName", GraphQLString.type.notNull()).build()
	)

	/**
	 * Asks for the same three non-null fields as recipientFields.
	 */
	@JvmField
	val senderFields: List<CompiledField> = listOf(
		CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
		CompiledField.Builder("firstName", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("lastName", GraphQLString.type.notNull()).build()
	)

	/**
	 * Aliases move four values to new response keys; for example, the server's currency arrives as
	 * paymentCurrency and status as paymentStatus. id, modifiedOn and netAmount keep their names.
	 */
	@JvmField
	val paymentFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("breakdown", FreelancePaymentBreakdown.type)
			.selections(netEstimateFields)
			.build(),
		CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
		CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(),
		ParcelAndStringHelpers.makeScalarField("netAmount", GraphQLFloat.type),
		CompiledField.Builder("project", FreelanceProject.type)
			.selections(projectSelections)
			.build(),
		CompiledField.Builder("currency", GraphQLString.type.notNull())
			.alias("paymentCurrency")
			.build(),
		CompiledField.Builder("currencyScale", GraphQLInt.type.notNull())
			.alias("paymentCurrencyScale")
			.build(),
		CompiledField.Builder("status", FreelancePaymentStatus.type.notNull())
			.alias("paymentStatus")
			.build(),
		CompiledField.Builder("recipient", User.type)
			.selections(recipientFields)
			.build(),
		ParcelAndStringHelpers.makeObjectField("sender", User.type, senderFields),
		CompiledField.Builder("unitAmount", GraphQLFloat.type.notNull())
			.alias("paymentUnitAmount")
			.build()
	)
}
