/*
 * Receives a color chosen in the picker and forwards it to the editor web view as a setColor
 * script call.
 */
package com.telvono.sdk.ui.fragments

import com.telvono.sdk.listeners.IBehanceSDKColorCallback
import com.telvono.sdk.util.BehanceSDKPublishTextUtils

internal class ColorPickedCallback(private val owner: OpenColorPickerRunnable) : IBehanceSDKColorCallback {
    override fun onColorSelected(newColor: Int) {
        // Masking with 0xFFFFFF drops the alpha byte, so opaque red 0xFFFF0000 becomes "#FF0000",
        // always six uppercase hex digits.
        BehanceSDKPublishTextUtils.runScript(this.owner.fragment.webView, "setColor('" + String.format("#%06X", newColor and 0xFFFFFF) + "')")
    }
}
