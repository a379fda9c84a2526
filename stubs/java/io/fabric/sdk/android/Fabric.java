// Stand-in for the Fabric SDK (io.fabric), which no registry serves: only the members this app calls.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the kits that the app starts. Nothing is sent to Fabric's servers.
 */
public class Fabric {

	private static final List<Kit> kits = new ArrayList<>();

	public static synchronized void with(Context context, Kit... started) {
		kits.addAll(Arrays.asList(started));
	}

	public static synchronized boolean isInitialized() {
		return !kits.isEmpty();
	}
}
