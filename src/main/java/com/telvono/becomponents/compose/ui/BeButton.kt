/*
 * Draws a pill-shaped Material button from two enums. BeButtonSize picks the height, the
 * horizontal label padding and the label's text style. BeButtonType picks the background and label
 * colors, and whether there is an outline. Every lookup resolves Android resources during
 * composition, so the result follows the current theme's resource values.
 */
package com.telvono.becomponents.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvono.becomponents.R
import com.telvono.becomponents.compose.AcuminProTypography

@Composable
fun BeButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: BeButtonSize = BeButtonSize.Size48,
    type: BeButtonType = BeButtonType.Primary
) {
    // This when has no else branch, so adding a BeButtonSize constant will not compile until each
    // of these size lookups gets a branch for it.
    val height = dimensionResource(
        when(size){
            BeButtonSize.Size32 -> R.dimen.buttonSizeSmall
            BeButtonSize.Size40 -> R.dimen.buttonSizeMedium
            BeButtonSize.Size48 -> R.dimen.buttonSizeLarge
        }
    )

    val labelHorizontalPadding = dimensionResource(
        when(size){
            BeButtonSize.Size32 -> R.dimen.buttonLabelPaddingSmall
            BeButtonSize.Size40 -> R.dimen.buttonLabelPaddingMedium
            BeButtonSize.Size48 -> R.dimen.buttonLabelPaddingLarge
        }
    )

    // Only Size32 uses the 14 sp SubBody style. Because of the else branch, Size40 and Size48 both
    // get the 16 sp Body style, and a new size constant would get it too.
    val labelStyle = when(size){
        BeButtonSize.Size32 -> AcuminProTypography.SubBody.subBodySemibold
        else -> AcuminProTypography.Body.bodySemibold
    }

    // White and DestructiveInverted share a white background and differ only in label color.
    // Secondary is transparent, so its edge comes from the border set below.
    val backgroundColor = colorResource(
        when (type) {
            BeButtonType.Primary -> R.color.sergeant_green
            BeButtonType.Secondary -> R.color.transparent
            BeButtonType.Alt -> R.color.alt_green
            BeButtonType.Destructive -> R.color.bashful_pink

            BeButtonType.White,
            BeButtonType.DestructiveInverted -> R.color.white
        }
    )

    // Primary and Destructive share the light label color, set against their green and pink
    // backgrounds.
    val fontColor = colorResource(
        when (type) {
            BeButtonType.Primary,
            BeButtonType.Destructive -> R.color.button_label_light

            BeButtonType.Secondary -> R.color.button_label_secondary
            BeButtonType.Alt -> R.color.zinnia_orange
            BeButtonType.DestructiveInverted -> R.color.button_label_destructive_inverted
            BeButtonType.White -> R.color.soft_black
        }
    )

    // RoundedCornerShape(50) means 50 percent corners, which turns the fixed-height button into a
    // pill. All three elevations are zero, so the button stays flat and has no shadow in any of
    // those states.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(height)
            .then(Modifier),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = fontColor,
            disabledBackgroundColor = colorResource(R.color.soft_grey),
            disabledContentColor = colorResource(R.color.button_label_disabled)
        ),
        border = if (type == BeButtonType.Secondary) BorderStroke(
            dimensionResource(R.dimen.hairlineWidth),
            colorResource(R.color.button_border_secondary)
        ) else null,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
        contentPadding = PaddingValues(
            horizontal = labelHorizontalPadding,
            vertical = dimensionResource(R.dimen.buttonLabelPaddingVertical)
        )
    ) {
        // The button's height is fixed, so wrapContentHeight centers the text vertically inside
        // it.
        Text(
            text = label,
            modifier = Modifier
                .wrapContentHeight(Alignment.CenterVertically),
            style = labelStyle,
            textAlign = TextAlign.Center
        )
    }
}
