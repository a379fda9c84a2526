/*
 * A single no-argument callback for when the curated galleries have loaded.
 */
package com.telvono.network.interfaces.listeners;

public interface ICuratedGalleriesHeadlessFragmentGetCuratedGalleriesListener {
	void onCuratedGalleriesLoaded();
}
