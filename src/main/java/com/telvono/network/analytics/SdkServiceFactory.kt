/*
 * Runs one of several app-level lookups or actions, chosen by an index fixed at construction, and
 * returns the result as Any?, so callers must cast it to their case's type. Index 0 gives the
 * Firebase Analytics instance, 2, 3 and unmatched indexes give private SharedPreferences, and 4
 * through 7 give the Stripe publishable key. Indexes 1 and 8 act on the context and return Unit: 1
 * schedules a one-time notification worker and shows a toast, and 8 shows a toast. Every call
 * repeats its case's work.
 */
package com.telvono.network.analytics

import android.content.Context
import android.widget.Toast
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.telvono.network.notifications.local.BehanceForYouWeeklyNotificationScheduler
import com.telvono.network.notifications.local.BehanceForYouWeeklyNotificationWorker
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.PaymentConfiguration
import java.util.concurrent.TimeUnit

/**
 * Both values are fixed for the instance's life, so one factory always runs the same case.
 */
class SdkServiceFactory(private val appContext: Context, private val caseIndex: Int) :
        Function0<Any?> {

        /**
         * Cases 1 and 8 show toasts, so this should be called from a thread with a Looper,
         * normally the main thread.
         */
        override fun invoke(): Any? {
                // Indexes not listed below, including negative ones, fall to the final branch and
                // get the app_info preferences.
                return when (caseIndex) {
                        0 ->
                                FirebaseAnalytics.getInstance(
                                        appContext
                                )
                        // Replaces any pending one-time notification with a fresh one that fires
                        // five seconds from now.
                        1 -> {
                                val delay = 5L
                                val unit = TimeUnit.SECONDS

                                // Cancel existing same-tag job
                                if (BehanceForYouWeeklyNotificationScheduler
                                                .isScheduled(
                                                        appContext,
                                                        "ONE_TIME_NOTIFICATION"
                                                )
                                ) {
                                        // Cancelling first keeps repeated calls from stacking
                                        // several requests under this tag, because enqueue alone
                                        // would add another.
                                        BehanceForYouWeeklyNotificationScheduler
                                                .cancelForTag(
                                                        appContext,
                                                        "ONE_TIME_NOTIFICATION"
                                                )
                                }

                                // Builds a single-run request for the weekly notification worker,
                                // delayed by the values above and tagged so the check above finds
                                // it next time.
                                val work =
                                        OneTimeWorkRequest.Builder(
                                                        BehanceForYouWeeklyNotificationWorker::class.java)
                                                .apply {
                                                        setInitialDelay(
                                                                delay,
                                                                unit
                                                        )
                                                        addTag(
                                                                "ONE_TIME_NOTIFICATION"
                                                        )
                                                }
                                                .build()

                                WorkManager.getInstance(appContext).enqueue(work)

                                // The message states the five-second delay as text, so it must
                                // change along with the delay value.
                                Toast.makeText(
                                                appContext,
                                                "Notification will show in 5 seconds..",
                                                Toast.LENGTH_SHORT
                                        )
                                        .show()
                                // Returning Unit gives this branch a value for the when
                                // expression.
                                Unit
                        }
                        // Android returns the same instance for a given preferences name within
                        // the process, so this case shares its state with any other code that uses
                        // the same name.
                        2 ->
                                appContext.getSharedPreferences(
                                        "FraudDetectionDataStore",
                                        Context.MODE_PRIVATE
                                )
                        3 -> appContext.getSharedPreferences("PaymentSheet_LinkStore", Context.MODE_PRIVATE)
                        4 ->
                                PaymentConfiguration.getInstance(
                                                appContext
                                        )
                                        .publishableKey
                        5 ->
                                PaymentConfiguration.getInstance(
                                                appContext
                                        )
                                        .publishableKey
                        6 ->
                                PaymentConfiguration.getInstance(
                                                appContext
                                        )
                                        .publishableKey
                        7 ->
                                PaymentConfiguration.getInstance(
                                                appContext
                                        )
                                        .publishableKey
                        // Only confirms to the user with a long toast; nothing else is done.
                        8 -> {
                                Toast.makeText(
                                                appContext,
                                                "Completed",
                                                Toast.LENGTH_LONG
                                        )
                                        .show()
                                Unit
                        }
                        else ->
                                appContext.getSharedPreferences(
                                        "app_info",
                                        Context.MODE_PRIVATE
                                )
                }
        }
}
