/*
 * Persists a settings switch's new state, then reports it to analytics: the data saver branch sets
 * the flag and logs a toggle tagged with the settings source, and the other branch writes a
 * private preference and sends an on or off event.
 */
package app.dispatch2

import android.content.Context
import android.widget.CompoundButton
import app.graphql.ParcelAndStringHelpers
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.activity.DataSaverSettingsActivity
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.DataSaverSource

/**
 * Checked-change listener for the data saver settings switches;
 * [listenerType] 0 toggles data saver, any other value toggles the
 * poor network alert.
 */
class DataSaverCheckedListener(val activity: DataSaverSettingsActivity, val listenerType: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        when (listenerType) {
            0 -> {
                DataSaverUtil.getInstance().isDataSaverActivated = isChecked
                AnalyticsManager.logDataSaverToggled(isChecked, DataSaverSource.SETTINGS)
            }

            else -> {
                DataSaverUtil.getInstance()
                val applicationContext = activity.applicationContext
                // The preference is written with apply(), so the commit to disk happens in the
                // background.
                applicationContext.applicationContext
                    .getSharedPreferences("DATA_SAVER_SHARED_PREFS", Context.MODE_PRIVATE)
                    .edit()
                    .putBoolean("PREFS_KEY_POOR_NETWORK_ALERT_ON", isChecked)
                    .apply()
                // When no engine is available the preference is still saved, but no event is sent.
                AnalyticsManager.behanceEngine?.let { engine ->
                    val eventToLog =
                        if (isChecked) {
                            "POOR_NETWORK_ALERT_TURNED_ON"
                        } else {
                            "POOR_NETWORK_ALERT_TURNED_OFF"
                        }
                    // The same channel id is passed both as the call's channel argument and inside
                    // the params map.
                    val channelId = BehanceLoggerChannel.ANALYTICS.id
                    val params = HashMap<String, Any?>()
                    params["behance_level"] = BehanceLoggerLevel.INFO
                    params["behance_channel"] = channelId
                    // For example, switching the alert off sends POOR_NETWORK_ALERT_TURNED_OFF at
                    // INFO level on the analytics channel.
                    ParcelAndStringHelpers.trackAnalyticsEvent(
                        channelId,
                        eventToLog,
                        params,
                        engine,
                        true
                    )
                }
            }
        }
    }
}
