/*
 * Runs a deferred profile action chosen by the branch number. Branch 0 opens the logged-in user's
 * drafts page in a dialog. Any other value treats the target as a no-argument function and calls
 * it.
 */
package com.telvono.network.profile.ui.base

import androidx.lifecycle.coroutineScope
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.networking.WebServiceUtility
import kotlinx.coroutines.launch
import org.apache.http.client.utils.URIBuilder

/**
 * Deferred actions of the profile screens, selected by [branch].
 */
internal class ProfileDraftsAction(
    private val target: Any,
    private val branch: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (branch) {
            0 -> {
                val self = target as BaseProfileProjectsTabFragment
                // The drafts URL uses https, the web service domain and the path /userName/drafts
                // of the logged-in user.
                val draftsUrl = URIBuilder()
                    .setScheme("https")
                    .setHost(WebServiceUtility.getDomain())
                    .setPath("/${BehanceUserManager.getLoggedUser()?.userName}/drafts")
                    .build().toString()

                // The dialog call runs in the view lifecycle's coroutine scope, so it stops if the
                // view is destroyed.
                self.viewLifecycleOwner.lifecycle.coroutineScope.launch {
                    self.launchDialogForDraftsWithJumpToken(draftsUrl)
                }
            }
            else -> (target as () -> Unit).invoke()
        }
    }
}
