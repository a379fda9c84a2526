package com.telvono.behancefoundation.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * This class contains utility functions for checking if a particular gatekeeper feature is enabled or disabled.
 */
class BehanceGatekeeperUtil {
    companion object {
        private var instance: BehanceGatekeeperUtil? = null

        /**
         * This method returns singleton object for GatekeeperUtil class.
         * @return [BehanceGatekeeperUtil] object.
         */
        fun getInstance(): BehanceGatekeeperUtil? {
            // Created on the first call and reused afterwards, so this never returns null despite
            // the nullable type.
            return instance ?: BehanceGatekeeperUtil().also { instance = it }
        }

        /**
         * This method returns enabled/disabled gate for a particular feature.
         * @param context [Context].
         * @param feature [BehanceGatekeeperFlags].
         * @return Feature's gate flag value.
         */
        fun isFeatureEnabled(context: Context, feature: BehanceGatekeeperFlags): Boolean {
            val behanceGatekeeperSharedPref = context.getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE)
            val gatekeeperFlags = loadFeatureFlagsFromSharedPrefs(behanceGatekeeperSharedPref).orEmpty()
            // Matching is by substring: a stored flag enables the feature when it contains the
            // enum name, so a stored "mobile_heartbeatsEnabled_v2" also turns on
            // mobile_heartbeatsEnabled. Missing prefs give false.
            return gatekeeperFlags.any { it.contains(feature.name)}
        }

        fun isFeatureEnabledInPrefs(sharedPreference: SharedPreferences, feature: String) : Boolean {
            val gatekeeperFlags = loadFeatureFlagsFromSharedPrefs(sharedPreference).orEmpty()
            // The direction is reversed from isFeatureEnabled: here the feature is enabled when
            // the given string contains any stored flag.
            return gatekeeperFlags.any { feature.contains(it)}
        }

        fun loadFeatureFlagsFromSharedPrefs(sharedPreference: SharedPreferences) : ArrayList<String>? {
          // Returns null when the key is absent. Malformed JSON makes Gson throw
          // JsonSyntaxException.
          return Gson().fromJson(sharedPreference.getString("VIEWER_GATEKEEPER_PREF_KEY", null), object : TypeToken<ArrayList<String>?>() {}.type)
        }
    }
}
