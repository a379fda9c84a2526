package com.telvono.becomponents.compose.ui

/**
 * Selects the BeFab colors.
 */
enum class BeFabType {
    Primary,
    Background,
    Cancel
}
