/*
 * Builds a CurrencySelectionViewModel for any requested class, and the unchecked cast relies on
 * callers asking only for that type.
 */
package com.telvono.network.inbox.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.inbox.viewmodels.CurrencySelectionViewModel

@Suppress("UNCHECKED_CAST")
class CurrencySelectionViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CurrencySelectionViewModel() as T
    }
}
