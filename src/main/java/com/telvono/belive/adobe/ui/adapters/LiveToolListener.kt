/*
 * Callback given to LiveToolsAdapter to pass on a tool's download URL.
 */
package com.telvono.belive.adobe.ui.adapters

interface LiveToolListener {
    fun openToolUrl(downloadUrl: String)
}
