/*
 * Wraps one page of moodboards with its paging info, the GraphQL errors and an error flag.
 */
package com.telvono.behancefoundation.data.profile

import com.apollographql.apollo3.api.Error
import com.telvono.behancefoundation.data.PageInfo

data class ProfileMoodboardsResponse(
    val data: List<ProfileMoodboard>?,
    val pageInfo: PageInfo?,
    val errors: List<Error>?,
    val hasErrors: Boolean?
)
