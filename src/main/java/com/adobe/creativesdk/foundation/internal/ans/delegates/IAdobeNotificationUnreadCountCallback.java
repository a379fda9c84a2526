package com.adobe.creativesdk.foundation.internal.ans.delegates;

/**
 * This interface enables network callback responses for a network
 * ANS notification number of unread notifications query.
 */
public interface IAdobeNotificationUnreadCountCallback {
    /**
     * onError passes no count, so a failure is distinct from zero unread.
     */
    void onSuccess(int unreadCount);
    void onError();
}
