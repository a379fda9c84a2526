/*
 * Two full-width text rows in a column, each clickable and calling its own callback. The sheet
 * does no picking itself; the caller decides what each choice opens. navigationBarsPadding keeps
 * the rows above the system navigation bar.
 */
package com.telvono.network.hire.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The attachment type sheet of the hire forms: photos and videos, or documents. */
@Composable
fun attachmentPickerSheetContent(onPickMedia: () -> Unit, onPickDocument: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(vertical = 8.dp)) {
        Text(
            text = "Photos and videos",
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onPickMedia).padding(horizontal = 16.dp, vertical = 14.dp)
        )
        Text(
            text = "Documents",
            fontSize = 16.sp,
            modifier = Modifier.fillMaxWidth().clickable(onClick = onPickDocument).padding(horizontal = 16.dp, vertical = 14.dp)
        )
    }
}
