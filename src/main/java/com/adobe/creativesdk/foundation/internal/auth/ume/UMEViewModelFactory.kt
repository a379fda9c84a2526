/*
 * Factory that lets ViewModelProvider build a UMEViewModel with its no-argument constructor.
 */
package com.adobe.creativesdk.foundation.internal.auth.ume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class UMEViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(UMEViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UMEViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
