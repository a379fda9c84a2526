/*
 * A Material TopAppBar with a back arrow, a title built from a string resource formatted with the
 * user's displayName, and a send icon as its only action. Both taps go straight to the caller's
 * lambdas, and the bar holds no state of its own.
 */
package com.telvono.network.hire.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.network.R

/** The freelance hire screen's top bar: back, the user being hired, and send. */
@Composable
fun HireTopBar(behanceUser: BehanceUser, onBack: () -> Unit, onSend: () -> Unit) {
    TopAppBar(
        title = { Text(text = stringResource(2132085074, behanceUser.displayName)) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // A null contentDescription marks the back arrow as decorative for screen readers,
                // while the send icon below is announced with the send-message label.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onSend) {
                Icon(Icons.Filled.Send, contentDescription = stringResource(R.string.hire_send_message_action))
            }
        }
    )
}
