/*
 * Wraps one page of profile videos with its paging info and Apollo GraphQL errors.
 */
package com.telvono.behancefoundation.data.profile

import com.apollographql.apollo3.api.Error
import com.telvono.behancefoundation.data.PageInfo

/**
 * hasErrors is stored apart from errors, and nothing here keeps the two in step.
 */
data class ProfileVideoResponse (
    val data: List<ProfileVideo>?,
    val pageInfo: PageInfo?,
    val errors: List<Error>?,
    val hasErrors: Boolean?
)
