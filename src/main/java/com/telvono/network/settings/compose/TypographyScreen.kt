/*
 * Settings screen that previews the current theme's Material typography styles. TypographyScreen
 * builds an ordered style-to-label map from MaterialTheme, then renders one TypographyItem per
 * entry in a scrolling column under a fixed SettingsTopBar. Each item draws its label in the style
 * itself, with the style's size and weight name beside it.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Renders one row, with the label on the left and the size and weight on the right, followed by a
 * divider.
 */
@Composable
fun TypographyItem(title: String, textStyle: TextStyle) {
    Column {
        Row(modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = dimensionResource(id = R.dimen.horiz_padding), end = dimensionResource(id = R.dimen.horiz_padding))) {
            // The weight lets the label take all leftover width, which pushes the size and weight
            // column to the right edge.
            Text(text = title, style = textStyle, modifier = Modifier.weight(1f))
            Column {
                // TextUnit formats itself with its unit, so a size of 96 sp shows as "96.0.sp".
                Text(text = textStyle.fontSize.toString())
                // FontWeight compares by its numeric weight, so FontWeight(700) matches Bold,
                // while a null or non-standard weight shows "Unknown".
                Text(text = when (textStyle.fontWeight) {
                    FontWeight.Thin -> "thin"
                    FontWeight.ExtraLight -> "extra light"
                    FontWeight.Light -> "light"
                    FontWeight.Normal -> "normal"
                    FontWeight.Medium -> "medium"
                    FontWeight.SemiBold -> "semi bold"
                    FontWeight.Bold -> "bold"
                    FontWeight.ExtraBold -> "extra bold"
                    FontWeight.Black -> "black"
                    else -> "Unknown"
                })
            }
        }
        SettingsDivider()
    }
}

/**
 * The padding lambda is only handed on to the top bar.
 */
@Composable
fun TypographyScreen(
    padding: () -> Unit
) {
    Column {
        SettingsTopBar(R.string.typography, padding)
        // Keyed by style, so equal styles collapse into one entry
        val typoList: Map<TextStyle, String> = LinkedHashMap<TextStyle, String>().apply {
            // If a later style equals an earlier one, its put replaces the label but keeps the
            // first entry's position.
            put(MaterialTheme.typography.h1, "H1")
            put(MaterialTheme.typography.h2, "H2")
            put(MaterialTheme.typography.h3, "H3")
            put(MaterialTheme.typography.h4, "H4")
            put(MaterialTheme.typography.h5, "H5")
            put(MaterialTheme.typography.h6, "H6")
            put(MaterialTheme.typography.subtitle1, "Subtitle1")
            put(MaterialTheme.typography.subtitle2, "Subtitle2")
            put(MaterialTheme.typography.body1, "Body1")
            put(MaterialTheme.typography.body2, "Body2")
            put(MaterialTheme.typography.button, "Button")
            put(MaterialTheme.typography.caption, "Caption")
            put(MaterialTheme.typography.overline, "Overline")
        }.toMap()
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            // toMap keeps insertion order, so styles appear from H1 down to Overline.
            for (typo in typoList) {
                TypographyItem(title = typo.value, textStyle = typo.key)
            }
        }
    }
}
