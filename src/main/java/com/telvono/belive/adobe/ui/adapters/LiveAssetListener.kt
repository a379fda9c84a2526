/*
 * Callback given to LiveAssetsAdapter to pass on an asset's download URL.
 */
package com.telvono.belive.adobe.ui.adapters

interface LiveAssetListener {
    fun openAssetUrl(downloadUrl: String)
}
