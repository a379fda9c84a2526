package com.telvono.network.galleries.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Singleton factory: interactors must be assigned before the first create call, or reading it
 * throws UninitializedPropertyAccessException.
 */
object FreGalleriesDialogViewModelFactory: ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST", "LateinitVarOverridesLateinitVar")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (FreGalleriesDialogViewModel::class.java.isAssignableFrom(modelClass)) {
            FreGalleriesDialogViewModel(interactors) as T
        } else throw IllegalArgumentException("modelClass must extend FreGalleriesDialogViewModel")
    }

    lateinit var interactors: FreGalleriesDialogInteractors
}
