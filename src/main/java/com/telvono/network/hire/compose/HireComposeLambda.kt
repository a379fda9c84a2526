/*
 * Composable function object whose captured value and case index decide what invoke draws. It
 * draws either a tappable row (label, flexible spacer, trailing icon) or a bordered multi-line
 * field bound to a string state. Both the captured value and the invoke argument are untyped and
 * are cast on every call. The caller must therefore pass a () -> Unit for case 0, or a
 * MutableState<String> plus the scaffold's PaddingValues for any other case; anything else throws
 * ClassCastException.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Case 0: clickable list row; any other case: the message input below the scaffold padding.
internal class HireComposeLambda(
    private val captured: Any,
    private val caseIndex: Int,
) {
    /**
     * Generic type arguments are erased at runtime, so these casts check only Function0 and
     * MutableState. A state holding a non-String would fail later, when its value is read as text.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(first: Any) {
        when (caseIndex) {
            0 -> {
                // In case 0 the invoke argument is ignored and only the captured click handler is
                // used.
                val onClick = captured as () -> Unit
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(),
                            onClick = { onClick() },
                        )
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2132084396),
                        color = colorResource(2131099970),
                        fontSize = 16.sp,
                        fontWeight = FontWeight(510),
                    )
                    // The weighted spacer takes all free width, which pushes the icon to the end
                    // of the row.
                    Spacer(Modifier.weight(1f))
                    Icon(
                        painter = painterResource(2131231886),
                        contentDescription = null,
                        tint = colorResource(2131099974),
                    )
                }
            }

            else -> {
                val message = captured as MutableState<String>
                val paddingValues = first as PaddingValues
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(horizontal = 16.dp),
                ) {
                    OutlinedTextField(
                        value = message.value,
                        onValueChange = { message.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(100.dp),
                        textStyle = TextStyle(fontSize = 16.sp),
                        label = {},
                        maxLines = 10,
                        shape = RoundedCornerShape(6.dp),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            disabledTextColor = colorResource(2131099877),
                            backgroundColor = colorResource(2131099923),
                            cursorColor = colorResource(2131099962),
                            textColor = colorResource(2131099970),
                            focusedBorderColor = colorResource(2131099974),
                            unfocusedBorderColor = colorResource(2131099974),
                        ),
                    )
                }
            }
        }
    }
}
