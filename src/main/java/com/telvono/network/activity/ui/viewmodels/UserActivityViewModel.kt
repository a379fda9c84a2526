/*
 * Exposes the user activity feed from a single repository result created when the view model is
 * built, and lets the screen refresh, retry and follow galleries. The paged list and the network,
 * refresh and initial states are the repository's own LiveData, so observers see whatever the
 * repository posts. Following galleries runs in viewModelScope and ends with a refresh, so the
 * feed reflects the new follows.
 */
package com.telvono.network.activity.ui.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.viewer.webservices.GalleryWebService
import com.telvono.network.activity.repositories.UserActivityRepository
import com.telvono.network.galleries.data.DisplayableGallery
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * ViewModel for the user activity feed.
 */
public class UserActivityViewModel(userActivityRepository: UserActivityRepository,
                            private val galleryWebService: GalleryWebService) : ViewModel() {
    /**
     * A plain flag kept in the view model so it survives configuration changes. Nothing in this
     * class reads it.
     */
    var creativesToFollowViewShown: Boolean = false

    /**
     * This is called once per view model, and refresh and retry below reuse the same result.
     */
    private val repoResult = userActivityRepository.userActivityFeed()

    val activityFeedItems: LiveData<PagedList<Project>> = repoResult.pagedList
    val networkState: LiveData<NetworkState> = repoResult.networkState
    val refreshState: LiveData<NetworkState> = repoResult.refreshState
    val initialState: LiveData<NetworkState> = repoResult.initialState
    val newActivityToLoad: LiveData<Boolean> = repoResult.newActivityToLoad

    fun refresh() {
        repoResult.refresh.invoke()
    }

    fun followCategoriesAndSubCategories(galleries: List<DisplayableGallery>) {
        viewModelScope.launch {
            // Galleries are followed one at a time in list order. A failure is logged and the loop
            // moves on to the next gallery.
            galleries.forEach { gallery ->
                if (gallery.isSubCategory()) {
                    // A sub-category with no parent id is skipped without a request or a log
                    // entry.
                    gallery.parentCategoryId?.let {
                        try {
                            val result = galleryWebService.followSubCategory(it.toString(), gallery.id.toString())
                            Log.d("UserActivityVM", "result of follow sub:${result}")
                        } catch (cancellation: CancellationException) {
                            throw cancellation
                        } catch (exception: Exception) {
                            Log.e("UserActivityVM", "exception sub:${exception}} for: $gallery")
                        }
                    }

                } else {
                    try {
                        val result = galleryWebService.followCategory(gallery.id.toString())
                        Log.d("UserActivityVM", "result of follow subcategory:${result}")
                    } catch (cancellation: CancellationException) {
                        throw cancellation
                    } catch (exception: Exception) {
                        Log.e("UserActivityVM", "exception main:${exception}} for: $gallery")
                    }
                }
            }
            // Runs once after every gallery has been tried, whether or not any follow succeeded.
            refresh()
        }
    }

    fun retry() {
        repoResult.retry.invoke()
    }
}
