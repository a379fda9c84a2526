/*
 * Bundles what a single-image search gives its UI: the query parameter holder, the paged results
 * and network state as LiveData, and refresh and retry actions.
 */
package com.telvono.network.discover.singleImage.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.singleimage.SingleImage

data class SingleImageSearchResultListing(
    val parameterInterface: SingleImageRepository.SearchSingleImageInterface,
    val pagedList: LiveData<PagedList<SingleImage>>,
    val networkState: LiveData<SearchNetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
