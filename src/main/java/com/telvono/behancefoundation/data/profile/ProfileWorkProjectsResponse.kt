/*
 * Carries one page of a profile's work projects, together with its sections, paging info, Apollo
 * GraphQL errors and freelance-service details.
 */
package com.telvono.behancefoundation.data.profile

import com.apollographql.apollo3.api.Error
import com.telvono.behancefoundation.data.PageInfo
import com.telvono.behancefoundation.data.project.Project

data class ProfileWorkProjectsResponse(
    val projects: List<Project>?,
    val sections: List<ProfileSections>?,
    val pageInfo: PageInfo?,
    val errors: List<Error>?,
    val hasErrors: Boolean?,
    val services: ProfileWorkServiceResponse?
)
