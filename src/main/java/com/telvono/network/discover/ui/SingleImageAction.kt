package com.telvono.network.discover.ui

/**
 * Callback that receives the position of a selected image.
 */
interface SingleImageAction {
    fun onImageSelected(position: Int)
}
