/*
 * A single no-argument callback for signalling that loading has finished.
 */
package com.telvono.network.interfaces.listeners;

public interface ILoadCompleteListener {

	void onLoadComplete();
}
