/*
 * Returns a FieldCategoryViewModel for argBundle whatever class is asked for, through an unchecked
 * cast.
 */
package com.telvono.network.discover.repositories

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FieldCategoryViewModelFactory(private val argBundle: Bundle) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FieldCategoryViewModel(argBundle) as T
}
