/*
 * Stores a non-empty list of picked URIs under "upload_uris" in the current back stack entry's
 * saved state, then navigates to the upload route. An empty list, or a null navController, does
 * nothing.
 */
package com.telvono.network.hire.compose

import androidx.navigation.NavController
import com.telvono.network.hire.HireActivity

// Every variant navigates to the upload screen the same way.
class UploadUrisHandler(
    private val navController: NavController?,
    variant: Int
) : (List<*>) -> Unit {
    override fun invoke(pickedUris: List<*>) {
        if (pickedUris.isNotEmpty()) {
            navController?.currentBackStackEntry
                ?.savedStateHandle
                ?.set("upload_uris", pickedUris)
            navController?.navigate(HireActivity.HireDestination.Upload.route)
        }
    }
}
