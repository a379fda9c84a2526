/*
 * Draws a modal header bar: a full-width row as tall as the theme's action bar, with a round close
 * button at the start that calls onBackClick and a one-line title filling the remaining width. The
 * height is read from the theme once per context and density pair, falls back to 56dp, and is then
 * used as the row's fixed height.
 */
package com.telvono.network.jobs.ui.compose

import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.telvono.becomponents.compose.AcuminProTypography
import com.telvono.network.R

@Composable
fun ModalToolbar(
    title: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // Keyed on context and density, so the theme lookup reruns only when either changes and not on
    // every recomposition.
    val toolbarHeight = remember(context, density) {
        with(context) {
            val tv = TypedValue()
            // Returns false when the theme defines no actionBarSize, which selects the fallback
            // branch; passing true follows attribute references to the final dimension.
            val isThemed = theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
            val heightPx = if (isThemed) {
                // Converts the resolved dimension to whole pixels, for example 56dp at a density
                // of 3 gives 168 px, which 168 / 3 below turns back into 56.dp.
                TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                )
            } else {
                // Fallback: standard 56dp
                (56f * density).toInt()
            }
            // Convert pixels to Dp
            (heightPx / density).dp
        }
    }

    // Padding comes after background, so the white fill covers the whole width including the start
    // inset.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(toolbarHeight)
            .background(color = colorResource(R.color.genBckgWhite))
            .padding(start = dimensionResource(R.dimen.spacing_m)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // RoundedCornerShape(50) means a 50 percent corner radius, which turns the square box into
        // a circle.
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.jobs_screen_button_h_w))
                .background(
                    color = colorResource(R.color.genBtnBckg),
                    shape = RoundedCornerShape(50)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // Runs on every tap of the circle; because indication is null, the tap shows
                    // no ripple.
                    onBackClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.close_balck),
                contentDescription = stringResource(R.string.back_button_content_description),
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.genTextBlack)
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_xxl)))
        // weight(1f) gives the title all the width left after the button and spacer, and a longer
        // title is cut to one line ending in an ellipsis.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    end = 8.dp,
                ),
            text = title,
            style = AcuminProTypography.Body.bodySemibold,
            color = colorResource(R.color.genNavItemActive),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
