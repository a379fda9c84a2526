/*
 * Paging data source factory that builds a new UserActivityDataSource on every create call. It
 * publishes each new source through sourceLiveData so the repository can follow the current one.
 */
package com.telvono.network.activity.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.data.AdobePublishFeedPage
import com.telvono.beprojects.activity.webservices.ActivityWebService
import java.util.concurrent.Executor

class UserActivityDataSourceFactory(
		private val activityService: ActivityWebService,
		private val retryExecutor: Executor
) : DataSource.Factory<AdobePublishFeedPage, Project>() {

	val sourceLiveData = MutableLiveData<UserActivityDataSource>()
	override fun create(): DataSource<AdobePublishFeedPage, Project> {

		val source = UserActivityDataSource(activityService, retryExecutor)
		// postValue is asynchronous, so observers receive the source some time after create has
		// returned it.
		sourceLiveData.postValue(source)

		return source
	}

}
