// Stand-in for Fabric Crashlytics (com.crashlytics), which no registry serves: only the members this app calls.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * The crash-reporting kit. The app reports crashes through Firebase Crashlytics; this kit only
 * lets Fabric.with be called as the app does.
 */
public class Crashlytics extends Kit {
}
