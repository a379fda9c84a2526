/*
 * Builds the search view model from the query held in a shared reference, giving it a five-thread
 * pool.
 */
package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.discover.viewmodels.SearchFragmentViewModel
import kotlin.jvm.internal.Ref
import java.util.concurrent.Executors

class SearchViewModelFactory(
    private val ref: Ref.ObjectRef<*>
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val executors = Executors.newFixedThreadPool(5)
        // The cast throws unless the reference holds a non-null String at creation time.
        val initialQuery = ref.element as String
        @Suppress("UNCHECKED_CAST")
        return SearchFragmentViewModel(initialQuery, executors) as T
    }
}
