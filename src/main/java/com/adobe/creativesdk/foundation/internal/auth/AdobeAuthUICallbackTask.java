package com.adobe.creativesdk.foundation.internal.auth;

import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent;

/**
 * Reports, off the main thread, what the sign-in page did with a new window: 1 a link opened
 * without the user's tap, 2 a window that could not be made (the exception), 3 a window with no
 * address and no browser (the hit-test result).
 */
public class AdobeAuthUICallbackTask implements Runnable {
    private final Object detail;
    private final int code;

    public AdobeAuthUICallbackTask(Object detail, int code) {
        this.detail = detail;
        this.code = code;
    }

    @Override
    public void run() {
        AdobeAnalyticsETSAuthEvent event = new AdobeAnalyticsETSAuthEvent("auth.window");
        if (code == 1) {
            event.setEventDescription("Link opened without a tap: " + detail);
        } else {
            event.setErrorDetails(String.valueOf(code), String.valueOf(detail));
        }
        event.sendEvent();
    }
}
