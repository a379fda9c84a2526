package com.telvono.beprojects.viewer.webservices

import com.telvono.behancefoundation.data.onboarding.DiscoverCategoriesResponse
import com.telvono.beprojects.viewer.data.CategoryListResponse
import com.telvono.beprojects.viewer.data.DalmeVioResponse
import com.telvono.beprojects.viewer.data.OnboardingPostResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Galleries: the project ids of a gallery or tool gallery, paged by the ordinal and per_page
 * query parameters, and following a gallery category or one of its sub-categories.
 */
interface GalleryWebService {

    @GET("galleries")
    fun getCategories(): Call<CategoryListResponse>

    @FormUrlEncoded
    @POST("onboarding")
    fun postOnboarding(@Field("categories") categories: String): Call<OnboardingPostResponse>

    @GET("galleries/{gallery_id}/projects")
    fun getDalmeVio(@Path("gallery_id") galleryId: String, @QueryMap params: Map<String, String>): Call<DalmeVioResponse>

    @GET("tools/{tool_id}/projects")
    fun getToolCategoryProjects(@Path("tool_id") toolId: String, @QueryMap params: Map<String, String>): Call<DalmeVioResponse>

    @GET("tools/{tool_id}/curated")
    fun getCuratedToolCategoryProjects(@Path("tool_id") toolId: String, @QueryMap params: Map<String, String>): Call<DalmeVioResponse>

    /** The gallery categories, with their sub-categories, that onboarding offers to follow. */
    @GET("galleries/categories")
    suspend fun fetchDiscoverCategories(): DiscoverCategoriesResponse

    @POST("galleries/{gallery_id}/follow")
    suspend fun followCategory(@Path("gallery_id") galleryId: String): Response<Unit>

    @POST("galleries/{gallery_id}/{sub_category_id}/follow")
    suspend fun followSubCategory(@Path("gallery_id") galleryId: String, @Path("sub_category_id") subCategoryId: String): Response<Unit>
}
