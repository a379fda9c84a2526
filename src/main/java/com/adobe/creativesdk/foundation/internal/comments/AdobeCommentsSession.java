/*
 * Listens for authentication notifications through one login observer that all sessions share. The
 * private constructor creates that observer on first use under a class-wide lock, and later
 * sessions reuse it. The observer's update reads the notification ID from the payload and branches
 * on it: both kinds of login fetch an access token from the shared identity service, and logout
 * has a branch of its own. The nested callback interface is the no-argument signal that the
 * AdobeCommentsSession$1 handler sends and the $2 to $4 adapters receive.
 */
package com.adobe.creativesdk.foundation.internal.comments;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;

import java.util.Observable;
import java.util.Observer;

public class AdobeCommentsSession {
    /**
     * Static, so one observer serves every session; it stays null until the first session is
     * constructed.
     */
    public static LoginNotificationObserver loginObserver;

    private AdobeCommentsSession() {
        // Locking on the class object stops two sessions built at the same time from each creating
        // an observer.
        synchronized (AdobeCommentsSession.class) {
            if (loginObserver == null) {
                loginObserver = new LoginNotificationObserver();
            }
        }
    }

    public class LoginNotificationObserver implements Observer {
        private LoginNotificationObserver() {
        }

        @Override
        public final void update(Observable observable, Object data) {
            // The payload must be an AdobeNotification; any other object raises
            // ClassCastException, and a null payload raises NullPointerException.
            AdobeInternalNotificationID notificationId = ((AdobeNotification) data).getId();
            AdobeInternalNotificationID loginId = AdobeInternalNotificationID.AdobeAuthLoginNotification;
            // Regular and external logins take the same path.
            if (notificationId == loginId || notificationId == AdobeInternalNotificationID.AdobeAuthLoginExternalNotification) {
                AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
                service.getAccessToken();
                throw null;
            }
            if (notificationId == AdobeInternalNotificationID.AdobeAuthLogoutNotification) {
                throw null;
            }
        }
    }

    public interface IAdobeCollaborationResponseCallback {
        void onResponse();
    }
}
