package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.hire.viewmodel.HireLocationTypeViewModel

class LocationCountryViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * The country list's view model: the location pickers' one, with no location chosen yet.
     * Ignores modelClass. Asking for any other type fails once the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return HireLocationTypeViewModel(null) as T
    }
}
