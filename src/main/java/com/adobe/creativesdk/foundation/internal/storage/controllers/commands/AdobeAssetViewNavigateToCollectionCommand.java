/*
 * Command data for navigating to a storage collection. It has the same three fields as
 * NavToAssetFolderData, but it extends AdobeAssetViewCommandData directly.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;

public class AdobeAssetViewNavigateToCollectionCommand extends AdobeAssetViewCommandData {
    public boolean animated;
    public AdobeStorageResourceCollection collection;
    public AdobeAssetDataSourceType dataSourceType;
}
