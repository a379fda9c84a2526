package com.telvono.network.activity.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

object JoinBehanceDialogViewModelFactory : ViewModelProvider.Factory
{

    // Must be set before the first create call; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var interactors: JoinBehanceDialogInteractors

    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Only this view model type, or a supertype of it, is accepted.
        if (JoinBehanceDialogViewModel::class.java.isAssignableFrom(modelClass))
        {
            return JoinBehanceDialogViewModel(interactors) as T
        }

        throw IllegalArgumentException("modelClass must extend JoinBehanceDialogViewModel")
    }
}
