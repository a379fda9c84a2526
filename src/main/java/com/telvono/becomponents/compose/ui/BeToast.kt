/*
 * Draws a neutral pill-shaped notice in white with a soft grey hairline, holding an optional icon
 * and optional light 16 sp label, both in soft black. Either part can be left out, and with
 * neither the result is just the empty padded pill.
 */
package com.telvono.becomponents.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telvono.becomponents.R
import com.telvono.becomponents.compose.AcuminProTypography

@Composable
fun BeToast(
    modifier: Modifier = Modifier,
    label: String? = null,
    icon: Int? = null
) {
    // The border comes before the background in the chain, and both use the same 50 percent pill
    // shape. The padding comes after both, so the content sits 12 dp and 10 dp inside the outline.
    Row(
        modifier = modifier
            .wrapContentSize()
            .border(
                dimensionResource(R.dimen.hairlineWidth),
                colorResource(R.color.soft_grey),
                RoundedCornerShape(50)
            )
            .background( colorResource(R.color.white), RoundedCornerShape(50))
            .padding(start = 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // icon is treated as a drawable resource id for painterResource. Its 7.5 dp end gap is
        // kept even when no label follows.
        if (icon != null) {
            Icon(
                painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 7.5.dp),
                tint = colorResource(R.color.soft_black)
            )
        }
        // The label is start-aligned, so wrapped lines line up on the side next to the icon.
        if (label != null) {
            Text(
                text = label,
                color = colorResource(R.color.soft_black),
                modifier = Modifier,
                style = AcuminProTypography.Body.bodyLight,
                textAlign = TextAlign.Start
            )
        }
    }
}
