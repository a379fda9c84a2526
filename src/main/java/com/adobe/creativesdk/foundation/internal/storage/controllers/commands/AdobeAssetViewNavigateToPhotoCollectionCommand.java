/*
 * Command data with the same four string fields as NavToPhotoCollectionData.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

public class AdobeAssetViewNavigateToPhotoCollectionCommand extends AdobeAssetViewCommandData {
    public String collectionId;
    public String path;
    public String parentId;
    public String name;
}
