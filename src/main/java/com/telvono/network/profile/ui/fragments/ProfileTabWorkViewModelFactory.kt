/*
 * Creates ProfileTabWorkViewModel with its no-argument constructor whatever modelClass is
 * requested, and casts it unchecked to the requested type.
 */
package com.telvono.network.profile.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.profile.ui.viewmodels.ProfileTabWorkViewModel

class ProfileTabWorkViewModelFactory : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(modelClass: Class<T>): T  {
            return ProfileTabWorkViewModel() as T
     }
}
