package com.telvono.network.analytics

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.behancefoundation.utils.DataSaverUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keeps track of the current tab and navigation stack and periodically sends them as heartbeat
 * analytics events.
 */
object HeartbeatHelper {
    var heartbeatJob: Job? = null
    val isRunning = MutableLiveData<Boolean>(false)

    var navStack: String = ""
        private set
    var currentTab: TabType = TabType.TAB_SEARCH
        private set
    /**
     * Overwrites the stack as-is; only setCurrentTab resets it.
     */
    fun setNavStack(newNavStack: String) {
        navStack = newNavStack
    }

    // Switching tabs starts a fresh navigation stack.
    fun setCurrentTab(value: TabType) {
        // Cleared before the tab changes, so the next beat never pairs the new tab with the
        // previous tab's stack.
        navStack = ""
        currentTab = value
    }

    enum class HireFilterType {
        CREATOR_INFO,
        CREATIVE_FIELDS,
        LOCATION,
        TOOLS,
        SORT;
    }

    /**
     * Starts a repeating heartbeat job if the feature is enabled via Gatekeeper.
     *
     * While heartbeats are enabled, an event is sent every 20 seconds.
     */
    fun startRepeatingJob(context: Context) {
        if (BehanceGatekeeperUtil.isFeatureEnabled(
                context,
                BehanceGatekeeperFlags.mobile_heartbeatsEnabled
            )
        ) {

            // Guard against a second start, which would launch a parallel loop and send twice as
            // many beats.
            if (isRunning.value == true) return

            isRunning.value = true

            heartbeatJob =
                CoroutineScope(Dispatchers.IO).launch {
                    // The flag is re-read each iteration; the loop stops only once
                    // isRunning is no longer true.
                    while (isRunning.value == true) {

                        // The wait comes first, so the first beat goes out 20 seconds after start,
                        // not at once.
                        delay(20_000)
                        // Tab and stack are read once here so both fields in one event come from
                        // the same moment.
                        val trackedTab = currentTab.name
                        val trackedStack = navStack
                        val engine = AnalyticsManager.behanceEngine
                        // With no engine, this beat is skipped silently and the loop keeps
                        // running.
                        if (engine != null) {
                            if (engine.isTrackingEnabled) {
                                Log.i("BehanceAnalyticsEngine", "Tracking Enabled")
                                val map = HashMap<String, Any?>()
                                // Defaults go in first, so the tab, navStack and dataSaver keys
                                // below override any default of the same name.
                                map.putAll(BehanceAnalyticsEngine.defaultParams())
                                map["tab"] = trackedTab
                                map["navStack"] = trackedStack
                                map["dataSaver"] = DataSaverUtil.getInstance().isDataSaverEnabled
                                val json = engine.gson.toJson(map)
                                val payload = AnalyticsPayload("HEARTBEAT", "HEARTBEAT", json)
                                BehanceAnalyticsRepository.sendEvent(payload)
                            } else {
                                Log.i("BehanceAnalyticsEngine", "Tracking disabled")
                            }
                        }

                    }
                }
        }
    }

}
