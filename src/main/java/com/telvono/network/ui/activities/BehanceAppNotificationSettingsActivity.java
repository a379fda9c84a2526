/*
 * Shows two checkboxes, one for push notifications and one for their sound, and writes the user's
 * choices to app preferences. The starting states come from the GCM client, or from the saved
 * bundle when the activity is recreated. The sound checkbox is enabled only while the push
 * checkbox is checked. A sound change is saved as soon as it is clicked. The push choice is saved,
 * and the device registered or unregistered, only when the screen closes through the close button,
 * back, or a UI refresh request.
 */
package com.telvono.network.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.telvono.behance.R;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.gcm.BehanceGCMClient;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

public class BehanceAppNotificationSettingsActivity extends BehanceAbstractActivity implements View.OnClickListener{
	/***************************logger***************************/	
	private static final ILogger logger = LoggerFactory.getLogger(BehanceAppNotificationSettingsActivity.class);
	/***************************properties***************************/
	private static final String BUNDLE_KEY_NOTIFICATION_CHECK_BOX_STATE = "BUNDLE_KEY_NOTIFICATION_CHECK_BOX_STATE";
	private static final String BUNDLE_KEY_SOUND_CHECK_BOX_STATE = "BUNDLE_KEY_SOUND_CHECK_BOX_STATE";
	/***************************shared preference***************************/
	private BehanceAppPreferencesManager appPreferencesManager;
	/***************************push notification client***************************/
	private BehanceGCMClient behanceGCMClient;
	
	/***************************ui components***************************/
	private CheckBox enableNotificationsCBox;
	private CheckBox enableSoundCBox;
	
	/***************************overridden methods***************************/
		
	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		/******************init structure******************/
		setContentView(R.layout.activity_app_notification_settings);
		
		/******************register listeners******************/		
		View closeViewBtn = findViewById(R.id.appNotificationSettingsViewCloseBtnImageView);
		closeViewBtn.setOnClickListener(this);
		
		/******************init variables******************/
		appPreferencesManager = BehanceAppPreferencesManager.getInstance(this);
		behanceGCMClient = BehanceGCMClient.getInstance(this);
		
		enableNotificationsCBox = (CheckBox) findViewById(R.id.appNotificationSettingsViewEnablePushCheckBox);
		enableNotificationsCBox.setOnClickListener(this);
		enableSoundCBox = (CheckBox) findViewById(R.id.appNotificationSettingsViewEnableSoundCheckBox);
		enableSoundCBox.setOnClickListener(this);
		
		// These defaults come from the GCM client. When restoring, the bundle values below replace
		// them, and the client values are kept if a key is absent.
		boolean isPushNotificationEnabled = behanceGCMClient.isPushNotificationSettingEnabled();
		boolean isPushNotificationSoundEnabled = behanceGCMClient.isPushNotificationSoundSettingEnabled();
		
		if (savedInstanceState != null) {
			isPushNotificationEnabled = savedInstanceState.getBoolean(BUNDLE_KEY_NOTIFICATION_CHECK_BOX_STATE, isPushNotificationEnabled);
			isPushNotificationSoundEnabled = savedInstanceState.getBoolean(BUNDLE_KEY_SOUND_CHECK_BOX_STATE, isPushNotificationSoundEnabled);			
		}		
	
		if(isPushNotificationSoundEnabled) {
			enableSoundCBox.setChecked(true);
		}
		else {
			enableSoundCBox.setChecked(false);
		}
		
		// Sound was set checked or unchecked above even when push is off. Here it is only
		// disabled, so its value stays visible but the user can't change it.
		if(isPushNotificationEnabled) {
			enableNotificationsCBox.setChecked(true);
			enableSoundCBox.setEnabled(true);
		}
		else {
			enableNotificationsCBox.setChecked(false);
			enableSoundCBox.setEnabled(false);
		}						
	}	

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(BUNDLE_KEY_NOTIFICATION_CHECK_BOX_STATE, enableNotificationsCBox.isChecked());
		outState.putBoolean(BUNDLE_KEY_SOUND_CHECK_BOX_STATE, enableSoundCBox.isChecked());
	}
	
	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View clickedView) {
		if(clickedView.getId() == R.id.appNotificationSettingsViewCloseBtnImageView) {
			closeThisView();
		}
		else if(clickedView.getId() == R.id.appNotificationSettingsViewEnablePushCheckBox) {
			handleEnablePushNotificationsBtnClick();
		}
		else if(clickedView.getId() == R.id.appNotificationSettingsViewEnableSoundCheckBox) {
			handleEnableSoundBtnClick();
		}
	}
			
	/**
	 * This only toggles whether sound can be changed and saves nothing. The push setting is
	 * applied in handleChangeInPushNotificationSetting when the view closes.
	 */
	private void handleEnablePushNotificationsBtnClick() {
		if(enableNotificationsCBox.isChecked()) {				
			enableSoundCBox.setEnabled(true);
		}
		else {			
			enableSoundCBox.setEnabled(false);
		}		
	}
	
	private void handleEnableSoundBtnClick() {
		// The sound preference is written only when the checkbox differs from what the client
		// reports. For example, checked while the client reports false saves true, and a matching
		// state writes nothing.
		boolean isSoundAlreadyEnabled = behanceGCMClient.isPushNotificationSoundSettingEnabled();
		
		if(enableSoundCBox.isChecked()) {
			if(isSoundAlreadyEnabled == false) {
				appPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, true);
			}
		}	
		else {
			if(isSoundAlreadyEnabled == true) {
				appPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND, false);
			}
		}
	}
	
	/**
	 * The push checkbox state is always saved. The device is then registered only if push is
	 * switched on and not yet registered, or unregistered only if push is switched off and still
	 * registered. Any other combination just saves the preference.
	 */
	private void handleChangeInPushNotificationSetting() {
		BehanceGCMClient behanceGCMClient = BehanceGCMClient.getInstance(this);
		boolean isThisDeviceRegisteredForPushNotifications = behanceGCMClient.isDeviceRegisteredForPushNotifications();
		
		if(enableNotificationsCBox.isChecked()) {
			appPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, true);
			
			if(!isThisDeviceRegisteredForPushNotifications) {
				logger.debug("User switched on Push Notifications, registering device.");
				behanceGCMClient.registerDeviceIfRequired();			
			}
		}
		
		else {
			appPreferencesManager.savePreference(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS, false);
			
			if(isThisDeviceRegisteredForPushNotifications) {
				logger.debug("User switched off Push Notifications, un-registering device.");
				behanceGCMClient.unRegisterDeviceIfRequired();
			}			
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		closeThisView();
	}

	/**
	 * Every way out of the screen comes through here, so the push choice is applied before
	 * finish().
	 */
	private void closeThisView() {
		handleChangeInPushNotificationSetting();
		finish();
	}
	
	/* (non-Javadoc)
	 * @see com.telvono.network.ui.activities.BehanceAbstractActivity#onUIRefreshRequested()
	 */
	@Override
	protected void onUIRefreshRequested() {
		// A refresh request closes the screen, which also saves the push choice.
		super.onUIRefreshRequested();
		closeThisView();
	}

}
