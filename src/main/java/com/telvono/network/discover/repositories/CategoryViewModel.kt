package com.telvono.network.discover.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.project.Project

/** The projects of one gallery tab, by creative field or by tool, with their loading state. */
abstract class CategoryViewModel : ViewModel() {

    protected val config: PagedList.Config = PagedList.Config.Builder().setPageSize(24)
        .setInitialLoadSizeHint(24).setEnablePlaceholders(false).build()

    abstract fun pagedList(): LiveData<PagedList<Project>>

    abstract fun state(): LiveData<NetworkState>

    /** Reloads the list from its first page. */
    abstract fun retry(): () -> Unit

    /** Repeats the last failed page load, if any. */
    abstract fun getCallback(): (() -> Unit)?
}
