/*
 * Gives views one of several touch behaviors, picked by a mode fixed at construction. Mode 0
 * scales the view down while it is pressed and back when it is released. Mode 10 keeps ancestors
 * from intercepting the gesture. Every other mode consumes each event. Only modes 0 and 10 return
 * false, which lets the view's own touch handling, and so its clicks, still run; returning true
 * stops that handling.
 */
package com.telvono.beprojects.utils;

import android.view.MotionEvent;
import android.view.View;

import com.telvono.network.inbox.ui.fragments.BasePaymentStructureFragment;
import com.telvono.network.inbox.ui.fragments.InboxFragment;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.LeaveReviewFragment;
import com.telvono.network.inbox.ui.fragments.PaymentFragment;
import com.telvono.network.inbox.ui.fragments.RequestFinalPaymentFragment;
import com.telvono.network.inbox.ui.fragments.RequestPaymentFragment;
import com.telvono.network.inbox.ui.fragments.ThankPaymentFragment;
import com.telvono.network.services.ReviewReplyDialogFragment;

public final class MultiModeTouchListener implements View.OnTouchListener {
    /**
     * Selects the branch in onTouch; it is final, so one listener keeps one behavior for its whole
     * lifetime.
     */
    public final int mode;

    public MultiModeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Modes 0 and 10 break out of the switch to the shared false return; every other mode
        // returns true here, so the view gets no onTouchEvent call for those events.
        switch (this.mode) {
            case 0:
                // Press feedback: shrink to 95% in 100 ms on down, and grow back in 300 ms on
                // up or cancel. Returns false so clicks still fire.
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    // Events other than down, up or cancel, such as ACTION_MOVE, start no
                    // animation, so the view keeps whatever scale it has at that moment.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(300L).start();
                        break;
                    }
                } else {
                    view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                    break;
                }
                break;
            case 1:
                BasePaymentStructureFragment.Companion companion0 = BasePaymentStructureFragment.Companion;
                return true;
            case 2:
                InboxFragment.Companion companion1 = InboxFragment.Companion;
                return true;
            case 3:
                InboxThreadMessagesFragment.Companion companion = InboxThreadMessagesFragment.Companion;
                return true;
            case 4:
                LeaveReviewFragment.Companion companion2 = LeaveReviewFragment.Companion;
                return true;
            case 5:
                PaymentFragment.Companion companion3 = PaymentFragment.Companion;
                return true;
            case 6:
                RequestFinalPaymentFragment.Companion companion4 = RequestFinalPaymentFragment.Companion;
                return true;
            case 7:
                RequestPaymentFragment.Companion companion5 = RequestPaymentFragment.Companion;
                return true;
            case 8:
                ThankPaymentFragment.Companion companion6 = ThankPaymentFragment.Companion;
                return true;
            case 9:
                return true;
            case 10:
                ReviewReplyDialogFragment.Companion companion7 = ReviewReplyDialogFragment.Companion;
                // Keeps the parent from taking over the gesture, for example to scroll, until the
                // finger lifts. Returns false so the view still handles the touch.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The request is renewed on every event, moves included, and lifted only on
                // ACTION_UP; after that the parent may intercept again until the next event
                // re-requests it.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                return true;
        }
        return false;
    }
}
