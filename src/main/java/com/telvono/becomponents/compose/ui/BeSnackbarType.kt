package com.telvono.becomponents.compose.ui

/**
 * Selects the BeSnackbar fill and border colors.
 */
enum class BeSnackbarType {
    Success,
    Error
}
