/*
 * Builds a settings screen that lists every spacing token with its size in dp and a bar drawn at
 * that width. SpacingList resolves each token's dimension into an ordered map from size to label.
 * It then renders one SpacingItem per entry below a fixed top bar. Each item shows the label, the
 * numeric size and the bar, followed by a divider.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.telvono.behancefoundation.FieldHelpers

@Composable
fun SpacingList(onNavigate: () -> Unit) {
    // The outer column does not scroll, so the top bar stays in place while the inner list scrolls
    // beneath it.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The top bar shows the spacing title and calls onNavigate when it is used to leave the
        // screen.
        SettingsTopBar(R.string.spacing_settings_title, onNavigate)

        // Spacing tokens keyed by their resolved size, in display order
        val spacings = LinkedHashMap<Any, String>()
        // Each call receives the token's dimension id, the current composer, the shared map and
        // the label, and calls run in the order the rows should appear.
        FieldHelpers.putDpKeyedValue(R.dimen.sp_0, currentComposer, spacings, "sp_0")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_px, currentComposer, spacings, "sp_px")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_0_5, currentComposer, spacings, "sp_0_5")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_1, currentComposer, spacings, "sp_1")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_1_5, currentComposer, spacings, "sp_1_5")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_2, currentComposer, spacings, "sp_2")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_2_5, currentComposer, spacings, "sp_2_5")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_3, currentComposer, spacings, "sp_3")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_3_5, currentComposer, spacings, "sp_3_5")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_4, currentComposer, spacings, "sp_4")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_5, currentComposer, spacings, "sp_5")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_6, currentComposer, spacings, "sp_6")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_7, currentComposer, spacings, "sp_7")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_8, currentComposer, spacings, "sp_8")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_9, currentComposer, spacings, "sp_9")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_10, currentComposer, spacings, "sp_10")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_11, currentComposer, spacings, "sp_11")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_12, currentComposer, spacings, "sp_12")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_13, currentComposer, spacings, "sp_13")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_14, currentComposer, spacings, "sp_14")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_15, currentComposer, spacings, "sp_15")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_16, currentComposer, spacings, "sp_16")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_17, currentComposer, spacings, "sp_17")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_18, currentComposer, spacings, "sp_18")
        FieldHelpers.putDpKeyedValue(R.dimen.sp_19, currentComposer, spacings, "sp_19")
        // The last token is put directly. If its size equals an earlier key, only the label is
        // replaced, because LinkedHashMap keeps an entry's first insertion position.
        spacings[dimensionResource(R.dimen.sp_20)] = "sp_20"
        // The generic cast is not checked at runtime, so a key that is not a Dp would fail only
        // when its entry is read below. toMap keeps the insertion order.
        @Suppress("UNCHECKED_CAST")
        val entries = spacings.toMap() as Map<Dp, String>

        // The scroll position is remembered across recompositions, so the list does not jump back
        // to the top when the screen recomposes.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // value.value is the Dp's raw float, so a token of 16.dp is passed on as 16f.
            entries.forEach { (value, label) ->
                SpacingItem(
                    size = value.value,
                    label = label
                )
            }
        }
    }
}

/**
 * Draws one row for a single token and places a divider under it. Size is a plain float in dp,
 * used both for the printed text and for the bar's width.
 */
@Composable
fun SpacingItem(
    size: Float,
    label: String
) {
    // Stacks the row above its divider.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The row is padded on every side by the same dimension that sets the bar's height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.sp_margin_bottom)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the label all the width the inner row leaves free, which pushes the
            // size text and the bar to the right edge.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.color_ink),
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.mont_medium)),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp
                )
            )
            // The inner row keeps the size text and the bar side by side, top aligned, at their
            // own measured widths.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The float is formatted by its default string form, so 16f shows as "16.0dp" and
                // 0.5f shows as "0.5dp".
                Text(
                    text = "${size}dp",
                    modifier = Modifier.padding(end = 12.dp),
                    color = colorResource(id = R.color.color_light_grey_text)
                )
                // Bar whose width shows the spacing value
                Spacer(
                    modifier = Modifier
                        .width(size.dp)
                        .height(dimensionResource(id = R.dimen.sp_margin_bottom))
                        .background(color = colorResource(id = R.color.data_bg_color), shape = RectangleShape)
                )
            }
        }
        // The divider separates this item from the next one.
        SettingsDivider()
    }
}
