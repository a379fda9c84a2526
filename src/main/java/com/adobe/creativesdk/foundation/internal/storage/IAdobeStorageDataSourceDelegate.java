package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeListSectionsIndexSet;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.ArrayList;

/**
 * This interface represents the protocol that callers should implement to get 
 * hooked to an asset data source.
 */
public abstract interface IAdobeStorageDataSourceDelegate
{
	public abstract void onLoadStarted();
	
	public abstract void onError(AdobeAssetException error);
	
	public abstract void onLoadFinished();

	public abstract void onChanged();

	public abstract void onReset();

	public abstract void onRefreshFinished();

	/**
	 * Reports a section change with the old index, the new index set and the new list.
	 */
	public abstract void onSectionsUpdated(int oldIndex, AdobeListSectionsIndexSet newIndex, ArrayList newList);

	public abstract void onDidFinish();

}
