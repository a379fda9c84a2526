package com.telvono.network.analytics

import android.content.Context
import com.telvono.behancefoundation.analytics.AnalyticsEngine
import io.branch.referral.Branch

class BranchAnalyticsEngine(private val context: Context) : AnalyticsEngine {
    override fun enableTracking() {
        // The argument is inverted: enable passes false and disable passes true.
        Branch.s.k(false)
    }

    override fun disableTracking() {
        Branch.s.k(true)
    }

    companion object {
        private val TAG = BranchAnalyticsEngine::class.java.simpleName
    }
}
