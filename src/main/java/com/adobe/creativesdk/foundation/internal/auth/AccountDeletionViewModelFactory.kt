/*
 * Creates an AccountDeletionViewModel for whatever class is asked for, cast without checking that
 * the class matches.
 */
package com.adobe.creativesdk.foundation.internal.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AccountDeletionViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountDeletionViewModel() as T
}
