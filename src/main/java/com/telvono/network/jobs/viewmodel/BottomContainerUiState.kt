/*
 * Declares three plain enum constants that carry no fields or methods.
 */
package com.telvono.network.jobs.viewmodel

enum class BottomContainerUiState {
    APPLY,
    GRADIENT_UPSELL,
    HIDDEN,
}
