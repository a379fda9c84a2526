/*
 * Enumerates two UI style options: UIStyleBehance and UIStyleSpectrum.
 */
package com.telvono.becore

enum class UIStyle {
    UIStyleBehance, UIStyleSpectrum
}
