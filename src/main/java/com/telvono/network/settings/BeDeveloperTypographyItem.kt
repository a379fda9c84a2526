/*
 * Describes one typography entry: a label, its style and text-size resource ids, its font family
 * and its type.
 */
package com.telvono.network.settings

import androidx.annotation.DimenRes
import androidx.annotation.StyleRes

data class BeDeveloperTypographyItem(val name: String, @StyleRes val styleResId: Int, @DimenRes val textSizeDimenRes: Int, val fontFamily: BeDeveloperFontFamily, val type: BeDeveloperTypographyType)
