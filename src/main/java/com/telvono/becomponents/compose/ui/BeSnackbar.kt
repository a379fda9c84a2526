/*
 * Draws a pill-shaped status message with an optional action. BeSnackbarType picks the fill and
 * border colors. The outer Row takes the caller's modifier, and the inner Row is the visible pill
 * centered inside it. The label and the action text both use white, bold 10 sp ProjectBadges text.
 */
package com.telvono.becomponents.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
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
fun BeSnackbar(
    label: String,
    modifier: Modifier = Modifier,
    type: BeSnackbarType = BeSnackbarType.Success,
    cta: BeSnackbarCta? = null
) {
    // Success uses green and Error uses pink, each outlined in a darker border of the same hue
    // chosen just below.
    val backgroundColor = when (type) {
        BeSnackbarType.Success -> colorResource(R.color.sergeant_green)
        BeSnackbarType.Error -> colorResource(R.color.bashful_pink)
    }

    val borderColor = when (type) {
        BeSnackbarType.Success -> colorResource(R.color.serious_green)
        BeSnackbarType.Error -> colorResource(R.color.serious_pink)
    }

    // The caller's modifier sizes this outer Row, and Arrangement.Center keeps the pill in the
    // middle when the Row is wider than its content.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // The background comes before padding in the chain, so the 12 dp horizontal and 10 dp
        // vertical insets stay inside the colored pill rather than outside it.
        Row(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(50))
                .border(
                    dimensionResource(R.dimen.hairlineWidth),
                    borderColor,
                    RoundedCornerShape(50)
                )
                .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = label,
                color = colorResource(R.color.white),
                style = AcuminProTypography.ProjectBadges.projectBadges
            )

            // With no cta, only the label is shown. When there is one, its TextButton is limited
            // to 20 dp high so the pill stays close to the label's own height.
            if (cta != null) {
                TextButton(
                    modifier = Modifier.height(20.dp),
                    onClick = cta.onClick
                ) {
                    Text(
                        text = cta.label,
                        color = colorResource(R.color.white),
                        style = AcuminProTypography.ProjectBadges.projectBadges,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
