/*
 * Three button sizes; BeButton maps each to a height, label padding and text style.
 */
package com.telvono.becomponents.compose.ui

enum class BeButtonSize {
    Size32,
    Size40,
    Size48
}
