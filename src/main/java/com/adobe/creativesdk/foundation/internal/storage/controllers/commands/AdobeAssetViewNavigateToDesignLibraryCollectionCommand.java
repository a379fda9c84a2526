/*
 * Command data carrying a design library identifier as its only field.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

public class AdobeAssetViewNavigateToDesignLibraryCollectionCommand extends AdobeAssetViewCommandData {
    public String libraryId;
}
