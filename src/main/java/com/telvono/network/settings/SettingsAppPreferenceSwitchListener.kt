package com.telvono.network.settings

import android.widget.CompoundButton

// Every mode posts the switch state to the server in the same way.
class SettingsAppPreferenceSwitchListener(
	private val activity: SettingsAppPreferenceActivity,
	private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(
		buttonView: CompoundButton,
		isChecked: Boolean,
	) {
		// The server takes the switch state as 1 for on and 0 for off; mode is not consulted.
		val browseSettingPostValue = if (isChecked) 1 else 0
		activity.settingsRepository.postSettingsUpdate(browseSettingPostValue)
	}
}
