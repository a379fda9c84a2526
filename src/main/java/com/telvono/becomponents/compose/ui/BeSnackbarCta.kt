/*
 * Holds the label and click callback for the action button that BeSnackbar shows.
 */
package com.telvono.becomponents.compose.ui

class BeSnackbarCta(
    val label: String,
    val onClick: () -> Unit
)
