/*
 * Builds the selection tree for a freelance project: aliased project scalars, its creator id,
 * attached files, brief, a three-part payment plan and the list of its payments. Lists are
 * composed bottom-up, with projectFields as the root that other objects embed. Each list therefore
 * has to stay declared after the lists it uses, since object properties initialize in order.
 * Several branches pass through an inline fragment preceded by __typename, so their fields are
 * read only when the returned type matches the fragment's single possible type. The payments
 * branch uses this object's own paymentFieldsList rather than the fragment in
 * freelancePaymentFragmentSelections.
 */
package com.telvono.behancefoundation.fragment.selections

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelanceBriefPublicInfo
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.FreelancePaymentBreakdown
import com.telvono.behancefoundation.type.FreelancePaymentStatus
import com.telvono.behancefoundation.type.FreelancePaymentType
import com.telvono.behancefoundation.type.FreelanceProjectPaymentPlan
import com.telvono.behancefoundation.type.FreelanceProjectStatus
import com.telvono.behancefoundation.type.FreelanceProjectType
import com.telvono.behancefoundation.type.GraphQLFloat
import com.telvono.behancefoundation.type.GraphQLInt
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.InboxFileAttachment
import com.telvono.behancefoundation.type.PaymentProviderAmount
import com.telvono.behancefoundation.type.User

object freelanceProjectFragmentSelections {
	/**
	 * Only the creator's non-null id is requested, through projectFields.
	 */
	@JvmField
	val idFields: List<CompiledField> = listOf(
		CompiledField.Builder("id", GraphQLInt.type.notNull()).build()
	)

	/**
	 * Applied to each element of the attachedFiles list, with fields taken from
	 * inboxFileAttachmentFragmentSelections.attachmentFields.
	 */
	@JvmField
	val attachmentSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("InboxFileAttachment", listOf("InboxFileAttachment")).selections(inboxFileAttachmentFragmentSelections.attachmentFields).build()
	)

	@JvmField
	val briefSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelanceBriefPublicInfo", listOf("FreelanceBriefPublicInfo")).selections(freelanceBriefPublicInfoFragmentSelections.briefSelections).build()
	)

	/**
	 * totalSelections, initialSelections and remainingSelections have the same content. Each
	 * applies paymentBreakdownSelections.breakdownFields when __typename is
	 * FreelancePaymentBreakdown, and each is bound to one of the three plan parts in
	 * breakdownFields.
	 */
	@JvmField
	val totalSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelancePaymentBreakdown", listOf("FreelancePaymentBreakdown")).selections(paymentBreakdownSelections.breakdownFields).build()
	)

	@JvmField
	val initialSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelancePaymentBreakdown", listOf("FreelancePaymentBreakdown")).selections(paymentBreakdownSelections.breakdownFields).build()
	)

	@JvmField
	val remainingSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelancePaymentBreakdown", listOf("FreelancePaymentBreakdown")).selections(paymentBreakdownSelections.breakdownFields).build()
	)

	/**
	 * The plan's total, initial and remaining parts are all non-null FreelancePaymentBreakdown
	 * objects, so any payment plan that is returned must carry all three.
	 */
	@JvmField
	val breakdownFields: List<CompiledField> = listOf(
		CompiledField.Builder("total", FreelancePaymentBreakdown.type.notNull())
			.selections(totalSelections)
			.build(),
		CompiledField.Builder("initial", FreelancePaymentBreakdown.type.notNull())
			.selections(initialSelections)
			.build(),
		CompiledField.Builder("remaining", FreelancePaymentBreakdown.type.notNull())
			.selections(remainingSelections)
			.build()
	)

	/**
	 * Selected under netEstimates; both provider amounts are nullable floats.
	 */
	@JvmField
	val providerFeeFields: List<CompiledField> = listOf(
		CompiledField.Builder("paypal", GraphQLFloat.type).build(),
		ParcelAndStringHelpers.makeScalarField("stripe", GraphQLFloat.type)
	)

	@JvmField
	val paymentProviderFees: List<CompiledSelection> = listOf(
		ParcelAndStringHelpers.makeScalarField("paypal", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("stripe", GraphQLFloat.type)
	)

	@JvmField
	val paymentProviderFeesAlt: List<CompiledSelection> = listOf(
		ParcelAndStringHelpers.makeScalarField("paypal", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("stripe", GraphQLFloat.type)
	)

	/**
	 * Breakdown of one payment in the project's payments list. Besides the fields in
	 * freelancePaymentFragmentSelections.netEstimateFields, it asks for creatorProHirerDiscount
	 * and paymentProviderFees, and its netEstimates nests providerFeeFields.
	 */
	@JvmField
	val projectBreakdownFields: List<CompiledField> = listOf(
		ParcelAndStringHelpers.makeScalarField("creativeFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("creatorProDiscount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("hirerFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("creatorProHirerDiscount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("netEstimate", GraphQLFloat.type),
		CompiledField.Builder("netEstimates", PaymentProviderAmount.type)
			.selections(providerFeeFields)
			.build(),
		ParcelAndStringHelpers.makeScalarField("projectAmount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("stripeFee", GraphQLFloat.type),
		ParcelAndStringHelpers.makeObjectField("paymentProviderFees", PaymentProviderAmount.type, paymentProviderFees),
		ParcelAndStringHelpers.makeScalarField("totalAmount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeObjectField("paymentProviderFees", PaymentProviderAmount.type, paymentProviderFeesAlt)
	)

	/**
	 * Unlike freelancePaymentFragmentSelections.paymentFields, these fields keep the server names
	 * without aliases, for example currency, status and unitAmount. They add type and
	 * paypalOrderId and leave out project, sender and recipient, so a payment nested in a project
	 * does not request its project again.
	 */
	@JvmField
	val paymentFieldsList: List<CompiledSelection> = listOf(
		CompiledField.Builder("id", GraphQLInt.type.notNull()).build(),
		ParcelAndStringHelpers.makeScalarField("paypalOrderId", GraphQLString.type),
		ParcelAndStringHelpers.makeObjectField("breakdown", FreelancePaymentBreakdown.type, projectBreakdownFields),
		CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
		CompiledField.Builder("currencyScale", GraphQLInt.type.notNull()).build(),
		CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(),
		ParcelAndStringHelpers.makeScalarField("netAmount", GraphQLFloat.type),
		ParcelAndStringHelpers.makeScalarField("paypalOrderId", GraphQLString.type),
		CompiledField.Builder("status", FreelancePaymentStatus.type.notNull()).build(),
		CompiledField.Builder("unitAmount", GraphQLFloat.type.notNull()).build(),
		CompiledField.Builder("type", FreelancePaymentType.type.notNull()).build()
	)

	/**
	 * Wraps paymentFieldsList in a FreelancePayment inline fragment, applied to each element of
	 * the payments list.
	 */
	@JvmField
	val paymentSelectionsList: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelancePayment", listOf("FreelancePayment")).selections(paymentFieldsList).build()
	)

	/**
	 * Root of this object, embedded by freelancePaymentFragmentSelections.projectSelections.
	 * Aliases prefix most project scalars with inboxProject; for example, id is returned as
	 * inboxProjectId and upfrontPercent as inboxProjectUpfrontPercent, while modifiedOn keeps its
	 * name. attachedFiles and payments are list types whose elements each go through their own
	 * __typename fragment.
	 */
	@JvmField
	val projectFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("creator", User.type)
			.selections(idFields)
			.build(),
		CompiledField.Builder("id", GraphQLInt.type.notNull())
			.alias("inboxProjectId")
			.build(),
		CompiledField.Builder("title", GraphQLString.type.notNull())
			.alias("inboxProjectTitle")
			.build(),
		CompiledField.Builder("description", GraphQLString.type)
			.alias("inboxProjectDescription")
			.build(),
		CompiledField.Builder("attachedFiles", InboxFileAttachment.type.list())
			.selections(attachmentSelections)
			.build(),
		CompiledField.Builder("unitAmount", GraphQLFloat.type.notNull())
			.alias("inboxProjectUnitAmount")
			.build(),
		CompiledField.Builder("upfrontPercent", GraphQLInt.type.notNull())
			.alias("inboxProjectUpfrontPercent")
			.build(),
		CompiledField.Builder("currency", GraphQLString.type.notNull())
			.alias("inboxProjectCurrency")
			.build(),
		CompiledField.Builder("currencyScale", GraphQLInt.type.notNull())
			.alias("inboxProjectCurrencyScale")
			.build(),
		CompiledField.Builder("type", FreelanceProjectType.type.notNull())
			.alias("inboxProjectType")
			.build(),
		CompiledField.Builder("status", FreelanceProjectStatus.type.notNull())
			.alias("inboxProjectStatus")
			.build(),
		CompiledField.Builder("modifiedOn", GraphQLInt.type.notNull()).build(),
		CompiledField.Builder("brief", FreelanceBriefPublicInfo.type)
			.selections(briefSelections)
			.build(),
		CompiledField.Builder("paymentPlan", FreelanceProjectPaymentPlan.type)
			.selections(breakdownFields)
			.build(),
		CompiledField.Builder("payments", FreelancePayment.type.list())
			.selections(paymentSelectionsList)
			.build()
	)
}
