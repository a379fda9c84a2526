/*
 * Shared building blocks for the settings screens: a top bar with a back button, a section label,
 * a copyable value, a clickable text row and a divider, all sized and coloured from dimension and
 * colour resources. SettingsEntry stacks a label, a selectable value and a divider into one
 * read-only row. SettingsTextColorReg supplies the text style that both the clickable row and the
 * value text use.
 */
package com.telvono.network.settings.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.telvono.network.R

/**
 * Full-width row with a minimum height taken from a resource. The text is centred vertically
 * inside it because align(CenterStart) overrides the Box's TopStart default.
 */
@Composable
fun SettingsClickableText(
    text: String,
    onClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(dimensionResource(id = R.dimen.settings_option_min_height)),
        contentAlignment = Alignment.TopStart
    ) {
        // ClickableText reports the character offset that was tapped. That offset is discarded
        // here, so a tap anywhere on the text fires the same onClick.
        ClickableText(
            text = AnnotatedString(text),
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.settings_label_horizontal_padding),
                    top = dimensionResource(id = R.dimen.settings_label_vertical_padding),
                    end = dimensionResource(id = R.dimen.settings_label_horizontal_padding),
                    bottom = dimensionResource(id = R.dimen.settings_label_vertical_padding)
                ),
            style = SettingsTextColorReg(),
            onClick = { onClick() }
        )
    }
}

/**
 * Thin line in a fixed grey, drawn under each entry and under each feature flag row.
 */
@Composable
fun SettingsDivider() {
    Divider(
        color = colorResource(id = R.color.grey_e7)
    )
}

/**
 * Padding is applied before fillMaxWidth, so the horizontal insets lie within the full width
 * rather than widening it. Unlike the value text, no vertical padding is added; the minimum height
 * provides the spacing.
 */
@Composable
fun SettingsLabel(label: String) {
    Box(
        Modifier
            .heightIn(dimensionResource(id = R.dimen.settings_label_min_height)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = label,
            modifier = Modifier
                .align(alignment = Alignment.CenterStart)
                .padding(
                    start = dimensionResource(id = R.dimen.settings_label_horizontal_padding),
                    end = dimensionResource(id = R.dimen.settings_label_horizontal_padding)
                )
                .fillMaxWidth(),
            color = colorResource(id = R.color.tx_4),
            fontSize = 15.sp,
            fontFamily = FontFamily.SansSerif,
        )
    }
}

@Composable
fun SettingsEntry(
    label: String,
    value: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The call order sets the layout: the label on top, then the copyable value, then the
        // divider that closes the row.
        SettingsLabel(label = label)
        SelectableValue(value = value)
        SettingsDivider()
    }
}

/**
 * Wrapping in SelectionContainer lets the user long-press to select and copy the value, which a
 * plain Text does not allow.
 */
@Composable
fun SelectableValue(value: String) {
    SelectionContainer {
        Text(
            text = value,
            style = SettingsTextColorReg(),
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.settings_label_horizontal_padding),
                top = dimensionResource(id = R.dimen.settings_label_vertical_padding),
                end = dimensionResource(id = R.dimen.settings_label_horizontal_padding),
                bottom = dimensionResource(id = R.dimen.settings_label_vertical_padding),
            )
        )
    }
}

/**
 * titleResId must be a string resource id. The back arrow's width comes from a dimension resource,
 * and a tap simply invokes onClick, leaving navigation to the caller.
 */
@Composable
fun SettingsTopBar(titleResId: Int, onClick: () -> Unit) {
    TopAppBar(
        title = {
            Text(stringResource(id = titleResId))
        },
        navigationIcon = {
            IconButton(
                onClick = {
                    onClick()
                }
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_back_arrow),
                    contentDescription = stringResource(id = R.string.desc_back),
                    modifier = Modifier.width(dimensionResource(id = R.dimen.docked_toolbar_icon_width))
                )
            }
        },
        backgroundColor = colorResource(id = R.color.grey_f5),
        contentColor = colorResource(id = R.color.tx_4),
        elevation = dimensionResource(id = R.dimen.docked_toolbar_elevation)
    )
}


/**
 * Must be composable because colorResource reads the current composition's resources; a fresh
 * TextStyle is built on each call.
 */
@Composable
fun SettingsTextColorReg(): TextStyle =
    TextStyle(
        color = colorResource(id = R.color.tx_4),
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
    )
