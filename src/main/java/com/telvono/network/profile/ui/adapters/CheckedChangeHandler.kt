/*
 * Handles a compound button's checked changes in one of four ways, chosen by the integer kind
 * given at construction, with target cast to the type that way expects. Kind 0 logs a checked or
 * unchecked analytics event for the current user's profile and updates a services row view holder.
 * Kind 1 stores the usage-info preference and turns tracking on or off. Kind 2 passes the state to
 * the advanced-option flag of the dialog host's editor state. Any other kind forwards the change
 * to a Chip's own private listeners through reflection.
 */
package com.telvono.network.profile.ui.adapters

import android.widget.CompoundButton
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.settings.SettingsDataManagementActivity
import com.telvono.sdk.ui.dialogs.BehanceSDKProjectEditorSettingsAdvancedDialog
import com.google.android.material.chip.Chip
import com.google.android.material.internal.MaterialCheckable
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager

/**
 * target must match kind: a mismatched pair is not caught at construction and throws
 * ClassCastException at the first checked change.
 */
class CheckedChangeHandler(
    val target: Any,
    val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {

            /* Services row switch: logs the change and updates the row state */
            0 -> {
                val vh = target as ServiceListAdapter.DisplayServicesRowViewHolder
                if (isChecked) {
                    AnalyticsManager.logEventWithParams(
                        AnalyticsEventType.PROFILE_SERVICE_DISPLAY_ROW_CHECKED,
                        AnalyticsManager.buildProfileParams(true, ProfileType.CurrentUser)
                    )
                } else {
                    AnalyticsManager.logEventWithParams(
                        AnalyticsEventType.PROFILE_SERVICE_DISPLAY_ROW_UNCHECKED,
                        AnalyticsManager.buildProfileParams(true, ProfileType.CurrentUser)
                    )
                }
                // The row is disabled exactly when the switch is off, so checking it (isChecked =
                // true) calls shouldDisableRow with false.
                vh.shouldDisableRow.invoke(!isChecked)
            }

            /* Usage data toggle: stores the preference and switches tracking */
            1 -> {
                val activity = target as SettingsDataManagementActivity
                BehanceAppPreferencesManager.getInstance(activity).setBooleanPreference(
                    BehanceAppBooleanPreferenceType.SEND_USAGE_INFO,
                    isChecked
                )
                if (isChecked) AnalyticsManager.enableTracking() else AnalyticsManager.disableTracking()
            }

            /* Advanced project editor settings switch */
            2 -> {
                val dialog = target as BehanceSDKProjectEditorSettingsAdvancedDialog
                val host = dialog.host
                host.editorState.setAdvancedOptionEnabled(isChecked)
            }

            /* Chip: forwards to the internal and the user listener */
            else -> {
                // Every kind other than 0, 1 or 2 lands here, so kind 3 and negative kinds alike
                // need a Chip target.
                val chip = target as Chip
                // The internal listener runs first and receives the chip, while the user listener
                // receives buttonView.
                // Chip keeps both listeners private: they are reached by name.
                @Suppress("UNCHECKED_CAST")
                (chipField("onCheckedChangeListenerInternal").get(chip) as MaterialCheckable.OnCheckedChangeListener<Chip>?)
                    ?.onCheckedChanged(chip, isChecked)
                (chipField("onCheckedChangeListener").get(chip) as CompoundButton.OnCheckedChangeListener?)
                    ?.onCheckedChanged(buttonView, isChecked)
            }
        }
    }
}

/**
 * Looks up a field declared on Chip itself, not an inherited one, and makes it accessible; each
 * call repeats the lookup.
 */
private fun chipField(name: String): java.lang.reflect.Field =
    Chip::class.java.getDeclaredField(name).apply { isAccessible = true }
