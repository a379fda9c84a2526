/*
 * Builds a CreateProposalViewModel for ViewModelProvider, returning it through an unchecked cast
 * whatever modelClass is requested.
 */
package com.telvono.network.inbox.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.inbox.viewmodels.CreateProposalViewModel

class CreateProposalViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CreateProposalViewModel() as T
    }
}
