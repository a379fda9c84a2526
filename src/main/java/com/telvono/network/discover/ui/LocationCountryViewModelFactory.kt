package com.telvono.network.discover.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.discover.filters.viewmodels.LocationCountryViewModel

class LocationCountryViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass. Asking for any other type fails once the result is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LocationCountryViewModel() as T
    }
}
