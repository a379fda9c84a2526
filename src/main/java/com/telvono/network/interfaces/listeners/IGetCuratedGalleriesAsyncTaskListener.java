/*
 * Gets the loaded galleries as a raw List; the failure callback carries no exception.
 */
package com.telvono.network.interfaces.listeners;

import java.util.List;

public interface IGetCuratedGalleriesAsyncTaskListener {

	void onGalleriesLoaded(List galleries);

	void onGalleriesFailed();
}
