/*
 * Shows the notice as a non-cancelable dialog fragment that is found again by tag after
 * recreation, and points the fragment's weak observer reference at this activity so the fragment's
 * accept reaches onDataUsageNoticeAccepted. The back key is caught by a key listener on the
 * dialog, set in onStart.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Shows the data usage notice over the app. Accepting it records the user's consent (the
 * notice's own button does that), tells AdobeAuthManager's dataUsageNoticeObserver and ends with
 * RESULT_OK; leaving it with back ends with RESULT_CANCELED. HIDE_STATUS_BAR hides the status bar.
 */
public class AdobeDataUsageNoticeActivity extends AppCompatActivity
        implements AdobeDataUsageNoticeViewListDialogFragment.AdobeDataUsageNoticeDialogObserver {
    private static final String NOTICE_TAG = "DataUsageNotice";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("HIDE_STATUS_BAR", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        AdobeDataUsageNoticeViewListDialogFragment notice =
                (AdobeDataUsageNoticeViewListDialogFragment) getSupportFragmentManager().findFragmentByTag(NOTICE_TAG);
        if (notice == null) {
            notice = new AdobeDataUsageNoticeViewListDialogFragment();
            // Non-cancelable so neither an outside tap nor back dismisses the dialog and leaves
            // the activity without a result; back is handled by the listener set in onStart.
            notice.setCancelable(false);
            notice.show(getSupportFragmentManager(), NOTICE_TAG);
        }
        // A weak reference keeps the fragment from holding a finished activity alive; it is set
        // again on every creation so it names the current instance.
        notice.observerRef = new WeakReference<>(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AdobeDataUsageNoticeViewListDialogFragment notice =
                (AdobeDataUsageNoticeViewListDialogFragment) getSupportFragmentManager().findFragmentByTag(NOTICE_TAG);
        // The dialog may not exist yet, in which case no listener is set.
        if (notice != null && notice.getDialog() != null) {
            notice.getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                // Both the down and the up of back are consumed, but only the up ends the screen,
                // so one press finishes once.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                return true;
            });
        }
    }

    @Override
    public void onDataUsageNoticeAccepted() {
        AdobeDataUsageNoticeViewListDialogFragment.AdobeDataUsageNoticeDialogObserver observer =
                AdobeAuthManager.sharedAuthManager().dataUsageNoticeObserver;
        // No observer may be registered; the result is still set.
        if (observer != null) {
            observer.onDataUsageNoticeAccepted();
        }
        setResult(RESULT_OK);
        finish();
    }
}
