/*
 * Abstract BehanceMainFragment subtype that requires subclasses to implement refreshContent.
 */
package com.telvono.network.ui.fragments

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
abstract class BehanceMainPageFragment:BehanceMainFragment() {
    abstract fun refreshContent()
}
