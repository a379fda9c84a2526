/*
 * Declares the Retrofit endpoints behind search filters: camera makes, models and lenses, tags,
 * creative fields, and country, region and city locations. The suspend calls return a Response
 * directly, while the others return a Call that the caller must execute or enqueue. Retrofit
 * leaves a @Query parameter out of the URL when its value is null.
 */
package com.telvono.network.discover.webservices

import com.telvono.behancefoundation.data.discover.filters.LocationsCitiesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsCountriesResponse
import com.telvono.behancefoundation.data.discover.filters.LocationsRegionsResponse
import com.telvono.network.discover.filters.image.camera.CameraFilterResponse
import com.telvono.network.discover.filters.tools.ToolsFilterResponse
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldsResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FiltersWebService {

    @GET("search/exif/make_and_model")
    suspend fun searchCameraMakesAndModels(@Query("search") searchQuery: String?): Response<CameraFilterResponse>

    @GET("search/exif/lens")
    suspend fun searchCameraLenses(@Query("search") searchQuery: String?): Response<CameraFilterResponse>

    /**
     * fieldType becomes the required category parameter, while a null searchQuery is dropped.
     */
    @GET("tags")
    suspend fun searchTags(@Query("category") fieldType: String, @Query("q") searchQuery: String?): Response<ToolsFilterResponse>

    @GET("fields")
    fun getCreativeFields(): Call<CreativeFieldsResponse>

    @GET("locations/countries")
    fun getCountries() : Call<LocationsCountriesResponse>

    @GET("locations/regions")
    fun getRegions(@Query("country_code") countryCode:String): Call<LocationsRegionsResponse>

    /**
     * Cities are scoped by countryCode, and region and query narrow them further when set.
     */
    @GET("locations/cities")
    fun getCities(@Query("country_code") countryCode: String, @Query("region") region: String?, @Query("query") query: String?): Call<LocationsCitiesResponse>
}
