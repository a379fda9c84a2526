/*
 * Returns a ToolCategoryViewModel for the stored id and flag whatever modelClass is asked for,
 * cast unchecked to T.
 */
package com.telvono.network.discover.repositories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ToolCategoryViewModelFactory(private val toolCategoryId: Int, private val showBestOfBehance: Boolean = false) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ToolCategoryViewModel(toolCategoryId, showBestOfBehance) as T
}
