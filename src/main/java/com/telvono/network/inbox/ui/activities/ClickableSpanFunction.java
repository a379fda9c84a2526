/*
 * Wraps a ClickableSpan click as a no-argument Kotlin function, so that a span tap can be passed
 * where a callback is expected. Calling invoke() fires the span's onClick against the stored
 * TextView and returns Unit.
 */
package com.telvono.network.inbox.ui.activities;

import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickableSpanFunction implements Function0 {
   public final int mode;
   public final ClickableSpan span;
   public final TextView view;

   public ClickableSpanFunction(ClickableSpan span, TextView view, int mode) {
      this.mode = mode;
      this.span = span;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      TextView view = this.view;
      ClickableSpan span = this.span;

      // Both branches call span.onClick(view) in the same way and differ only in the companion
      // they reference, so the mode does not change the behavior.
      switch (this.mode) {
         case 0:
            NewMessageActivity.Companion companion1 = NewMessageActivity.Companion;
            span.onClick(view);
            break;
         default:
            InboxThreadMessagesFragment.Companion companion = InboxThreadMessagesFragment.Companion;
            span.onClick(view);
      }

      return Unit.INSTANCE;
   }
}
