package com.telvono.network.utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells the screens whether the device is on a metered network, where the data saver helps.
 */
object DataSaverNetworkAlertUtil {

    /**
     * Calls onMeteredNetwork, which offers the data saver, when the active network is metered.
     */
    @JvmStatic
    fun checkNetworkForDataSaver(activity: Activity, onMeteredNetwork: () -> Unit) {
        if (isActiveNetworkMetered(activity)) {
            onMeteredNetwork()
        }
    }

    /**
     * Reports whether the active network is metered.
     */
    @JvmStatic
    fun showNetworkAlert(activity: Activity, onNetworkStatus: (Boolean) -> Unit) {
        onNetworkStatus(isActiveNetworkMetered(activity))
    }

    private fun isActiveNetworkMetered(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return connectivityManager?.isActiveNetworkMetered ?: false
    }
}
