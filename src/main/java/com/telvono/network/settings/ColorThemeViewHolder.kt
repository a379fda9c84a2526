/*
 * Binds one color resource row, showing side by side how the color resolves under a forced day
 * configuration and under a forced night configuration. Each variant gets a card fill and a hex
 * label. Both contexts copy the current configuration and change only uiMode, so the other
 * qualifiers still apply.
 */
package com.telvono.network.settings

import android.content.res.Configuration
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behance.databinding.ItemColorThemeBinding
import com.telvono.network.settings.data.ColorThemeItem

class ColorThemeViewHolder(private val binding: ItemColorThemeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ColorThemeItem) {
        binding.apply {
            // Set text fields
            colorCodeView.text = item.name
            colorNameView.text = item.name

            // Handle light mode color
            val lightContext = root.context.createConfigurationContext(
                Configuration(root.context.resources.configuration).apply {
                    // Assigning uiMode replaces the whole field, so the UI mode type bits are
                    // cleared along with forcing night off.
                    uiMode = Configuration.UI_MODE_NIGHT_NO
                }
            )
            
            // getColor resolves colorRes against this context, so a resource with a
            // night-qualified value yields its day variant here.
            val lightColor = ContextCompat.getColor(lightContext, item.colorRes)
            colorPreviewView.setCardBackgroundColor(lightColor)
            colorLabelView.text = formatColorHex(lightColor)

            // Handle dark mode color
            val darkContext = root.context.createConfigurationContext(
                Configuration(root.context.resources.configuration).apply {
                    uiMode = Configuration.UI_MODE_NIGHT_YES
                }
            )
            
            // The same resource resolved against the night context gives the night variant if one
            // exists, otherwise the same color as the light swatch.
            val darkColor = ContextCompat.getColor(darkContext, item.colorRes)
            colorSwatchView.setCardBackgroundColor(darkColor)
            colorValueView.text = formatColorHex(darkColor)
        }
    }

    companion object {
        private fun formatColorHex(color: Int): String {
            val alpha = Color.alpha(color)
            // Masking with 0xFFFFFF drops the alpha byte so the code is always six digits, e.g.
            // 0x80FF0000 gives #FF0000.
            val hex = "#%06X".format(0xFFFFFF and color)
            return if (alpha < 255) {
                // The percent is truncated, not rounded: alpha 128 gives 128/255*100 = 50.19,
                // shown as 50% alpha, while fully opaque colors get no suffix.
                val alphaPercent = (alpha / 255.0f * 100).toInt()
                "$hex \u2022 $alphaPercent% alpha"
            } else {
                hex
            }
        }
    }
}
