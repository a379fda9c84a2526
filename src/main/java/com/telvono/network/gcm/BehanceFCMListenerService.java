/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into tray notifications or
 * cancellations. A token refresh and a server-side deletion both enqueue the same unique
 * registration work. Each data message is copied into a Bundle and checked against the app-level
 * push switch. It is then parsed into a DTO and routed by state: NEW posts a notification after a
 * per-type preference check, while READ and EXPIRED cancel one. Every notify and cancel here uses
 * the integer id 12345, so entries are told apart only by tag: the thread id for inbox messages
 * and the notification id otherwise. createThreadPendingIntent builds the tap intent for message
 * threads and also broadcasts the thread id locally.
 */
package com.telvono.network.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.graphics.drawable.IconCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags;
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil;
import com.telvono.network.dto.BehanceGCMNotificationDTO;
import com.telvono.network.dto.enums.BehanceGCMNotificationState;
import com.telvono.network.dto.enums.BehanceGCMNotificationType;
import com.telvono.network.dto.parsers.BehanceGCMMessageParser;
import com.telvono.network.ui.activities.BehanceGCMNotificationClickHandlerActivity;
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity;
import com.telvono.sdk.logger.Logger;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.Map;

/**
 * The class holds no instance fields, so each callback works only from its arguments, the
 * preference singletons and the system notification manager.
 */
public class BehanceFCMListenerService extends FirebaseMessagingService {
	
	// 
	// Static Fields
	// 
	
	final public static String TAG = "BehanceFCMListenerService";
	
	/**
	 * Used only in the two catch blocks that guard tap-intent construction, logging the action URL
	 * as the format argument.
	 */
	final public static Logger logger = new Logger(BehanceFCMListenerService.class);
	
	// 
	// Public Methods
	// 

	
    @Override
    public final void onDeletedMessages() {
        // Both this method and onNewToken enqueue work under the name BehanceFCMWork with
        // ExistingWorkPolicy.KEEP. If a registration is already queued or running, the new request
        // is dropped rather than stacked.
        super.onDeletedMessages();

        // Messages were deleted on the server, so run the token registration again
		WorkManagerImpl.getInstance(getApplicationContext())
				.enqueueUniqueWork("BehanceFCMWork",
				   ExistingWorkPolicy.KEEP,
				   Collections.singletonList(new OneTimeWorkRequest.Builder(BehanceFCMRegistrationWorker.class).build()));
    }
    
    // When the registration token is refreshed, this provides you with the new token
    @Override
    public final void onNewToken(String token) {
        // The token argument is not handed to the worker; BehanceFCMRegistrationWorker fetches the
        // current token itself from FirebaseMessaging.
        super.onNewToken(token);
		
		// BehanceFCMRegistrationWorker is called which will verify whether or not its OK to register 
		// this token with Behance, then register it if it is.
        WorkManagerImpl.getInstance(getApplicationContext())
				.enqueueUniqueWork("BehanceFCMWork",
				   ExistingWorkPolicy.KEEP,
				   Collections.singletonList(new OneTimeWorkRequest.Builder(BehanceFCMRegistrationWorker.class).build()));
	}
    
    
    
    // 
    // Overrides
    // 
	
	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage){
		super.onMessageReceived(remoteMessage);
		
		Bundle rawNotificationBundle = new Bundle();
   	 
		// Only the data payload is read. A message that carries nothing but a notification part
		// yields an empty bundle and is dropped by the check below.
		for(Map.Entry<String, String> notificationSet : remoteMessage.getData().entrySet()){
			 Log.d(notificationSet.getKey(), notificationSet.getValue());
	   	 	rawNotificationBundle.putString(notificationSet.getKey(), notificationSet.getValue());
		}
		
		// Returning here happens before any preference read or parse, so nothing is posted or
		// cancelled.
		if(rawNotificationBundle.isEmpty()){
            Log.d(TAG, "FCM payload data is empty, ignoring.");
            return;
        }
		
		// Check app-level push notification preference first
		BehanceFCMClient gcmClient = BehanceFCMClient.getInstance(this);
        // The app-level switch and the sound setting are read through the client's context. The
        // per-type lookup further down uses the application context.
        Context appContext = gcmClient.context;
        // A missing ENABLE_PUSH_NOTIFICATIONS entry counts as enabled, so pushes are handled until
        // the user turns them off.
        boolean appLevelPushEnabled = BehanceAppPreferencesManager.getInstance(appContext)
                .getBoolean(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
        
        // Because this return comes before parsing, a disabled app also skips READ and EXPIRED
        // messages, and already posted notifications stay in the tray.
        if (!appLevelPushEnabled) {
            Log.d(TAG, "Push notifications disabled at app level, ignoring.");
            gcmClient.onPushNotificationsDisabled();
            return;
        }
		
		// Parse notification
		BehanceGCMMessageParser gcmParser = new BehanceGCMMessageParser();
    	// parse is called statically with the raw bundle and this service as context. A null
    	// result, logged with the payload's subType, ends handling.
    	BehanceGCMNotificationDTO gcmNotificationDTO = BehanceGCMMessageParser.parse(rawNotificationBundle, this);
    	
    	if (gcmNotificationDTO == null) {
            Log.d(TAG, "Parsed notification DTO is null. subType=" + rawNotificationBundle.getString("subType"));
            return;
        }
        
        Log.d(TAG, "Parsed notification type=" + gcmNotificationDTO.type + ", state=" + gcmNotificationDTO.state);
		
    	// Only NEW builds a notification. READ and EXPIRED cancel by the posted tag with id 12345,
    	// and any other state is ignored.
    	if(gcmNotificationDTO.state == BehanceGCMNotificationState.NEW){
    		
    		// When a branch key is present, actionUrl is overwritten with that raw JSON string,
    		// and the link-handler path later forwards it under the branch extra.
    		if(rawNotificationBundle.containsKey("branch")){
    			// Passed along so that BehanceLinkHandlerActivity can handle the proper branch deeplink
    			String branchJSON = rawNotificationBundle.getString("branch");
    			gcmNotificationDTO.isBranchLink = true;
    			gcmNotificationDTO.actionUrl = branchJSON;
    		}else{
    			gcmNotificationDTO.isBranchLink = false;
    		}

            BehanceAppPreferencesManager appPrefsManager = BehanceAppPreferencesManager.getInstance(appContext);
            // Defaults to true. It is consulted only on the standard path; the inbox conversation
            // path returns before any sound is set.
            boolean enableSound = appPrefsManager.getBoolean(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, true);

            // Check notification type-specific preference; types without one are not shown
            BehanceAppBooleanPreferenceType notifPrefType = null;
            // This is the fallback when the user never stored the type's preference. Only
            // FOLLOW_PUBLISHED_PROJECT flips it to false, making that type opt-in.
            boolean enabledByDefault = true;

            appPrefsManager = BehanceAppPreferencesManager.getInstance(getApplicationContext());
            // Maps each notification type to its preference key. Any type reaching default leaves
            // notifPrefType null and is suppressed below.
            switch (gcmNotificationDTO.type) {
                case USER_FOLLOWED:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_FOLLOWED;
                    break;
                case COLLECTION_FOLLOWED:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COLLECTION_FOLLOWED;
                    break;
                case PROJECT_APPRECIATED:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_APPRECIATION;
                    break;
                case PROJECT_COMMENT:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT;
                    break;
                case PROJECT_COMMENT_MENTION:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_COMMENT_MENTION;
                    break;
                case PROJECT_ADDED_TO_COLLECTION:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_ADDED_TO_COLLECTION;
                    break;
                case PROJECT_MODULE_ADDED_TO_COLLECTION:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_MODULE_ADDED_TO_COLLECTION;
                    break;
                case FOLLOW_PUBLISHED_PROJECT:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_FOLLOW_PUBLISH_PROJECT;
                    enabledByDefault = false;
                    break;
                case INVITATION_CO_OWN_PROJECT:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_PROJECT;
                    break;
                case INVITATION_CO_OWN_COLLECTION:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INVITATION_CO_OWN_COLLECTION;
                    break;
                case INBOX_SUBSEQUENT_MESSAGE_RECEIVED:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INBOX_MESSAGE;
                    break;
                case MILESTONE_EARNINGS:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_EARNINGS;
                    break;
                case MILESTONE_FREELANCE_JOBS:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_FREELANCE_JOBS;
                    break;
                case MILESTONE_GALLERY_FEATURES:
                    notifPrefType = BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_MILESTONE_GALLERY_FEATURES;
                    break;
                case JOB_MATCHES_AVAILABLE:
                    BehanceGatekeeperUtil.Companion.getInstance();
                    // JOB_MATCHES_AVAILABLE gets a preference key only while the
                    // mobile_android_jobsTabDev gatekeeper flag is on. Otherwise notifPrefType
                    // stays null and the push is suppressed.
                    if (BehanceGatekeeperUtil.Companion.isFeatureEnabled(this, 
                            BehanceGatekeeperFlags.mobile_android_jobsTabDev)) {
                        notifPrefType = 
                                BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_JOB_MATCHES_AVAILABLE;
                    }
                    break;
                default:
                    break;
            }

            // The enum name is used directly as the SharedPreferences key. Example: USER_FOLLOWED
            // with nothing stored reads true and is shown, while FOLLOW_PUBLISHED_PROJECT with
            // nothing stored reads false and is suppressed.
            boolean showNotification = notifPrefType != null
                    && appPrefsManager.sharedPreferences.getBoolean(notifPrefType.name(), enabledByDefault);

            if (!showNotification) {
                Log.d(TAG, "Notification suppressed by settings. type=" + gcmNotificationDTO.type
                        + ", prefType=" + notifPrefType);
                return;
            }
            
            // Without a notification manager the message is dropped silently.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    		if (notificationManager == null){
    			return;
    		}
    		
    		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "com.telvono.network.gcm");
    		
    		// Special handling for INBOX_SUBSEQUENT_MESSAGE_RECEIVED to build conversation history
    		if(gcmNotificationDTO.type == BehanceGCMNotificationType.INBOX_SUBSEQUENT_MESSAGE_RECEIVED){
                // Inbox messages are keyed by thread: the thread id serves as both the tag and the
                // group. Each conversation therefore keeps one tray entry that is replaced in
                // place as messages arrive.
                String currentThreadId = gcmNotificationDTO.threadId;
                String notificationGroup = gcmNotificationDTO.threadId; // Use thread ID as group for conversation bundling
                
                // Get existing notification for this thread using StatusBarNotification
                android.app.Notification existingNotification = null;
                android.service.notification.StatusBarNotification[] activeNotifications =
                    notificationManager.getActiveNotifications();
                // Scans the active notifications for the entry with id 12345 whose tag equals this
                // thread id, taking the first match.
                for (android.service.notification.StatusBarNotification sbn : activeNotifications) {
                    if (sbn.getId() == 12345 &&
                        currentThreadId.equals(sbn.getTag())) {
                        existingNotification = sbn.getNotification();
                        break;
                    }
                }
                
                // Extract existing MessagingStyle from notification
                NotificationCompat.MessagingStyle messagingStyle = null;
                if (existingNotification != null) {
                    // Extracting the existing MessagingStyle carries the earlier messages over, so
                    // each new push appends to the visible conversation instead of replacing it.
                    messagingStyle = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(existingNotification);
                }
                
                // If no existing style, create new one
                if (messagingStyle == null) {
                    // Reached only for a thread with no usable entry in the tray. The conversation
                    // title is set once from this first message's title, and later pushes keep
                    // whatever title the extracted style carries.
                    Person currentUser = new Person.Builder()
                        .setName("Me")
                        .build();
                    messagingStyle = new NotificationCompat.MessagingStyle(currentUser);
                    messagingStyle.setConversationTitle(gcmNotificationDTO.title); // Set conversation title
                }
                
                // Create sender Person
                Person sender = new Person.Builder()
                    .setName(gcmNotificationDTO.title)
                    .setIcon(gcmNotificationDTO.bitmap != null ? IconCompat.createWithBitmap(gcmNotificationDTO.bitmap) : null)
                    .build();
                
                // Add new message to conversation
                messagingStyle.addMessage(
                    gcmNotificationDTO.message, // message text
                    System.currentTimeMillis(),
                    sender
                );
                
                // Use MessagingStyle for conversation notifications
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setStyle(messagingStyle)
                    .setSmallIcon(2131231322);
                
                // Create content intent that includes currentThreadId
                mBuilder.setContentIntent(createThreadPendingIntent(gcmNotificationDTO));
                
                // Set group for conversation bundling
                mBuilder.setGroup(notificationGroup);
                
                // Show notification with thread-specific tag
                notificationManager.notify(currentThreadId, // Tag is the thread ID
                    12345, // Notification ID
                    mBuilder.build());
                
                // Returning skips the standard builder, the sound setting and the branch and
                // click-handler intents, which apply only to other types.
                return;
    		}
    		
    		// Standard notification handling for other notification types
    		
    		// Setup the bitmap if we've got one
    		if (gcmNotificationDTO.bitmap != null){
    			mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(gcmNotificationDTO.bitmap));
    		}
    		
    		// The style is BigPicture when a bitmap arrived, otherwise BigText with the message so
    		// long text can expand. Auto-cancel removes the entry when it is tapped.
    		mBuilder.setSmallIcon(2131231322)
    		    .setContentTitle(gcmNotificationDTO.title)
    		    .setStyle(gcmNotificationDTO.bitmap != null ? new NotificationCompat.BigPictureStyle().bigPicture(gcmNotificationDTO.bitmap) : new NotificationCompat.BigTextStyle().bigText(gcmNotificationDTO.message))
    		    .setContentText(gcmNotificationDTO.message)
    		    .setAutoCancel(true);
    		
    		// Job match notifications get a large icon
    		if (gcmNotificationDTO.type == BehanceGCMNotificationType.JOB_MATCHES_AVAILABLE) {
    			// The large icon is decoded from app resources each time a job-match notification
    			// is built.
    			mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), 2131820544));
    		}
    		
    		// Setup sound if preference is true
        	if(enableSound) mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));	
    		
    		// Picks the tap target: branch links go to BehanceLinkHandlerActivity, and everything
    		// else except the inbox-preference case goes to
    		// BehanceGCMNotificationClickHandlerActivity.
    		if(gcmNotificationDTO.isBranchLink){
    			try{           			
    				// If this is true, the url handler activity will handle the branch deeplinking
    				Intent handlerIntent = new Intent(this, BehanceLinkHandlerActivity.class);

    				handlerIntent.setPackage(getPackageName());
    				// NEW_TASK is set because the activity is launched from a notification,
    				// outside any existing task.
    				handlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    				// Using notificationId as the intent data makes intents from different
    				// notifications unequal. With request code 0 and FLAG_UPDATE_CURRENT, each
    				// notification therefore gets its own PendingIntent instead of overwriting
    				// another's extras.
    				handlerIntent.setData(android.net.Uri.parse(gcmNotificationDTO.notificationId));

    				// Put data for branch.io
    				handlerIntent.putExtra("branch", gcmNotificationDTO.actionUrl);
    				handlerIntent.putExtra("branch_force_new_session", true);
    				// Extra data relevant to the notification content
    				handlerIntent.putExtra("INTENT_EXTRA_STR_NOTIFICATION_ID", gcmNotificationDTO.notificationId);
    				// Setup the pendingIntent to create this intent
    				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, handlerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    				mBuilder.setContentIntent(pendingIntent);

    			}catch(Throwable t){
    				// If building the intent throws, the error is logged and the notification is
    				// still posted, just without a content intent.
    				logger.logErrorWithCause("Problem parsing GCM Notification Action URL. [Url - %s]", t, gcmNotificationDTO.actionUrl);
    			}
    			
    		} else if (notifPrefType == BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_INBOX_MESSAGE) {
                // Create pending intent, set it and return to avoid having to nest inside else block
                mBuilder.setContentIntent(createThreadPendingIntent(gcmNotificationDTO));
                // Set group for conversation bundling
                mBuilder.setGroup(gcmNotificationDTO.threadId);
                return;
    		} else {
    			try{
    				// Build the intent
    				Intent handlerIntent = new Intent(this, BehanceGCMNotificationClickHandlerActivity.class);

    				handlerIntent.setPackage(getPackageName());
    				handlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    				// As on the branch path, the notificationId data keeps this PendingIntent
    				// distinct per notification.
    				handlerIntent.setData(android.net.Uri.parse(gcmNotificationDTO.notificationId));

    				// setup the url and the notificationID
    				handlerIntent.putExtra("INTENT_EXTRA_STR_URL_TO_HANDLE", gcmNotificationDTO.actionUrl);
    				handlerIntent.putExtra("INTENT_EXTRA_STR_NOTIFICATION_ID", gcmNotificationDTO.notificationId);

    				// Special handling for JOB_MATCHES_AVAILABLE - open Jobs tab
    				if (gcmNotificationDTO.type == BehanceGCMNotificationType.JOB_MATCHES_AVAILABLE) {
    					// The jobs-tab extra is added only for JOB_MATCHES_AVAILABLE.
    					handlerIntent.putExtra("INTENT_EXTRA_OPEN_JOBS_TAB", true);
    				}

    				// Milestone-specific intent data
    				if (gcmNotificationDTO.milestoneType != null) {
    					// The milestone extras are added only when milestoneType is set. projectId
    					// and featureId are copied as they are and may be null.
    					handlerIntent.putExtra("INTENT_EXTRA_MILESTONE_TYPE", gcmNotificationDTO.milestoneType);
    					handlerIntent.putExtra("INTENT_EXTRA_PROJECT_ID", gcmNotificationDTO.projectId);
    					handlerIntent.putExtra("INTENT_EXTRA_FEATURE_ID", gcmNotificationDTO.featureId);
    				}

    				// Setup the pendingIntent to create this intent
    				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, handlerIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    				mBuilder.setContentIntent(pendingIntent);

    			}catch(Throwable t){
    				logger.logErrorWithCause("Problem parsing GCM Notification Action URL. [Url - %s]", t, gcmNotificationDTO.actionUrl);
    			}
    		}
    		
    		
    		
    		// Now notify, with the tag as the notification id and an integer notificationID for the tray 
    		notificationManager.notify(gcmNotificationDTO.notificationId, 12345, mBuilder.build());
    		
    	} else if(gcmNotificationDTO.state == BehanceGCMNotificationState.READ){
    		// Cancel notification from phone
    		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    		// The tag choice mirrors the notify calls: thread id for inbox messages,
    		// notificationId for everything else, both with id 12345. Cancelling an entry that is
    		// not showing has no effect.
    		notificationManager.cancel(gcmNotificationDTO.type == BehanceGCMNotificationType.INBOX_SUBSEQUENT_MESSAGE_RECEIVED ? gcmNotificationDTO.threadId : gcmNotificationDTO.notificationId, 12345);
    		
    	} else if(gcmNotificationDTO.state == BehanceGCMNotificationState.EXPIRED){
    		// Cancel notification from phone
    		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
    		// EXPIRED clears the tray exactly as READ does, using the same tag rule.
    		notificationManager.cancel(gcmNotificationDTO.type == BehanceGCMNotificationType.INBOX_SUBSEQUENT_MESSAGE_RECEIVED ? gcmNotificationDTO.threadId : gcmNotificationDTO.notificationId, 12345);
    	}
    }

    /**
     * Shared by the inbox conversation path and the inbox-preference path. It returns an activity
     * PendingIntent aimed at the click handler with a message-thread action.
     */
    public final PendingIntent createThreadPendingIntent(BehanceGCMNotificationDTO gcmNotificationDTO) {
        // Immediately broadcast that a message was received from push
        Intent localBroadCastIntent = new Intent("intent.action.NOTIFY_MESSAGE_RECEIVED_FROM_PUSH");
        localBroadCastIntent.setPackage(getApplicationContext().getPackageName());
        localBroadCastIntent.putExtra("intent.extra.THREAD_ID", gcmNotificationDTO.threadId);
        // The broadcast is sent while the notification is being built, which is when the push
        // arrives, not when the user taps it.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(localBroadCastIntent);

        // Create content intent that includes currentThreadId
        Intent handlerIntent = new Intent(this, BehanceGCMNotificationClickHandlerActivity.class);
        handlerIntent.setPackage(getPackageName());
        handlerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The data is still notificationId, so intents for different messages in one thread stay
        // distinct PendingIntents.
        handlerIntent.setData(android.net.Uri.parse(gcmNotificationDTO.notificationId));
        handlerIntent.putExtra("INTENT_EXTRA_STR_URL_TO_HANDLE", gcmNotificationDTO.actionUrl);
        // Create a custom action to indicate we want to go to the message thread
        handlerIntent.setAction("INTENT_ACTION.message_thread");
        // Extra data for msg thread intent
        handlerIntent.putExtra("INTENT_KEY.message_thread_id", gcmNotificationDTO.threadId);

        // Request code 0 with FLAG_UPDATE_CURRENT means that an equal intent, with the same action
        // and data, has its extras replaced by the newest values. FLAG_IMMUTABLE stops the holder
        // from changing them.
        return PendingIntent.getActivity(
                this,
                0,
                handlerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }
}
