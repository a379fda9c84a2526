/*
 * Builds a paged, LiveData-backed listing of the recommended feed. A factory creates the data
 * sources, and paging loads pages of eight on the network executor. Each status stream follows
 * whichever data source the factory most recently posted. Refresh invalidates that source so
 * paging asks the factory for a new one, and retry re-runs the source's last failed load.
 */
package com.telvono.network.activity.repositories

import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.data.ActivityListing
import com.telvono.beprojects.activity.webservices.ActivityWebService
import java.util.concurrent.Executor

class PageKeyUserActivityRepository(
		private val activityWebService: ActivityWebService,
		private val networkExecutor: Executor
): UserActivityRepository {

	override fun userActivityFeed():ActivityListing<Project> {
		val factory = UserActivityDataSourceFactory(activityWebService, networkExecutor)
		val pagedList = factory.toLiveData(pageSize = 8, fetchExecutor = networkExecutor)
		// switchMap re-subscribes whenever a new source is posted, so status keeps flowing after a
		// refresh.
		val networkState = factory.sourceLiveData.switchMap { dataSource -> dataSource.networkState }

		val refreshState = factory.sourceLiveData.switchMap { dataSource -> dataSource.initialLoad }

		val newActivityToLoad = factory.sourceLiveData.switchMap { dataSource -> dataSource.newActivityToLoad }

		// This reads the same initialLoad stream as refreshState, so the two values always match.
		val initialLoad = factory.sourceLiveData.switchMap {dataSource -> dataSource.initialLoad}

		return ActivityListing(
				pagedList = pagedList,
				networkState = networkState,
				refreshState = refreshState,
				initialState = initialLoad,
				refresh = { factory.sourceLiveData.value?.invalidate() },
				retry = { factory.sourceLiveData.value?.retryAllFailed()},
				newActivityToLoad = newActivityToLoad
		)
	}

}
