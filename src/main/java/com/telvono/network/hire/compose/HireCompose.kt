/*
 * A full-size TextField bound to a MutableState<String> that the caller owns. The field shows only
 * messageText.value, and onValueChange writes each edit back. Without that write, the field would
 * keep showing the old text as the user types. The placeholder string shows while the text is
 * empty.
 */
package com.telvono.network.hire.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telvono.network.R

/** The message field of the hire message screen. */
@Composable
fun HireCompose(messageText: MutableState<String>) {
    // fillMaxSize takes all the space the parent gives, and the 16dp padding is applied inside
    // that space.
    TextField(
        value = messageText.value,
        onValueChange = { messageText.value = it },
        placeholder = { Text(stringResource(R.string.hire_fulltime_message_label)) },
        modifier = Modifier.fillMaxSize().padding(16.dp)
    )
}
