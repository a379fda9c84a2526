/*
 * Mirrors the moodboards response for projects: a page of Project items, paging info, GraphQL
 * errors and an error flag, each nullable.
 */
package com.telvono.behancefoundation.data.profile

import com.apollographql.apollo3.api.Error
import com.telvono.behancefoundation.data.PageInfo
import com.telvono.behancefoundation.data.project.Project

data class ProfileProjectsResponse(
    val data: List<Project>?,
    val pageInfo: PageInfo?,
    val errors: List<Error>?,
    val hasErrors: Boolean?
)
