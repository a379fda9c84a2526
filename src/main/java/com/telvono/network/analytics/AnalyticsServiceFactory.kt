/*
 * Acts as a zero-argument factory whose result depends on the index fixed at construction: index 0
 * yields the Google Analytics instance, and any other index yields the Stripe publishable key.
 */
package com.telvono.network.analytics

import android.app.Application
import com.google.android.gms.analytics.GoogleAnalytics
import com.stripe.android.PaymentConfiguration

class AnalyticsServiceFactory(private val application: Application, private val caseIndex: Int) :
        Function0<Any?> {

        override fun invoke(): Any? {
                // Negative indexes also reach the else branch.
                return when (caseIndex) {
                        0 -> GoogleAnalytics.getInstance(application)
                        else ->
                                PaymentConfiguration.getInstance(
                                                application.applicationContext
                                        )
                                        .publishableKey
                }
        }
}
