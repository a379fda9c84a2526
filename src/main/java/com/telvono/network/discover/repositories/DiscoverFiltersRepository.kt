/*
 * Loads discover filter options: tools, camera brands, lenses and schools through a Retrofit
 * FiltersWebService, and creative fields through Retrofit or an Apollo GraphQL query. Each search
 * calls a suspend endpoint and checks the raw HTTP status. It then wraps the body's items in
 * ResultState.Success, or returns ResultState.Error. The only mutable state is lastSchools, which
 * getSchoolsFilter replaces after a successful search and getPopularSchools reads, so that list
 * stays empty until a school search succeeds.
 */
package com.telvono.network.discover.repositories

import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.behancefoundation.CreativeFieldsQuery
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsResponse
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import kotlinx.coroutines.flow.Flow
import retrofit2.Call

import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.discover.filters.image.camera.CameraFilterItem
import com.telvono.network.discover.filters.schools.SchoolFilterItem
import com.telvono.network.discover.filters.tools.ToolsFilterItem
import com.telvono.network.discover.webservices.FiltersWebService

class DiscoverFiltersRepository(
    val filtersWebService: FiltersWebService,
    val graphQlApi: GraphQlApi = GraphQlApi()
) {

    /**
     * Uses the "tools" kind of the searchTags endpoint, which schools also use, and passes its
     * items through unchanged.
     */
    suspend fun getToolsFilter(searchToolQuery: String?): ResultState<List<ToolsFilterItem>?> {
        val projectWebService = filtersWebService.searchTags("tools", searchToolQuery)
        // isSuccessful means a 2xx status. A 500 reply returns an Error carrying the HTTP reason
        // phrase from raw().message.
        return if (projectWebService.raw().isSuccessful) {
            val tools = projectWebService.body()?.items
            // A 2xx with no body or with null items is an Error, while an empty items list is
            // still a Success.
            if (tools != null) {
                ResultState.Success(tools)
            } else ResultState.Error("")
        } else {
            ResultState.Error(projectWebService.raw().message)
        }

    }

    suspend fun getBrandFilter(searchBrandQuery: String?): ResultState<List<CameraFilterItem>> {
        val projectWebService = filtersWebService.searchCameraMakesAndModels(searchBrandQuery)
        return if (projectWebService.raw().isSuccessful) {
            val brands = projectWebService.body()?.items
            if (brands != null) {
                // Each raw item is wrapped in a CameraFilterItem, keeping order and count: three
                // makes in, three items out.
                ResultState.Success(brands.map {
                    CameraFilterItem(it)
                })
            } else ResultState.Error("")
        } else {
            ResultState.Error(projectWebService.raw().message)
        }
    }

    suspend fun getLensFilter(searchBrandQuery: String?): ResultState<List<CameraFilterItem>> {
        val projectWebService = filtersWebService.searchCameraLenses(searchBrandQuery)
        return if (projectWebService.raw().isSuccessful) {
            val lenses = projectWebService.body()?.items
            if (lenses != null) {
                ResultState.Success(lenses.map {
                    CameraFilterItem(it)
                })
            } else ResultState.Error("")
        } else {
            ResultState.Error(projectWebService.raw().message)
        }
    }

    /** Schools of the last school search, shown as suggestions until the next search. */
    private var lastSchools: List<SchoolFilterItem> = emptyList()

    /** Schools whose name matches the query (the server's "schools" tags). */
    suspend fun getSchoolsFilter(searchSchoolQuery: String?): ResultState<List<SchoolFilterItem>?> {
        val response = filtersWebService.searchTags("schools", searchSchoolQuery)
        return if (response.raw().isSuccessful) {
            // Each tag is reduced to its id and name. A null body or null items leaves schools
            // null.
            val schools = response.body()?.items?.map { SchoolFilterItem(it.id, it.name) }
            if (schools != null) {
                // Only a successful, non-null result replaces the cache, so a failed search keeps
                // the previous suggestions.
                lastSchools = schools
                ResultState.Success(schools)
            } else ResultState.Error("")
        } else {
            ResultState.Error(response.raw().message)
        }
    }

    fun getPopularSchools(): List<SchoolFilterItem> = lastSchools

    /**
     * Returns an unexecuted Retrofit Call. The caller must execute or enqueue it, and a Call runs
     * at most once.
     */
    fun getCreativeFields(): Call<CreativeFieldsResponse> = filtersWebService.getCreativeFields()

    /**
     * Uses the shared ApolloGraphQlClient.client, not this instance's graphQlApi. The query is
     * sent when the returned Flow is collected.
     */
    fun getGqlCreativeFields(): Flow<ApolloResponse<CreativeFieldsQuery.Data>> =
        ApolloGraphQlClient.client.query(CreativeFieldsQuery()).toFlow()

    companion object {
        // Builds a fixed list of five tool items with hard-coded ids on each call, with no request
        // and no repository instance needed.
        fun loadAdobeTools(): List<ToolsFilterItem> {
            return listOf(
                ToolsFilterItem(id = 185289859, name = "Adobe Photoshop"),
                ToolsFilterItem(id = 185308071, name = "Adobe Illustrator"),
                ToolsFilterItem(id = 185308075, name = "Adobe InDesign"),
                ToolsFilterItem(id = 185681947, name = "Adobe After Effects"),
                ToolsFilterItem(id = 85992457, name = "Adobe Photoshop Lightroom"),
            )
        }
    }
}
