/*
 * Button color schemes; BeButton maps each to background, label color and outline.
 */
package com.telvono.becomponents.compose.ui

enum class BeButtonType {
    Primary,
    Secondary,
    Alt,
    Destructive,
    DestructiveInverted,
    White
}
