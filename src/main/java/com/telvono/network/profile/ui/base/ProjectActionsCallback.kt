/*
 * Runs one project-related UI action picked by the action code given at construction. Actions 0
 * and 1 build the same https URL to the current user's drafts page and open a dialog with it: the
 * scheduled-project dialog for 0 and the undiscoverable-project dialog for 1. Any code above 2
 * shows a network error snackbar on the add-project button, but only while that button is visible.
 */
package com.telvono.network.profile.ui.base

import android.view.View

import androidx.lifecycle.coroutineScope

import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.networking.WebServiceUtility
import com.telvono.network.ui.snackbars.showNetworkErrorSnackBar

import kotlinx.coroutines.launch

import org.apache.http.client.utils.URIBuilder

// action selects which project action this instance performs
class ProjectActionsCallback(
    val fragment: BaseViewPagerProjectsFragment,
    val action: Int
) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val finalUrl = URIBuilder().run {
                    val userName = BehanceUserManager.instance.currentUser?.username
                    setScheme("https")
                    setHost(WebServiceUtility.domain)
                    setPath("/$userName/drafts")
                    build().toString()
                }
                // The dialog is launched in the view lifecycle's coroutine scope, so it is
                // cancelled if the fragment's view is destroyed first.
                fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    fragment.showScheduledProjectDialog(finalUrl)
                }
            }
            1 -> {
                val finalUrl = URIBuilder().run {
                    val userName = BehanceUserManager.instance.currentUser?.username
                    setScheme("https")
                    setHost(WebServiceUtility.domain)
                    setPath("/$userName/drafts")
                    build().toString()
                }
                fragment.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    fragment.showUndiscoverableProjectDialog(finalUrl)
                }
            }
            2 -> {
                fragment.viewModel
            }
            else -> {
                if (fragment.binding.addProject.visibility == View.VISIBLE) {
                    fragment.binding.addProject.showNetworkErrorSnackBar(false)
                }
            }
        }

    }
}
