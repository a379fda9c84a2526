package com.telvono.behancefoundation.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.telvono.behancefoundation.BehanceFoundation

/**
 * The data saver setting: when it is on, images are loaded in their smaller renditions. The choice
 * is kept in the data saver preferences, and each change is broadcast to the registered receivers.
 */
class DataSaverUtil private constructor() {

    /** Calls [onUpdate] each time the data saver setting changes. */
    class DataSaverUpdateBroadcastReceiver(private val onUpdate: () -> Unit) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            refresh()
        }

        fun refresh() {
            onUpdate()
        }
    }

    private val preferences: SharedPreferences
        get() = BehanceFoundation.context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    /** The user's choice; setting it stores it and tells the receivers. */
    var isDataSaverActivated: Boolean
        get() = preferences.getBoolean(KEY_DATA_SAVER_ON, false)
        set(value) {
            preferences.edit().putBoolean(KEY_DATA_SAVER_ON, value).apply()
            BehanceFoundation.context.sendBroadcast(
                Intent(ACTION_DATA_SAVER_UPDATED).setPackage(BehanceFoundation.context.packageName)
            )
        }

    val isDataSaverEnabled: Boolean
        get() = isDataSaverActivated

    val dataSaverEnabled: Boolean
        get() = isDataSaverActivated

    val isDataSaverOn: Boolean
        get() = isDataSaverActivated

    val dataSaverMode: Boolean
        get() = isDataSaverActivated

    /** True when the data saver is on, or when the active network is metered. */
    fun getIsDataSaverNetworkActive(): Boolean {
        val connectivity = ContextCompat.getSystemService(BehanceFoundation.context, ConnectivityManager::class.java)
        return isDataSaverActivated || connectivity?.isActiveNetworkMetered == true
    }

    companion object {
        const val SHARED_PREFS = "DATA_SAVER_SHARED_PREFS"
        const val KEY_DATA_SAVER_ON = "PREFS_KEY_DATA_SAVER_ON"
        const val ACTION_DATA_SAVER_UPDATED = "com.telvono.behancefoundation.DATA_SAVER_UPDATED"

        @Volatile
        private var instance: DataSaverUtil? = null

        @JvmStatic
        fun getInstance(): DataSaverUtil =
            instance ?: synchronized(this) { instance ?: DataSaverUtil().also { instance = it } }

        @JvmStatic
        fun ensureInitialized() {
            getInstance()
        }

        @JvmStatic
        fun registerReceiver(context: Context, receiver: DataSaverUpdateBroadcastReceiver) {
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(ACTION_DATA_SAVER_UPDATED), ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        @JvmStatic
        fun unregisterReceiver(context: Context, receiver: DataSaverUpdateBroadcastReceiver) {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // not registered
            }
        }
    }
}
