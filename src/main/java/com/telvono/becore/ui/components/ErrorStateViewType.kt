/*
 * Three display modes for an error-state view: empty, error, or hidden.
 */
package com.telvono.becore.ui.components

enum class ErrorStateViewType {
    EMPTY,
    ERROR,
    HIDDEN
}
