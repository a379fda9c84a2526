/*
 * Callback that receives the label of a tapped field tile.
 */
package com.telvono.network.immersivefeed.adapter

interface FieldListener {
    fun fieldClicked(tag: String)
}
