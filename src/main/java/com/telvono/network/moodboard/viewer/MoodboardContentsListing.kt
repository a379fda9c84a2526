package com.telvono.network.moodboard.viewer

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardItem

/** What the moodboard viewer shows of a moodboard, and what it can do with it. */
class MoodboardContentsListing(
    val items: LiveData<PagedList<MoodboardItem>>,
    val loadingState: LiveData<NetworkState?>,
    val initialLoadState: LiveData<NetworkState?>,
    val totalCount: LiveData<Int>,
    val info: LiveData<MoodboardInfo>,
    val hasMore: LiveData<Boolean>,
    /** Loads the moodboard again. */
    val onResumeRefresh: () -> Any?,
    val follow: () -> Any?,
    val unfollow: () -> Any?,
    /** Deletes the moodboard. */
    val delete: () -> Any?,
    val refreshState: LiveData<NetworkState?>,
    /** Forgets the state of the last page load. */
    val clearNetworkState: () -> Any?,
    /** Loads the page that failed again. */
    val retry: () -> Any?,
    val isFollowing: LiveData<Boolean>,
    val shareUrl: LiveData<String>,
    /** True once the moodboard is deleted. */
    val errorState: LiveData<Boolean>,
    /** The result of a delete request. */
    val deleteResult: LiveData<Boolean>
)
