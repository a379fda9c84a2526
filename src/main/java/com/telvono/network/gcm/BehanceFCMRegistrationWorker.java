package com.telvono.network.gcm;

import app.callbacks.CallbackDispatcher2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.dto.BehanceGCMRegistrationStatusDTO;
import com.telvono.sdk.logger.Logger;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Fetches the FCM token when push notifications are enabled at app level.
 */
public class BehanceFCMRegistrationWorker extends Worker{
	
	//
	// Fields
	// 
	
	public static final Logger logger = new Logger(BehanceFCMRegistrationWorker.class);
	
	/**
	 * This static lock is shared by all worker instances. It only guards starting the token
	 * request, since the success listener runs later on its own callback.
	 */
	public static final Object SYNC_LOCK = new Object();
	
	public final Context context;
	
	
	// 
	// Constructor
	// 
	
    public BehanceFCMRegistrationWorker(@NonNull Context context,
                                        @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    
    // 
    // Overrides
    // 

	@NonNull
	@Override
	public final Result doWork() {
		try{
			// Get the preference manager for the app
			BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
			
			// Check if the user has opted out of push notifications at app level
			BehanceFCMClient gcmClient = BehanceFCMClient.getInstance(context);
			// Default true: the token is fetched unless the user explicitly turned push
			// notifications off.
			boolean appLevelPushEnabled = BehanceAppPreferencesManager.getInstance(gcmClient.context)
                .getBoolean(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
			
			// When push is disabled, no token is requested and the work still reports success.
			if (appLevelPushEnabled) {
				synchronized (SYNC_LOCK) {
					// Hand the fetched token over together with the preferences manager
					FirebaseMessaging.getInstance().getToken()
						.addOnSuccessListener(new CallbackDispatcher2(6, this, preferencesManager));
				}
			}
			// Success is reported once the fetch has been started, not when the token arrives, so
			// a failure inside the listener does not cause WorkManager to retry.
			return new Result.Success();
		} catch(Exception e){
			// A thrown exception ends the work as a failure, which is not retried.
			return new Result.Failure();
		}
	}
	
	
	
	// 
	// Public methods
	// 
	
	/**
	 * Push GCM registration status message to app
	 */
	public final void sendRegistrationStatus(BehanceGCMRegistrationStatusDTO data) {
		// Tying the intent to this package keeps the status broadcast for receivers within this
		// app.
		Intent registrationStatusIntent = new Intent("com.telvono.behance.INTENT_ACTION_GCM_REGISTRATION_STATUS_BROADCAST");
		registrationStatusIntent.setPackage(context.getPackageName());
		registrationStatusIntent.putExtra("com.telvono.behance.INTENT_EXTRA_OBJ_KEY_STATUS_BROADCAST_DATA", data);
		LocalBroadcastManager.getInstance(context).sendBroadcast(registrationStatusIntent);
	}
}
