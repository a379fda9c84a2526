/*
 * Declares the paged search calls over projects, moodboards, people and images, plus one call that
 * records project impressions. Each method returns an ApolloCall that the caller still has to
 * execute.
 */
package com.telvono.behancefoundation.networking.serviceInterfaces

import com.apollographql.apollo3.ApolloCall
import com.telvono.behancefoundation.ImageSearchQuery
import com.telvono.behancefoundation.MoodboardSearchQuery
import com.telvono.behancefoundation.PeopleSearchQuery
import com.telvono.behancefoundation.ProjectSearchQuery
import com.telvono.behancefoundation.SaveSearchProjectImpressionMutation
import com.telvono.behancefoundation.type.SearchResultFilter

/** The search calls the discover screens page through; after is the cursor of the previous page. */
interface SearchInterface {
    /**
     * first sets how many results a page holds, and after is nullable, so a call may be made
     * without any cursor.
     */
    fun searchProjects(query: String, filter: SearchResultFilter, first: Long, after: String?): ApolloCall<ProjectSearchQuery.Data>

    fun searchMoodboards(query: String, filter: SearchResultFilter, first: Long, after: String?): ApolloCall<MoodboardSearchQuery.Data>

    fun searchPeople(query: String, filter: SearchResultFilter, first: Long, after: String?): ApolloCall<PeopleSearchQuery.Data>

    fun searchImages(query: String, filter: SearchResultFilter, first: Long, after: String?): ApolloCall<ImageSearchQuery.Data>

    /**
     * tagId may be null, so an impression can be saved for a creative field alone; boosted
     * projects are sent in their own list, apart from projectIds.
     */
    fun saveSearchProjectImpression(creativeFieldId: Long, tagId: Long?, projectIds: List<Long>, boostedProjectIds: List<Long>): ApolloCall<SaveSearchProjectImpressionMutation.Data>
}
