/*
 * Renders an outlined button's content as a fixed 18 dp icon at the start edge and a 17 sp medium
 * sans-serif label at the end edge of a full-width box. The icon and label come from resource ids
 * given to the constructor, and the icon's tint is read from a shared reference each time the
 * content composes.
 */
package com.telvono.network.activity.ui.fragments

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref

class OutlinedButtonContent(
	val resId: Int,
	val colorFilter: Ref.ObjectRef<ColorFilter?>,
	val textResId: Int,
	val textColor: Color
) {
	/**
	 * Being an extension on RowScope, this can only be called inside a Row's scope, such as a
	 * button's content lambda.
	 */
	@Composable
	fun RowScope.invoke() {
		Box(modifier = Modifier.fillMaxWidth()) {
			// With a null content description the icon is treated as decorative by accessibility
			// services; colorFilter.element is read during composition, and a null element draws
			// the icon untinted.
			Image(
				painter = painterResource(id = resId),
				colorFilter = colorFilter.element,
				contentDescription = null,
				modifier = Modifier
					.align(Alignment.CenterStart)
					.size(18.dp)
			)
			Text(
				text = stringResource(id = textResId),
				modifier = Modifier.align(Alignment.CenterEnd),
				fontSize = 17.sp,
				fontWeight = FontWeight.Medium,
				fontFamily = FontFamily.SansSerif,
				color = textColor
			)
		}
	}
	
}
