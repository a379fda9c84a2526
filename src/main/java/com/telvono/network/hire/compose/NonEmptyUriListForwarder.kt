/*
 * Forwards a picked URI list to the callback only when it holds at least one URI; an empty pick is
 * dropped.
 */
package com.telvono.network.hire.compose

import android.net.Uri

internal class NonEmptyUriListForwarder(
    private val callback: (List<Uri>) -> Unit,
    private val mode: Int
) : (List<Uri>) -> Unit {
    override fun invoke(pickedUris: List<Uri>) {
        if (pickedUris.isNotEmpty()) {
            callback(pickedUris)
        }
    }
}
