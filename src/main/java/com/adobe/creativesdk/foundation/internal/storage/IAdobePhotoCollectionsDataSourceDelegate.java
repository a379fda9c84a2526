/*
 * Callbacks for a photo collection list covering load start, loaded, changed, reset and finished,
 * with separate errors for the list as a whole, for a refresh and for loading a collection.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

public abstract interface IAdobePhotoCollectionsDataSourceDelegate
{
	public abstract void onCollectionsError(AdobeCSDKException exception);

	public abstract void onCollectionsLoadStarted();

	public abstract void onCollectionsLoaded();

	public abstract void onCollectionsChanged();

	public abstract void onCollectionRefreshError(AdobeCSDKException exception);

	public abstract void onCollectionLoadError(AdobeCSDKException exception);

	public abstract void onCollectionsReset();

	public abstract void onCollectionsDidFinish();
}
