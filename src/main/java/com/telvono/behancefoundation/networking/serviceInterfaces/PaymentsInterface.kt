package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendation
import com.telvono.behancefoundation.type.FreelanceProjectReviewRecommendationReason

interface PaymentsInterface {
    fun fetchPaymentHistory(projectId: Int): ApolloCall<*>
    fun fetchPayoutStatus(projectId: Int): ApolloCall<*>
    fun fetchPaymentMethods(projectId: Int): ApolloCall<*>

    /**
     * Rating and its reason are schema enum types, so they cannot be sent as free text.
     */
    fun submitProjectReview(projectId: Int, title: String, rating: FreelanceProjectReviewRecommendation, ratingReason: FreelanceProjectReviewRecommendationReason, review: String) : ApolloCall<*>
}
