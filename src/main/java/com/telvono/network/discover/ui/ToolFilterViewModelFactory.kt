package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.discover.filters.tools.ToolFilterViewModel

class ToolFilterViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always passes null to ToolFilterViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return ToolFilterViewModel(null) as T
    }
}
