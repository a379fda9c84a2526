// Stand-in for Fabric Answers (com.crashlytics.android.answers), which no registry serves: only the members this app calls.
package com.crashlytics.android.answers;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/**
 * The event kit. With no Fabric service to send to, each event is written to the log.
 */
public class Answers extends Kit {

	private static final String TAG = "Answers";

	private static final Answers instance = new Answers();

	public static Answers getInstance() {
		return instance;
	}

	public void logCustom(CustomEvent event) {
		Log.d(TAG, event.toString());
	}

	public void logLogin(LoginEvent event) {
		Log.d(TAG, event.toString());
	}

	public void logSignUp(SignUpEvent event) {
		Log.d(TAG, event.toString());
	}
}
