/*
 * Sealed set of components, each mapped to a name string by getName.
 */
package com.telvono.network.BehanceLogger

sealed class BehanceLoggerComponent {
  object SdkComponent : BehanceLoggerComponent()

  /**
   * Because the class is sealed, this when has no else, so each new subclass needs its own branch
   * here.
   */
  fun getName(): String = when (this) {
    SdkComponent -> "SDK"
  }
}
