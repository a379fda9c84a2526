package com.telvono.becore

import com.telvono.becore.spectrum.UIStyle

/**
 * Settings of the core UI library: the style its components take.
 */
object BeCore {
    @JvmStatic
    var defaultStyle: UIStyle = UIStyle.UIStyleBehance
}
