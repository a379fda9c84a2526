/*
 * Points the fragment's document folder at the cloud-documents collection of the shared manager's
 * default cloud, sorted by name in ascending order. loadDocumentFolder builds the collection from
 * a fixed href, stores the cloud on it and wraps it in an AdobeCloudDocFolder. If any of these
 * steps fails, the error is logged and documentFolder becomes null.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.os.Bundle;
import android.util.Log;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudException;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeAssetCategory;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageOrderByProperty;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageOrderRelation;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.storage.AdobeCloudDocFolder;

import java.net.URI;

public class CloudDocumentsFragment extends CCFilesFragment{

	@Override
	public final AdobeAssetsViewContainerConfiguration createViewContainerConfiguration(Bundle options)
	{
		AdobeAssetsViewContainerConfiguration configuration = new AdobeAssetsViewContainerConfiguration();
		// The container configuration is filled entirely from the options bundle passed in.
		configuration.initFromBundle(options);
		return configuration;
	}

    @Override
    public final void loadDocumentFolder(String search)
    {
        AdobeCloudDocFolder folder = null;
        try {
            // An AdobeCloudException thrown here skips the inner block; the outer catch logs it
            // and leaves folder null.
            AdobeCloud cloud = getDefaultCloud();

            try {
                AdobeStorageResourceCollection collection = AdobeStorageResourceCollection.collectionFromHref(URI.create("/cloud-content/"),
                        AdobeAssetCategory.CLOUD_DOCS);
                // The cloud is stored in the collection's k field before the folder is built from
                // the collection.
                collection.k = cloud;

                folder = new AdobeCloudDocFolder(collection,
                        AdobeStorageOrderByProperty.ADOBE_STORAGE_ORDER_BY_NAME,
                        AdobeStorageOrderRelation.ADOBE_STORAGE_ORDER_ASCENDING, null);
            } catch (Exception e) {
                Log.e("AdobeCloudDocFolder", e.getMessage());
            }

        } catch (AdobeCloudException e) {
            AdobeLogger.log(Level.ERROR, "CloudDocumentsFragment", e + " : ", null);
        }
        // This assignment runs on success and on failure alike, so a failed load replaces any
        // earlier folder with null.
        this.documentFolder = folder;
    }

    // Default cloud of the shared cloud manager
    private static AdobeCloud getDefaultCloud() throws AdobeCloudException
    {
        // Any AdobeCloudException from the shared manager propagates to the caller.
        return AdobeCloudManager.getSharedCloudManager().getDefaultCloud();
    }


}
