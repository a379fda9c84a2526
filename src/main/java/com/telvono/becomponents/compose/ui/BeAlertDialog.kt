/*
 * Declares an alert dialog composable that takes a dismiss callback, required text, an optional
 * title, a required confirm action and an optional dismiss action.
 */
package com.telvono.becomponents.compose.ui

import androidx.compose.runtime.Composable

@Composable
fun BeAlertDialog(
    onDismissRequest: () -> Unit,
    title: String? = null,
    text: String,
    confirmAction: BeAlertDialogAction,
    dismissAction: BeAlertDialogAction? = null
) {
}
