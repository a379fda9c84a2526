/*
 * Callback that receives the id of a tapped project preview, which may be null.
 */
package com.telvono.network.immersivefeed.adapter

interface ProjectPreviewListener {
    fun projectClicked(id: Int?)
}
