package com.adobe.dgp

import android.content.Context
import androidx.startup.Initializer

// Initializes lifecycle detection for the Growth SDK at app startup
class GrowthSDKInitializer : Initializer<LifecycleDetector> {
    /**
     * Runs through androidx.startup. It returns the LifecycleDetector object itself as the
     * initialized component.
     */
    override fun create(context: Context): LifecycleDetector {
        LifecycleDetector.initialize()
        return LifecycleDetector
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // No other initializers need to run first.
        return emptyList()
    }
}
