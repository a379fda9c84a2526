/*
 * Creates the projects view model with the stored thread id, whatever modelClass is requested. The
 * result is cast to the requested type without a check.
 */
package com.telvono.network.inbox.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.inbox.viewmodels.FreelanceProjectsViewModel

class FreelanceProjectsViewModelFactory(
    private val threadId: String
) : ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FreelanceProjectsViewModel(threadId) as T
    }
}
