/*
 * Draws a Material 3 floating action button. BeFabType picks a pair of container and content
 * colors, and BeFabSize picks both the button size and the icon size, so the two always change
 * together. The icon's tint is the caller's color unless that color is Unspecified.
 */
package com.telvono.becomponents.compose.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.telvono.becomponents.R

@Composable
fun BeFab(
    icon: ImageVector,
    color: Color,
    onClick: () -> Unit,
    contentDescription: String? = null,
    type: BeFabType = BeFabType.Primary,
    size: BeFabSize = BeFabSize.Large
) {
    // These are declared without values and then assigned in each branch of the exhaustive when
    // below. Kotlin requires both to be set before use, so a new BeFabType constant needs a branch
    // that sets both.
    val containerColor: Color
    val contentColor: Color

    when (type) {
        BeFabType.Primary -> {
            containerColor = colorResource(R.color.sergeant_green)
            contentColor = colorResource(R.color.white)
        }
        BeFabType.Background -> {
            containerColor = colorResource(R.color.white)
            contentColor = colorResource(R.color.sergeant_green)
        }
        BeFabType.Cancel -> {
            containerColor = colorResource(R.color.bashful_pink)
            contentColor = colorResource(R.color.white)
        }
    }

    // The outer size comes from the same BeFabSize as the icon: Small pairs fabSizeSmall with
    // iconSizeSmall, and Large pairs fabSizeLarge with iconSizeLarge.
    FloatingActionButton(
        modifier = Modifier.size(
            dimensionResource(
                when (size) {
                    BeFabSize.Small -> R.dimen.fabSizeSmall
                    BeFabSize.Large -> R.dimen.fabSizeLarge
                }
            )
        ),
        onClick = onClick,
        contentColor = contentColor,
        containerColor = containerColor
    ) {
        Icon(
            modifier = Modifier
                .size(
                    dimensionResource(
                        when (size) {
                            BeFabSize.Small -> R.dimen.iconSizeSmall
                            BeFabSize.Large -> R.dimen.iconSizeLarge
                        }
                    )
                )
                .wrapContentSize()
            ,
            imageVector = icon,
            contentDescription = contentDescription,
            tint = when {
                // Passing Color.Unspecified falls back to LocalContentColor, which
                // FloatingActionButton provides from the contentColor passed to it. For Primary,
                // for example, the icon then shows as white.
                color != Color.Unspecified -> color
                else -> LocalContentColor.current
            }
        )
    }
}
