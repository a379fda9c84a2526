/*
 * Receives push messages and turns them into notification tray updates. A message is dropped
 * unless a user is logged in, the payload is non-empty and push is enabled. When push is disabled,
 * the listener also retries unregistering the device. The payload is parsed into a notification
 * object whose state picks the action: new ones are shown, and read or expired ones are cancelled.
 * Shown and cancelled entries use the notification id as tag plus one fixed numeric id, so a later
 * update reaches the same tray entry.
 */
package com.telvono.network.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.BehanceGCMNotificationDTO;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.dto.enums.BehanceGCMNotificationState;
import com.telvono.network.dto.parsers.BehanceGCMMessageParser;
import com.telvono.network.ui.activities.BehanceGCMNotificationClickHandlerActivity;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.google.android.gms.gcm.GcmListenerService;

public class BehanceGCMListenerService extends GcmListenerService {

    private static final ILogger logger = LoggerFactory.getLogger(BehanceGCMListenerService.class);

    @Override
    public void onMessageReceived(String from, Bundle data) {

        BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();

        // Checked before the empty-payload test, so the payload is still logged for messages that
        // are then ignored.
        if(!behanceUserManager.isUserLoggedIn() || behanceUserManager.getUserDTO() == null){
            logger.debug("Received Notification when user is not logged-in. Ignoring it.");
            if(null != data){
                logger.debug("Data received from GCM: " + data.toString());
            }
            return;
        }

        if(null == data || data.isEmpty()){
            return;
        }

        BehanceGCMClient behanceGCMClient = BehanceGCMClient.getInstance(BehanceGCMListenerService.this);
        // A message arriving with push off triggers another unregistration, which clears the
        // stored flag and, if present, the stored device id.
        if(!behanceGCMClient.isPushNotificationSettingEnabled()){
            logger.debug("Received Notification, but user turned off Notifications. Ignoring Notification and trying to unregister again.");
            behanceGCMClient.unRegisterDeviceIfRequired();
            return;
        }

        logger.debug("Data received from GCM: " + data.toString());

        BehanceGCMMessageParser messageParser = new BehanceGCMMessageParser();
        // A null result leaves the tray untouched.
        BehanceGCMNotificationDTO notificationDTO = messageParser.parseMessageAndGetNotification(data, getResources());

        if(null != notificationDTO){
            if(notificationDTO.getNotificationState() == BehanceGCMNotificationState.NEW){
                logger.debug("Received New GCM Notification, displaying it");
                // The sound preference is read here and passed down, so sendNotification does not
                // read it itself.
                sendNotification(notificationDTO, behanceGCMClient.isPushNotificationSoundSettingEnabled());
            }else if(notificationDTO.getNotificationState() == BehanceGCMNotificationState.READ){
                logger.debug("Received updated Read GCM Notification, clearing it");
                clearNotification(notificationDTO);
            }else if(notificationDTO.getNotificationState() == BehanceGCMNotificationState.EXPIRED){
                logger.debug("Received updated Expired GCM Notification, clearing it");
                clearNotification(notificationDTO);
            }else{
                // Any other state, including null, is only logged.
                logger.debug("Received push Notification with different state [State - %s]", notificationDTO.getNotificationState());
            }
        }
    }

    /**
     * Clears the Notification from the Notification Tray
     */
    private void clearNotification(BehanceGCMNotificationDTO notificationDTO) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels by the same tag and id pair that notify uses, so only the entry for this
        // notification id is removed.
        notificationManager.cancel(notificationDTO.getNotificationId(), GCM_NOTIFICATION_ID);
    }

    /**
     * Shared numeric id for every push notification; entries are kept apart by their tag, which is
     * the notification id string.
     */
    private static final int GCM_NOTIFICATION_ID = 12345;

    /**
     * Builds the notification and displays it
     */
    private void sendNotification(BehanceGCMNotificationDTO notificationDTO, boolean playNotificationSound) {

        // check whether user has enabled notifications for this type or not
        BehanceAppPreferencesManager appPreferencesManager = BehanceAppPreferencesManager.getInstance(getApplicationContext());
        BehanceAppBooleanPreferenceType booleanPreferenceType = null;
        // Maps each supported type to its own opt-out preference; any type not listed leaves the
        // variable null.
        switch (notificationDTO.getNotificationType()) {
            case INVITATION_CO_OWN_PROJECT:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_PROJECT;
                break;
            case INVITATION_CO_OWN_COLLECTION:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_COLLECTION;
                break;
            case PROJECT_APPRECIATED:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_APPRECIATION;
                break;
            case PROJECT_COMMENT:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT;
                break;
            case PROJECT_ADDED_TO_COLLECTION:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_ADDED_TO_COLLECTION;
                break;
            case COLLECTION_FOLLOWED:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COLLECTION_FOLLOWED;
                break;
            case USER_FOLLOWED:
                booleanPreferenceType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FOLLOWED;
                break;
        }

        // notifications of other types are not displayed
        if(null == booleanPreferenceType){
            return;
        }

        // default is true
        boolean showNotification = appPreferencesManager.getBooleanPreference(booleanPreferenceType, true);
        if(!showNotification){
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setSmallIcon(R.drawable.bsdk_icon_notification_publish_progress);
        notificationBuilder.setContentTitle(notificationDTO.getTitleToDisplay());
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationDTO.getMsgToDisplay()));
        notificationBuilder.setContentText(notificationDTO.getMsgToDisplay());
        // Tapping the notification removes it from the tray.
        notificationBuilder.setAutoCancel(true);
        if(playNotificationSound){
            // Uses the system default notification sound; without this call the builder sets no
            // sound.
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }

        try{
            Intent notifyIntent = new Intent(this, BehanceGCMNotificationClickHandlerActivity.class);
            notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A per-notification data URI makes each intent distinct. Because of that, with
            // request code 0 and FLAG_UPDATE_CURRENT, one notification's PendingIntent does not
            // overwrite another's extras.
            notifyIntent.setData(Uri.parse(notificationDTO.getNotificationId()));
            notifyIntent.putExtra("INTENT_EXTRA_STR_URL_TO_HANDLE", notificationDTO.getActionUrl());
            notifyIntent.putExtra("INTENT_EXTRA_STR_NOTIFICATION_ID", notificationDTO.getNotificationId());

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
        }catch (Throwable t) {
            logger.error(t, "Problem parsing GCM Notification Action URL. [Url - %s]", notificationDTO.getActionUrl());
        }

        notificationManager.notify(notificationDTO.getNotificationId(), GCM_NOTIFICATION_ID, notificationBuilder.build());
    }
}
