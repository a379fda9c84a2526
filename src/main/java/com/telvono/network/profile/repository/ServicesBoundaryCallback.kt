package com.telvono.network.profile.repository

import androidx.paging.PagedList

/**
 * Tells the services list when its last item has loaded, so the screen can show the list's end.
 */
class ServicesBoundaryCallback<T : Any>(private val onItemAtEndLoaded: (Boolean) -> Unit) : PagedList.BoundaryCallback<T>() {

    override fun onItemAtEndLoaded(itemAtEnd: T) {
        onItemAtEndLoaded.invoke(true)
    }
}
