/*
 * Handles the results of settings requests through one untyped callback, with the constructor's
 * mode saying how to read the value: show the summary, sync the switch with the server, refetch
 * after a save, or report a load or save failure. Each mode casts the result to its own type.
 */
package com.telvono.network.settings

import android.util.Log
import android.view.View
import android.widget.Toast
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.BrowseSetting
import com.telvono.network.analytics.AnalyticsManager

class SettingsAppPreferenceResultHandler(
	private val activity: SettingsAppPreferenceActivity,
	private val mode: Int,
) : Function1<Any?, Unit> {
	override fun invoke(result: Any?) {
		when (mode) {
			0 -> {
				val isVisible = result as Boolean?
				activity.binding.summaryText.visibility = if (isVisible!!) View.VISIBLE else View.GONE
			}
			1 -> {
				val browseSettings = result as BrowseSetting

				val safeModeCurrentState = if (activity.binding.preferenceSwitch.isChecked) 1 else 0

				// Only a safeBrowsing value of 1 counts as on. For example, a checked switch (1)
				// and a server value of 0 differ, so the switch is unchecked.
				val safeModeUpdatedState = if (browseSettings.safeBrowsing == 1) 1 else 0
				if (safeModeCurrentState != safeModeUpdatedState) {
					// Sync the switch with the server value without posting it back
					activity.binding.preferenceSwitch.setOnCheckedChangeListener(null)
					activity.binding.preferenceSwitch.isChecked = safeModeUpdatedState == 1
					activity.binding.preferenceSwitch.setOnCheckedChangeListener(SettingsAppPreferenceSwitchListener(activity, 1))
				}
			}
			2 -> {
				// The save result is ignored, and the setting is read back from the server
				// instead.
				activity.settingsRepository.getBrowseSettingFromServer()
			}
			3 -> {
				val errorMessage = result as String?
				Log.e("SettingsAppPreference", "Problem loading User settings from server: $errorMessage")
				Toast.makeText(activity, 2132083296, Toast.LENGTH_LONG).show()
				val params = HashMap<String, Any>()
				// A null message is logged as the text null but is passed to analytics as an empty
				// string.
				AnalyticsManager.logError(
					AnalyticsErrorType.SAFE_BROWSING_GET_ERROR,
					errorMessage ?: "",
					params,
					BehanceLoggerLevel.ERROR,
				)
				// INVISIBLE hides the switch but keeps its space in the layout.
				activity.binding.preferenceSwitch.visibility = View.INVISIBLE
			}
			else -> {
				val errorMessage = result as String?
				Log.e("SettingsAppPreference", "Problem saving User settings on server: $errorMessage")
				Toast.makeText(activity, 2132083314, Toast.LENGTH_LONG).show()
				val params = HashMap<String, Any>()
				AnalyticsManager.logError(
					AnalyticsErrorType.SAFE_BROWSING_SAVE_ERROR,
					errorMessage ?: "",
					params,
					BehanceLoggerLevel.ERROR,
				)
			}
		}
	}
}
