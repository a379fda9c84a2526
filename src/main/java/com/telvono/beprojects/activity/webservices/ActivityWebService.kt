/*
 * Retrofit endpoints for the recommended feed and for flagging a recommended project. Each method
 * returns an unstarted Call that the caller must execute or enqueue.
 */
package com.telvono.beprojects.activity.webservices

import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.beprojects.activity.data.AdobePublishFeedResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ActivityWebService {

	@GET("foryou/feed")
	fun getRecommendedFeed(): Call<AdobePublishFeedResponse>

	/**
	 * This uses the same path as getRecommendedFeed. The three query values are the cursors taken
	 * from the key of the previously loaded page.
	 */
	@GET("foryou/feed")
	fun getRecommendedFeedAfter(@Query("published_and_featured_before") publishedAndFeaturedBefore: Int,
								@Query("recommended_before") recommendedBefore: Int,
								@Query("appreciated_before") appreciatedBefore: Int
	): Call<AdobePublishFeedResponse>

	@POST("foryou/flags/{project_id}")
	fun giveNegativeFeedbackOnRecommendation(@Path("project_id") projectId: String): Call<BaseApiResponse>

}
