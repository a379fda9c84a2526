/*
 * Creates the tool-projects view model for the given tool id, whatever model class is asked for.
 */
package com.telvono.network.tools.repository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ProjectDalmeVioViewModelFactory(private val toolId: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ProjectDalmeVioViewModel(toolId) as T
}
