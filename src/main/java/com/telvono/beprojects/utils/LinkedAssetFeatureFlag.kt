/*
 * Single-instance enum flag whose check returns false for every LinkedAsset type, so no linked
 * asset is enabled.
 */
package com.telvono.beprojects.utils

import com.telvono.behancefoundation.data.LinkedAsset

enum class LinkedAssetFeatureFlag {
    INSTANCE;

    fun enableLinkedAsset(asstType: LinkedAsset): Boolean {
        return when (asstType) {
            LinkedAsset.UNKNOWN -> false
            LinkedAsset.AERO -> false
            else -> false
        }
    }

    companion object {
        private val showUi = true
    }
}
