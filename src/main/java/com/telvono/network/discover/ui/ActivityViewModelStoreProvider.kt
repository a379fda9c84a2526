/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared by
 * that activity's fragments.
 */
package com.telvono.network.discover.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
