/*
 * Reports a failure to fetch a payment receipt URL: it shows a short toast from a string resource
 * on the activity and logs an error-level analytics event.
 */
package com.telvono.network.inbox.ui.activities;

import android.widget.Toast;

import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.network.analytics.AnalyticsManager;

import kotlin.collections.MapsKt;

public final class ReceiptErrorRunnable implements Runnable {
   public final NewMessageActivity activity;

   public ReceiptErrorRunnable(NewMessageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      NewMessageActivity.Companion companion = NewMessageActivity.Companion;
      // A toast has to be shown from a thread with a Looper, so run() is meant to execute on such
      // a thread, usually the main one.
      Toast.makeText(activity, 2132084356, Toast.LENGTH_SHORT).show();
      // The empty map means the error is logged with no extra parameters.
      AnalyticsManager.logAnalyticsError(AnalyticsErrorType.FETCH_PAYMENT_RECEIPT_URL_ERROR, MapsKt.emptyMap(), BehanceLoggerLevel.ERROR);
   }
}
