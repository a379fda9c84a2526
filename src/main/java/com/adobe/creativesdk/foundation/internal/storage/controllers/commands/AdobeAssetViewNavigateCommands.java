/*
 * Groups the navigation command data types under one holder class. Each nested class extends
 * NavBaseCommandData, and through it AdobeAssetViewCommandData. Each one is a plain set of public
 * fields describing one navigation target.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.commands;

import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;

/**
 * Commands relating to navigation.
 */

public class AdobeAssetViewNavigateCommands {

    /**
     * Private, so outside code cannot create this holder and uses only its nested types.
     */
    private AdobeAssetViewNavigateCommands()
    {

    }

    /**
     * Intermediate base class.
     */
    public static abstract class NavBaseCommandData extends AdobeAssetViewCommandData {



    }

    /**
     * Navigation to an asset folder.
     */
    public static class NavToAssetFolderData extends NavBaseCommandData {
        /**
         * Folder target given by a storage collection, its data source type and an animation flag.
         */
        public boolean animated;
        public AdobeStorageResourceCollection collection;
        public AdobeAssetDataSourceType dataSourceType;
    }


    /**
     * Photo collection target given by collection id, path, parent id and name.
     */
    public static class NavToPhotoCollectionData extends NavBaseCommandData {
        public String collectionId;
        public String path;
        public String parentId;
        public String name;
    }

    /**
     * Design library target given only by library id.
     */
    public static class NavToDesignLibraryCollectionData extends NavBaseCommandData {
        public String libraryId;
    }

    /**
     * Mobile creation package target given by package path, package name and collection id.
     */
    public static class NavToMobileCreationPackageCollectionData extends NavBaseCommandData {
        public String packagePath;
        public String packageName;
        public String collectionId;
    }

}
