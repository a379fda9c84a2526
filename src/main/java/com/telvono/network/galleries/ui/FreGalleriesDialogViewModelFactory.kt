/*
 * Builds FreGalleriesDialogViewModel instances for ViewModelProvider and hands each one the
 * interactors the object holds at the moment of creation.
 */
package com.telvono.network.galleries.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.common.webservices.RestApi

/**
 * Singleton factory. Its interactors reach the discover categories through the REST gallery
 * service.
 */
object FreGalleriesDialogViewModelFactory: ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other class, including unrelated view models, throws IllegalArgumentException.
        return if (FreGalleriesDialogViewModel::class.java.isAssignableFrom(modelClass)) {
            FreGalleriesDialogViewModel(interactors) as T
        } else throw IllegalArgumentException("modelClass must extend FreGalleriesDialogViewModel")
    }

    /**
     * Because this is a var, assigning it affects only view models created afterwards, and
     * existing ones keep their value.
     */
    var interactors: FreGalleriesDialogInteractors =
        FreGalleriesDialogInteractors(GetDiscoverCategories(RestApi.galleryService))
}
