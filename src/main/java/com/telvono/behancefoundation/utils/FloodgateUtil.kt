package com.telvono.behancefoundation.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Answers whether a floodgate feature (FloodgateFeatureFlag.getName()) is on, from the feature
 * list kept in the floodgate preferences. A feature that isn't listed is off.
 */
class FloodgateUtil private constructor() {

    fun isFeatureEnabled(context: Context?, featureName: String): Boolean {
        val preferences = context?.getSharedPreferences(FLOODGATE_SHARED_PREFERENCES, Context.MODE_PRIVATE) ?: return false
        return getFeatureFlagsFromSharedPrefs(preferences)?.contains(featureName) == true
    }

    /** The stored feature names; null when none were stored. */
    fun getFeatureFlagsFromSharedPrefs(preferences: SharedPreferences): List<String>? =
        preferences.getString(FLOODGATE_PREF_KEY, null)?.let {
            Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
        }

    companion object {
        const val FLOODGATE_SHARED_PREFERENCES = "FLOODGATE_SHARED_PREFERENCES"
        const val FLOODGATE_PREF_KEY = "FLOODGATE_PREF_KEY"

        private val sharedInstance by lazy { FloodgateUtil() }

        @JvmStatic
        fun getInstance(): FloodgateUtil = sharedInstance
    }
}
