package com.telvono.network.utils;

import android.app.Activity;

import com.telvono.common.dto.BehanceUserDTO;

/**
 * Ends the Adobe sign-in once the Behance profile of the Adobe ID is stored on the device.
 */
public class AdobeProfileMigrationUtil {

	public static void migrateProfile(Activity activity, BehanceUserDTO user) {
		if (user != null && !activity.isFinishing()) {
			activity.finish();
		}
	}
}
