package com.telvono.network.gcm;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

/**
 * Registers this device for push notifications through Firebase Cloud Messaging and the
 * notification service, and unregisters it. The work runs in the FCM workers; the state is kept
 * in the app preferences.
 */
public class BehanceFCMClient {

	/**
	 * The unique work name shared with BehanceFCMListenerService, so one registration at most is
	 * queued.
	 */
	private static final String REGISTRATION_WORK_NAME = "BehanceFCMWork";

	public final Context context;

	public static BehanceFCMClient getInstance(Context context) {
		return new BehanceFCMClient(context);
	}

	private BehanceFCMClient(Context context) {
		this.context = context.getApplicationContext();
	}

	public static boolean isAvailable(Context context) {
		return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	/**
	 * Registration is needed while push notifications are on and the device has no completed
	 * registration with a device id.
	 */
	public static boolean isRegistrationNeeded(Context context) {
		BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
		boolean pushEnabled = preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
		String ansDeviceId = preferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, null);
		boolean registered = preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false);
		return pushEnabled && !(registered && ansDeviceId != null && !ansDeviceId.isEmpty());
	}

	public boolean isPushNotificationSettingEnabled() {
		return BehanceAppPreferencesManager.getInstance(context).getBoolean(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
	}

	/**
	 * Sound is on until the user turns it off.
	 */
	public boolean isPushNotificationSoundSettingEnabled() {
		return BehanceAppPreferencesManager.getInstance(context).getBoolean(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, true);
	}

	/**
	 * Registered when the registration completed and the notification service gave a device id.
	 */
	public boolean isDeviceRegisteredForPushNotifications() {
		BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
		String ansDeviceId = preferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, null);
		return preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false)
				&& ansDeviceId != null && !ansDeviceId.isEmpty();
	}

	/**
	 * Registers the device when Play services are there and registration is needed.
	 */
	public void register() {
		if (isAvailable(context) && isRegistrationNeeded(context)) {
			registerDevice();
		}
	}

	public void registerDevice() {
		WorkManager.getInstance(context).enqueueUniqueWork(REGISTRATION_WORK_NAME, ExistingWorkPolicy.KEEP,
				new OneTimeWorkRequest.Builder(BehanceFCMRegistrationWorker.class).build());
	}

	/**
	 * Forgets the registration and asks the notification service to drop the device.
	 */
	public void unregisterDevice() {
		BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
		String ansDeviceId = preferencesManager.getString(BehanceAppStringPreferenceType.ANS_DEVICE_ID, null);
		preferencesManager.setBoolean(BehanceAppBooleanPreferenceType.GCM_REGISTRATION_COMPLETED_V2, false);
		if (ansDeviceId != null && !ansDeviceId.isEmpty()) {
			preferencesManager.removeStringPreference(BehanceAppStringPreferenceType.ANS_DEVICE_ID);
			WorkManager.getInstance(context).enqueue(BehanceFCMUnRegistrationWorker.Companion.buildRequest(ansDeviceId));
		}
	}

	/**
	 * A message arrived while the user has push notifications off: the device stops being
	 * registered.
	 */
	public void onPushNotificationsDisabled() {
		unregisterDevice();
	}

	/**
	 * On logout: the token of this install is dropped, so the next user gets a new one.
	 */
	public void deleteFirebaseToken() {
		FirebaseMessaging.getInstance().deleteToken();
	}
}
