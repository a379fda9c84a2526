package com.telvono.beprojects

import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.viewer.webservices.MoodboardWebService
import com.telvono.beprojects.viewer.webservices.ProjectWebService

/**
 * Provides Rest API methods which can be used to query the backend service
 */
class ProjectsRestApi {

    companion object {

        /**
         * Nothing is cached here. Each call goes through createService while holding the
         * companion's lock, so concurrent calls run one at a time.
         */
        fun getMoodboardService(): MoodboardWebService = synchronized(this) {
            WebServiceGenerator.createService(MoodboardWebService::class.java)
        }

        /**
         * This shares the same lock as getMoodboardService, so creating the two services is also
         * serialized.
         */
        fun getProjectService(): ProjectWebService = synchronized(this) {
            WebServiceGenerator.createService(ProjectWebService::class.java)
        }

    }

}
