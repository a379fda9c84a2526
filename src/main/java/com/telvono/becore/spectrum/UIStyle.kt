package com.telvono.becore.spectrum

/**
 * BE UI style type.
 */
enum class UIStyle {

    /**
     * Indicates Behance style.
     */
    UIStyleBehance,

    /**
     * Indicates Spectrum style.
     */
    UIStyleSpectrum

}
