/*
 * Gives a ViewModelProvider new UMEViewModel instances and rejects every other class with
 * IllegalArgumentException.
 */
package com.adobe.creativesdk.foundation.internal.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UMEViewModelFactory : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
    // This matches UMEViewModel or any supertype of it, such as ViewModel itself, and the
    // unchecked cast returns the new instance.
    modelClass.isAssignableFrom(UMEViewModel::class.java) ->
        UMEViewModel() as T
    else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
