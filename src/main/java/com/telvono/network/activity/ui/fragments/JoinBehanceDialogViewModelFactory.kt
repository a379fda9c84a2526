/*
 * A single shared factory that creates JoinBehanceDialogViewModel with interactors wired to the
 * project REST service. interactors is a var, so it can be swapped before a fragment first asks
 * for the view model.
 */
package com.telvono.network.activity.ui.fragments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.network.common.webservices.RestApi

object JoinBehanceDialogViewModelFactory : ViewModelProvider.Factory
{

    // The user projects come from the REST project service.
    var interactors: JoinBehanceDialogInteractors =
        JoinBehanceDialogInteractors(GetUserProjects(RestApi.projectService))

    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // Any other class is rejected with IllegalArgumentException. The cast below is unchecked.
        if (JoinBehanceDialogViewModel::class.java.isAssignableFrom(modelClass))
        {
            return JoinBehanceDialogViewModel(interactors) as T
        }

        throw IllegalArgumentException("modelClass must extend JoinBehanceDialogViewModel")
    }
}
