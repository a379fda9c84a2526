/*
 * Contract for supplying the recommended feed as a paged listing with status streams.
 */
package com.telvono.network.activity.repositories

import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.data.ActivityListing

interface UserActivityRepository {
	fun userActivityFeed(): ActivityListing<Project>
}
