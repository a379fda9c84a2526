/*
 * Maps the integer repositoryType to the object handed out when this factory is invoked as a
 * no-argument function. Filter codes get a DiscoverFiltersRepository over RestApi.filtersService,
 * code 13 gets a HireCreativesRepository over a new GraphQlApi, and codes 21 and 22 get the
 * following and for-you feed repositories, each with its own GraphQlApi and thread pool. Code 8
 * gets the user manager's instance, and every other code yields Unit. The return type is Any, so
 * each caller has to cast the result to the type it expects for its code.
 */
package com.telvono.network.discover.filters.tools

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.discover.repositories.DiscoverFiltersRepository
import com.telvono.network.hire.repository.HireCreativesRepository
import com.telvono.network.immersivefeed.repository.FollowingFeedRepository
import com.telvono.network.immersivefeed.repository.ForYouFeedRepository
import java.util.concurrent.Executors
import kotlin.jvm.functions.Function0

// Supplies a repository, the user manager or a no-op result, chosen by repositoryType.
class DiscoverRepositoryFactory(
    @JvmField val repositoryType: Int
) : Function0<Any> {

    /**
     * Builds a new object on each call except for code 8, which returns whatever the user
     * manager's instance property holds. Invoking twice with code 21 creates two repositories and
     * two thread pools.
     */
    override fun invoke(): Any {
        return when (repositoryType) {
            // Types 0 to 4, 15 and 19 all give the same kind of repository, each over its own
            // filters web service. The hire repositories of types 11, 12, 14, 16-18 and 20 are in no file and
            // nothing asks for those types: they fall to Unit.
            0 -> {
                // Only the web service is passed, so the repository's graphQlApi comes from its
                // constructor default.
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }

            1 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }

            2 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }

            3 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }

            4 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }

            // Explicit Unit codes give the same result as the else branch.
            5 -> {
                Unit
            }

            6 -> {
                Unit
            }

            7 -> {
                Unit
            }

            8 -> {
                BehanceUserManager.instance
            }

            9 -> {
                Unit
            }

            10 -> {
                Unit
            }



            13 -> {
                val graphQlApi = GraphQlApi()

                HireCreativesRepository(graphQlApi)
            }


            15 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }




            19 -> {
                val releasedProjectsApi = RestApi.filtersService
                DiscoverFiltersRepository(releasedProjectsApi)
            }


            21 -> {
                val graphQlApi = GraphQlApi()
                // A fixed pool of five threads, created on each call and not shared with the other
                // feed code.
                val backgroundExecutor = Executors.newFixedThreadPool(5)
                FollowingFeedRepository(graphQlApi, backgroundExecutor)
            }

            22 -> {
                val graphQlApi = GraphQlApi()
                val backgroundExecutor = Executors.newFixedThreadPool(5)
                ForYouFeedRepository(graphQlApi, backgroundExecutor)
            }

            23 -> {
                Unit
            }

            24 -> {
                Unit
            }

            25 -> {
                Unit
            }

            26 -> {
                Unit
            }

            27 -> {
                Unit
            }

            28 -> {
                Unit
            }

            else -> {
                // Negative codes and any code above 28 also land here and give Unit rather than an
                // exception. A caller casting that result to a repository fails at its cast.
                Unit
            }
        }
    }
}
