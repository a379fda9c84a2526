/*
 * Builds the signed-out feed listing. A factory creates data sources for the given categories, and
 * toLiveData turns it into a live paged list with 20-item pages. The listing's network state and
 * retry both follow whichever data source the factory posted most recently.
 */
package com.telvono.network.activity.repositories

import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.toLiveData
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.activity.data.SignedOutFeedListing
import com.telvono.network.activity.ui.viewmodels.SignedOutFeedInteractors
import kotlinx.coroutines.CoroutineScope

/**
 * Repository implementation that uses a paged data source to return a
 * signed out user's feed of projects.
 *
 * @property interactors The signed out user activity interactors
 */
class SignedOutUserActivityRepository(val interactors: SignedOutFeedInteractors) : SignedOutFeedRepository {

    override fun signedOutFeed(categoryIds: List<String>,
                               scope: CoroutineScope): SignedOutFeedListing<Project> {

        val sourceFactory = SignedOutUserActivityDataSourceFactory(
                interactors, categoryIds, scope)

        val pagedListConfig = Config(
                pageSize = 20,
                initialLoadSizeHint = 20)

        val livePagedList = sourceFactory.toLiveData(pagedListConfig)

        // switchMap re-subscribes to each new source's networkState, so a refresh that creates a
        // new source does not leave observers attached to the old one.
        val refreshState = sourceFactory.sourceLiveData.switchMap {
            it.networkState
        }

        return SignedOutFeedListing(
                pagedList = livePagedList,
                networkState = refreshState,
                retry = {
                    sourceFactory.sourceLiveData.value?.retryAllFailed()
                })
    }

}
