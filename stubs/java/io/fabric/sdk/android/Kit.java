// Stand-in for the Fabric SDK (io.fabric), which no registry serves: only the members this app calls.
package io.fabric.sdk.android;

/**
 * A service that Fabric.with starts.
 */
public abstract class Kit {
}
