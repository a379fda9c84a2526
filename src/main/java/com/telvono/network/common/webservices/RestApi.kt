/*
 * Gives one static access point to the app's web service interfaces. Each property getter passes
 * its interface class to WebServiceGenerator.createService and returns the result. Nothing is
 * stored here, so every read calls the generator again, and any reuse of instances depends on
 * WebServiceGenerator.
 */
package com.telvono.network.common.webservices

import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.beprojects.activity.webservices.ActivityWebService
import com.telvono.beprojects.viewer.webservices.GalleryWebService
import com.telvono.beprojects.viewer.webservices.ProjectWebService
import com.telvono.network.analytics.AnalyticsWebService
import com.telvono.network.discover.webservices.FiltersWebService
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.profile.service.TeamWebService

class RestApi {
    companion object {
        @get:Synchronized
        val activityService: ActivityWebService
            get() = WebServiceGenerator.createService(ActivityWebService::class.java)
        @get:Synchronized
        val analyticsService: AnalyticsWebService
            get() = WebServiceGenerator.createService(AnalyticsWebService::class.java)
        @get:Synchronized
        val filtersService: FiltersWebService
            get() = WebServiceGenerator.createService(FiltersWebService::class.java)
        @get:Synchronized
        val galleryService: GalleryWebService
            get() = WebServiceGenerator.createService(GalleryWebService::class.java)
        @get:Synchronized
        val profileService: ProfileWebService
            get() = WebServiceGenerator.createService(ProfileWebService::class.java)
        @get:Synchronized
        val projectService: ProjectWebService
            get() = WebServiceGenerator.createService(ProjectWebService::class.java)
        @get:Synchronized
        val teamService: TeamWebService
            get() = WebServiceGenerator.createService(TeamWebService::class.java)
        @get:Synchronized
        val userService: UserWebService
            get() = WebServiceGenerator.createService(UserWebService::class.java)
    }
}
