/*
 * Holds a label and a no-argument callback; BeAlertDialog takes these as its actions.
 */
package com.telvono.becomponents.compose.ui

class BeAlertDialogAction(
    val label: String,
    val onClick: () -> Unit
)
