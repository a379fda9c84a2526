/*
 * A Material TopAppBar with a text title and a back arrow. Tapping the arrow calls onBackClick and
 * nothing else, and the bar has no action buttons.
 */
package com.telvono.network.hire.compose.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/** The hire screens' top bar: a back button and the title. */
@Composable
fun BehanceTopAppBar(title: String, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // A null contentDescription marks the arrow as decorative for screen readers.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}
