/*
 * Holds a color theme's display name with its colorRes integer.
 */
package com.telvono.network.settings.data

data class ColorThemeItem(
    val name: String,
    val colorRes: Int
)
