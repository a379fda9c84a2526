/*
 * Provides small Compose pieces of an attachment upload form that talk to their caller only
 * through MutableState flags it passes in. The two dialog buttons set a dialog flag to false, the
 * add row sets a picker flag to true, and the label switches on an error flag. All visible text
 * and colors come from numeric resource ids.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AttachmentsLabel(showError: MutableState<Boolean>) {
    // In the error state a single error text replaces both the label and the required marker.
    if (showError.value) {
        Text(
            text = stringResource(2132084414),
            color = colorResource(2131099973)
        )
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2132084433),
                color = colorResource(2131099875)
            )
            // Required-field marker
            Text(
                text = " *",
                color = colorResource(2131099973)
            )
        }
    }
}

/**
 * Any click only hides the dialog. The caller's content lambda lays out the button label inside
 * the button's RowScope.
 */
@Composable
fun UploadAttachmentsDialogButton(
    showDialog: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = remember { { showDialog.value = false } },
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(2131099840)),
        content = content
    )
}

@Composable
fun AddAttachmentsRow(showPicker: MutableState<Boolean>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable sits between background and padding, so the whole rounded pill, including its
        // 16 by 12 dp padding, is the tap target.
        Text(
            text = stringResource(2132083850),
            color = colorResource(2131099918),
            fontSize = 14.sp,
            lineHeight = 19.sp,
            fontWeight = FontWeight(590),
            modifier = Modifier
                .background(colorResource(2131099916), RoundedCornerShape(30.dp))
                .clickable(onClick = remember { { showPicker.value = true } })
                .padding(16.dp, 12.dp, 16.dp, 12.dp),
            maxLines = 1
        )
    }
}

/**
 * Works like UploadAttachmentsDialogButton apart from its background color resource: a click only
 * sets the flag to false.
 */
@Composable
fun UploadedAttachmentsDialogButton(
    showDialog: MutableState<Boolean>,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = remember { { showDialog.value = false } },
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(2131099967)),
        content = content
    )
}
