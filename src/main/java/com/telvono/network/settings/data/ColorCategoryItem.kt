/*
 * Lets one list mix section headers and color entries.
 */
package com.telvono.network.settings.data

sealed class ColorCategoryItem {
    data class Header(val title: String) : ColorCategoryItem()
    data class ColorItem(val colorThemeItem: ColorThemeItem) : ColorCategoryItem()
}
