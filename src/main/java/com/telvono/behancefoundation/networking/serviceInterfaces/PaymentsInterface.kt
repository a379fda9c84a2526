/*
 * Declares Apollo calls for freelance-project payments, for reviews, and for cancelling or
 * declining proposals and payments; each method builds a call for the caller to execute.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.CancelFreelanceProjectMutation
import com.telvono.behancefoundation.DeclineFreelancePaymentMutation
import com.telvono.behancefoundation.DeclineFreelanceProjectProposalMutation
import com.telvono.behancefoundation.ReviewFreelanceProjectMutation
import com.telvono.behancefoundation.ViewerPaymentSettingsQuery
import com.telvono.behancefoundation.ViewerPaymentsInvoiceQuery
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason

interface PaymentsInterface {
    fun fetchPaymentHistory(projectId: Int): ApolloCall<ViewerPaymentsInvoiceQuery.Data>
    /**
     * This method and fetchPaymentMethods both return the same payment-settings query data for a
     * project id, so both results are read with one type.
     */
    fun fetchPayoutStatus(projectId: Int): ApolloCall<ViewerPaymentSettingsQuery.Data>
    fun fetchPaymentMethods(projectId: Int): ApolloCall<ViewerPaymentSettingsQuery.Data>

    /**
     * The rating and its reason are generated enum types, so only values the schema defines can be
     * passed.
     */
    fun submitProjectReview(projectId: Int, title: String, rating: FreelanceProjectReviewRecommendation, ratingReason: FreelanceProjectReviewRecommendationReason, review: String) : ApolloCall<ReviewFreelanceProjectMutation.Data>

    fun cancelFreelanceProjectProposal(id: Int): ApolloCall<CancelFreelanceProjectMutation.Data>
    /**
     * message has a default value, so callers may leave it out; overrides inherit that default and
     * cannot declare their own.
     */
    fun declineFreelancePayment(id: Int, message: String = ""): ApolloCall<DeclineFreelancePaymentMutation.Data>
    fun declineFreelanceProjectProposal(id: Int, message: String = ""): ApolloCall<DeclineFreelanceProjectProposalMutation.Data>
}
