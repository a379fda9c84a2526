/*
 * Callbacks for a photo asset list: load start, loaded, changed, reset, and separate errors for
 * the initial load and for a refresh.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobePhotoAssetsDataSourceDelegate
{
	public abstract void onAssetsError(AdobeCSDKException exception);

	public abstract void onAssetsLoadStarted();

	public abstract void onAssetsLoaded();

	public abstract void onAssetsChanged();

	public abstract void onAssetsReset();

	public abstract void onAssetsRefreshError(AdobeCSDKException exception);
}
