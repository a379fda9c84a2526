/*
 * Describes the selection tree for a payment request: a required freelancePayment, read through
 * the payment fragment from freelancePaymentFragmentSelections, and an optional freelanceProject
 * of which only the title is requested.
 */
package com.telvono.behancefoundation.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.FreelancePayment
import com.telvono.behancefoundation.type.FreelanceProject
import com.telvono.behancefoundation.type.GraphQLString

object freelancePaymentRequestFragmentSelections {
	@JvmField
	val paymentSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
		CompiledFragment.Builder("FreelancePayment", listOf("FreelancePayment")).selections(freelancePaymentFragmentSelections.paymentFields).build()
	)

	@JvmField
	val titleFields: List<CompiledField> = listOf(
		CompiledField.Builder("title", GraphQLString.type.notNull()).build()
	)

	/**
	 * rootFields is the entry point. freelancePayment is non-null while freelanceProject may be
	 * absent, and title is non-null only inside a project that is returned.
	 */
	@JvmField
	val rootFields: List<CompiledField> = listOf(
		CompiledField.Builder("freelancePayment", FreelancePayment.type.notNull())
			.selections(paymentSelections)
			.build(),
		CompiledField.Builder("freelanceProject", FreelanceProject.type)
			.selections(titleFields)
			.build()
	)
}
