/*
 * Creates Retrofit service implementations over one shared OkHttp builder and a Gson with custom
 * deserializers for irregular JSON shapes. Interceptors are added to the builder only while it has
 * none, so the first createService call sets them up and later calls reuse them. Each call still
 * builds a new OkHttpClient and Retrofit instance, all on the v2 base URL with a trailing slash.
 */
package com.telvono.behancefoundation.networking

import com.telvono.behancefoundation.ProjectStyles
import com.telvono.behancefoundation.data.hireme.AvailabilityInfo
import com.telvono.behancefoundation.data.hireme.AvailabilityInfoJSONDeserializer
import com.telvono.behancefoundation.data.live.LiveCategory
import com.telvono.behancefoundation.data.live.LiveCategoryJSONDeserializer
import com.telvono.behancefoundation.data.moodboard.MoodObject
import com.telvono.behancefoundation.data.project.Covers
import com.telvono.behancefoundation.networking.interceptors.AuthenticationInterceptor
import com.telvono.behancefoundation.networking.interceptors.LocaleInterceptor
import com.google.gson.GsonBuilder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Generation of Service API Interface
 */
object WebServiceGenerator {
    private val loggingEnabled: Boolean = false
    /**
     * Shared by every createService call and changed only on the first one.
     */
    private val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * Added after the authentication and locale interceptors, and only on the call that finds the
     * builder empty.
     */
    private val extraInterceptors = ArrayList<Interceptor>()

    /**
     * Create instance of service API interface
     *
     * @param serviceClass
     * @return service API interface
     */
    fun <S> createService(serviceClass: Class<S>): S {
        val authenticationInterceptor = AuthenticationInterceptor()
        // An empty list marks the first call; on a second call the builder already holds at least
        // two interceptors, so this block is skipped.
        if (httpClientBuilder.interceptors().isEmpty()) {
            httpClientBuilder.addInterceptor(authenticationInterceptor)
            httpClientBuilder.addInterceptor(LocaleInterceptor())
            for(interceptor in extraInterceptors) {
                httpClientBuilder.addInterceptor(interceptor)
            }
            // When on, full request and response bodies are logged, with the Authorization header
            // value hidden.
            if (loggingEnabled) {
                // Check setting enabled logging
                val logginInterceptor = HttpLoggingInterceptor()
                logginInterceptor.level = HttpLoggingInterceptor.Level.BODY
                logginInterceptor.redactHeader("Authorization")
                httpClientBuilder.addInterceptor(logginInterceptor)
            }
        }
        // A base X becomes X/v2/; without the final slash, Retrofit would drop the last path
        // segment when resolving relative endpoints.
        val baseURL = WebServiceUtility.getBaseUrl() + WebServiceUtility.API_VERSION_2 + "/"
        val baseUrl: HttpUrl = baseURL.toHttpUrl()
        // A trailing slash leaves an empty last path segment; anything else makes require throw
        // IllegalArgumentException.
        require(baseUrl.pathSegments.last() == "") { "baseUrl must end in /: $baseUrl" }

        val gsonBuilder = GsonBuilder()
        // Each registration replaces Gson's reflective parsing for that one type, including where
        // the type is nested inside other responses.
        gsonBuilder.registerTypeAdapter(ProjectStyles::class.java, ProjectStylesJSONDeserializer())
        gsonBuilder.registerTypeAdapter(MoodObject::class.java, MoodObjectJSONDeserializer())
        gsonBuilder.registerTypeAdapter(Covers::class.java, CoversObjectJSONDeserializer())
        gsonBuilder.registerTypeAdapter(LiveCategory::class.java, LiveCategoryJSONDeserializer())
        gsonBuilder.registerTypeAdapter(AvailabilityInfo::class.java, AvailabilityInfoJSONDeserializer())
        // Use Gson parsing
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            .client(httpClientBuilder.build())
            .build()
        // Retrofit returns a dynamic proxy implementing the interface, turning each annotated
        // method into an HTTP call.
        return retrofit.create(serviceClass)
    }
}
