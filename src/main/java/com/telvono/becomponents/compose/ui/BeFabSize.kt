package com.telvono.becomponents.compose.ui

/**
 * Each value maps to a button size and an icon size in BeFab.
 */
enum class BeFabSize {
    Small,
    Large
}
