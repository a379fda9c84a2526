/*
 * Reads the feature flags held in the injected SharedPreferences through the FloodgateUtil
 * singleton.
 */
package com.telvono.network.settings.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.utils.FloodgateUtil

class FeatureFlagsViewModel(private val floodgateSharedPrefs: SharedPreferences) : ViewModel() {

    private val floodgateUtil by lazy { FloodgateUtil.getInstance() }
    /**
     * Recomputed on every read; null when the util returns null, and duplicate flags collapse into
     * one entry.
     */
    val enabledFeatureFlags: Set<String>? get() = floodgateUtil.getFeatureFlagsFromSharedPrefs(floodgateSharedPrefs)?.toSet()
}
