/*
 * Sealed logger component type; SdkComponent is its only declared singleton.
 */
package com.telvono.behancefoundation.analytics.params

sealed class BehanceLoggerComponent {
    object SdkComponent : BehanceLoggerComponent()
}
