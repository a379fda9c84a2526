package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.hire.viewmodel.HireToolFilterViewModel

class ToolFilterViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and always passes null (no tool chosen yet) to HireToolFilterViewModel, the
     * tools filter view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HireToolFilterViewModel(null) as T
    }
}
